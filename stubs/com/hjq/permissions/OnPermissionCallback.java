/*
 * Stand-in for XXPermissions' callback, which no registry here serves. It is Java so that Kotlin
 * overrides may take the lists as List or as MutableList.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}
