package com.pelnoren.jpos.printer;

import android.graphics.Bitmap;

import com.pelnoren.jpos.command.CPCL;
import com.pelnoren.jpos.image.ImageLoader;
import com.pelnoren.jpos.image.MobileImageConverter;
import com.pelnoren.jpos.request.BlockingReadStatus;
import com.pelnoren.jpos.request.RequestQueue;
import com.pelnoren.jpos.request.TimeOutChecker;
import com.pelnoren.port.android.DeviceConnection;
import com.pelnoren.port.android.USBPortConnection;
import com.pelnoren.port.android.WiFiPortConnection;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class CPCLPrinter extends CPCL {
	private static final String defaultCharset = "ISO-8859-1";
	private int statusVal;
	private String charSet;
	private RequestQueue requestQueue;
	private DeviceConnection connection;

	/**
	 * Without a connection, requests go to the shared RequestQueue singleton.
	 */
	public CPCLPrinter() {
		this(defaultCharset);
	}

	public CPCLPrinter(String charSet) {
		this.charSet = charSet;
		requestQueue = RequestQueue.getInstance();
	}

	public CPCLPrinter(DeviceConnection deviceConnection) {
		this(defaultCharset, deviceConnection);
	}

	public CPCLPrinter(String charSet, DeviceConnection deviceConnection) {
		this.charSet = charSet;
		this.requestQueue = deviceConnection.getQueue();
		this.connection = deviceConnection;
	}

	private int readByteData(byte[] arrayByte) throws IOException,
			InterruptedException {
		// With no connection, a blocking status read is used. Connections other than Wi-Fi or USB
		// report -1.
		if (connection == null) {
			return new BlockingReadStatus().readData(arrayByte);
		} else {
			if (connection instanceof WiFiPortConnection) {
				return connection.readData(arrayByte);
			} else if (connection instanceof USBPortConnection) {
				return connection.readData(arrayByte);
			} else {
				return -1;
			}
		}
	}
	
	public void write(byte[] data) {
		requestQueue.addRequest(data, true);
	}
	
	@Override
	public void printForm() throws UnsupportedEncodingException {
		super.printForm();
		// Encodes the command buffer with charSet and then clears it, so the next form starts
		// empty.
		this.requestQueue.addRequest(this.getBuffer().toString().getBytes(
				this.charSet));
		this.clearBuffer();
	}

	/**
	 * @param sec	timeout passed to the checker when no connection is set
	 * @return	成功:0	失败:-1
	 */
	public int printerCheck(int sec) {
		// Sends the ESC 'f' status request, then waits 100 ms before reading the reply.
		byte[] arrayByte = new byte[8];
		byte[] buffer = { 0x1B, 'f' };
		this.requestQueue.addRequest(buffer);

		try {
			Thread.sleep(100);

			Thread mThread = null;
			// The timeout checker runs only when there is no connection. It is interrupted once
			// the read returns.
			if (connection == null) {
				mThread = new Thread(new TimeOutChecker(buffer, sec));
				mThread.start();
			}

			int result = readByteData(arrayByte);
			
			if (mThread != null && mThread.isAlive()) {
				mThread.interrupt();
			}

			// Keeps the low 4 bits of the last byte read. If nothing was read, statusVal keeps its
			// old value and 0 is still returned.
			if (result > 0) {
				this.statusVal = arrayByte[result - 1] & 0xF;
			}
		} catch (Exception ex) {
			return -1;
		}

		return 0;
	}

	/**
	 * @return	成功:0	失败:-1
	 */
	public int printerCheck() {
		return this.printerCheck(5000);
	}

	/**
	 * @return	-1 on exception or a failed read, 0 when no status bits are set, otherwise 2, 4,
	 *			8 or 16
	 */
	public int printerResults() {
		byte[] arrayByte = new byte[8];
		byte[] buffer = { 0x1B, 'f' };
		this.requestQueue.addRequest(buffer);

		try {
			// Seeding 0x0F keeps the loop going when a read leaves byte 0 untouched. With no
			// exception or failed read, it polls every 500 ms until bit 0 clears while another bit
			// is set, or all bits are 0. A failed read returns -1.
			for (arrayByte[0] = 0x0F;;) {
				Thread.sleep(500);
				if (this.readByteData(arrayByte) < 0) {
					return -1;
				}
				this.statusVal = arrayByte[0] & 0xF;

				if ((this.statusVal & 1) <= 0 && (this.statusVal & 0xE) > 0) {
					// Precedence: bit 8 wins, then 4 together with 2, then 2. Status 0x6 returns
					// 4, but 0x4 alone returns 16.
					if ((this.statusVal & 8) > 0) {
						return 8;
					}
					if ((this.statusVal & 4) > 0 && (this.statusVal & 2) > 0) {
						return 4;
					}
					if ((this.statusVal & 2) > 0) {
						return 2;
					}
					return 16;
				}
				if ((this.statusVal & 0xF) == 0) {
					return 0;
				}
			}
		} catch (Exception ex) {
			return -1;
		}
	}

	/**
	 * @return	返回状态信息
	 */
	public int status() {
		return this.statusVal;
	}

	/**
	 * @param imageFile	BMP路径
	 * @param sizeW		放大的倍数
	 * @param sizeH		放大的倍数
	 * @return	成功:0	失败:-1
	 * @throws IOException
	 */
	public int printBitmap(String imageFile, int sizeW, int sizeH)
			throws IOException {
		ImageLoader ldImage = new ImageLoader();
		MobileImageConverter bitImage = new MobileImageConverter();

		int[][] pixels = ldImage.imageLoad(imageFile);
		if (pixels == null)
			return -1;

		int threshold = ldImage.getThresHoldValue();
		byte[] data = bitImage.convertBitImage(pixels, threshold);
		// The first pixel index is the width and the second is the height. An image with no
		// columns throws here.
		this.printGraphicC(bitImage.getByteWidth(pixels.length),
				pixels[0].length, sizeW, sizeH, data);

		return 0;
	}
	
	/**
	 * @param bMap		BMP位图
	 * @param sizeW		放大的倍数
	 * @param sizeH		放大的倍数
	 * @throws IOException
	 */
	public void printBitmap(Bitmap bMap, int sizeW, int sizeH)
			throws IOException{
		ImageLoader ldImage = new ImageLoader();
		MobileImageConverter bitImage = new MobileImageConverter();
		
		int[][] pixels = ldImage.getByteArray(bMap);
		
		int threshold = ldImage.getThresHoldValue();
		byte[] data = bitImage.convertBitImage(pixels, threshold);

		this.printGraphic(bitImage.getByteWidth(pixels.length),
				pixels[0].length, sizeW, sizeH, data);
	}
	
	/**
	 * @deprecated 已被弃用
	 * @throws UnsupportedEncodingException
	 */
	@Deprecated
	public void sendPrinter() throws UnsupportedEncodingException {
	}

	protected void printGraphicC(int byteWidth, int height, int xrate,
			int yrate, byte[] data) throws UnsupportedEncodingException {
		super.printGraphicC(byteWidth, height, xrate, yrate);
		// Header, raster data, then CRLF must be queued in this order.
		this.requestQueue.addRequest(this.getBuffer().toString().getBytes(
				this.charSet));
		this.requestQueue.addRequest(data);
		this.requestQueue.addRequest("\r\n".getBytes());
		this.clearBuffer();
	}
}
