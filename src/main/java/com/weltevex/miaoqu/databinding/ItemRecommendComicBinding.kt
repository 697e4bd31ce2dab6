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
 * Binding of item_recommend_comic.xml with the views that its callers use, written by hand:
 * no data binding compiler is served here.
 */
class ItemRecommendComicBinding private constructor(root: View) : ViewDataBinding(root) {
    val ivCover: ImageView = root.findViewById(R.id.ivCover)
    val tvTitle: TextView = root.findViewById(R.id.tvTitle)
    val tvScore: TextView = root.findViewById(R.id.tvScore)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemRecommendComicBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_recommend_comic, parent, attachToParent)

        @JvmStatic
        fun bind(view: View) = ItemRecommendComicBinding(view)
    }
}
