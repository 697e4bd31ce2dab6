/*
 * Stand-in for androidx.databinding's ViewDataBinding, which no registry here serves: the base of
 * the binding classes written by hand in com.weltevex.miaoqu.databinding.
 */
package androidx.databinding

import android.view.View

abstract class ViewDataBinding(val root: View)
