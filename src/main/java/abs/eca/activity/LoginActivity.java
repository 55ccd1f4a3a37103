/*
 * Login screen that binds LoginViewModel and starts SelectDeliveryDayActivity when the view model
 * posts that destination. The toolbar's settings item checks the stored SETTINGSPASSWORDECA
 * preference. With no password it opens SettingsActivity directly in access mode 2, otherwise it
 * shows a password dialog first.
 */
package abs.eca.activity;

import abs.eca.R;
import abs.eca.dao.DevicePreferencesDTO;
import abs.eca.databinding.ActivityLoginBinding;
import abs.eca.db.DatabaseHelper;
import abs.eca.dialog.SettingsPasswordDialog;
import abs.eca.essential.ExchangeCartAssistantApp;
import abs.eca.viewmodel.LoginViewModel;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

public class LoginActivity extends AppCompatActivity {

    LoginViewModel loginViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLoginBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        binding.setLoginVM(loginViewModel);
        setSupportActionBar(binding.loginToolbar);
        setTitle(getString(R.string.titleLogin));
        binding.setLifecycleOwner(this);
        // The observers are attached after the lifecycle owner is set; the app version text is
        // filled in through the model so the binding displays it.
        initObservers(loginViewModel);

        // Sets the version of the application in the view that shows it to the user
        loginViewModel.getModel().setAppVersion(getString(R.string.txtAppVersion,
                ExchangeCartAssistantApp.retrieveApplicationVersion(this)));
    }

    private void initObservers(LoginViewModel loginVM) {
        // Any other destination value is ignored.
        loginVM.getNextActivity().observe(this, next -> {
            if (next == Activities.SELECT_DELIVERY_DAY) {
                startActivity(new Intent(getApplicationContext(), SelectDeliveryDayActivity.class));
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_login_activity, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            DevicePreferencesDTO access = DatabaseHelper.getInstance().getDevicePreferencesDbManager().queryForProperty("SETTINGSPASSWORDECA");

            // A missing row, a null value or an empty value all count as no password set.
            if (access == null || access.getPropertyValue() == null || "".equals(access.getPropertyValue())) {
                Intent i = new Intent(this, SettingsActivity.class);
                i.putExtra("PARAM_ACCESS_MODE", 2);
                startActivity(i);
            } else {
                FragmentManager fm = getSupportFragmentManager();
                SettingsPasswordDialog settingsPasswordDialog = new SettingsPasswordDialog();
                settingsPasswordDialog.show(fm, "");
            }
            // Returning true marks the settings item as handled, so super never sees it.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
