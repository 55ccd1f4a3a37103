/*
 * Loads the stored lines into an adapter once, tracks which line is selected and copies the typed
 * clean return into that line, recomputing whether every line is counted. Printing first sends all
 * lines through WebserviceClient.processCount; on success printNote fires.
 * printPackingNoteViaLocalPrintServer then asks for the note for a workstation and, on success,
 * sets shouldFinishActivity. Background calls run on plain threads and post their results to the
 * main looper. Almost every method reads the adapter's lines, so populate must run first, or
 * getLines throws a NullPointerException.
 */
package abs.eca.viewmodel;

import abs.eca.R;
import abs.eca.activity.adapter.CountsAdapter;
import abs.eca.db.DatabaseHelper;
import abs.eca.essential.ExchangeCartAssistantApp;
import abs.eca.model.CountModel;
import abs.eca.model.CountModelLine;
import abs.eca.util.CustomToast;
import abs.eca.webservice.WebserviceClient;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.util.List;

/**
 * Counts one container's lines and sends the clean returns before the packing note is printed.
 */
public class CountsViewModel extends ViewModel {

    private final CountModel countModel = new CountModel();
    private final MutableLiveData<CountsAdapter> countsAdapter = new MutableLiveData<>();
    private final MutableLiveData<Boolean> printNote = new SingleEvent<>();
    private final MutableLiveData<Boolean> showNotAllLinesCountedDialog = new SingleEvent<>();
    private final MutableLiveData<Boolean> shouldFinishActivity = new MutableLiveData<>();

    /**
     * These flags are stored for the activity; keeping them in the ViewModel lets them outlive
     * activity recreation.
     */
    private boolean notAllLinesCountedShown;
    private boolean leavingScreenShown;
    private boolean shownOnNavigationItemSelected;
    /**
     * -1 matches no position, so the first layout with a selected line always scrolls.
     */
    private int scrolledPosition = -1;

    public CountModel getCountModel() {
        return countModel;
    }

    public MutableLiveData<CountsAdapter> getCountsAdapter() {
        return countsAdapter;
    }

    public MutableLiveData<Boolean> getPrintNote() {
        return printNote;
    }

    public MutableLiveData<Boolean> getShowNotAllLinesCountedDialog() {
        return showNotAllLinesCountedDialog;
    }

    public MutableLiveData<Boolean> getShouldFinishActivity() {
        return shouldFinishActivity;
    }

    /**
     * Loads the lines kept by the scan, once, so a recreated activity keeps what was typed.
     */
    public void populate() {
        // A retained ViewModel already has an adapter, so the database is not read again and typed
        // counts are kept.
        if (countsAdapter.getValue() == null) {
            countsAdapter.setValue(new CountsAdapter(DatabaseHelper.getInstance().queryCountLines(), this::selectLine));
        }
    }

    /**
     * Selects the first line, unless a line was selected before recreation.
     */
    public void selectFirstItem() {
        List<CountModelLine> lines = getLines();
        if (countModel.getCurrentCountModelLine() == null && !lines.isEmpty()) {
            selectLine(lines.get(0));
        }
    }

    /**
     * Enter selects the next line; on the last one the keyboard handles it.
     */
    public boolean onEditorAction(TextView view) {
        List<CountModelLine> lines = getLines();
        // indexOf gives -1 when no line is selected, so next is 0 and nothing moves; with 3 lines
        // and the third selected, next is 3, past the end, so false is returned.
        int next = lines.indexOf(countModel.getCurrentCountModelLine()) + 1;
        if (next == 0 || next >= lines.size()) {
            return false;
        }
        selectLine(lines.get(next));
        return true;
    }

    /**
     * Clears the old line's flag before setting the new one so that only one row is marked. The
     * line's quantity and clean return are copied as strings into the input model, and the whole
     * list is refreshed so both rows redraw.
     */
    private void selectLine(CountModelLine line) {
        CountModelLine previous = countModel.getCurrentCountModelLine();
        if (previous != null) {
            previous.setSelectedLine(false);
        }
        line.setSelectedLine(true);
        countModel.setPreviousCountModelLine(previous);
        countModel.setCurrentCountModelLine(line);
        countModel.setQuantity(line.getStringQuantity());
        countModel.setCleanReturn(line.getStringCleanReturn());
        setInputColors(line);
        countModel.setFocusCleanReturn(true);
        countsAdapter.getValue().notifyDataSetChanged();
    }

    public void afterTextChanged(Editable editable) {
        CountModelLine line = countModel.getCurrentCountModelLine();
        // Without a selected line there is nowhere to store the text, so it is dropped.
        if (line == null) {
            return;
        }
        line.setCleanReturn(editable.toString());
        // The line works out its own colour from the new text; setInputColors then mirrors it on
        // the input.
        line.setTextColor();
        setInputColors(line);
        boolean allCounted = true;
        // Stays true only if no line has a null clean return; an empty list counts as all counted.
        for (CountModelLine each : getLines()) {
            allCounted &= each.getCleanReturn() != null;
        }
        countModel.setAllLinesCounted(allCounted);
    }

