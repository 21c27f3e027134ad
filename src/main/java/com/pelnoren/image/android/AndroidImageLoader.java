package com.pelnoren.image.android;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

/**
 * Loads an image and gives its pixels as luminance (0 black .. 255 white),
 * indexed pixels[x][y]. Transparent pixels count as white paper.
 */
public class AndroidImageLoader {
	private static final int THRESHOLD = 128;

	public AndroidImageLoader() {
	}

	/**
	 * @param path image file
	 * @return the pixels, null when the file cannot be read as an image
	 */
	public int[][] imageLoad(String path) {
		Bitmap bitmap = BitmapFactory.decodeFile(path);
		if (bitmap == null)
			return null;
		return getByteArray(bitmap);
	}

	public int[][] getByteArray(Bitmap bitmap) {
		if (bitmap == null)
			return null;
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[][] pixels = new int[width][height];
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				int c = bitmap.getPixel(x, y);
				int lum = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
				int a = Color.alpha(c);
				pixels[x][y] = (lum * a + 255 * (255 - a)) / 255;
			}
		}
		return pixels;
	}

	/**
	 * @return luminance below which a pixel prints dark
	 */
	public int getThresHoldValue() {
		return THRESHOLD;
	}
}
