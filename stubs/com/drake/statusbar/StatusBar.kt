/*
 * Stand-in for com.drake.statusbar, which no registry here serves: the two Activity extensions the
 * detail screens call, on the window's own status bar.
 */
package com.drake.statusbar

import android.app.Activity
import androidx.annotation.ColorInt
import androidx.core.view.WindowInsetsControllerCompat

fun Activity.statusBarColor(@ColorInt color: Int) {
    window.statusBarColor = color
}

/**
 * darkMode = true gives dark status bar icons, for a light background.
 */
fun Activity.darkMode(darkMode: Boolean) {
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = darkMode
}
