package abs.eca.viewmodel;

import abs.eca.activity.LoginActivity;
import abs.eca.db.DatabaseHelper;
import abs.eca.essential.ExchangeCartAssistantApp;
import abs.eca.model.NavigationModel;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModel;

/**
 * Drawer frame state: the logged-in user's full name, the toolbar (shown unless a screen hides it)
 * and log out.
 */
public class NavigationViewModel extends ViewModel {

    private final NavigationModel navigationModel = new NavigationModel();

    public NavigationViewModel() {
        navigationModel.setSystemUserFullName(ExchangeCartAssistantApp.getDevicePreferencesValue("SYSTEMUSERFULLNAME"));
        navigationModel.setToolbarVisible(true);
    }

    public NavigationModel getNavigationModel() {
        return navigationModel;
    }

    /**
     * Forgets the logged-in user and opens the login screen on a cleared back stack.
     */
    public void logOut() {
        DatabaseHelper.getInstance().getDevicePreferencesDbManager().setProperty("SYSTEMUSERFULLNAME", null);
        Context context = ExchangeCartAssistantApp.getContext();
        context.startActivity(new Intent(context, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
