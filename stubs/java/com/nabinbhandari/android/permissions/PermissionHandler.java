// Stand-in for the nabinbhandari Permissions library's PermissionHandler (no registry here serves
// that library): the caller's answer to Permissions.check.
package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

public abstract class PermissionHandler {
    public abstract void onGranted();

    public abstract void onDenied(Context context, ArrayList<String> deniedPermissions);
}
