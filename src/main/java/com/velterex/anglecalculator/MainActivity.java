/*
 * Builds the screen as a WorldView holding a Latar world, and rebuilds that world from scratch
 * whenever the "+" or "-" action is chosen. onCreate installs the view before calling tampilkan,
 * because tampilkan hands the new world to that view. The menu handler reads the current point
 * count back from the world on screen and asks for one more or one fewer.
 */
package com.velterex.anglecalculator;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;

import com.velterex.greenfoot.WorldView;

public class MainActivity extends Activity {
	static final int TAMBAH = 1;
	static final int KURANG = 2;

	private WorldView layar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		layar = new WorldView(this);
		setContentView(layar);
		tampilkan(5);
	}

	/**
	 * Shows a new world the size of the screen with nPoints points.
	 */
	private void tampilkan(int nPoints) {
		// Sized from the display metrics, which give the whole screen in pixels rather than the
		// view's measured size.
		DisplayMetrics layarPenuh = getResources().getDisplayMetrics();
		Latar latar = new Latar(layarPenuh.widthPixels, layarPenuh.heightPixels);
		latar.prepare(nPoints);
		layar.setWorld(latar);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, TAMBAH, Menu.NONE, "+").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		menu.add(Menu.NONE, KURANG, Menu.NONE, "-").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The count comes from the world now shown, so choosing "+" with five points builds a
		// brand-new six-point world.
		int numpoints = ((Latar) layar.getWorld()).getNumpoints();
		if (item.getItemId() == TAMBAH) tampilkan(numpoints + 1);
		else if (item.getItemId() == KURANG) tampilkan(numpoints - 1);
		else return super.onOptionsItemSelected(item);
		return true;
	}
}
