package com.weltevex.miaoqu

import android.app.Application
import android.content.Context

class App : Application() {

    companion object {
        /**
         * The application context, for helpers such as SharedPreferencesUtil that are called
         * without one.
         */
        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        context = this
    }
}
