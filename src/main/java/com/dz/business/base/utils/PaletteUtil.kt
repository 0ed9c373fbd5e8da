/*
 * Finds the dominant colour of a network image and passes it to a callback. It falls back to the
 * supplied default when the URL is empty, the Activity is gone, loading fails, or palette
 * extraction throws. Glide decodes the URL into a Bitmap target. On success, Palette analyses the
 * bitmap asynchronously and applyPaletteColor picks the colour.
 */
package com.dz.business.base.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.palette.graphics.Palette
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Change detail:
 * 根据图片获取主色调
 */
object PaletteUtil {

    fun getDominantColorFromUrl(
            context: Context,
            imgNetUrl: String,
            defaultColor: Int,
            colorCallback: (Int) -> Unit
    ) {
        if (TextUtils.isEmpty(imgNetUrl)) {
            colorCallback.invoke(defaultColor)
            return
        }
        try {
            // Glide refuses to start a load for a destroyed Activity, so that case gets the
            // default colour up front.
            if (context is Activity) {
                if (context.isDestroyed || context.isFinishing) {
                    colorCallback.invoke(defaultColor)
                    return
                }
            }

            Glide.with(context).asBitmap().load(imgNetUrl).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                        transition: Transition<in Bitmap>?
                ) {
                    try {
                        Palette.from(resource).generate { palette: Palette? ->
                            applyPaletteColor(defaultColor, colorCallback, palette)
                        }
                    } catch (e: Exception) {
                        colorCallback.invoke(defaultColor)
                    }
                }

                // Clearing the target gives no callback, so a load cleared before it finishes
                // never reports a colour.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    colorCallback.invoke(defaultColor)
                }

            })
        } catch (e: Throwable) {
            // Anything thrown while setting up the load is caught here, so the caller still
            // receives a colour.
            colorCallback.invoke(defaultColor)
        }
    }

    private fun applyPaletteColor(
            defaultColor: Int,
            colorCallback: (Int) -> Unit,
            palette: Palette?
    ) {
        val dominantColor = palette?.getDominantColor(defaultColor)
        colorCallback.invoke(dominantColor ?: defaultColor)
    }
}
