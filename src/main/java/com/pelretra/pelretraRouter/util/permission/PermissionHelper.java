/*
 * Runs one permission round for a screen. requestPermissions reports success at once when every
 * permission from getPermissions is already held; otherwise it asks the system with the screen's
 * request code. The screen must pass its onRequestPermissionsResult into requestPermissionsResult,
 * which reports success or failure for that same code.
 */
package com.pelretra.pelretraRouter.util.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Runs one screen's permission request: asks for what the screen names and reports success
 * once every permission is granted, failure otherwise.
 */
public class PermissionHelper {

    private final Activity activity;
    private final PermissionInterface permissionInterface;

    public PermissionHelper(Activity activity, PermissionInterface permissionInterface) {
        this.activity = activity;
        this.permissionInterface = permissionInterface;
    }

    public void requestPermissions() {
        String[] permissions = permissionInterface.getPermissions();
        // No system dialog appears in this case, and success is reported before requestPermissions
        // returns.
        if (PermissionUtil.hasPermissions(activity, permissions)) {
            permissionInterface.requestPermissionsSuccess();
        } else {
            PermissionUtil.requestPermissions(activity, permissions, permissionInterface.getPermissionsRequestCode());
        }
    }

    /**
     * Hands on the screen's onRequestPermissionsResult; other request codes are ignored.
     */
    public boolean requestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != permissionInterface.getPermissionsRequestCode()) {
            return false;
        }
        // Starting from length > 0 makes an empty result a failure, and one denied entry fails the
        // whole request: granted plus denied gives requestPermissionsFail.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            permissionInterface.requestPermissionsSuccess();
        } else {
            permissionInterface.requestPermissionsFail();
        }
        return true;
    }
}
