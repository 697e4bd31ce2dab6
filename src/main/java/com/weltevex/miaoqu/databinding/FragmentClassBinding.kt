package com.weltevex.miaoqu.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.weltevex.miaoqu.R

/**
 * Binding of fragment_class.xml with the views that its callers use, written by hand:
 * no data binding compiler is served here.
 */
class FragmentClassBinding private constructor(root: View) : ViewDataBinding(root) {
    val rvAvatars: RecyclerView = root.findViewById(R.id.rvAvatars)

    companion object {
        @JvmStatic
        fun bind(view: View) = FragmentClassBinding(view)
    }
}
