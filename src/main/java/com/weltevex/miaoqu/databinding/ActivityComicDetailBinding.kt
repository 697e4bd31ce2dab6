/*
 * Gives the comic detail screen typed references to its views, each looked up once by id when bind
 * builds the binding from the inflated root. DataBindingUtil finds this class by deriving its name
 * from the layout name and calls bind by reflection, so the class name, package and bind signature
 * must stay as they are.
 */
package com.weltevex.miaoqu.databinding

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.weltevex.miaoqu.R

/**
 * Binding of activity_comic_detail.xml with the views that its callers use, written by hand:
 * no data binding compiler is served here.
 */
class ActivityComicDetailBinding private constructor(root: View) : ViewDataBinding(root) {
    val feedContainer: FrameLayout = root.findViewById(R.id.feedContainer)
    val ivCover: ImageView = root.findViewById(R.id.ivCover)
    val ivBack: TextView = root.findViewById(R.id.ivBack)
    val tvTitle: TextView = root.findViewById(R.id.tvTitle)
    val tvAuthor: TextView = root.findViewById(R.id.tvAuthor)
    val tvCategory: TextView = root.findViewById(R.id.tvCategory)
    val tvStatus: TextView = root.findViewById(R.id.tvStatus)
    val tvUpdateInfo: TextView = root.findViewById(R.id.tvUpdateInfo)
    val tvUpdateTime: TextView = root.findViewById(R.id.tvUpdateTime)
    val tvViews: TextView = root.findViewById(R.id.tvViews)
    val tvScore: TextView = root.findViewById(R.id.tvScore)
    val tvFullDesc: TextView = root.findViewById(R.id.tvFullDesc)
    val btnFavorite: Button = root.findViewById(R.id.btnFavorite)
    val btnStartReading: Button = root.findViewById(R.id.btnStartReading)
    val rvRecommendations: RecyclerView = root.findViewById(R.id.rvRecommendations)

    companion object {
        // JvmStatic puts bind on the class itself, where DataBindingUtil looks it up and invokes
        // it with a null receiver; without it that lookup fails.
        @JvmStatic
        fun bind(view: View) = ActivityComicDetailBinding(view)
    }
}
