/*
 * Stand-in for androidx.databinding's DataBindingUtil, which no registry here serves. It inflates
 * the layout and hands the view to the binding class named after it in the app's databinding
 * package (activity_comic_detail -> ActivityComicDetailBinding), through that class's bind(View).
 */
package androidx.databinding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object DataBindingUtil {

    @JvmStatic
    fun <T : ViewDataBinding> setContentView(activity: Activity, layoutId: Int): T {
        activity.setContentView(layoutId)
        return bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0), layoutId)
    }

    @JvmStatic
    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T {
        val view = inflater.inflate(layoutId, parent, false)
        if (attachToParent) parent?.addView(view)
        return bind(view, layoutId)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : ViewDataBinding> bind(root: View, layoutId: Int): T {
        val resources = root.resources
        val name = resources.getResourceEntryName(layoutId).split('_')
            .joinToString("") { part -> part.replaceFirstChar { it.uppercase() } }
        val type = Class.forName("${resources.getResourcePackageName(layoutId)}.databinding.${name}Binding")
        return type.getMethod("bind", View::class.java).invoke(null, root) as T
    }
}
