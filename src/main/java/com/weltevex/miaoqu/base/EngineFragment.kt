/*
 * Base for the app's data-bound fragments. The subclass passes its layout id, onCreateView
 * inflates that layout into binding, and onViewCreated then runs initView before initData, so both
 * may use binding's views.
 */
package com.weltevex.miaoqu.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Inflates contentLayoutId into binding, then calls initView and initData once the view exists.
 */
abstract class EngineFragment<B : ViewDataBinding>(private val contentLayoutId: Int) : Fragment() {

    lateinit var binding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, contentLayoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    abstract fun initView()

    abstract fun initData()
}
