/*
 * An Android View that draws its World in onDraw and passes each touch on with the masked action
 * and integer coordinates. It redraws after a world change and after any touch the world accepts.
 */
package com.velterex.greenfoot;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a World on screen and hands it the touches.
 */
public class WorldView extends View {
	private World world;

	public WorldView(Context context) {
		super(context);
	}

	public void setWorld(World world) {
		this.world = world;
		invalidate();
	}

	public World getWorld() {
		return world;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (world != null) world.paint(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean taken = world != null && world.touch(event.getActionMasked(), (int) event.getX(), (int) event.getY());
		if (taken) invalidate();
		// Returning false on ACTION_DOWN tells Android not to send this view the rest of that
		// gesture, matching World's refusal when no actor took it.
		return taken;
	}
}
