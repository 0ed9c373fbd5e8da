/*
 * A RequestListener for bitmap loads whose two callbacks both end by throwing
 * NullPointerException, whether the load fails or succeeds. On failure it first reads the
 * exception's message with a non-null assertion, which throws at that point when the message is
 * null.
 */
package com.dz.foundation.imageloader

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class ThumbnailRequestListener: RequestListener<Bitmap?> {
	override fun onLoadFailed(
		e: GlideException?,
		model: Any?,
		target: com.bumptech.glide.request.target.Target<Bitmap?>,
		isFirstResource: Boolean
	): Boolean {
		if (e != null) {
			e.message!!
		}
		throw NullPointerException()
	}

	override fun onResourceReady(
		resource: Bitmap?,
		model: Any?,
		target: Target<Bitmap?>,
		dataSource: DataSource?,
		isFirstResource: Boolean
	): Boolean {
		throw NullPointerException()
	}


}
