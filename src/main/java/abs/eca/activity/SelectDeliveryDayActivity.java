/*
 * Opens the delivery day list inside the navigation frame. The parent's onCreate runs first, then
 * the list layout is inflated into the frame's content area and bound to a view model scoped to
 * this activity.
 */
package abs.eca.activity;

import abs.eca.R;
import abs.eca.databinding.ActivitySelectDeliveryDayBinding;
import abs.eca.viewmodel.SelectDeliveryDayViewModel;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

/**
 * Delivery day list, shown inside the navigation frame after login.
 */
public class SelectDeliveryDayActivity extends NavigationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing true attaches the inflated list straight to flContent, so navigationBinding has
        // to exist once super.onCreate returns.
        ActivitySelectDeliveryDayBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_select_delivery_day,
                navigationBinding.flContent, true);
        // ViewModelProvider returns the same view model instance across configuration changes of
        // this activity, so the list keeps its data on rotation.
        binding.setSelectDeliveryDayVM(new ViewModelProvider(this).get(SelectDeliveryDayViewModel.class));
        setTitle(R.string.titleSelectDeliveryDay);
    }
}
