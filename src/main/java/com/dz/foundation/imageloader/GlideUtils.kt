/*
 * Wraps Glide loads and preloads, and can rewrite http URLs so the server returns an image resized
 * to the screen. The width bucket is picked once, at init, from the system screen width. resizeUrl
 * combines that bucket with the caller's ImageRule divisor and two flags. The ImageView loaders
 * return early for a destroyed activity, most loaders skip empty URLs, and preloadImageListen can
 * retry once before it reports.
 */
package com.dz.foundation.imageloader

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import kotlin.math.ceil

/**
 * Glide util
 */
object GlideUtils {

	/**
	 * The starting value is always replaced by the init block, which assigns one of the map keys.
	 */
	private var targetWidth = 1080

	/**
	 * Global switch read by resizeUrl on each call; setting it false sends every URL unchanged.
	 */
	var enableResize = true
	var isResizeNeeded = false

	init {
		val screenWidth = Resources.getSystem().displayMetrics.widthPixels
		// Neighbouring ranges share their end points and mapOf keeps insertion order, so a
		// boundary width goes to the lower bucket. For example, 720 picks 720, 1000 picks 1080 and
		// 1300 picks 1300.
		val map = mapOf(
			720 to IntRange(0, 720),
			1080 to IntRange(720, 1080),
			1300 to IntRange(1080, 1300),
			1440 to IntRange(1300, Int.MAX_VALUE - 1)
		)
		// first width bucket whose range contains the screen width
		var targetEntry: Map.Entry<Int, IntRange>? = null
		for (entry in map.entries) {
			val result = entry.value
			if (screenWidth in result.first..result.last) {
				targetEntry = entry
				break
			}
		}
		// Falls back to the last key, 1440, when no range matched.
		targetWidth = targetEntry?.key ?: map.keys.last()
		// resizing is only needed below the largest bucket
		isResizeNeeded = targetWidth != map.keys.last()
	}

	fun loadRoundedImage(
		context: Context,
		url: Any?,
		defaultPlaceHolderResId: Int,
		roundedLen: Int,
		errorDrawable: Int,
		imgRule: ImageRule,
		listener: RequestListener<Drawable>?,
		target: ImageView
	) {
		// Glide rejects a load started for a destroyed activity, so the request is dropped
		// instead.
		if(context is Activity && context.isDestroyed) {
			return
		}
		val requestManager: RequestManager = Glide.with(context)
		requestManager.load(resizeUrl(url, imgRule))
			.placeholder(defaultPlaceHolderResId)
			.transform(CenterCrop(), RoundedCorners(roundedLen))
			.error(errorDrawable)
			.listener(listener)
			.into(target)
	}

	/**
	 * The URL is loaded as given, with no resize rewrite, and the bitmap goes to the custom
	 * target.
	 */
	fun loadBitmap(context: Context, url: String, imgRule: ImageRule, target: CustomTarget<Bitmap>) {
		val requestManager: RequestManager = Glide.with(context)
		requestManager.asBitmap()
			.load(url)
			.into(target)
	}

	fun loadImage(
		context: Context,
		url: String?,
		target: ImageView,
		defaultPlaceHolderResId: Int,
		errorDrawable: Int,
		imgRule: ImageRule
	) {
		if(context is Activity && context.isDestroyed) {
			return
		}
		// A null or empty URL returns before Glide is called, so the view does not get the
		// placeholder or the error drawable.
		if(TextUtils.isEmpty(url)) {
			return
		}
		val options: RequestOptions = RequestOptions()
			.centerCrop()
			.placeholder(defaultPlaceHolderResId)
			.error(errorDrawable)
			.diskCacheStrategy(DiskCacheStrategy.ALL)

		Glide
			.with(context)
			.load(resizeUrl(url, imgRule))
			.apply(options)
			.into(target)
	}

	fun preloadImage(context: Context, url: String?, imgRule: ImageRule) {
		if(TextUtils.isEmpty(url)) {
			return
		}
		Glide
			.with(context)
			.load(resizeUrl(url, imgRule))
			.preload()
	}

	private fun isHttpUrl(url: String) = url.startsWith("http", true)

	private fun resizeUrl(url: Any?, imgRule : ImageRule) : Any? {
		// only for network images
		// obtain the resized / flexible url according to different screen density.
		if(enableResize && isResizeNeeded && imgRule !is ImageRule.Default && url is String && isHttpUrl(url)) {
			val newWidth = ceil(targetWidth / imgRule.value.toFloat()).toInt()
			return Uri.parse(url.toString()).buildUpon()
				.appendQueryParameter("image_process", "resize").build().toString() + ",w_$newWidth"
		}
		return url
	}

	fun loadImageWithListener(context: Context,
							  url: String?,
							  target: ImageView,
							  defaultPlaceHolderResId: Int,
							  errorDrawable: Int,
							  imgRule : ImageRule,
							  listener: RequestListener<Drawable>?) {
		if(context is Activity && context.isDestroyed) {
			return
		}
		if(TextUtils.isEmpty(url)) {
			return
		}
		val options: RequestOptions = RequestOptions()
			.placeholder(defaultPlaceHolderResId)
			.error(errorDrawable)
			.diskCacheStrategy(DiskCacheStrategy.ALL)

		Glide
			.with(context)
			.load(resizeUrl(url, imgRule))
			.apply(options)
			.listener(listener)
			.into(target)
	}


	/**
	 * The URL is loaded without the resize rewrite. If a load fails while isReTry is true, the
	 * method calls itself once with false, so it makes at most two attempts and calls onBack once,
	 * with the result of the last attempt.
	 */
	fun preloadImageListen(context: Context, url: String?, isReTry: Boolean?, onBack: (Boolean) -> Unit) {
		if(TextUtils.isEmpty(url)) {
			return
		}
		Glide
			.with(context)
			.load(url)
			.listener(object : RequestListener<Drawable?> {
				override fun onLoadFailed(
					e: GlideException?,
					model: Any?,
					target: Target<Drawable?>?,
					isFirstResource: Boolean
				): Boolean {

					if (isReTry == true) {
						preloadImageListen(context, url, false, onBack)
					} else {
						onBack(false)
					}

					return false //返回true就不会再继续往下传递了，false是继续往下，正常返回false即可
				}

				override fun onResourceReady(
					resource: Drawable?,
					model: Any?,
					target: Target<Drawable?>?,
					dataSource: DataSource?,
					isFirstResource: Boolean
				): Boolean {

					onBack(true)

					return false //返回true就不会再继续往下传递了，false是继续往下，正常返回false即可
				}

			}).preload()
	}
}
