/*
 * Wraps a packed ARGB int from android.graphics.Color.rgb with full alpha, so GreenfootImage and
 * World can hand it straight to Paint and Canvas.
 */
package com.velterex.greenfoot;

/**
 * An opaque colour, kept as Android's packed ARGB value.
 */
public class Color {
	public static final Color ORANGE = new Color(255, 200, 0);
	public static final Color GREEN = new Color(0, 255, 0);
	public static final Color WHITE = new Color(255, 255, 255);
	public static final Color BLACK = new Color(0, 0, 0);

	private final int argb;

	public Color(int r, int g, int b) {
		argb = android.graphics.Color.rgb(r, g, b);
	}

	public int toArgb() {
		return argb;
	}
}
