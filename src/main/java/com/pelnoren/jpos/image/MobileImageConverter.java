package com.pelnoren.jpos.image;

/**
 * Turns a pixel array (pixels[x][y], luminance 0..255) into a 1 bit image:
 * rows from the top, 8 pixels a byte with the leftmost pixel in the high bit,
 * 1 for a pixel darker than the threshold. The size of the last image is
 * kept in bytes of width and dots of height.
 */
public class MobileImageConverter {
	private int byteWidth;
	private int height;

	public MobileImageConverter() {
	}

	public int getByteWidth(int width) {
		return (width + 7) / 8;
	}

	public byte[] convertBitImage(int[][] pixels, int threshold) {
		int width = pixels.length;
		height = width > 0 ? pixels[0].length : 0;
		byteWidth = getByteWidth(width);
		byte[] data = new byte[byteWidth * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				if (pixels[x][y] < threshold)
					data[y * byteWidth + x / 8] |= (byte) (0x80 >> (x % 8));
			}
		}
		return data;
	}

	public int getxL() {
		return byteWidth % 256;
	}

	public int getxH() {
		return byteWidth / 256;
	}

	public int getyL() {
		return height % 256;
	}

	public int getyH() {
		return height / 256;
	}
}
