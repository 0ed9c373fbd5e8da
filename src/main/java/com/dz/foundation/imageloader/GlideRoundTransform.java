/*
 * Glide transformation that center-crops an image, then redraws it with rounded corners and an
 * optional border. Radius, stroke width and stroke color are static, so every instance shares them
 * and they must be set before a load. They also feed the disk cache key, so cached results differ
 * per setting. createRoundedBitmap paints the cropped bitmap through a shader onto a pooled or new
 * bitmap of the same size.
 */
package com.dz.foundation.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

/**
 * 图片圆角、描边
 */
public class GlideRoundTransform extends CenterCrop {
	/**
	 * 描边颜色
	 */
	public static int strokeColor;
	public static float radius;
	public static float strokeWidth;

	private static final String ID = "com.dz.foundation.imageloader.GlideRoundTransform";

	/**
	 * Cached results depend on this transform's id and the radius and stroke settings.
	 */
	@Override
	public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
		// For radius 8, stroke 2 and color 0 the key text ends in 8.0,2.0,0.
		messageDigest.update((ID + radius + "," + strokeWidth + "," + strokeColor).getBytes(CHARSET));
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof GlideRoundTransform;
	}

	@Override
	public int hashCode() {
		return ID.hashCode();
	}

	@Override
	public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
							   int outWidth, int outHeight) {
		Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
		return createRoundedBitmap(pool, bitmap);
	}

	/**
	 * 圆角处理
	 *
	 * @param pool   池
	 * @param source 原图
	 * @return 修改后的
	 */
	public static Bitmap createRoundedBitmap(BitmapPool pool, Bitmap source) {
		if (source == null) return null;

		// The pool may return null, in which case a fresh ARGB_8888 bitmap of the same size is
		// made.
		Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		if (result == null) {
			result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		}
		Canvas canvas = new Canvas(result);

		Paint paint = new Paint();
		BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		paint.setShader(shader);
		paint.setAntiAlias(true);
		// Color 0 means no border: the image is filled as a plain rounded rectangle over the full
		// bounds.
		if (strokeColor != 0) {
			Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint2.setColor(strokeColor);
			paint2.setStyle(Paint.Style.STROKE);
			paint2.setStrokeWidth(strokeWidth);
			drawRoundRectBorder(canvas, paint, source.getWidth(), source.getHeight(), paint2);
		} else {
			RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
			canvas.drawRoundRect(rectF, radius, radius, paint);
		}

		return result;
	}

	/**
	 * 圆角描边
	 *
	 * @param canvas      画布
	 * @param paint       图
	 * @param width       宽
	 * @param height      高
	 * @param strokePaint 线条画笔
	 */
	public static void drawRoundRectBorder(Canvas canvas, Paint paint, float width, float height, Paint strokePaint) {
		// Half the stroke width insets the rectangle so the stroke, centered on the path, stays
		// inside the bitmap; for width 100 and stroke 4 the path spans 2 to 98.
		float strokeDelta = strokeWidth / 2;
		Path path = new Path();
		float[] radiusArray = new float[8];
		int cornners = 0xF;
		// The mask 0xF has all four bits set, so every corner gets radius for both its x and y
		// entries.
		for (int i = 3; i >= 0; i--) {
			radiusArray[i * 2 + 1] = ((cornners & 1) > 0) ? radius : 0;
			radiusArray[i * 2] = ((cornners & 1) > 0) ? radius : 0;
			cornners = cornners >> 1;
		}
		RectF paintRect = new RectF(strokeDelta, strokeDelta, width - strokeDelta, height - strokeDelta);
		path.addRoundRect(paintRect, radiusArray, Path.Direction.CW);
		// The image is filled first and the border is drawn over its edge.
		canvas.drawPath(path, paint);
		canvas.drawPath(path, strokePaint);
	}
}
