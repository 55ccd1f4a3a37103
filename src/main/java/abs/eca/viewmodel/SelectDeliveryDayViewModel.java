/*
 * Builds the list of seven delivery days starting today and opens ScanContainerActivity with the
 * day tapped in the adapter.
 */
package abs.eca.viewmodel;

import abs.eca.activity.ScanContainerActivity;
import abs.eca.activity.adapter.DeliveryDayAdapter;
import abs.eca.model.DeliveryDayModel;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModel;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * The days a driver can deliver on, today and the six days after it; a tapped day opens the scan
 * screen for it.
 */
public class SelectDeliveryDayViewModel extends ViewModel {

    private final DeliveryDayAdapter deliveryDayAdapter;

    public SelectDeliveryDayViewModel() {
        List<DeliveryDayModel> deliveryDays = new ArrayList<>();
        LocalDate today = LocalDate.now();
        // i runs from 0 to 6: today plus six days, ending the day before the same weekday next
        // week.
        for (int i = 0; i < 7; i++) {
            deliveryDays.add(new DeliveryDayModel(today.plusDays(i)));
        }
        deliveryDayAdapter = new DeliveryDayAdapter(deliveryDays, this::onDeliveryDayClick);
    }

    public DeliveryDayAdapter getDeliveryDayAdapter() {
        return deliveryDayAdapter;
    }

    private void onDeliveryDayClick(View view, DeliveryDayModel deliveryDay) {
        // The context comes from the tapped view, so the view model holds none.
        Context context = view.getContext();
        // ScanContainerActivity receives the day under the deliveryDate extra.
        context.startActivity(new Intent(context, ScanContainerActivity.class)
                .putExtra("deliveryDate", deliveryDay.getDeliveryDate()));
    }
}
