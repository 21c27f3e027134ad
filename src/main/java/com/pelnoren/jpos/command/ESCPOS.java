package com.pelnoren.jpos.command;

/**
 * Builds ESC/POS commands. Each method returns the bytes of the command
 * its name spells (ESC_a = ESC 'a' n, GS_EXCLAMATION = GS '!' n, ...).
 */
public class ESCPOS {
	private static final byte DLE = 0x10;
	private static final byte EOT = 0x04;
	private static final byte ESC = 0x1B;
	private static final byte FS = 0x1C;
	private static final byte GS = 0x1D;

	public ESCPOS() {
	}

	private byte[] cmd(int... values) {
		byte[] bs = new byte[values.length];
		for (int i = 0; i < values.length; i++)
			bs[i] = (byte) values[i];
		return bs;
	}

	private byte[] join(byte[] head, byte[] data) {
		byte[] bs = new byte[head.length + data.length];
		System.arraycopy(head, 0, bs, 0, head.length);
		System.arraycopy(data, 0, bs, head.length, data.length);
		return bs;
	}

	/** Select justification: 0 left, 1 center, 2 right. */
	public byte[] ESC_a(int n) {
		return cmd(ESC, 'a', n);
	}

	/** Select print mode. */
	public byte[] ESC_EXCLAMATION(int n) {
		return cmd(ESC, '!', n);
	}

	/** Emphasized mode on (1) or off (0). */
	public byte[] ESC_E(int n) {
		return cmd(ESC, 'E', n);
	}

	/** Underline: 0 off, 1 one dot, 2 two dots. */
	public byte[] ESC_HYPHEN(int n) {
		return cmd(ESC, '-', n);
	}

	/** Select character size. */
	public byte[] GS_EXCLAMATION(int n) {
		return cmd(GS, '!', n);
	}

	/** Reverse printing on (1) or off (0). */
	public byte[] GS_B(int n) {
		return cmd(GS, 'B', n);
	}

	/** Barcode module width. */
	public byte[] GS_w(int n) {
		return cmd(GS, 'w', n);
	}

	/** Barcode height. */
	public byte[] GS_h(int n) {
		return cmd(GS, 'h', n);
	}

	/** Position of the human readable characters of a barcode. */
	public byte[] GS_H(int n) {
		return cmd(GS, 'H', n);
	}

	/** Print barcode of system m with len data bytes. */
	public byte[] GS_k(int m, int len, byte[] data) {
		return join(cmd(GS, 'k', m, len), data);
	}

	/** Print raster bit image. */
	public byte[] GS_v(int m, int xL, int xH, int yL, int yH, byte[] data) {
		return join(cmd(GS, 'v', '0', m, xL, xH, yL, yH), data);
	}

	/** Real-time status transmission of status n. */
	public byte[] DLE_EOT(int n) {
		return cmd(DLE, EOT, n);
	}

	/** Enable/disable Automatic Status Back. */
	public byte[] GS_a(int n) {
		return cmd(GS, 'a', n);
	}

	/** Generate pulse on drawer pin m. */
	public byte[] ESC_p(int m, int t1, int t2) {
		return cmd(ESC, 'p', m, t1, t2);
	}

	/** Print NV bit image n in mode m. */
	public byte[] FS_p(int n, int m) {
		return cmd(FS, 'p', n, m);
	}

	/** Select page mode. */
	public byte[] ESC_L() {
		return cmd(ESC, 'L');
	}

	/** Select standard mode. */
	public byte[] ESC_S() {
		return cmd(ESC, 'S');
	}

	/** Print direction in page mode. */
	public byte[] ESC_T(int n) {
		return cmd(ESC, 'T', n);
	}

	/** Horizontal and vertical motion units. */
	public byte[] GS_P(int x, int y) {
		return cmd(GS, 'P', x, y);
	}

	/** Print area in page mode. */
	public byte[] ESC_W(int n1, int n2, int n3, int n4, int n5, int n6, int n7, int n8) {
		return cmd(ESC, 'W', n1, n2, n3, n4, n5, n6, n7, n8);
	}

	/** Absolute horizontal print position. */
	public byte[] ESC_DOLLAR(int nL, int nH) {
		return cmd(ESC, '$', nL, nH);
	}

	/** Relative horizontal print position. */
	public byte[] ESC_BACKSLASH(int nL, int nH) {
		return cmd(ESC, '\\', nL, nH);
	}

	/** Absolute vertical print position in page mode. */
	public byte[] GS_DOLLAR(int nL, int nH) {
		return cmd(GS, '$', nL, nH);
	}

	/** Relative vertical print position in page mode. */
	public byte[] GS_BACKSLASH(int nL, int nH) {
		return cmd(GS, '\\', nL, nH);
	}

	/** MSR mode: the bits of n open the tracks (1 on, 0 off). */
	public byte[] FS_M(int n) {
		return cmd(FS, 'M', n);
	}

	/** MSR initialization: the reader makes ready to send card data. */
	public byte[] msrdataRequest() {
		return cmd(FS, 'I');
	}
}
