/*
 * Extension functions on Context and ImageView that pass each call unchanged to a GlideUtils
 * method. The receiver is passed as the context, or for a view, the view's context plus the view
 * itself as the target. They keep no state. Each defaults the rule to ImageRule.Default, and the
 * view variants default size and resource ids to 0.
 */
package com.dz.foundation.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.dz.foundation.imageloader.ImageRule.Default

//------------------------------------------扩展都抽取到一个文件里面
//预加载图片
fun Context.loadImage(uri:String?, imgRule: ImageRule = Default){
    GlideUtils.preloadImage(this, uri,imgRule)
}

fun ImageView.loadImageSized(portraitPath: String?, width: Int = 0, height: Int = 0, imgRule: ImageRule = Default){
    GlideUtils.loadImage(context, portraitPath,this, width, height, imgRule)
}

fun Context.loadIntoTarget(
    url: String,
    target: CustomTarget<Bitmap>,
    imgRule: ImageRule = Default
){
    GlideUtils.loadBitmap(this,url, imgRule,target)
}

fun ImageView.loadImageWithListener(imgUrl: String?, width:Int = 0, height:Int =0,
                                    imgRule:ImageRule= Default,listener: RequestListener<Drawable>? = null
){
    GlideUtils.loadImageWithListener(context, imgUrl, this, width, height, imgRule,listener)
}

fun ImageView.loadImageFromObject(
    url: Any?,
    cornerRadius: Int,
    loadingResId: Int = 0,
    failureResId: Int = 0,
    imgRule:ImageRule= Default,
    listener: RequestListener<Drawable>? = null
){
    // loadRoundedImage takes the loading id before the radius and the view last, so its argument
    // order differs from this function's own parameters.
    GlideUtils.loadRoundedImage(context, url, loadingResId, cornerRadius, failureResId, imgRule, listener,this)
}
