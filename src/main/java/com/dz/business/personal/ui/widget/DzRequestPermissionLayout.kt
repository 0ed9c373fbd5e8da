/*
 * Full-screen translucent overlay that lays a white rounded card, explaining a permission request,
 * over the current Activity's decor view. Construction always runs setup, which paints the dim
 * backdrop and inflates the card into contentView. Either show then fills the description and
 * attaches the overlay, and attachToActivity slides the card in. The permission variant wraps the
 * caller's callback so the overlay removes itself before the result is forwarded.
 */
package com.dz.business.personal.ui.widget

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.dz.business.personal.R
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.base.utils.PermissionHelper
import java.util.ArrayList

class DzRequestPermissionLayout @JvmOverloads @SuppressLint(
    "NewApi"
) constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Set by inflateContent during init; animateIn and inflateContent dereference it with !!, so
     * it must be non-null after construction.
     */
    var contentView: View? = null

    init {
        setup(context)
    }

    companion object {
        fun createBackground(
            radius: Int,
            backgroundColor: Int,
        ): GradientDrawable {
            val gradientDrawable = GradientDrawable()
            // A negative radius returns a bare drawable with neither corner radius nor colour. A
            // radius of zero gives square corners that still carry the colour.
            if (radius < 0) {
                return gradientDrawable
            }
            gradientDrawable.cornerRadius = radius.toFloat()
            gradientDrawable.setColor(backgroundColor)
            return gradientDrawable
        }
    }

    private fun setDesText(des: String) {
        val tvDes = findViewById<TextView>(R.id.tv_des)
        tvDes.text = des
    }

    fun dismiss() {
        val parentView = parent
        // Does nothing when the overlay isn't attached to a parent.
        if (parentView != null && parentView is ViewGroup) {
            parentView.removeView(this)
        }
    }

    fun inflateContent(context: Context) {
        // Inflated without a parent, so the layout's own root params are dropped and pms below
        // sets the card's width and margins.
        contentView =
            LayoutInflater.from(context).inflate(R.layout.personal_request_permission_comp, null, false)
        val pms =
            FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        pms.topMargin = DimensionUtils.dipToPxInt(40)
        pms.leftMargin = DimensionUtils.dipToPxInt(15)
        pms.rightMargin = DimensionUtils.dipToPxInt(15)
        var drawable = createBackground(
            DimensionUtils.dipToPxInt(10),
            Color.parseColor("#ffffffff")
        )
        contentView!!.background = drawable
        this.addView(contentView, pms)
    }

    fun setup(context: Context) {
        this.setBackgroundColor(Color.parseColor("#55000000"))
        inflateContent(context)
    }

    fun show(des: String): DzRequestPermissionLayout {
        setDesText(des)
        attachToActivity()
        return this
    }

    fun attachToActivity() {
        // The view's context must be an Activity and its decor view a FrameLayout, or these casts
        // throw ClassCastException; -1, -1 makes the overlay fill it.
        val decorView = (context as Activity).window.decorView
        (decorView as FrameLayout).addView(this, LayoutParams(-1, -1))
        animateIn()
    }

    fun animateIn() {
        val locationArr = IntArray(2)
        contentView!!.getLocationInWindow(locationArr)
        val y = locationArr[1]
        // Animates translationY from y minus 50dp up to y over 200ms. For example, with y 300 and
        // 50dp as 150px, it runs from 150 to 300.
        val animator = ObjectAnimator.ofFloat(
            contentView,
            "translationY",
            y - DimensionUtils.dipToPxInt(50).toFloat(),
            y.toFloat()
        )
        animator.setDuration(200L)
        animator.start()
    }

    fun show(
        activity: Activity?,
        requestCode: Int,
        permissions: Array<String>,
        des: String,
        callbackC: PermissionHelper.PermissionCallback
    ) {
        setDesText(des)
        // Both outcomes remove the overlay first and then hand the result to the caller's callback
        // unchanged.
        val wrapperedCallback = object : PermissionHelper.PermissionCallback {
            override fun onGranted() {
                dismiss()
                callbackC.onGranted()
            }

            override fun onDenied(deniedPermissions: ArrayList<String>?) {
                dismiss()
                callbackC.onDenied(deniedPermissions)
            }
        }
        // activity must be non-null. The permission request starts before the overlay is attached
        // and animated in.
        PermissionHelper.requestPermissions(
            activity!!,
            requestCode,
            permissions,
            wrapperedCallback
        )
        attachToActivity()
    }
}
