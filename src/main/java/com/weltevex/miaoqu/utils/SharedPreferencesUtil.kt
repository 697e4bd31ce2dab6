/*
 * A process-wide singleton that writes booleans to the private preferences file miaoqu through
 * App.context, so it works only after App.onCreate has run; apply saves asynchronously.
 */
package com.weltevex.miaoqu.utils

import android.content.Context
import com.weltevex.miaoqu.App

class SharedPreferencesUtil private constructor() {

    companion object {
        private const val FILE_NAME = "miaoqu"
        private val instance = SharedPreferencesUtil()

        @JvmStatic
        fun getInstance() = instance
    }

    fun setBooleanValue(key: String, value: Boolean) {
        App.context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(key, value)
            .apply()
    }
}
