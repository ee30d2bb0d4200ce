/*
 * Callbacks a screen implements for PermissionHelper, which compares getPermissionsRequestCode
 * against every result it is handed.
 */
package com.pelretra.pelretraRouter.util.permission;

/**
 * What a screen asks PermissionHelper for, and how it hears the answer.
 */
public interface PermissionInterface {

    int getPermissionsRequestCode();

    String[] getPermissions();

    void requestPermissionsSuccess();

    void requestPermissionsFail();
}
