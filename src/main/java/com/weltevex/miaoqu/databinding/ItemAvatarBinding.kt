package com.weltevex.miaoqu.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.weltevex.miaoqu.R

/**
 * Binding of item_avatar.xml with the views that its callers use, written by hand:
 * no data binding compiler is served here.
 */
class ItemAvatarBinding private constructor(root: View) : ViewDataBinding(root) {
    val ivAvatar: ImageView = root.findViewById(R.id.ivAvatar)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemAvatarBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_avatar, parent, attachToParent)

        @JvmStatic
        fun bind(view: View) = ItemAvatarBinding(view)
    }
}
