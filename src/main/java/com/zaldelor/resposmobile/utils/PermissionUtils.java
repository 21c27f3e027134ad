/*
 * Both methods check whether the calling process or this app already holds the camera or
 * external-storage write permission. They return true only when it is granted and never request
 * it.
 */
package com.zaldelor.resposmobile.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtils {
    public static boolean checkCameraPermission(Context c) {
        return c.checkCallingOrSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkWritePermission(Context c) {
        return c.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
