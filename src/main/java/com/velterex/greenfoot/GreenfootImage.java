/*
 * An actor's picture: an ARGB_8888 Bitmap, transparent where nothing is drawn, plus one
 * anti-aliased Paint. setColor, drawLine and callers using getPaint all share that Paint, so a
 * colour or text size set once carries over to later drawing on the same image.
 */
package com.velterex.greenfoot;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A transparent Bitmap to draw an actor's picture on, with the Paint that draws it.
 */
public class GreenfootImage {
	private final Bitmap bitmap;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public GreenfootImage(int width, int height) {
		// A Bitmap needs at least one pixel each way, e.g. for the line between two points that meet.
		bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
		// This 3-pixel stroke is the width every drawLine uses unless a caller changes the shared
		// Paint.
		paint.setStrokeWidth(3);
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public Paint getPaint() {
		return paint;
	}

	public void setColor(Color color) {
		paint.setColor(color.toArgb());
	}

	public void drawLine(int x1, int y1, int x2, int y2) {
		// Each call wraps the same bitmap in a fresh Canvas, so lines build up on what is already
		// drawn.
		new Canvas(bitmap).drawLine(x1, y1, x2, y2, paint);
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}
}
