/*
 * Latar is the world that lays out a polygon of lettered points and shows each of its angles.
 * prepare must run first: it creates the parallel arrays of points, lines, arcs and labels, places
 * the points on a circle, and draws everything. After points move, perbaiki sorts them by their
 * angle around the centroid and updateSudut redraws every edge, arc and angle label. updateSudut
 * also rebuilds the running total in sumSudut that the top label shows.
 */
package com.velterex.anglecalculator;

import com.velterex.greenfoot.Color;
import com.velterex.greenfoot.MainSudut;
import com.velterex.greenfoot.World;

public class Latar extends World {

	private int numpoints;                  // jumlah titik.
	private Titik[] titik;
	private Tulisan[] labelSudut;  // hasil hitung sudut yang akan dimunculkan di layar
	private Garis[] garis;    // membantu membuat gambar garis penghubung dari satu titik ke titik lainnya
	private Arcus[] arcus;                  // membantu membuat gambar garis lengkung busur
	private Tulisan labelTotal;             // jumlah semua sudut, di tengah atas
	/**
	 * The length of this string caps the point count, and each point is named by the letter at its
	 * index.
	 */
	private String abjad = "ABCDEFGHIJKLMN";

	private int sumSudut = 0;
	private double pusatx = 0;
	private double pusaty = 0;

	public Latar(int lebarLayar, int tinggiLayar ) {
		/*
		buat area dunia, dengan lebar dan tinggi yang
		ditetapkan di konstruktor.
		Parameter ketiga yaitu ukuran sel, kecil=satuan pixel layar nyata, besar=satuan big-pixel.
		Jika ditetapkan 1, maka satuan produk kodingan sebagaimana zoomnya.
		*/
		super(lebarLayar, tinggiLayar, 1, false); 

		// atur warna latar-belakang dunia.
		setColor( new Color( 20, 64, 67 ) );
	} 

	public void prepare( int nPoints ){
		this.numpoints = nPoints;

		// Fewer than three points, or more points than letters, leaves the world empty.
		if( nPoints < 3 || nPoints > abjad.length()  ) {
			return;
		}
		
		titik = new Titik[nPoints];
		labelSudut = new Tulisan[nPoints];
		garis = new Garis[nPoints];
		arcus = new Arcus[nPoints];
		
		// hitung akurasi sudut agar dibagi rata dari jumlah titik
		double tmpSudut = 359.0 / nPoints;
		// Spreads the points evenly around the circle. For example, 5 points give 359/5 = 71.8,
		// rounded to 72 degrees apart.
		int nilaiSudut = (int) Math.round( tmpSudut );
		int radius = 200;
		if( nPoints >= 8 ) {
			radius = 250;
		}
		
		// tambahkan secara berurutan, agar tidak tindih di atas objek lainnya. 
		for( int i=0; i<nPoints; i++ ) {
			// objek pembuat gambar sudut
			arcus[i] = new Arcus();
			addObject( arcus[i], 0, 0);
			garis[i] = new Garis();
			addObject( garis[i], 0, 0);
		}

		for( int i=0; i<nPoints; i++ ) {

			titik[i] = new Titik("" + abjad.charAt(i));
			// Screen y grows downward, so increasing i moves clockwise. With 4 points, i=1 sits at
			// 90 degrees, 200 pixels below the centre.
			addObject(titik[i], (int) ( getWidth() * 0.5 + radius * Math.cos( (i*nilaiSudut) *  Math.PI / 180 ) ),
					(int) ( getHeight() * 0.5 + radius * Math.sin( (i*nilaiSudut) *  Math.PI / 180 ) ));

			labelSudut[i] = new Tulisan();
			addObject(labelSudut[i], 0, 0);

		}

		labelTotal = new Tulisan();
		addObject(labelTotal, (int) ( getWidth() * 0.5 ), 60);

		hitungPusat();
		updateSudut();
	}


