/*
 * Stacks dialog components over a root FrameLayout, each wrapped in its own full-size FrameLayout
 * that is placed over the content area and painted with the dialog's background color.
 * dialogComponents is the shared stack, and its last entry is the top dialog for back presses and
 * background handling. Showing a dialog makes the previous top wrapper transparent, and dismissing
 * one restores the color of whichever dialog becomes the new top.
 */
package com.dz.platform.common.base.ui.dialog

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dz.foundation.base.utils.Logger2

class DialogManager(private val decorView: FrameLayout) {
    /**
     * Ordered stack of shown dialogs, oldest first and topmost last.
     */
    private val dialogComponents: MutableList<PDialogComponent<*>> = mutableListOf()

    /**
     * Removes the wrapper from decorView, not the dialog from its wrapper, so the dialog stays
     * attached to the detached wrapper.
     */
    private fun removeDialogView(dialogView: PDialogComponent<*>) {
        val parent = dialogView.parent as ViewGroup
        decorView.removeView(parent)
    }

    /**
     * Returns false when no dialog is shown, which leaves the back press to the caller.
     */
    fun handleBackPress() : Boolean {
        Logger2.d("DialogManager", "onBackPress $this")
        dialogComponents.lastOrNull()?.let {
           Logger2.d("DialogManager", "onBackPress $this dialogView=${it}")
           return it.onBackPress()
        }
        return false
    }



    /**
     * Sizes the wrapper to cover the content view inside decorView, falling back to decorView
     * itself (both margins 0). Example: decor at screen y 0 with height 2000, content at y 100
     * with height 1800, so topBottom is 1900, the top margin 100 and the bottom margin 100.
     */
    private fun createContentLayoutParams(): FrameLayout.LayoutParams {
        var targetView: View = decorView.findViewById<FrameLayout>(android.R.id.content) ?: decorView
        val top = IntArray(2)
        targetView.getLocationOnScreen(top)
        val topBottom: Int = top[1] + targetView.height
        val location = IntArray(2)
        decorView.getLocationOnScreen(location)
        val decor_height = decorView.height
        val decor_top = location[1]


        val top_margin = top[1] - decor_top
        var bottomMargin = decor_height + decor_top - topBottom
        // Clamped when the content extends below the decor's bottom edge.
        bottomMargin = if (bottomMargin < 0) 0 else bottomMargin
        return FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            topMargin = top_margin
            this.bottomMargin = bottomMargin
        }
    }

    /**
     * Removes the component from the stack first, so showing it again moves it to the top and it
     * is not counted against its own tag limit.
     */
    fun showDialog(dialogComp: PDialogComponent<*>) {
        // 获取当前显示的同tag的dialog
        dialogComponents.remove(dialogComp)
        val findDialogsByTag = findDialogsByTag(dialogComp.uiTag)
       // Example: with maxInstanceSize 1 and one dialog already shown for this tag, that dialog is
       // dismissed before the new one is added.
       if (findDialogsByTag.size >= dialogComp.maxInstanceSize()) {
          // 关闭最后一个
          Logger2.d("DialogManager", "超过最大个数 关闭一个实例")
          dismissDialog(findDialogsByTag[findDialogsByTag.size - 1])
       }
    //    修改前面一个dialogComp的背景为透明
        if(dialogComp.parent != null){
            // A View may have only one parent, so the old wrapper must release the dialog before
            // addView below, or that call would throw.
            val parent: ViewGroup = dialogComp.parent as ViewGroup
            parent.removeView(dialogComp)
            decorView.removeView(parent)
        }
        dialogComponents.lastOrNull()?.let { view ->
             (view.parent as? ViewGroup)?.apply {
                 setBackgroundColor(Color.parseColor("#00000000"))
            }
        }
        val layoutParams = createContentLayoutParams()
        // 创建一个 FrameLayout 来承载 dialogView
        val frameLayout = FrameLayout(decorView.context)
        val lpDialogView = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        frameLayout.addView(dialogComp, lpDialogView)
        frameLayout.setBackgroundColor(dialogComp.dialogSetting.backgroundColor)
        decorView.addView(frameLayout, layoutParams)
        // Pushed last, so this dialog becomes the target of handleBackPress.
        dialogComponents.add(dialogComp)
    }



    /**
     * The stack and the new top's background update at once, but the view removal is posted to the
     * decor's message queue and runs later.
     */
    fun dismissDialog(dialogComp: PDialogComponent<*>) {
        dialogComponents.remove(dialogComp)
        // 从parent中移除
        decorView.post {
            removeDialogView(dialogComp)
        }
        //    修改下面最后一个dialogComp的背景为原来的
        dialogComponents.lastOrNull()?.let { view ->
            (view.parent as? ViewGroup)?.apply {
                setBackgroundColor(view.dialogSetting.backgroundColor)
            }
        }
    }
    /**
     * A null uiTag matches only dialogs whose tag is also null.
     */
    fun findDialogsByTag(uiTag: String?): List<PDialogComponent<*>> {
        return dialogComponents.filter { uiTag == it.uiTag }
    }
    val dialogCount: Int
        get() = dialogComponents.size
}
