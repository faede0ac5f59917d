/*
 * Garis is an actor that shows one edge of the polygon as a horizontal green line. The caller sets
 * its length with setGambar and then places and rotates it.
 */
package com.velterex.anglecalculator;

import com.velterex.greenfoot.Actor;
import com.velterex.greenfoot.Color;
import com.velterex.greenfoot.GreenfootImage;
import com.velterex.greenfoot.World;

public class Garis extends Actor{
	@Override
	public void act() {
	}

	@Override
	public void addedToWorld(World w) {
		setGambar(100);
	}

	public void setGambar(int panjang){
		// The image is 10 pixels tall, so the line is drawn at y 5. For example, panjang 100 gives
		// a line from x 0 to x 99.
		GreenfootImage gambar = new GreenfootImage( panjang, 10 );
		gambar.setColor(Color.GREEN);

		// tulis garis mendatar horisontal
		gambar.drawLine(
				0,
				(int)( gambar.getHeight() * 0.5),
				gambar.getWidth() - 1,
				(int)( gambar.getHeight() * 0.5 )
				);

		setImage(gambar);
	}
}
