package abs.eca.util;

import abs.eca.R;
import abs.eca.dialog.PermissionDialog;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

/**
 * The runtime permissions the app asks for, each with its request code, and the steps around
 * asking: a granted permission goes to the activity's listener, a refused one shows how to grant
 * it in the device settings.
 */
public enum PermissionsUtil {
    REQUEST_BLUETOOTH_CONNECT(1, Manifest.permission.BLUETOOTH_CONNECT, R.string.txtPermissionNearbyDevices),
    REQUEST_BLUETOOTH_SCAN(2, Manifest.permission.BLUETOOTH_SCAN, R.string.txtPermissionNearbyDevices),
    REQUEST_CAMERA(3, Manifest.permission.CAMERA, R.string.txtPermissionCamera);

    private final int requestCode;
    private final String manifestPermission;
    private final int nameResId;

    PermissionsUtil(int requestCode, String manifestPermission, int nameResId) {
        this.requestCode = requestCode;
        this.manifestPermission = manifestPermission;
        this.nameResId = nameResId;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public interface PermissionListener {
        void onPermissionGranted(PermissionsUtil permission);
    }

    public static <A extends FragmentActivity & PermissionListener> void checkPermissionAndDoAction(A activity, PermissionsUtil permission) {
        if (arePermissionsGranted(activity, permission)) {
            activity.onPermissionGranted(permission);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission.manifestPermission}, permission.requestCode);
        }
    }

    public static boolean arePermissionsGranted(Context context, PermissionsUtil permission) {
        return ContextCompat.checkSelfPermission(context, permission.manifestPermission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Handles a permission request's answer if it is the one for this permission.
     */
    public static <A extends FragmentActivity & PermissionListener> void actionOnPermissionGranted(int requestCode, int[] grantResults,
            A activity, PermissionsUtil permission) {
        if (requestCode != permission.requestCode) {
            return;
        }
        // An interrupted request gives no results, which counts as refused.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            activity.onPermissionGranted(permission);
        } else {
            Bundle args = new Bundle();
            args.putString(PermissionDialog.PARAM_PERMISSION_NAME, activity.getString(permission.nameResId));
            PermissionDialog dialog = new PermissionDialog();
            dialog.setArguments(args);
            dialog.show(activity.getSupportFragmentManager(), null);
        }
    }
}
