package com.weltevex.miaoqu.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.weltevex.miaoqu.R

/**
 * Binding of fragment_homepage.xml with the views that its callers use, written by hand:
 * no data binding compiler is served here.
 */
class FragmentHomepageBinding private constructor(root: View) : ViewDataBinding(root) {
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)

    companion object {
        @JvmStatic
        fun bind(view: View) = FragmentHomepageBinding(view)
    }
}
