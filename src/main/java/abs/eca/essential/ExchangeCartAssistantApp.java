package abs.eca.essential;

import abs.eca.dao.DevicePreferencesDTO;
import abs.eca.db.DatabaseHelper;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Application class: gives static access to the application context, the device preferences and
 * the version name.
 */
public class ExchangeCartAssistantApp extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        DatabaseHelper.init(this);
    }

    public static Context getContext() {
        return context;
    }

    /**
     * The stored value of a device preference, or null when it is not stored.
     */
    public static String getDevicePreferencesValue(String key) {
        DevicePreferencesDTO preference = DatabaseHelper.getInstance().getDevicePreferencesDbManager().queryForProperty(key);
        return preference == null ? null : preference.getPropertyValue();
    }

    public static String retrieveApplicationVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
