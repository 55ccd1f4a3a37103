/*
 * Shows the settings form. The access mode is read from the launching intent and set on the view
 * model's model as edit mode before the view model is handed to the layout. Test connection and
 * save are wired to the view model, and only a successful save closes the screen.
 */
package abs.eca.activity;

import abs.eca.R;
import abs.eca.databinding.ActivitySettingsBinding;
import abs.eca.viewmodel.SettingsViewModel;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

/**
 * Webservice and printer settings; they can be changed and saved only in edit mode
 * (PARAM_ACCESS_MODE 2).
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        SettingsViewModel settingsViewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        // A missing extra reads as 0, so only an explicit mode of 2 turns edit mode on; any other
        // value, for example 1, leaves it off.
        settingsViewModel.getSettingsModel().setEditMode(getIntent().getIntExtra("PARAM_ACCESS_MODE", 0) == 2);
        binding.setSettingsVM(settingsViewModel);
        // With a lifecycle owner set, any LiveData the layout reads is observed while this
        // activity is active.
        binding.setLifecycleOwner(this);
        setSupportActionBar(binding.settingsToolbar);
        setTitle(R.string.titleSettings);

        binding.btnTestConnection.setOnClickListener(view -> settingsViewModel.testConnection());
        // save() reports success; when it returns false the screen stays open.
        binding.btnSave.setOnClickListener(view -> {
            if (settingsViewModel.save()) {
                finish();
            }
        });
    }
}
