package com.weltevex.miaoqu.databinding

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.weltevex.miaoqu.R

/**
 * Binding of activity_avatar_detail.xml with the views that its callers use, written by hand:
 * no data binding compiler is served here.
 */
class ActivityAvatarDetailBinding private constructor(root: View) : ViewDataBinding(root) {
    val feedContainer: FrameLayout = root.findViewById(R.id.feedContainer)
    val ivAvatarLarge: ImageView = root.findViewById(R.id.ivAvatarLarge)
    val ivBack: TextView = root.findViewById(R.id.ivBack)
    val btnDownload: Button = root.findViewById(R.id.btnDownload)

    companion object {
        @JvmStatic
        fun bind(view: View) = ActivityAvatarDetailBinding(view)
    }
}
