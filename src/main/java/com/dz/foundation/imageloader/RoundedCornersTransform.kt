/*
 * A Glide bitmap transformation that center-crops first and then paints the crop through a shader
 * into a rounded-rect path on a pooled ARGB_8888 bitmap. The corner layout comes from cornerType
 * and radius, which start as ALL and 0f, so as built it draws square corners. Every instance
 * compares equal, has one fixed hash and writes one fixed disk cache key, so the caches treat all
 * instances alike, whatever their corner settings.
 */
package com.dz.foundation.imageloader

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import java.security.MessageDigest

open class RoundedCornersTransform : CenterCrop() {

	private var cornerType: CornerType = CornerType.ALL
	private var radius = 0f

	override fun updateDiskCacheKey(messageDigest: MessageDigest) {
		messageDigest.update(idBytes)
	}

	override fun equals(other: Any?): Boolean {
		return other is RoundedCornersTransform
	}

	override fun hashCode(): Int {
		// A fixed hash matches equals, which holds for any two instances.
		return -215397833
	}

	override fun transform(
		pool: BitmapPool,
		toTransform: Bitmap,
		outWidth: Int,
		outHeight: Int
	): Bitmap? {
		// The superclass scales and crops the source to exactly outWidth by outHeight, so the
		// rounded step works on the final size.
		val centerCrop = super.transform(pool, toTransform, outWidth, outHeight)
		return transformRounded(pool, centerCrop)
	}

	private fun transformRounded(
		pool: BitmapPool,
		bitmap: Bitmap?
	): Bitmap? {
		if (bitmap == null) return null
		var result: Bitmap?
		val width = bitmap.width
		val height = bitmap.height
		// Glide's BitmapPool.get gives a bitmap cleared to transparent, so the pixels outside the
		// rounded path stay transparent. A newly created bitmap starts transparent too.
		result =
			pool.get(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
		if (result == null) {
			result = Bitmap.createBitmap(
				bitmap.width,
				bitmap.height, Bitmap.Config.ARGB_8888
			)
		}
		val canvas = Canvas(result!!)
		val paint = Paint()
		// The output is the same size as the crop, so the shader maps pixels one to one; CLAMP
		// only matters for samples past the edge.
		paint.shader = BitmapShader(
			bitmap,
			Shader.TileMode.CLAMP,
			Shader.TileMode.CLAMP
		)
		paint.isAntiAlias = true
		// A new Path on each call keeps shapes from earlier transforms out of this one.
		drawCorners(canvas, paint, Path(), width, height)
		return result
	}

	private fun drawCorners(
		canvas: Canvas,
		paint: Paint,
		path: Path,
		width: Int,
		height: Int
	) {
		// Path.addRoundRect takes eight values, as x and y radius pairs clockwise from top-left:
		// top-left, top-right, bottom-right, bottom-left. For example, TOP_LEFT with radius 12
		// gives 12,12,0,0,0,0,0,0.
		val corners: FloatArray
		// cornerType defaults to ALL, so every corner takes the same radius unless it is changed.
		when (cornerType) {
			CornerType.ALL -> {
				corners = floatArrayOf(
					radius, radius, radius, radius, radius, radius, radius, radius
				)
				drawRoundRect(corners, canvas, paint, path, width, height)
			}
			CornerType.TOP_LEFT -> {
				corners =
					floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, 0f, 0f)
				drawRoundRect(corners, canvas, paint, path, width, height)
			}
			CornerType.TOP_RIGHT -> {
				corners =
					floatArrayOf(0f, 0f, radius, radius, 0f, 0f, 0f, 0f)
				drawRoundRect(corners, canvas, paint, path, width, height)
			}
			CornerType.BOTTOM_RIGHT -> {
				corners =
					floatArrayOf(0f, 0f, 0f, 0f, radius, radius, 0f, 0f)
				drawRoundRect(corners, canvas, paint, path, width, height)
			}
			CornerType.BOTTOM_LEFT -> {
				corners =
					floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, radius, radius)
				drawRoundRect(corners, canvas, paint, path, width, height)
			}
			CornerType.TOP -> {
				corners = floatArrayOf(
					radius, radius, radius, radius, 0f, 0f, 0f, 0f
				)
				drawRoundRect(corners, canvas, paint, path, width, height)
			}
			CornerType.BOTTOM -> {
				corners = floatArrayOf(
					0f, 0f, 0f, 0f, radius, radius, radius, radius
				)
				drawRoundRect(corners, canvas, paint, path, width, height)
			}
			CornerType.LEFT -> {
				corners = floatArrayOf(
					radius, radius, 0f, 0f, 0f, 0f, radius, radius
				)
				drawRoundRect(corners, canvas, paint, path, width, height)
			}
			CornerType.RIGHT -> {
				corners = floatArrayOf(
					0f, 0f, radius, radius, radius, radius, 0f, 0f
				)
				drawRoundRect(corners, canvas, paint, path, width, height)
			}
			CornerType.TOP_LEFT_BOTTOM_RIGHT -> {
				corners = floatArrayOf(
					radius, radius, 0f, 0f, radius, radius, 0f, 0f
				)
				drawRoundRect(corners, canvas, paint, path, width, height)
			}
			CornerType.TOP_RIGHT_BOTTOM_LEFT -> {
				corners = floatArrayOf(
					0f, 0f, radius, radius, 0f, 0f, radius, radius
				)
				drawRoundRect(corners, canvas, paint, path, width, height)
			}
			CornerType.TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT -> {
				corners = floatArrayOf(
					radius, radius, radius, radius, radius, radius, 0f, 0f
				)
				drawRoundRect(corners, canvas, paint, path, width, height)
			}
			CornerType.TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT -> {
				corners = floatArrayOf(
					0f, 0f, radius, radius, radius, radius, radius, radius
				)
				drawRoundRect(corners, canvas, paint, path, width, height)
			}
			else -> throw RuntimeException("RoundedCorners type not belong to CornerType")
		}
	}

	private fun drawRoundRect(
		corners: FloatArray,
		canvas: Canvas,
		paint: Paint,
		path: Path,
		width: Int,
		height: Int
	) {
		// The rect covers the whole bitmap, so a zero radius fills it as a plain rectangle.
		path.addRoundRect(
			RectF(
				0f,
				0f,
				width.toFloat(),
				height.toFloat()
			), corners, Path.Direction.CW
		)
		canvas.drawPath(path, paint)
	}

	/**
	 * Corner Enum
	 */
	enum class CornerType {
		ALL, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, TOP, BOTTOM, LEFT, RIGHT, TOP_LEFT_BOTTOM_RIGHT, TOP_RIGHT_BOTTOM_LEFT, TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT, TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT
	}

	companion object {
		/**
		 * These bytes alone form the disk cache key, so any change to this string makes earlier
		 * cached results of this transform unreachable.
		 */
		private const val ID = "com.dz.foundation.imageloaderGlideRoundedCornersTransform.1"
		private val idBytes: ByteArray = ID.toByteArray(Key.CHARSET)
	}
}
