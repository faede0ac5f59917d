/*
 * Holds the actors, paints them onto a Canvas and routes touches to them; WorldView calls paint
 * when drawing and touch for each touch event. Actors sit in one list in the order added, which
 * sets the drawing order and, reversed, the touch priority. held remembers which actor took the
 * current ACTION_DOWN, so later moves and the end still go to it after the finger leaves its
 * picture.
 */
package com.velterex.greenfoot;

import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * A field of actors, in pixels: cellSize 1 alone is drawn, and actors may stand outside it.
 */
public class World {
	private final int width;
	private final int height;
	private int background = android.graphics.Color.BLACK;
	private final List<Actor> actors = new ArrayList<>();
	private Actor held;

	public World(int worldWidth, int worldHeight, int cellSize, boolean bounded) {
		this.width = worldWidth;
		this.height = worldHeight;
	}

	public void setColor(Color color) {
		background = color.toArgb();
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/**
	 * Sets world before setLocation and addedToWorld, so the actor's callback can already reach
	 * its world through getWorld.
	 */
	public void addObject(Actor actor, int x, int y) {
		actors.add(actor);
		actor.world = this;
		actor.setLocation(x, y);
		actor.addedToWorld(this);
	}

	/**
	 * The actors of the given class, in the order they were added.
	 */
	public <A> List<A> getObjects(Class<A> cls) {
		List<A> found = new ArrayList<>();
		for (Actor actor : actors) {
			if (cls.isInstance(actor)) found.add(cls.cast(actor));
		}
		return found;
	}

	/**
	 * The background, then each actor's picture in the order added, so later ones lie on top.
	 */
	public void paint(Canvas canvas) {
		canvas.drawColor(background);
		for (Actor actor : actors) {
			if (actor.image == null) continue;
			canvas.save();
			canvas.translate(actor.x, actor.y);
			canvas.rotate(actor.rotation);
			// Offset by half the bitmap so the picture is centred on (x, y), and the rotation
			// turns it about that centre.
			canvas.drawBitmap(actor.image.getBitmap(), -actor.image.getWidth() / 2f, -actor.image.getHeight() / 2f, null);
			canvas.restore();
		}
	}

	/**
	 * A touch at (x, y). It goes to the topmost actor whose picture is under the
	 * finger and that takes it; that actor then gets the rest of the touch. Returns whether one
	 * took it.
	 */
	public boolean touch(int action, int x, int y) {
		if (action == MotionEvent.ACTION_DOWN) {
			held = null;
			// Searches from the last added downwards and stops at the first actor that accepts, so
			// an actor answering false lets the touch fall through to the one beneath.
			for (int i = actors.size() - 1; i >= 0 && held == null; i--) {
				Actor actor = actors.get(i);
				// Hits use the unrotated bounding box: for a 56-pixel Titik, a touch 28 pixels
				// off-centre counts and 29 does not.
				if (actor.image != null && Math.abs(x - actor.x) * 2 <= actor.image.getWidth()
						&& Math.abs(y - actor.y) * 2 <= actor.image.getHeight()
						&& actor.touched(action, x, y)) {
					held = actor;
				}
			}
			return held != null;
		}
		Actor actor = held;
		// Cleared before the end is passed on, so the next gesture starts with no held actor; a
		// move with no accepted ACTION_DOWN reaches nobody and returns false.
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) held = null;
		return actor != null && actor.touched(action, x, y);
	}
}