    private void setInputColors(CountModelLine line) {
        // A line coloured red turns both the input text and its outline red; any other colour
        // gives black text and a blue outline.
        boolean tooMany = line.getTextColor() == R.color.textColorRed;
        countModel.setTextColor(tooMany ? R.color.textColorRed : R.color.textColorBlack);
        countModel.setOutlineColor(tooMany ? R.color.textColorRed : R.color.blue);
    }

    /**
     * Returns at the first line with a non-null clean return; an empty list gives false.
     */
    public boolean existsCountedLines() {
        for (CountModelLine line : getLines()) {
            if (line.getCleanReturn() != null) {
                return true;
            }
        }
        return false;
    }

    private List<CountModelLine> getLines() {
        return countsAdapter.getValue().getLines();
    }

    public void onPrint(View view) {
        if (countModel.isAllLinesCounted()) {
            callProcessAndPrintWebservice();
        } else {
            // The flag is set before the event fires, so whatever observes the event can already
            // read it.
            setNotAllLinesCountedShown(true);
            showNotAllLinesCountedDialog.setValue(true);
        }
    }

    public void onPrintDone(View view) {
        callProcessAndPrintWebservice();
    }

    public void callProcessAndPrintWebservice() {
        // Made visible here and hidden by runInBackground when the call ends, whether it succeeds
        // or fails.
        countModel.setLoading(View.VISIBLE);
        // The container id and the lines are read on the main thread before the background thread
        // starts.
        long containerID = countModel.getContainerID();
        List<CountModelLine> lines = getLines();
        // printNote fires only when processCount returns without an IOException.
        runInBackground(() -> WebserviceClient.processCount(containerID, lines), () -> printNote.setValue(true));
    }

    public void printPackingNoteViaLocalPrintServer(String workstationCode) {
        long containerID = countModel.getContainerID();
        // On success shouldFinishActivity becomes true; on IOException only the toast is shown and
        // the flag is left unchanged.
        runInBackground(() -> WebserviceClient.printPackingNote(containerID, workstationCode), () -> shouldFinishActivity.setValue(true));
    }

    private void runInBackground(Call call, Runnable onDone) {
        // Posts to this handler run in order, so the result or the error toast is handled before
        // the loading indicator hides.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                call.run();
                main.post(onDone);
            } catch (IOException e) {
                main.post(() -> CustomToast.showLong(ExchangeCartAssistantApp.getContext(), R.string.msgServerUnreachable));
            }
            // Runs after either branch, so loading always goes back to GONE after an IOException
            // too.
            main.post(() -> countModel.setLoading(View.GONE));
        }).start();
    }

    /**
     * Keeps the selected line in view when it changes or the list is resized (keyboard). Only
     * then, as scrolling lays the list out again.
     */
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int position = getLines().indexOf(countModel.getCurrentCountModelLine());
        // Scrolls when the selection moved or the list height changed; for example, if the
        // keyboard shrinks the list from 800 to 500 pixels, the same position is scrolled to
        // again.
        if (position >= 0 && (position != scrolledPosition || bottom - top != oldBottom - oldTop)) {
            scrolledPosition = position;
            ((RecyclerView) view).scrollToPosition(position);
        }
    }

    @BindingAdapter("cleanReturnTextColor")
    public static void bindCleanReturnTextColor(TextView view, int colorRes) {
        // The value is a colour resource id, resolved against the view's context before it is
        // applied.
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    @BindingAdapter("outlineColor")
    public static void bindOutlineColor(TextInputLayout layout, int colorRes) {
        // Same resource id as the text colour, resolved here for the text field's box outline.
        layout.setBoxStrokeColor(ContextCompat.getColor(layout.getContext(), colorRes));
    }

    /**
     * Focuses the clean-return input with its text selected, so that typing replaces it.
     */
    @BindingAdapter("focusCleanReturn")
    public static void requestCleanReturnFocus(EditText view, boolean focus) {
        // A false value does nothing, so clearing the flag never removes focus.
        if (focus) {
            view.requestFocus();
            view.selectAll();
        }
    }

    public boolean isNotAllLinesCountedShown() {
        return notAllLinesCountedShown;
    }

    public void setNotAllLinesCountedShown(boolean notAllLinesCountedShown) {
        this.notAllLinesCountedShown = notAllLinesCountedShown;
    }

    public boolean isLeavingScreenShown() {
        return leavingScreenShown;
    }

    public void setLeavingScreenShown(boolean leavingScreenShown) {
        this.leavingScreenShown = leavingScreenShown;
    }

    public boolean isShownOnNavigationItemSelected() {
        return shownOnNavigationItemSelected;
    }

    public void setShownOnNavigationItemSelected(boolean shownOnNavigationItemSelected) {
        this.shownOnNavigationItemSelected = shownOnNavigationItemSelected;
    }

    /**
     * Unlike Runnable, this may throw IOException, so runInBackground can catch it and show the
     * server message.
     */
    private interface Call {
        void run() throws IOException;
    }
}
