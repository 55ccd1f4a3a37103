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
        showLong(context, context.getString(resId));
    }

    public static void showLong(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
