/*
 * Stand-in for XXPermissions, which no registry here serves, with the calls the download screens
 * make. It asks the system itself: MANAGE_EXTERNAL_STORAGE through the all-files-access settings
 * screen of this package, any other permission through the runtime request; when the answer comes
 * back it checks again and calls onGranted or onDenied.
 */
package com.hjq.permissions

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts

class XXPermissions private constructor(private val activity: ComponentActivity) {

    private var permissions: List<String> = emptyList()

    companion object {
        private const val KEY = "XXPermissions"

        @JvmStatic
        fun with(activity: ComponentActivity) = XXPermissions(activity)

        @JvmStatic
        fun isGranted(context: Context, permissions: List<String>) = permissions.all {
            if (it == Manifest.permission.MANAGE_EXTERNAL_STORAGE) {
                Environment.isExternalStorageManager()
            } else {
                context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
            }
        }
    }

    fun permission(permissions: List<String>?) = apply { this.permissions = permissions.orEmpty() }

    fun request(callback: OnPermissionCallback) {
        if (isGranted(activity, permissions)) {
            callback.onGranted(permissions, true)
            return
        }
        val registry = activity.activityResultRegistry
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE in permissions) {
            registry.register(KEY, ActivityResultContracts.StartActivityForResult()) { answer(callback) }
                .launch(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:${activity.packageName}")))
        } else {
            registry.register(KEY, ActivityResultContracts.RequestMultiplePermissions()) { answer(callback) }
                .launch(permissions.toTypedArray())
        }
    }

    private fun answer(callback: OnPermissionCallback) {
        if (isGranted(activity, permissions)) {
            callback.onGranted(permissions, true)
        } else {
            callback.onDenied(permissions, false)
        }
    }
}