	public int getNumpoints(){
		return this.numpoints;
	}
	/**
	 * Sets the centroid as the plain average of all point coordinates.
	 */
	public void hitungPusat(){
		pusatx = 0;
		pusaty = 0;

		for( int i=0; i<numpoints; i++ ){
			pusatx = pusatx + titik[i].getX();
			pusaty = pusaty + titik[i].getY();
		}

		pusatx = pusatx / numpoints;
		pusaty = pusaty / numpoints;

	}
	/**
	 * Only the titik array is reordered. Lines, arcs and labels keep their indices and are moved
	 * by the updateSudut call at the end.
	 */
	public void perbaiki(){
		hitungPusat();

		Titik[] salinan = new Titik[ numpoints ];
		double[] sudut = new double[ numpoints ];
		int[] urutan = new int[ numpoints ];

		for( int i=0; i<numpoints; i++ ){
			double beda_x = titik[i].getX() - pusatx;
			double beda_y = titik[i].getY() - pusaty;

			sudut[i] = MainSudut.direction( 0, Math.atan2( beda_y, beda_x ) * 180 /  Math.PI );
			urutan[i] = i;
			salinan[i] = titik[i];
		}

		// An exchange sort that swaps urutan together with sudut, so each sorted angle keeps its
		// original point index.
		for( int i=0; i<numpoints; i++ ){
			for( int j=i+1; j<numpoints; j++ ){
				if( sudut[j] < sudut[i] ){
					double s = sudut[j];
					sudut[j] = sudut[i];
					sudut[i]=s;

					int tmp = urutan[j];
					urutan[j] = urutan[i];
					urutan[i] = tmp;
				}
			}
		}

		titik = new Titik[ numpoints ];

		for( int i=0; i<numpoints; i++ ){
			titik[i] = salinan[urutan[i]];

		}
		updateSudut();

	}
	private int bulat( double bilangan ) { return (int) Math.round(bilangan); }
	/**
	 * Averages the headings from point idx to each of the other numpoints-1 points.
	 */
	private double getRata2( int idx ){
		double jumlahSemua = 0;
		for( int i=0; i<numpoints; i++ ){
			if( idx == i ) continue;

			jumlahSemua += MainSudut.direction( 0, Math.atan2( (titik[i].getY() - titik[idx].getY() ),(titik[i].getX() - titik[idx].getX()) ) * 180 / Math.PI );
		}

		return jumlahSemua / (numpoints-1);
	}
	public void updateSudut(){
		sumSudut = 0;

		for( int i=0; i<numpoints; i++ ) {
			// Neighbours wrap around, so the last point links back to the first.
			int next = i+1;
			int prev = i-1;
			if( i == (numpoints-1) ) next = 0;
			if( i == 0 ) prev = numpoints - 1;

			double arah_sudut =  ( Math.atan2( (titik[next].getY() - titik[i].getY() ),(titik[next].getX() - titik[i].getX()) ) * 180 /  Math.PI );
			double panjang_garis =Math.sqrt( (titik[next].getX() - titik[i].getX())*(titik[next].getX() - titik[i].getX()) + (titik[next].getY() - titik[i].getY())*(titik[next].getY() - titik[i].getY()) );
			// The line image is as long as the edge, centred at the edge midpoint and rotated to
			// the edge heading, so it spans both points.
			garis[i].setGambar( (int) panjang_garis );
			garis[i].setLocation( (int) ( ( titik[next].getX() + titik[i].getX() ) * 0.5 ), (int) ( ( titik[next].getY() + titik[i].getY() ) * 0.5  ) );
			garis[i].setRotation( (int) arah_sudut );

			arcus[i].setLocation( titik[i].getX(), titik[i].getY() );

			//perhitungan sudut dalam dan luar
			// sudut keluar yaitu arah dari titik ini ke letak pusat.
			double sudutKeluar = Math.atan2( (pusaty - titik[i].getY()), (pusatx - titik[i].getX()) ) * 180 / Math.PI;
			double sudutAntara = Math.atan2( (titik[prev].getY() - titik[i].getY()), (titik[prev].getX() - titik[i].getX()) ) * 180 / Math.PI;

			// The signed angle is measured from the outgoing edge toward the previous point. If
			// the heading to the centroid differs by more, the value from MainSudut.maxDirection
			// is used instead.
			double selisihSudutAntara = MainSudut.direction( arah_sudut, sudutAntara );
			double selisihSudutKeluar = MainSudut.direction( arah_sudut, sudutKeluar );

			if( Math.abs(selisihSudutKeluar) > Math.abs(selisihSudutAntara) ) selisihSudutAntara = MainSudut.maxDirection( arah_sudut, sudutAntara );

			double arah_radian;
			// The label direction bisects the swept angle.
			arah_radian = ( (arah_sudut + 0.5 * selisihSudutAntara) * Math.PI ) / 180;

			// titik terakhir: koreksi selisih pembulatan agar total sesuai (n-2)*180
			if( i == numpoints - 1 ) {
				// For example, with 3 points, if the first two angles add to 119 and this one is
				// 62, then x is 1, so the angle becomes 61 and the total is 180.
				double x = sumSudut + Math.abs(selisihSudutAntara) - (numpoints-2)*180;
				if( Math.abs(x) <= 1  ) {
					if(selisihSudutAntara < 0) selisihSudutAntara = selisihSudutAntara + x;
					else selisihSudutAntara = selisihSudutAntara - x;
				}
				
			}

			// Places the label 70 pixels from the point along that bisector.
			int toX = bulat( ( titik[i].getX() + 70 * Math.cos( arah_radian ) ) );
			int toY = bulat( ( titik[i].getY() + 70 * Math.sin( arah_radian ) ) );

			arcus[i].setSudut( (int) arah_sudut, (int) selisihSudutAntara );
			labelSudut[i].setTulisan( "" + Math.abs( bulat( selisihSudutAntara )) );
			labelSudut[i].setLocation( toX, toY );

			// Adds the rounded absolute angle, matching the number shown in the label.
			sumSudut += Math.abs( bulat( selisihSudutAntara ) );

			showTotalSudut();
		}
	}

	public int getTotalSudut(){
		return bulat(sumSudut);
	}
	
	public String getError(){
		int selisih = getTotalSudut() - (numpoints-2)*180;
		
		// Only a total that exceeds (n-2)*180 by at least 1 is flagged. Totals below it give an
		// empty string.
		if( selisih < 1 ) { return ""; }
		else { return "Uncalculated"; }
	}
	
	public void showTotalSudut(){
		// trim drops the trailing space when there is no error, giving text such as "Total 540".
		labelTotal.setTulisan( ( "Total " + getTotalSudut() + " " + getError() ).trim() );
	}

}
