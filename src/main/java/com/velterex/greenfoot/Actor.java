/*
 * Base class for what a World holds. World.addObject sets the package-private world field and the
 * position, and World.paint and World.touch read x, y, rotation and image directly, so an actor
 * with no image is neither drawn nor touchable.
 */
package com.velterex.greenfoot;

/**
 * Something in a World: a picture centred on (x, y) and turned by its rotation.
 */
public abstract class Actor {
	int x;
	int y;
	int rotation;
	GreenfootImage image;
	World world;

	public void act() {
	}

	/**
	 * Called once the world has placed this actor.
	 */
	public void addedToWorld(World world) {
	}

	/**
	 * A touch on this actor's picture: MotionEvent's action and the place.
	 * An actor that answers true to ACTION_DOWN gets the touch's moves and its end.
	 */
	public boolean touched(int action, int x, int y) {
		return false;
	}

	public void setImage(GreenfootImage image) {
		this.image = image;
	}

	/**
	 * Only stores the place; the screen changes once the view is invalidated, which WorldView does
	 * after a taken touch.
	 */
	public void setLocation(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	/**
	 * Degrees, clockwise.
	 */
	public void setRotation(int rotation) {
		this.rotation = rotation;
	}

	public World getWorld() {
		return world;
	}
}
