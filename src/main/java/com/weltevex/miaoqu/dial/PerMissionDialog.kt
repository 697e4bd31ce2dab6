/*
 * Shows a non-cancelable, full-width, centered prompt with a tips text and two buttons, built
 * through buildDialog, which sets the layout before wiring the views. Callers then set a
 * TipsDialogCallBack and the text, in either order, since the click handlers read mCallBack only
 * when clicked. The action button also stores true under "ruancang" before calling onAction, and
 * both buttons dismiss the dialog after their callback.
 */
package com.weltevex.miaoqu.dial

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView

import com.weltevex.miaoqu.R
import com.weltevex.miaoqu.utils.SharedPreferencesUtil

/**
 * 弹窗采用自定义布局 这里控制弹窗的样式
 */
class PerMissionDialog(context: Context) : Dialog(context) {

    private val mContext: Context = context

    private var mCallBack: TipsDialogCallBack? = null

    private var tips: String? = null

    companion object {

        fun buildDialog(context: Context): PerMissionDialog {

            val dialog = PerMissionDialog(context)
            dialog.setContentView(R.layout.permission_dialog_layout)
            // Back presses and outside touches cannot close it, so only the two buttons leave the
            // dialog.
            dialog.setCancelable(false)

            dialog.initView()

            // Removes the default dialog background so only what the layout draws is visible.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val dialogWindow = dialog.window

            val lp = dialogWindow?.attributes
            lp?.width = WindowManager.LayoutParams.MATCH_PARENT
            lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp?.gravity = Gravity.CENTER
            dialogWindow?.attributes = lp
            return dialog
        }
    }

    /**
     * 为 dialog 设置回调 处理具体的事件
     */
    fun setTipsDialogCallBack(callBack: TipsDialogCallBack) {
        mCallBack = callBack
    }

    /**
     * 设置文案
     */
    fun setTips(txt: String) {
        // initView runs again so the new text reaches the view, and its listeners are set afresh,
        // replacing the earlier ones rather than adding to them.
        tips = txt
        initView()
    }


    /**
     * 初始化文案以及点击事件
     */
    private fun initView() {
        val tv: TextView? = findViewById(R.id.dialogTips)
        val cancel: TextView? = findViewById(R.id.cancel)
        val action: TextView? = findViewById(R.id.action)

        // Null or empty tips leave the layout's own text as it is.
        if (!TextUtils.isEmpty(tips) && tv != null) {
            tv.text = tips
        }

        if (cancel != null) {
            cancel.setOnClickListener {
                mCallBack?.onCancel()
                this.dismiss()
            }
        }

        if (action != null) {
            action.setOnClickListener {
                SharedPreferencesUtil.getInstance().setBooleanValue("ruancang", true)
                mCallBack?.onAction()
                this.dismiss()
            }
        }
    }

    /**
     * 回调接口 将按钮的点击事件暴露出去 可以在点击事件处理对应逻辑
     */
    interface TipsDialogCallBack {
        fun onAction()

        fun onCancel()
    }

}
