/*
 * Displays the image file named by the "uri" extra full-screen, downsampled by powers of two so it
 * stays near screen size.
 */
package com.rallabex.photoframe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

public class SeeImage extends Activity {

	String uriInString;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zoom);
		Intent i = getIntent();

		Bundle extras = i.getExtras();
		Bitmap bitmap;
		BitmapFactory.Options options = new BitmapFactory.Options();

		options.inSampleSize = 1;

		uriInString = extras.getString("uri");

		// The extra must be a URI string with a file path; only its path part is decoded.
		String path = Uri.parse(uriInString).getPath();
		// The bounds first: a large camera photo is halved while it stays at least screen size,
		// a small picture is decoded whole.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int screen = Math.max(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
		// Example: a 4000×3000 photo on a 1920-pixel screen: 4000 / 2 = 2000 ≥ 1920 gives a sample
		// size of 2; 4000 / 4 = 1000 is below 1920, so decoding yields 2000×1500.
		while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= screen) {
			options.inSampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		bitmap = BitmapFactory.decodeFile(path, options);

		ImageView img = (ImageView) findViewById(R.id.iv);

		img.setImageBitmap(bitmap);
	}

}
