/*
 * Stand-in for the ad network, which is not rebuilt here: no ad is ever had, so the feed container
 * stays empty and a reward ad reports onFailure at once (the downloads go on after either outcome).
 */
package com.weltevex.miaoqu.ad

import android.app.Activity
import android.view.ViewGroup

object AdUtil {

    interface AdListener {
        fun onSuccess()

        fun onFailure()
    }

    fun requestFeedsAd(activity: Activity, container: ViewGroup) {
    }

    fun requestRewardAd(activity: Activity, listener: AdListener) {
        listener.onFailure()
    }
}
