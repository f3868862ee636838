package com.rallabex.photoframe;

import android.graphics.Bitmap;
import android.graphics.Color;

public class ImageProcessor {

	/**
	 * Returns a mutable ARGB_8888 copy. Only pixels whose RGB is exactly 255,255,255 are
	 * rewritten, and their alpha is kept. Reads come from the original, so a write never feeds a
	 * later read.
	 */
	public static Bitmap increaseWhiteIntensity(Bitmap original) {
		int width = original.getWidth();
		int height = original.getHeight();

		// Create a new bitmap to store the modified image
		Bitmap modifiedBitmap = original.copy(Bitmap.Config.ARGB_8888, true);

		// Loop through each pixel in the bitmap
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				// Get the pixel color
				int pixel = original.getPixel(x, y);

				// Get the alpha, red, green, and blue components of the pixel
				int alpha = (pixel >> 24) & 0xFF;
				// Unpacks the 8-bit channels of the packed ARGB int. For example, 0x80FF4020 gives
				// alpha 0x80, red 0xFF, green 0x40 and blue 0x20.
				int red = (pixel >> 16) & 0xFF;
				int green = (pixel >> 8) & 0xFF;
				int blue = pixel & 0xFF;

				// Increase the intensity of white pixels
				if (red == 255 && green == 255 && blue == 255) {
					red = Math.min(red + 50, 255); // Adjust as needed
					green = Math.min(green + 50, 255); // Adjust as needed
					blue = Math.min(blue + 50, 255); // Adjust as needed

					// Set the modified pixel in the new bitmap
					modifiedBitmap.setPixel(x, y, (alpha << 24) | (red << 16) | (green << 8) | blue);
				}
			}
		}

		return modifiedBitmap;
	}

	/**
	 * Builds a new bitmap of the same size. Near-black pixels become fully transparent, and every
	 * other pixel is copied unchanged.
	 */
	public static Bitmap makeTransparent(Bitmap original) {
		int width = original.getWidth();
		int height = original.getHeight();

		// Create a new bitmap with ARGB_8888 config to support transparency
		Bitmap transparentBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

		// Read the pixel data from the original bitmap
		int[] pixels = new int[width * height];
		// The stride equals the width, so pixel (x, y) sits at index y * width + x.
		original.getPixels(pixels, 0, width, 0, 0, width, height);

		// Iterate through each pixel
		for (int i = 0; i < pixels.length; i++) {
			// Check if the pixel is close to black
			if (isBlack(pixels[i])) {
				// Set the pixel alpha to 0 (fully transparent)
				pixels[i] = Color.TRANSPARENT;
			}
		}

		// Write the modified pixel data to the new bitmap
		transparentBitmap.setPixels(pixels, 0, width, 0, 0, width, height);

		return transparentBitmap;
	}

	private static boolean isBlack(int color) {
		// Check if the color is close to black
		int threshold = 50; // Adjust this value based on your image
		// Each channel is compared strictly and alpha is ignored. (49, 10, 0) counts as black;
		// (50, 0, 0) does not.
		return Color.red(color) < threshold && Color.green(color) < threshold && Color.blue(color) < threshold;
	}
}
