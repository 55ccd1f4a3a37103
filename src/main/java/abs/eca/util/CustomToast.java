package abs.eca.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows the app's messages as long toasts.
 */
public final class CustomToast {

    private CustomToast() {
    }

    public static void showLong(Context context, int resId) {
        Toast.makeText(context, context.getString(resId), Toast.LENGTH_LONG).show();
    }
}
