/*
 * Typed views of one row in the works list. The adapter can inflate the row through inflate, or
 * wrap an existing view with bind, and both paths end in the same constructor lookups.
 */
package com.weltevex.miaoqu.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.weltevex.miaoqu.R

/**
 * Binding of item_work.xml with the views that its callers use, written by hand:
 * no data binding compiler is served here.
 */
class ItemWorkBinding private constructor(root: View) : ViewDataBinding(root) {
    val ivCover: ImageView = root.findViewById(R.id.ivCover)
    val tvTitle: TextView = root.findViewById(R.id.tvTitle)
    val tvAuthor: TextView = root.findViewById(R.id.tvAuthor)
    val tvLikes: TextView = root.findViewById(R.id.tvLikes)
    val tvComments: TextView = root.findViewById(R.id.tvComments)
    val tvDescription: TextView = root.findViewById(R.id.tvDescription)

    companion object {
        // inflate goes through DataBindingUtil, which inflates item_work without attaching it,
        // adds it to parent only when attachToParent is true, and then returns through bind.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemWorkBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_work, parent, attachToParent)

        @JvmStatic
        fun bind(view: View) = ItemWorkBinding(view)
    }
}
