/*
 * Checks both turn helpers on plain, wrapping and beyond-360 inputs, with a 1e-9 tolerance because
 * the results are doubles.
 */
package com.velterex.greenfoot;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MainSudutTest {
	@Test
	public void turnsTheShortWayOrTheLongWay() {
		assertEquals(90, MainSudut.direction(0, 90), 1e-9);
		assertEquals(-90, MainSudut.direction(90, 0), 1e-9);
		// past 180 the short way wraps round
		assertEquals(20, MainSudut.direction(170, -170), 1e-9);
		assertEquals(-20, MainSudut.direction(-170, 170), 1e-9);
		// 530 wraps to 170, so -90 to 530 is a 260-degree turn, which is shorter as -100.
		assertEquals(-100, MainSudut.direction(-90, 530), 1e-9);

		// The long way is the short turn shifted by 360: 90 becomes -270 and -20 becomes 340.
		assertEquals(-270, MainSudut.maxDirection(0, 90), 1e-9);
		assertEquals(340, MainSudut.maxDirection(-170, 170), 1e-9);
	}
}
