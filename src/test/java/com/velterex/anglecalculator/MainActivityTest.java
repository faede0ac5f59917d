/*
 * Robolectric tests that drive MainActivity through its real WorldView. They find the view as the
 * first child of the content frame, then use the menu and synthetic touches to check the points,
 * lines, arcs, angle labels and total that Latar keeps. x and y record point A's starting place,
 * and each touch goes through dispatchTouchEvent, so it follows the same World routing as a
 * finger.
 */
package com.velterex.anglecalculator;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.velterex.greenfoot.WorldView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;
	private WorldView view;
	private int x;
	private int y;

	@Before
	public void open() {
		// setup() runs the lifecycle through onCreate and resume, so the five-point world already
		// exists when x and y are read.
		activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
		view = (WorldView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		x = a().getX();
		y = a().getY();
	}

	private Latar latar() {
		return (Latar) view.getWorld();
	}

	private Titik a() {
		// Relies on getObjects keeping the order added, so index 0 is the first point placed.
		return latar().getObjects(Titik.class).get(0);
	}

	private int points() {
		return latar().getObjects(Titik.class).size();
	}

	/** Angle labels first, then the total. */
	private List<Tulisan> labels() {
		return latar().getObjects(Tulisan.class);
	}

	private boolean touch(int action, int toX, int toY) {
		// The event's down and event times are 0 with no meta state; only the action and
		// coordinates matter here.
		return view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, toX, toY, 0));
	}

	private void choose(int index, int times) {
		Menu menu = shadowOf(activity).getOptionsMenu();
		// Checks the menu order first, so index 0 is "+" and 1 is "-", as onCreateOptionsMenu adds
		// them.
		assertEquals(index == 0 ? "+" : "-", menu.getItem(index).getTitle());
		// Each call rebuilds the world from the count left by the previous one.
		for (int i = 0; i < times; i++) activity.onOptionsItemSelected(menu.getItem(index));
	}

	@Test
	public void opensWithPentagonAndItsAngles() {
		assertEquals(5, points());
		assertEquals(5, latar().getObjects(Garis.class).size());
		assertEquals(5, latar().getObjects(Arcus.class).size());
		// Point A starts 200 pixels right of the centre, the radius the crossing test below builds
		// on.
		assertEquals(latar().getWidth() / 2 + 200, x);
		assertEquals(latar().getHeight() / 2, y);
		// 108 is each interior angle of a regular pentagon, (5 - 2) * 180 / 5.
		for (Tulisan label : labels().subList(0, 5)) assertEquals("108", label.getTulisan());
		assertEquals(540, latar().getTotalSudut());
	}

	@Test
	public void menuRebuildsWithOneMoreOrFewerPoints() {
		choose(0, 1);
		assertEquals(6, points());
		// Totals follow (n - 2) * 180: six points give 720, and three removals leave three points
		// and 180.
		assertEquals(720, latar().getTotalSudut());
		choose(1, 3);
		assertEquals(180, latar().getTotalSudut());
		choose(1, 1);
		// At two points the count is kept but no points are placed; twelve more presses reach 14
		// points and 12 * 180 = 2160.
		assertEquals(2, latar().getNumpoints());
		assertEquals(0, points());
		choose(0, 12);
		assertEquals(2160, latar().getTotalSudut());
		// A fifteenth point also leaves the world empty, and stepping back to 14 restores the
		// points.
		choose(0, 1);
		assertEquals(0, points());
		choose(1, 1);
		assertEquals(14, points());
	}

	@Test
	public void draggingAPointMovesItAndItsAngleFollows() {
		// A touch near the bottom-left hits no actor, so it is refused and the move after it
		// reaches nobody, leaving A in place.
		assertFalse(touch(ACTION_DOWN, 60, 1300));
		touch(ACTION_MOVE, x, y);
		assertEquals(x, a().getX());

		// Ten pixels off A's centre is inside its 56-pixel picture, so A takes the drag.
		touch(ACTION_DOWN, x + 10, y - 10);
		touch(ACTION_MOVE, x - 100, y + 250);
		assertEquals(x - 100, a().getX());
		assertEquals(y + 250, a().getY());
		Tulisan labelA = labels().get(0);
		// A's label follows it, staying about 70 pixels from the point within one pixel.
		assertEquals(70, Math.hypot(labelA.getX() - x + 100, labelA.getY() - y - 250), 1);
		assertNotEquals("108", labelA.getTulisan());
		assertNotEquals(540, latar().getTotalSudut());
	}

	@Test
	public void releasingPutsTheCrossedOutlineBackInOrder() {
		// Round the circle past B (72 degrees) to 100 degrees, so that the outline crosses itself.
		int toX = x - 200 + (int) Math.round(200 * Math.cos(Math.toRadians(100)));
		int toY = y + (int) Math.round(200 * Math.sin(Math.toRadians(100)));
		touch(ACTION_DOWN, x, y);
		touch(ACTION_MOVE, toX, toY);
		assertNotEquals(540, latar().getTotalSudut());
		// Releasing lets perbaiki reorder the points, which brings the total back to the
		// pentagon's 540.
		touch(ACTION_UP, toX, toY);
		assertEquals(540, latar().getTotalSudut());
	}

	@Test
	public void totalIsShownWithTheError() {
		assertEquals("Total 540", labels().get(5).getTulisan());
		touch(ACTION_DOWN, x, y);
		touch(ACTION_MOVE, x - 150, y + 300);
		assertNotEquals(540, latar().getTotalSudut());
		// Once the sum is no longer 540, the label shows it followed by the word Uncalculated.
		assertEquals("Total " + latar().getTotalSudut() + " Uncalculated", labels().get(5).getTulisan());
	}
}
