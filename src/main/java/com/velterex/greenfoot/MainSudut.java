/*
 * Compares two headings in degrees, giving the signed turn between them either the short way or
 * the long way.
 */
package com.velterex.greenfoot;

/**
 * Turns between directions in degrees.
 */
public class MainSudut {
	/**
	 * The signed turn from direction from to direction to, the short way: within -180..180,
	 * e.g. 170 to -170 is 20.
	 */
	public static double direction(double from, double to) {
		// Adding 360 before the second modulo lifts Java's negative remainder into 0..360, e.g.
		// 170 to -170: -340 % 360 is -340, plus 360 gives 20.
		double turn = ((to - from) % 360 + 360) % 360;
		return turn > 180 ? turn - 360 : turn;
	}

	/**
	 * The same turn the long way round, e.g. 170 to -170 is -340.
	 */
	public static double maxDirection(double from, double to) {
		double turn = direction(from, to);
		// A zero turn becomes 360, a full circle.
		return turn > 0 ? turn - 360 : turn + 360;
	}
}
