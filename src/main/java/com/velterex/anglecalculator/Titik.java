/*
 * A draggable polygon vertex. Its constructor paints a white disc with its name in black. Its
 * touch handler moves it with the finger, asks the Latar world to recompute the angles on every
 * move, and asks it to tidy the outline when the finger lifts.
 */
package com.velterex.anglecalculator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.velterex.greenfoot.Actor;
import com.velterex.greenfoot.Color;
import com.velterex.greenfoot.GreenfootImage;

/**
 * A point of the polygon: a dot with its letter, which the finger drags.
 */
public class Titik extends Actor {

	public Titik(String nama) {
		GreenfootImage gambar = new GreenfootImage(56, 56);
		Canvas canvas = new Canvas(gambar.getBitmap());

		gambar.setColor(Color.WHITE);
		// Radius 27 about (28, 28) keeps the disc inside the 56-pixel image.
		canvas.drawCircle(28, 28, 27, gambar.getPaint());

		gambar.setColor(Color.BLACK);
		gambar.getPaint().setTextSize(32);
		gambar.getPaint().setTextAlign(Paint.Align.CENTER);
		canvas.drawText(nama, 28, 39, gambar.getPaint());
		setImage(gambar);
	}

	/**
	 * Moving the finger moves the point and the angles follow; letting go puts the points
	 * back in outline order.
	 */
	@Override
	public boolean touched(int aksi, int x, int y) {
		Latar latar = (Latar) getWorld();
		if (aksi == MotionEvent.ACTION_MOVE) {
			setLocation(x, y);
			latar.updateSudut();
		} else if (aksi == MotionEvent.ACTION_UP || aksi == MotionEvent.ACTION_CANCEL) {
			latar.perbaiki();
		}
		// Returning true for every action, ACTION_DOWN included, is what makes World pick this
		// point and send it the rest of the touch.
		return true;
	}
}
