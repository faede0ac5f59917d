/*
 * A text actor whose picture is redrawn every time setTulisan is called, so the stored string and
 * what is shown stay in step.
 */
package com.velterex.anglecalculator;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.velterex.greenfoot.Actor;
import com.velterex.greenfoot.Color;
import com.velterex.greenfoot.GreenfootImage;

/**
 * A line of white text centred on its place.
 */
public class Tulisan extends Actor {
	private static final int UKURAN = 36;
	private String tulisan = "";

	public void setTulisan(String tulisan) {
		this.tulisan = tulisan;
		// Allows UKURAN pixels per character, e.g. "108" gets a 108 by 44 image; the extra 8
		// leaves room below the baseline drawn at y = UKURAN.
		GreenfootImage gambar = new GreenfootImage(UKURAN * tulisan.length(), UKURAN + 8);
		gambar.setColor(Color.WHITE);
		gambar.getPaint().setTextSize(UKURAN);
		gambar.getPaint().setTextAlign(Paint.Align.CENTER);
		new Canvas(gambar.getBitmap()).drawText(tulisan, gambar.getWidth() * 0.5f, UKURAN, gambar.getPaint());
		setImage(gambar);
	}

	public String getTulisan() {
		return tulisan;
	}
}
