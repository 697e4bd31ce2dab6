/*
 * Typed view references for the work detail screen, resolved by id in the constructor when bind
 * runs. A layout that lacks one of these ids makes bind throw, because every field has a non-null
 * type.
 */
package com.weltevex.miaoqu.databinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.weltevex.miaoqu.R

/**
 * Binding of activity_work_detail.xml with the views that its callers use, written by hand:
 * no data binding compiler is served here.
 */
class ActivityWorkDetailBinding private constructor(root: View) : ViewDataBinding(root) {
    val ivWorkImage: ImageView = root.findViewById(R.id.ivWorkImage)
    val ivBack: TextView = root.findViewById(R.id.ivBack)
    val tvTitle: TextView = root.findViewById(R.id.tvTitle)
    val tvAuthor: TextView = root.findViewById(R.id.tvAuthor)
    val tvDescription: TextView = root.findViewById(R.id.tvDescription)
    val tvLikesCount: TextView = root.findViewById(R.id.tvLikesCount)
    val tvCommentsCount: TextView = root.findViewById(R.id.tvCommentsCount)
    /**
     * ivLike, ivComment and ivShare are TextViews, so the layout views with these ids must be text
     * views, or bind fails with a ClassCastException.
     */
    val ivLike: TextView = root.findViewById(R.id.ivLike)
    val ivComment: TextView = root.findViewById(R.id.ivComment)
    val ivShare: TextView = root.findViewById(R.id.ivShare)
    val btnDownloadOriginal: Button = root.findViewById(R.id.btnDownloadOriginal)

    companion object {
        @JvmStatic
        fun bind(view: View) = ActivityWorkDetailBinding(view)
    }
}
