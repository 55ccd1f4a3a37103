/*
 * Abstract base for drawer screens. It sets the drawer layout as the content view and shares one
 * NavigationViewModel between the main binding and the drawer header binding. Subclasses call
 * super.onCreate first and then inflate their own layout into flContent. The toolbar home button
 * opens the drawer and hides the keyboard, back closes an open drawer before anything else, and
 * the log-out item is handed to the view model.
 */
package abs.eca.activity;

import abs.eca.R;
import abs.eca.databinding.ActivityNavigationMainBinding;
import abs.eca.databinding.HeaderNavigationDrawerBinding;
import abs.eca.util.Utils;
import abs.eca.viewmodel.NavigationViewModel;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.navigation.NavigationView;

public abstract class NavigationActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    protected NavigationViewModel navigationVM;
    protected ActivityNavigationMainBinding navigationBinding;
    protected HeaderNavigationDrawerBinding headerBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigationBinding = DataBindingUtil.setContentView(this, R.layout.activity_navigation_main);
        // The drawer header is the navigation view's first header view, bound separately because
        // it is not part of the main binding.
        headerBinding = HeaderNavigationDrawerBinding.bind(navigationBinding.navView.getHeaderView(0));
        navigationVM = new ViewModelProvider(this).get(NavigationViewModel.class);
        setSupportActionBar(navigationBinding.toolbar);
        navigationBinding.setNavigationVM(navigationVM);
        headerBinding.setNavigationVM(navigationVM);
        navigationBinding.navView.setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            navigationBinding.drawerLayout.openDrawer(GravityCompat.START);
            Utils.closeKeyboard(this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.log_out) {
            navigationVM.logOut();
        }
        navigationBinding.drawerLayout.closeDrawer(GravityCompat.START);
        // The drawer closes for every item, and returning false leaves the item unselected.
        return false;
    }

    @Override
    public void onBackPressed() {
        if (navigationBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            navigationBinding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

}
