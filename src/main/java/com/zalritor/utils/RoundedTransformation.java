/*
 * Paints the source into a new ARGB_8888 bitmap of the same size as a rounded rectangle filled by
 * a clamped bitmap shader, then recycles the source.
 */
package com.zalritor.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/** Picasso transformation that rounds the corners of a picture by radius, inset by margin. */
public class RoundedTransformation implements Transformation {

	private final int radius;
	private final int margin;

	public RoundedTransformation(int radius, int margin) {
		this.radius = radius;
		this.margin = margin;
	}

	@Override
	public Bitmap transform(Bitmap source) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		// Pixels outside the rectangle inset by margin stay transparent; a 100x100 source with
		// margin 5 keeps only the area from 5 to 95.
		canvas.drawRoundRect(new RectF(margin, margin, source.getWidth() - margin, source.getHeight() - margin),
				radius, radius, paint);
		if (source != output) {
			source.recycle();
		}
		return output;
	}

	@Override
	public String key() {
		// Picasso caches results by this key, so the key has to change whenever radius or margin
		// does.
		return "rounded(radius=" + radius + ", margin=" + margin + ")";
	}
}
