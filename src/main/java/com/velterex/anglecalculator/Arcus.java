/*
 * Arcus is an actor that shows an angle as an orange arc outline. setSudut redraws its 200x200
 * image for a given start heading and sweep, and adding it to a world starts it with a zero sweep,
 * so nothing is drawn yet.
 */
package com.velterex.anglecalculator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.velterex.greenfoot.Actor;
import com.velterex.greenfoot.Color;
import com.velterex.greenfoot.GreenfootImage;
import com.velterex.greenfoot.World;

public class Arcus extends Actor {
	
	public Arcus(){
		
	}
	@Override
	public void act() {
	}

	@Override
	public void addedToWorld(World w) {
		setSudut(0,0);
	}

	public void setSudut(int titik, int sudut){
		GreenfootImage gambar = new GreenfootImage(200, 200);
		gambar.setColor(Color.ORANGE);
		// Stroke style makes drawArc trace only the curve, with no filled area.
		gambar.getPaint().setStyle(Paint.Style.STROKE);
		
		Canvas canvas = new Canvas(gambar.getBitmap());
		// The oval is inset one pixel from each edge so the stroke is not clipped at the bitmap
		// border.
		RectF oval = new RectF(1,1,gambar.getWidth()-2,gambar.getHeight()-2);

		// Both angles are in degrees. Passing false for useCenter leaves out the two radius lines
		// to the centre.
		canvas.drawArc(oval,
				titik,
				sudut,
				false,
				gambar.getPaint()
				);
		setImage(gambar);
	}
}
