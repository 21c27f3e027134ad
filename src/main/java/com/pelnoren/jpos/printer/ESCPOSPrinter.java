package com.pelnoren.jpos.printer;

import android.graphics.Bitmap;
import android.util.Log;

import com.pelnoren.jpos.command.ESCPOS;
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

/**
 * <P>This class provides the function of encoding command (ESC / POS) to control a printer.<P>
 * <P><B>Class Operation Sequence:</B></P>
 * <B><P>ESCPOSPrinter =></B>
 * ESCPOSPrinter() => printText() [Multiple calls] => sendByte() or receiveByte() 
 * [Suspend Printer] => Run all command.<br>
 * 
 * <B><P>ESCPOSPrinter(DeviceConnection connection) =></B>
 * ESCPOSPrinter() => printText() [Multiple calls] => sendByte() or receiveByte()<br>
 * 			
 */
public class ESCPOSPrinter {
	
	private static final String defaultCharset = "ISO-8859-1";

	protected ESCPOS escpos;
	protected RequestQueue requestQueue;
	private DeviceConnection connection;
	private OLEPOSCommand olepos;
	private static final String TAG = "ICR_DEBUG";
	private boolean asbMode;
	@SuppressWarnings("unused")
	private int statusVal;
	private final byte[] LF = { (byte) 0x0A };
	private final int sts_drawer_close = 0x04;
	@SuppressWarnings("unused")
	private final int sts_cover_open = 0x04;
	private final int sts_paper_near = 0x0C;
	@SuppressWarnings("unused")
	private final int sts_paper_end = 0x60;
	private String charSet;

	/**
	 * Default constructor 
	 */
	public ESCPOSPrinter(){
		this(defaultCharset);
	}
	
	/**
	 * Construct an object with a charset setting<br>
	 * 
	 * @param charset Charset of ESC printer. What kind of encoding charset that printing command and data to a ESC printer.<br>
	 */
	public ESCPOSPrinter(String charset) {
		this.charSet = charset;
		this.escpos = new ESCPOS();
		// Without a connection, the shared RequestQueue singleton is used and reads go through
		// BlockingReadStatus.
		this.requestQueue = RequestQueue.getInstance();
		this.olepos = new OLEPOSCommand(charSet, this.requestQueue);
		setUTF8Mode(charSet);
	}

	/**
	 * Constructor for PrintService.<BR>
	 * 
	 * @param connection Connection to the printer. Its request queue is used for sending.<br>
	 */
	public ESCPOSPrinter(DeviceConnection connection) {
		this(defaultCharset, connection);
	}
	
	/**
	 * Constructor for PrintService.<BR>
	 * 
	 * @param charset Charset of ESC printer.<br>
	 * @param connection Connection to the printer. Its request queue is used for sending.<br>
	 */
	public ESCPOSPrinter(String charset, DeviceConnection connection) {
		this.charSet = charset;
		this.escpos = new ESCPOS();
		// With a connection, requests go to that connection's own queue.
		this.requestQueue = connection.getQueue();
		this.connection = connection;
		this.olepos = new OLEPOSCommand(charSet, this.requestQueue);
		setUTF8Mode(charSet);
	}

	/**
	 * A null connection reads through BlockingReadStatus, and WiFi and USB connections read
	 * directly. Any other connection type returns -1, which every caller treats as a read failure.
	 */
	private int readByteData(byte[] buffer) throws IOException, InterruptedException {
		if (this.connection == null) {
			return new BlockingReadStatus().readData(buffer);
		}
		if (this.connection instanceof WiFiPortConnection) {
			return this.connection.readData(buffer);
		}
		if (this.connection instanceof USBPortConnection) {
			return this.connection.readData(buffer);
		}
		return -1;
	}

	private void setUTF8Mode(String charSet) {
		// The third byte is 1 only for "UTF-8", ignoring case, and 0 otherwise. Every constructor
		// and setCharSet send it, so the printer mode follows the charset used by getBytes.
		byte[] b = { 0x1B, 0x58, 0x00 };
		if (charSet.equalsIgnoreCase("UTF-8")) {
			b[2] = 0x01;
		}
		this.requestQueue.addRequest(b);
	}

	public void setCharSet(String charSet) {
		this.charSet = charSet;
		setUTF8Mode(charSet);
	}

	/**
	 * Print a line.<BR>
	 * 
	 * @param data Data of string.
	 */
	public void printNormal(String data) throws UnsupportedEncodingException {
		this.olepos.parseJposCMD(data);
	}

	public void printString(String data) throws UnsupportedEncodingException {
		this.requestQueue.addRequest(data.getBytes(charSet));
	}

	public void sendByte(byte[] sendBytes) {
		this.requestQueue.addRequest(sendBytes, false);
	}

	public int receiveByte(byte[] receivedBuffer) throws IOException, InterruptedException {
		return readByteData(receivedBuffer);
	}

	/**
	 * Print a line.<BR>
	 * 
	 * @param text Data to print.
	 * @param align Align of line.
	 * @param attribute Attribute of line.
	 * @param textSize Size of character in line.
	 */
	public void printText(String text, int align, int attribute, int textSize) throws UnsupportedEncodingException {

		// Set alignment mode.
		this.requestQueue.addRequest(this.escpos.ESC_a(align));
		// Set character size.
		this.requestQueue.addRequest(this.escpos.GS_EXCLAMATION(textSize));
		// Set character attribute mode.
		if ((attribute & 1) > 0)
			this.requestQueue.addRequest(this.escpos.ESC_EXCLAMATION(1));
		// Set character emphasized print mode.
		if ((attribute & 8) > 0)
			this.requestQueue.addRequest(this.escpos.ESC_E(1));
		// Set reverse print mode.
		if ((attribute & 16) > 0)
			this.requestQueue.addRequest(this.escpos.GS_B(1));
		// Set double underline print mode.
		if ((attribute & 256) > 0)
			this.requestQueue.addRequest(this.escpos.ESC_HYPHEN(2));
		// Set underline print mode.
		else if ((attribute & 128) > 0)
			this.requestQueue.addRequest(this.escpos.ESC_HYPHEN(1));
		// Add data.
		this.requestQueue.addRequest(text.getBytes(charSet));
		// Reset character attribute mode.
		this.requestQueue.addRequest(this.escpos.ESC_EXCLAMATION(0));
		// Reset character emphasized print mode.
		this.requestQueue.addRequest(this.escpos.ESC_E(0));
		// Reset reverse print mode.
		this.requestQueue.addRequest(this.escpos.GS_B(0));
		// Reset underline print mode.
		this.requestQueue.addRequest(this.escpos.ESC_HYPHEN(0));
		// Reset alignment mode.
		this.requestQueue.addRequest(this.escpos.ESC_a(0));
	}

	/**
	 * Print an image.<br>
	 * @param imgName Pathname of image.
	 * @param align Print position of an image.
	 */
	public int printBitmap(String imgName, int align) throws IOException {
		return printBitmap(imgName, align, 0, 0);
	}

	/**
	 * Print an image.<br>
	 * @param imgName Pathname of image.
	 * @param align Print position of an image.
	 * @param widthInWidthMode Raster bit image mode.<br>
	 */
	public int printBitmap(String imgName, int align, int widthInWidthMode) throws IOException {
		return printBitmap(imgName, align, widthInWidthMode, 0);
	}

	private int printBitmap(String imgName, int align, int widthInWidthMode, int color) throws IOException {
		ImageLoader imgLoader = new ImageLoader();
		int[][] image = imgLoader.imageLoad(imgName);
		// When the image cannot be loaded, -1 is returned and nothing is queued.
		if (image != null) {
			MobileImageConverter converter = new MobileImageConverter();
			byte[] imgData = converter.convertBitImage(image,
					imgLoader.getThresHoldValue());
			// Set alignment mode.
			this.requestQueue.addRequest(this.escpos.ESC_a(align));
			// Set print mode and add data.
			this.requestQueue.addRequest(this.escpos.GS_v(widthInWidthMode,
					converter.getxL(), converter.getxH(), converter.getyL(),
					converter.getyH(), imgData));
			// Reset alignment mode.
			this.requestQueue.addRequest(this.escpos.ESC_a(0));
			
			return 0;
		}
		else
			return -1;
	}

	/**
	 * Print an image.<br>
	 * @param bmp Bitmap object to print.
	 * @param align Print position of an image.
	 * @throws IOException 
	 */
	public int printBitmap(Bitmap bmp, int align) throws IOException {
		return printBitmap(bmp, align, 0);
	}

	/**
	 * Print an image.<br>
	 * @param bmp Bitmap object to print.
	 * @param align Print position of an image.
	 * @param widthInWidthMode Raster bit image mode.<br>
	 * @throws IOException 
	 */
	public int printBitmap(Bitmap bmp, int align, int widthInWidthMode) throws IOException {
		ImageLoader imgLoader = new ImageLoader();
		MobileImageConverter converter = new MobileImageConverter();
		int[][] image = null;
		image = imgLoader.getByteArray(bmp);
		// When the bitmap cannot be converted, -1 is returned and nothing is queued.
		if (image != null) {
			byte[] imgData = converter.convertBitImage(image,
					imgLoader.getThresHoldValue());
			// Set alignment mode.
			this.requestQueue.addRequest(this.escpos.ESC_a(align));
			// Set print mode and add data.
			this.requestQueue.addRequest(this.escpos.GS_v(widthInWidthMode,
					converter.getxL(), converter.getxH(), converter.getyL(),
					converter.getyH(), imgData));
			// Reset alignment mode.
			this.requestQueue.addRequest(this.escpos.ESC_a(0));
			return 0;
		}
		else
			return -1;
	}

	/**
	 * Print barcode.<br>
	 * If the barcode has a Code Set, {n} must be added and n specifies the character Code Set.
	 * </br>
	 * Parameters of printBarcode are defined in Constants class.</br>
	 * 
	 * @param data Data to print.
	 * @param symbology Barcode system.
	 * @param height Barcode height.
	 * @param width Barcode width.
	 * @param alignment Barcode alignment.
	 * @param textPosition Text position form barcode.
	 */
	public void printBarCode(String data,int symbology, int height, int width, int alignment,
			int textPosition)  throws UnsupportedEncodingException {
		byte[] barcodeDataBytes;
		int symbologyNo = getBarCodeSymbol(symbology);

		// 73 = CODE128
		if (symbologyNo == 73)
			barcodeDataBytes = parseCode128(data);
		else
			barcodeDataBytes = data.getBytes(charSet);
		
		// Set alignment.
		this.requestQueue.addRequest(this.escpos.ESC_a(alignment));
		// Set barcode width.
		this.requestQueue.addRequest(this.escpos.GS_w(width));
		// Set barcode height.
		this.requestQueue.addRequest(this.escpos.GS_h(height));
		// Set text position.
		this.requestQueue.addRequest(this.escpos.GS_H(textPosition));
		// Set barcode symbology and add barcode data.
		this.requestQueue.addRequest(this.escpos.GS_k(symbologyNo,
				barcodeDataBytes.length, barcodeDataBytes));
		// Reset alignment.
		this.requestQueue.addRequest(this.escpos.ESC_a(0));
	}

	/**
	 * Paper feed.
	 * 
	 * @param lines Number of lines.
	 */
	public void lineFeed(int lines) {
		// Zero or a negative count queues nothing.
		for (int index = 0; index < lines; index++) {
			this.requestQueue.addRequest(LF);
		}
	}

	private int printerCheck(int timeout) {
		// Status is not polled while ASB is on, and -1 is returned without sending anything.
		if (asbMode) {
			return -1;
		} else {
			byte[] status = new byte[1];
			this.requestQueue.addRequest(escpos.DLE_EOT(0x05), false);
			int res = 0;
			try {
				// The 200 ms pause gives the reply time to arrive before the read.
				Thread.sleep(200);
				Thread timeChecker = null;
				if (this.connection == null) {
					timeChecker = new Thread(new TimeOutChecker(
							escpos.DLE_EOT(0x05), timeout));
					timeChecker.start();
				}

				res = readByteData(status);

				// notify the time check thread of read data done.
				if (timeChecker != null && timeChecker.isAlive())
					timeChecker.interrupt();
			} catch (Exception e) {
				// Any exception, including interruption, is reported like a missing printer.
				return -1;
			}

			if (res < 0) {
				return -1;
			} else {
				// The status byte is kept for status().
				this.statusVal = status[0];
			}

			return 0;
		}
	}

	/**
	 * Check printer status.<br>
	 * The timeout value is 5 seconds.<br>
	 * 
	 * @return 0 : there is a printer<br>
	 *         -1 : A printer does not exist<br>
	 */
	public int printerCheck() {
		return printerCheck(5000);
	}

	public int status() {
		return this.statusVal;
	}

	public void printNVBitmap(int imgID) {
		requestQueue.addRequest(escpos.FS_p(imgID, 0));
	}
	
	public void printNVBitmap(int imgID, int scale) {
		requestQueue.addRequest(escpos.FS_p(imgID, scale));
	}
	
	public void printPDF417(String data, int length, int size, int col, int alignment) throws UnsupportedEncodingException {
		byte[] size_cmd = { 0x1D, 0x28, 0x6B, 3, 0, 0x30, 0x43, (byte)size};
		byte[] col_cmd = { 0x1D, 0x28, 0x6B, 3, 0, 0x30, 0x41, (byte)col};
		byte[] group_cmd = { 0x1D, 0x28, 0x6B, 0, 0, 0x30, 0x50, 0x30 };
		byte[] store_cmd = { 0x1D, 0x28, 0x6B, 3, 0, 0x30, 0x51, 0x30 };

		// PDF 417 mode
		if (length == 0)
			length = data.length();
		// Whatever length is passed, it always ends up as the encoded byte count of data.
		if (data.getBytes(charSet).length != length) {
			length = data.getBytes(charSet).length;
		}
		// pL/pH count the three bytes 0x30 0x50 0x30 after them plus the data. Example: 300 data
		// bytes give 303, so a = 47 and b = 1.
		length += 3;
		int a = length % (1 << 8);
		int b = length / (1 << 8);

		group_cmd[3] = (byte) (a);
		group_cmd[4] = (byte) (b);

		this.requestQueue.addRequest(this.escpos.ESC_a(alignment));
		// Set barcode size.
		this.requestQueue.addRequest(size_cmd);
		// Set number of column.
		this.requestQueue.addRequest(col_cmd);
		// Add data.
		this.requestQueue.addRequest(group_cmd);

		this.requestQueue.addRequest(data.getBytes(charSet));

		// Print PDF417 data.
		this.requestQueue.addRequest(store_cmd);
		this.requestQueue.addRequest(this.escpos.ESC_a(0));
	}

	/*
	 * @param data : QR Code Data
	 * @param length : QR Code Data length
	 * @param size : The size of QR Code
	 * @param ecc : Error Tolerance level(L, M, Q, H)
	 * @param alignment : align of QR Code
	 */
	public void printQRCode(String data, int length, int size, int ecc, int alignment)throws UnsupportedEncodingException {
		byte[] size_cmd = {0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x43, 0x00};
		byte[] recover_cmd = {0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x45, 0x30};
		byte[] store_cmd = {0x1D, 0x28, 0x6B, 0x00, 0x00, 0x31, 0x50, 0x30};
		byte[] print_cmd = {0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x51, 0x30};

		if (length == 0) {
			length = data.length();
		}
		// As in printPDF417, the length argument is always replaced by the encoded byte count.
		if (data.getBytes(charSet).length != length) {
			length = data.getBytes(charSet).length;
		}

		size_cmd[7] = (byte) size;
		// ecc is added to 0x30. Example: ecc 1 gives 0x31.
		recover_cmd[7] = (byte) (recover_cmd[7] + ecc);

		// pL/pH cover 0x31 0x50 0x30 plus the data. Example: 20 data bytes give 23, so a = 23 and
		// b = 0.
		length += 3;
		int a = length % (1 << 8);
		int b = length / (1 << 8);

		store_cmd[3] = (byte) (a);
		store_cmd[4] = (byte) (b);

		requestQueue.addRequest(this.escpos.ESC_a(alignment));
		requestQueue.addRequest(size_cmd);
		requestQueue.addRequest(recover_cmd);
		requestQueue.addRequest(store_cmd);
		requestQueue.addRequest(data.getBytes(charSet));
		requestQueue.addRequest(print_cmd);
		requestQueue.addRequest(this.escpos.ESC_a(0));
	}

	public void printQRCode(String data, int length, int model, int size, int ecc, int alignment)throws UnsupportedEncodingException {
		byte[] model_cmd = {0x1D, 0x28, 0x6B, 0x04, 0x00, 0x31, 0x41, 0x00, 0x00};
		byte[] size_cmd = {0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x43, 0x00};
		byte[] recover_cmd = {0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x45, 0x30};
		byte[] store_cmd = {0x1D, 0x28, 0x6B, 0x00, 0x00, 0x31, 0x50, 0x30};
		byte[] print_cmd = {0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x51, 0x30};

		// The model number is added to 0x30 in byte 7 and byte 8 is 0. Example: 2 gives 0x32
		// then 0.
		model_cmd[7] = (byte) (0x30 + model);
		model_cmd[8] = 0;

		if (length == 0) {
			length = data.length();
		}
		if (data.getBytes(charSet).length != length) {
			length = data.getBytes(charSet).length;
		}

		size_cmd[7] = (byte) size;
		recover_cmd[7] = (byte)(recover_cmd[7] + ecc);

		length += 3;
		int a = length % (1 << 8);
		int b = length / (1 << 8);

		store_cmd[3] = (byte) (a);
		store_cmd[4] = (byte) (b);

		requestQueue.addRequest(this.escpos.ESC_a(alignment));
		requestQueue.addRequest(model_cmd);
		requestQueue.addRequest(size_cmd);
		requestQueue.addRequest(recover_cmd);
		requestQueue.addRequest(store_cmd);
		requestQueue.addRequest(data.getBytes(charSet));
		requestQueue.addRequest(print_cmd);
		requestQueue.addRequest(this.escpos.ESC_a(0));
	}
	
	public boolean isASBMode(){
		return asbMode;
	}
	
	/**
	 * Set automatic status back(ASB) mode.<br>
	 * This method makes the ASB mode of printer ON.<br>
	 * 
	 * @return 0 : Success to change ASB mode<br>
	 *         -1 : Fail to change ASB mode<br>
	 */
	public int asbOn(){
		// Returns -1 and queues nothing if already on. The flag tracks what was sent, not a reply
		// from the printer.
		if(!asbMode){
			requestQueue.addRequest(escpos.GS_a(0x0F), false);
			asbMode = true;
			return 0;
		}
		else
			return -1;
	}

	/**
	 * Set automatic status back(ASB) mode.<br>
	 * This method makes the ASB mode of printer OFF.<br>
	 * 
	 * @return 0 : Success to change ASB mode<br>
	 *         -1 : Fail to change ASB mode<br>
	 */
	public int asbOff(){
		if(asbMode){
			requestQueue.addRequest(escpos.GS_a(0x00), false);
			asbMode = false;
			return 0;
		}
		else
			return -1;
	}
	
	/**
	 * Check printer status.<br>
	 * 
	 * @return 0 : printer is normal<br>
	 * 		   16 : Printer cover is open.<br>
	 *         32 : Paper is not present.<br>
	 *         4 : Paper is near end.<br>
	 *         -1 : failed to read status data or ASB mode is on<br>
	 * 
	 */
	public int printerSts() throws IOException, InterruptedException  {
		byte[] rtBuf = new byte[1];
		byte[] rtBuf_paper = new byte[1];
		/* ASB mode is off */
		if(!asbMode){
			/* Get printer's cover status */
			this.requestQueue.addRequest(escpos.DLE_EOT(0x02),false);
			if (readByteData(rtBuf) < 0) {
				return -1;					/* Read buffer error */
			}
			
			/* Get whether paper is present or not */
			this.requestQueue.addRequest(escpos.DLE_EOT(0x04), false);
			if (readByteData(rtBuf_paper) < 0) {
				return -1;					/* Read buffer error */
			}
			
			// Both replies are read before any test. Cover open wins over paper out, which wins
			// over near end, so only one condition is reported.
			if((rtBuf[0] & 0x04) > 0){ 		/* 0x04 = Cover is open */
				return 16;
			}
			if((rtBuf_paper[0] & 0x60) > 0){ /* 0x60 = Paper not present */
				return 32;
			}
			else if((rtBuf_paper[0] & 0x0C) > 0){ /* 0x0C = Paper is near end */
				return 4;
			}
							
			return 0;
		}
		/* ASB mode is on */
		else
			return -1;
	}

	/**
	 * Check the cash drawer status.<BR>
	 * 
	 * @return 1 : drawer status bit is set<br>
	 *         0 : drawer status bit is not set<br>
	 *         -1 : failed to read status data or ASB mode is on<br>
	 */
	public int drawerSts() throws IOException, InterruptedException {
		byte[] drawerRecv = new byte[1];

		if (!asbMode) {
			this.requestQueue.addRequest(escpos.DLE_EOT(0x01), false);
			// The 100 ms pause gives the reply time to arrive before the read.
			Thread.sleep(100);
			if (readByteData(drawerRecv) < 0) {
				return -1;
			}

			// Tests bit 0x04 of the DLE EOT 1 reply.
			return ((drawerRecv[0] & sts_drawer_close) > 0) ? 1 : 0;
		} else {
			return -1;
		}

	}

	/**
	 * Open the cash drawer.<BR>
	 * 
	 * @param id Drawer number.(0 or 1).
	 * @param time_on Pulse on time.(0 ~ 255).
	 * @param time_off Pulse off time.(0 ~ 255).
	 */
	public void openDrawer(int id, int time_on, int time_off) {
		this.requestQueue.addRequest(this.escpos.ESC_p(id, time_on, time_off));
	}

	/**
	 * Full cut paper.
	 */
	public void cutPaper() {
		byte[] cmdData = { 0x1B, 0x6d };
		this.requestQueue.addRequest(cmdData);
	}

	@Deprecated
	public int enabledICR(boolean enable) {
		byte[] response = new byte[64];
		byte[] enableCmd = { 0x1B, 0x5B, 0x49, 0x01 };
		byte[] disableCmd = { 0x1B, 0x5B, 0x49, 0x00 };
		byte[] checkCmd = { 0x1B, 0x5B, 0x42, 0x09, 0x42, 0x00, 0x05, 0x22, 0x05, 0x3F, (byte) 0xE0, 0x10, (byte) 0xAF };
		try {
			if (enable) {
				this.requestQueue.addRequest(enableCmd);
				this.requestQueue.addRequest(checkCmd);
				Thread.sleep(2000);
				Thread timeChecker = null;
				if (this.connection == null) {
					timeChecker = new Thread(new TimeOutChecker(checkCmd, 3000L));
					timeChecker.start();
				}

				int res = readByteData(response);

				// notify the time check thread of read data done.
				if (timeChecker != null && timeChecker.isAlive())
					timeChecker.interrupt();

				if (res < 0) {
					// A failed read undoes the enable before -1 is returned.
					this.requestQueue.addRequest(disableCmd);
					return -1;
				}
			} else {
				this.requestQueue.addRequest(disableCmd);
				Thread.sleep(500);
			}
			return 0;
		} catch (Exception e) {
			return -1;
		}
	}

	@Deprecated
	public int enabledPower() {
		byte[] response = new byte[64];
		byte[] powerUpCmd = { 0x1B, 0x5B, 0x42, 0x05, 0x42, 0x40, 0x01, 0x12, 0x11 };
		byte[] powerDownCmd = { 0x1B, 0x5B, 0x42, 0x05, 0x42, 0x00, 0x01, 0x11, 0x52 };
		try {
			this.requestQueue.addRequest(powerUpCmd);
			Thread.sleep(1000);
			Thread timeChecker = null;
			if (this.connection == null) {
				timeChecker = new Thread(new TimeOutChecker(powerUpCmd, 2000L));
				timeChecker.start();
			}

			int res = readByteData(response);

			// notify the time check thread of read data done.
			if (timeChecker != null && timeChecker.isAlive())
				timeChecker.interrupt();

			if (res < 0)
				return -1;

			// Look for the card's answer to reset: 0x3B followed by a format byte 0x60..0x6F.
			boolean cardFound = false;
			// The loop stops one short so response[i + 1] stays within the bytes read.
			for (int i = 0; i < res - 1; i++) {
				if (response[i] == 0x3B
						&& ((response[i + 1] >= 0x60)
								&& (response[i + 1] <= 0x6F))) {
					cardFound = true;
					break;
				}
			}
			if (cardFound)
				return 0;

			// With no card answer, the card is powered back down and 1 is returned, which differs
			// from the -1 of a failed read.
			this.requestQueue.addRequest(powerDownCmd);
			return 1;
		} catch (Exception e) {
			return -1;
		}
	}

	@Deprecated
	public int disabledPower() {
		byte[] powerDownCmd = { 0x1B, 0x5B, 0x42, 0x05, 0x42, 0x00, 0x01, 0x11, 0x52 };
		try {
			this.requestQueue.addRequest(powerDownCmd);
			Thread.sleep(500);
			return 0;
		} catch (Exception e) {
			return -1;
		}
	}
		
	/**
	 * Matches a one-byte LEN: 3 header bytes, up to 255 data bytes and one LRC give 259.
	 */
	private static final int ICR_MAX_BUFFER_LEN = 259;
	/**
	 * ucNAD, ucPCB, ucNewPCB and uliTimeOut are static, so block sequence state and timeout are
	 * shared by every ESCPOSPrinter in the process. The other ICR fields belong to each instance.
	 */
	private static byte ucNAD = (byte) 0x42;
	private static byte ucPCB = 0;
	private static byte ucNewPCB = 0;
	@SuppressWarnings("unused")
	private static long uliTimeOut = 2000;// 2s
	private int readsize = 0;
	private byte ucRetry = 0;
	private int Appreadsize = 0;
	private boolean isCodeC;

	/*
	 * =========================================== Private Function
	 * ===========================================
	 */
	/**
	 * Purpose: Compute LRC
	 * 
	 * LRC = MEX1^MEX2^MEX3^MEX4^MEX5...
	 */
	private byte VTB_ComputeLRC(byte[] aucData, int iLgr) {
		int i;
		byte ucCheckSum = 0;

		// XOR of the first iLgr bytes, so iLgr 0 gives 0. Example: 0x42 ^ 0x40 ^ 0x01 = 0x03.
		for (i = 0; i < iLgr; i++) {
			ucCheckSum = (byte) (ucCheckSum ^ aucData[i]);
		}
		return ucCheckSum;
	}

	/**
	 * Purpose: Get Received LRC
	 */
	private byte VTB_GetLRC(byte[] aucData, int iLen) {
		// iLen is an index, so callers pass length - 1 to reach the last byte.
		return aucData[iLen];
	}

	/**
	 * Purpose: Test LRC, compare the received LRC with the calculated LRC
	 */
	private int VTB_TestLRCs(byte CalcLRC, byte MEX) {
		// 4098 is the same code TL_GBP_TestPCB returns when a resend is needed.
		if (CalcLRC == MEX) {
			return (0);// Ok
		} else {
			return (4098);
		}
	}

	/**
	 * 
	 * Purpose: Compare Params (PCB)
	 * 
	 * return: =0 is OK, !=0 is callback for wrong error code
	 */
	private int TL_GBP_TestPCB(byte ucReceivePCB, byte ucPCB_Resp) {
		// A nonzero low nibble means the last block asked for a resend. It is turned back into
		// sequence 0 or 0x40 before the reply is judged.
		if ((ucPCB & 0xF) != 0) { //Send Count
			if (ucPCB == (byte) 0x81)
				ucPCB = 0;
			else
				ucPCB = 0x40;
		} else { // First Send
			if (ucPCB == 0xC0 && ucReceivePCB != 0xE0) {
				ucPCB = 0; // Reset
				return (4104);
			}
		}

		int rc;
		if ((ucReceivePCB & 0xFF) >= 0x80 && ucReceivePCB != (byte) 0xE0) {
			if ((ucReceivePCB & 0x0F) == 0x01) {
				return (4098);
			}
			rc = 4100;
			// When this status, set to Default Status (00)
			if (ucReceivePCB == (byte) 0x82) {
				ucPCB = 0;
			} else {
				ucPCB = (byte) 0x40;
			}
		} else {
			if (ucReceivePCB != (byte) 0xE0) {
				// PCB is different to receive
				// -> maybe card is removed
				if (ucPCB != ucReceivePCB) {
					// A PCB mismatch resets the link. A successful reset is reported as 4101
					// rather than 0, so the exchange is not treated as complete.
					int resetRc = TL_Reset();
					if (resetRc == 0) {
						return (4101);
					}
					return (resetRc);
				}
				// A reply matching the expected PCB flips the 0x40 bit, so data blocks alternate
				// between 0x00 and 0x40.
				ucPCB ^= 0x40;
			}
			rc = 0;
		}

		// ucNewPCB carries the next sequence number to TL_GBP_CheckResponse.
		ucNewPCB = ucPCB;
		return (rc);
	}

	/**
	 * 
	 * Purpose : Generate Send Date for GBP
	 * 
	 * PCB (39 / BB) 0x01 : Length --> 00 /PCB2 / 01 /DATA[..]
	 * 
	 * 0x02 : Status(SW1/SW2)=0/1
	 * 
	 * 0x04 : Length --> 00 /PCB2 / Lowbyte/ Highbyte / DATA[..]
	 * 
	 */
	private void TL_GBP_Make(byte[] ucData, byte[] ucDesData, int iLgr) {
		// Only I-blocks (PCB 0x00 / 0x40) carry data
		if (ucPCB != (byte) 0x00 && ucPCB != (byte) 0x40)
			iLgr = 0;
		// Frame layout is NAD, PCB, LEN, data, LRC, so ucDesData needs iLgr + 4 bytes. The LRC
		// covers every byte before it.
		ucDesData[0] = ucNAD;
		ucDesData[1] = ucPCB;
		ucDesData[2] = (byte) iLgr;
		// Add Data
		for (int i = 0; i < iLgr; i++)
			ucDesData[3 + i] = ucData[i];

		// Add LRC
		ucDesData[3 + iLgr] = (byte) VTB_ComputeLRC(ucDesData, (3 + iLgr));
	}

	/**
	 * Purpose : Check Received Data
	 * 
	 * Return : 0 OK
	 * 
	 */
	private int TL_GBP_CheckResponse(byte ucLoop, byte ucReceive[],
			int iReceiveLen) {
		int ExternRC = 0;

		// The last received byte is the LRC, checked against the XOR of all bytes before it.
		// iReceiveLen must be at least 1.
		if (VTB_TestLRCs(VTB_GetLRC(ucReceive, iReceiveLen - 1),
				VTB_ComputeLRC(ucReceive, iReceiveLen - 1)) != 0) {

			// LRC bad, resend
			ucRetry++;
			if (ucPCB == (byte) 0 || (ucPCB == (byte) 0x81))
				ucPCB = (byte) 0x81;
			else
				ucPCB = (byte) 0x91;

			return (4098);
		}
		// Check PCB
		ExternRC = TL_GBP_TestPCB(ucReceive[1], ucNewPCB);
		// The sequence number is committed from ucNewPCB even when TestPCB reports an error.
		TL_GBP_SetSeqNumber(ucNewPCB);

		if (ExternRC == 4098 || ExternRC == 4100) {
			ucRetry++;
			return (ExternRC);
		} else { // No resend
			// Any outcome needing no resend sets ucRetry to 3, the limit of the caller's loop.
			ucRetry = 3;
			return (ExternRC);
		}
	}

	/**
	 * Purpose : Set Init Message
	 * 
	 * 
	 */
	private int TL_Reset() {
		byte[] aucDataSend = new byte[4];
		byte[] aucDataRecv = new byte[ICR_MAX_BUFFER_LEN];
		int ExternRC;

		for (int i = 0; i < 4; i++)
			aucDataSend[i] = 0;

		for (int i = 0; i < ICR_MAX_BUFFER_LEN; i++)
			aucDataRecv[i] = 0;

		// Prepare Initialization Sequence
		// Initialization header
		aucDataSend[0] = ucNAD;		// Fill NAD
		ucPCB = (byte) 0xC0;
		aucDataSend[1] = (byte) 0xC0;		// Fill PCB
		aucDataSend[2] = 0x00;		// Fill LEN
		aucDataSend[3] = VTB_ComputeLRC(aucDataSend, 3);// Fill LRC

		// Initialization Sequence has been prepared for being sent
		TL_Send(4, aucDataSend);

		// Receive Reset Rsponse
		ExternRC = PP_Receive((byte) 0, aucDataRecv);

		// Start Management Table
		TL_GBP_SetSeqNumber((byte) 0x00);
		// Returns the PP_Receive status, with the sequence number back at 0 either way.
		return (ExternRC);
	}

	private void TL_SetTimeOut(long lngTimeOut) {
		VP_SetTimeOut(lngTimeOut);
	}

	private long TL_GetTimeOut() {
		return VP_GetTimeOut();
	}

	/**
	 * Purpose : Write Sending Sequence Number
	 * 
	 * Param : 1.ucTpuSeqNbr : Sending Sequence Number
	 * 
	 */
	private void TL_GBP_SetSeqNumber(byte ucTpuSeqNbr) {
		ucPCB = ucTpuSeqNbr;
	}

	/**
	 * Purpose : Call transport level driver to send command.
	 * 
	 */
	private int TL_Send(int iLgr, byte[] aucData) {
		return VP_Send(iLgr, aucData);
	}

	@Deprecated
	private int TL_Receive(byte[] aucData, int Len) {
		byte[] tmpData = new byte[ICR_MAX_BUFFER_LEN];
		int rc;

		for (int i = 0; i < ICR_MAX_BUFFER_LEN; i++)
			tmpData[i] = 0x00;

		// aucData must hold all 259 bytes, since the whole buffer is copied.
		rc = VP_Receive(ICR_MAX_BUFFER_LEN, tmpData);

		if (rc != 0)
			return (rc);

		for (int i = 0; i < ICR_MAX_BUFFER_LEN; i++)
			aucData[i] = tmpData[i];

		return (0);
	}

	/**
	 * 
	 *==============================================================================
	 * GBP PP-BIOS Layer
	 *==============================================================================
	 */

	private long PP_SetTimeOut(long lngTimeOut) {
		return (2000);
	}

	private void VP_SetTimeOut(long lngTimeOut) {
		uliTimeOut = lngTimeOut;
		PP_SetTimeOut(uliTimeOut);
	}

	private long VP_GetTimeOut() {
		return uliTimeOut;
	}

	/**
	 * Purpose : Send command through the PP layer.
	 * 
	 * Return : 0 or 4102 (send problem)
	 * 
	 */
	private int VP_Send(int iLgr, byte[] aucData) {
		// Any result other than 1 becomes 4102.
		int iRC = PP_Send(iLgr, aucData);

		if (iRC == 1)
			return (0);

		return (4102);
	}

	/**
	 * Purpose : Get the response to send command.
	 * 
	 * Return : 0 or error number
	 * 
	 */
	private int VP_Receive(int iMaxLgr, byte[] aucData) {
		byte[] tmpData = new byte[ICR_MAX_BUFFER_LEN];
		int rc;

		// Receive codes 1, 2 and 3 map to 4103, 4099 and 4106. 0 and any other value count as
		// success, and tmpData is discarded.
		rc = PP_Receive(0, tmpData);
		switch (rc) {
		case 0:
			// for PCard ATR return
			break;
		case 1:
			return (4103);
		case 2:
			return (4099);
		case 3:
			return (4106);
		default:
			break;
		}
		return (0);
	}

	/**
	 * Purpose : Send Commands to ICR Module (wrapped in ESC [ B length).
	 * 
	 * Return : 1
	 * 
	 */
	private int PP_Send(int iLgr, byte[] aucData) {

		// Wraps the frame as ESC [ B plus a one-byte length, so only the low 8 bits of iLgr go out
		// as the length. Example: a 5-byte frame is sent as 1B 5B 42 05 followed by the five
		// bytes.
		byte[] sndBuf = new byte[iLgr + 4];
		sndBuf[0] = 0x1b;		//	ESC
		sndBuf[1] = 0x5b;		//	[
		sndBuf[2] = (byte) 0x42;	//	B
		sndBuf[3] = (byte) (iLgr) ;		//	length
		System.arraycopy(aucData, 0, sndBuf, 4, iLgr);

		this.requestQueue.addRequest(sndBuf);

		// Always 1, which VP_Send maps to 0.
		return (1);
	}

	/**
	 * Purpose : receives answer from ICR Module
	 * 
	 * Return : 0 received (size in readsize), -1 fail to receive
	 */
	int PP_Receive(int iTimeout, byte[] aucData) {
		byte[] receiveBuf = new byte[280];
		int receiveLen = -1;
		int inc = 0;
		Thread timeChecker = null;

		try {
			readsize = 0;
			// Reads up to five times, 500 ms apart, appending each chunk at offset inc. aucData
			// must have room for everything gathered.
			for (int rept = 5; 0 < rept; rept--) {
				// Wait for the response of device's execution
				Thread.sleep(500);

				// Read the data from printer
				if (this.connection == null) {
					// Only the connection-less read path gets a watchdog thread, and it is
					// interrupted as soon as the read returns.
					timeChecker = new Thread(new TimeOutChecker(null));
					timeChecker.start();
				}
				receiveLen = readByteData(receiveBuf);

				// notify the time check thread of read data done.
				if (timeChecker != null && timeChecker.isAlive())
					timeChecker.interrupt();

				// A negative read ends the attempt at once, and readsize keeps what was gathered
				// before it.
				if (receiveLen < 0) {
					// time out
					return -1;
				}

				// receive packet and combine them.
				System.arraycopy(receiveBuf, 0, aucData, inc, receiveLen);
				inc = inc + receiveLen;// Add the received number of bytes.
				readsize = inc;

				// A frame is complete once it starts with 0x24 and holds 3 header bytes,
				// aucData[2] data bytes and one LRC. Example: aucData[2] = 5 ends the loop at
				// readsize 9.
				if (readsize > 3) {
					// No need to receive packet any more if completed packet is received
					if ( aucData[0] == (byte) 0x24  &&  (aucData[2] & 0xFF) + 3 +1 ==readsize )
						return 0;
				}
			}
			// After five reads without a complete frame it still returns 0. Callers read readsize
			// to see how much arrived.
			return 0;
		} catch (Exception e) {
		}
		return -1;
	}

	private char uplow(byte ba, boolean boo) {
		int decmialValue = 0;
		// The byte is made unsigned 0..255 first, and boo picks the high nibble. Example: 0xAF
		// gives 'A' and 'F'.
		if (ba < 0)
			decmialValue = ba + 256;
		else
			decmialValue = ba;
		int remainder = 0;

		if (boo)
			remainder = decmialValue / 16;
		else
			remainder = decmialValue % 16;

		char array_data = 0;
		if (remainder > 9) {
			switch (remainder) {
			case 10:
				array_data = 'A';
				break;
			case 11:
				array_data = 'B';
				break;
			case 12:
				array_data = 'C';
				break;
			case 13:
				array_data = 'D';
				break;
			case 14:
				array_data = 'E';
				break;
			case 15:
				array_data = 'F';
				break;
			}
		} else
			array_data += remainder + '0';
		return array_data;
	}

	@Deprecated
	private String getHexString(byte[] b, int len) {

		StringBuffer str = new StringBuffer();
		for (int index = 0; index < len; index++) {
			// At multiples of 16 both checks fire. Example: a 20-byte buffer gets two line breaks
			// before byte 0, one before byte 8 and two before byte 16.
			if (index % 8 == 0)
				str.append("\r\n");
			if (index % 16 == 0)
				str.append("\r\n");

			str.append(uplow(b[index], true));
			str.append(uplow(b[index], false));
			str.append(" ");
		}
		return str.toString();
	}

	public int getResponseSize() {
		return this.Appreadsize;
	}

	/**
	 * method name : ICR_SendReceive() purpose : do ICR operation sendLen : the length of the command data sendBuf : the
	 * command data recvLen : the length of the response data recvBuf : the response data
	 */

	public int ICR_SendReceive(byte sendLen, byte[] sendBuf, byte recvLen,
			byte[] recvBuf) {

		this.ucRetry = 0;
		this.ucNewPCB = 0;
		this.Appreadsize = 0;

		byte[] aucDataIn = new byte[ICR_MAX_BUFFER_LEN];
		byte[] aucDataSend = new byte[ICR_MAX_BUFFER_LEN];
		byte[] aucDataRec = new byte[ICR_MAX_BUFFER_LEN];
		int i, iSendLen, iReceiveLen = 0, iRet = 0;

		/* Avoid 66(NAD) Overflow */
		for (i = 0; i < ICR_MAX_BUFFER_LEN; i++) {
			aucDataIn[i] = (byte) 0xFF;
			aucDataRec[i] = (byte) 0xFF;
		}

		// A lone 0x12 arms the card scan of this reply. A lone 0x11 clears the power-up and card
		// flags before sending.
		if (sendBuf.length == 1 && sendBuf[0] == 0x12) {
			bCheckCard = true;
		}

		if (sendBuf.length == 1 && sendBuf[0] == 0x11) {
			bPowerUP = false;
			bCardInserted = false;
		}

		// Copies exactly sendLen bytes, so sendBuf must be at least that long.
		for (i = 0; i < sendLen; i++) {
			aucDataIn[i] = sendBuf[i];// Save send command data .
		}

		iSendLen = i;

		// Execute transmit action
		for (; this.ucRetry < 3;) {
			// PP_Receive writes the reply into aucDataSend, so the outgoing frame is rebuilt from
			// aucDataIn on every pass before it is sent again.
			TL_GBP_Make(aucDataIn, aucDataSend, iSendLen);
			// The frame wraps the payload in NAD, PCB, LEN and LRC, hence four bytes more than
			// its LEN byte, which is 0 for a resend request.
			TL_Send((aucDataSend[2] & 0xFF) + 4, aucDataSend);

			// Receive Response from the Reader
			iRet = PP_Receive(0, aucDataSend);
			if (iRet != 0) { // for some TCPIP reason, receive data fail
				// If nothing was read at all, the reader never answered. A partial read falls
				// through to the code-specific handling below.
				if (this.readsize == 0) {
					Log.e(TAG, "readsize=" + this.readsize);				/* Read buffer error */
					return (iRet); // NoResponse
				}

				if (iRet == 4099) {
					// The reset runs with a 500 ms timeout and the old value is restored
					// afterwards. A successful reset still returns 4101, so the command itself is
					// not taken as done.
					long old_Timeout = TL_GetTimeOut();
					// Set low timeout to speed-up
					TL_SetTimeOut(500);
					// Send Reset command
					int rc = TL_Reset();

					this.ucRetry++;
					TL_SetTimeOut(old_Timeout);
					if (rc == 0)
						return (4101);
					else
						return (rc);
				} else if (iRet == 4106) {
					this.ucRetry++;
					// A resend keeps the 0x81 form when the last block was sequence 0 or already
					// its resend, and uses 0x91 otherwise.
					if (ucPCB == (byte) 0 || (ucPCB == 0x81))
						ucPCB = (byte) 0x81;
					else
						ucPCB = (byte) 0x91;

					continue;
				}
				return (iRet);
			}

			// Verify the Receive Response
			iReceiveLen = this.readsize; // Read Command
			if (iReceiveLen == 0)
				return (-1); // NoResponse
			iRet = TL_GBP_CheckResponse(this.ucRetry, aucDataSend, iReceiveLen);
			if (iRet != 0 && this.ucRetry >= 3)
				return (iRet);
			if (iRet != 0)
				continue;
			this.ucRetry = 0;
			break;
		}
		if (iRet != 0)
			return (iRet);

		// Only the reply to the single-byte 0x12 command is scanned. A 0x3B followed by a byte
		// 0x60..0x6F marks the card as inserted.
		if (bCheckCard) {
			bPowerUP = true; // if Card still Power UP and return 0x83242400,the value will be reset after Remove
			for (i = 0; i < iReceiveLen - 1; i++) {
				if (aucDataSend[i] == 0x3B
						&& ((aucDataSend[i + 1] >= 0x60)
								&& (aucDataSend[i + 1] <= 0x6F))) {
					bCardInserted = true;
					break;
				}
			}
			bCheckCard = false;
		}

		// Skips the three header bytes and the trailing LRC, so recvBuf must hold iReceiveLen - 4
		// bytes. Example: a 10-byte frame copies bytes 3..8 into recvBuf[0..5].
		for (i = 3; i < iReceiveLen - 1; i++) {
			recvBuf[i - 3] = aucDataSend[i];
		}

		// remove NAD, PCB, LEN, EDC
		iReceiveLen = iReceiveLen - 4;
		// Stored as the full data length.
		this.Appreadsize = iReceiveLen;

		return 0;
	}

	public int ICRMode(boolean activate) {
		// Enable ICR Mode
		if (activate){
			this.requestQueue.addRequest(enableICRCmd);
		}
		// Disable ICR Mode, must delay while disable ICR, or set ICR command will fail.
		else{
			this.requestQueue.addRequest(disableICRCmd);
			try {
				Thread.sleep(500);
			} catch (InterruptedException e){
				e.printStackTrace();
			}
		}
		// Always returns 0, whichever command was queued.
		return 0;
	}
	
	private byte[] enableICRCmd = {0x1B, 0x5B, 0x49, 0x01};
	private byte[] disableICRCmd = {0x1B, 0x5B, 0x49, 0x00};
	private boolean bPowerUP = false;
	private boolean bCardInserted = false;
	private boolean bCheckCard = false;

	public boolean cardInserted() {
		return bCardInserted;
	}
	
	/**
	 * Print data in Page Mode.<br>
	 * This method executes ONLY in Page Mode.<br>
	 * 
	 */
	public void printPageModeData(){
		byte[] command = {0x0c};
		requestQueue.addRequest(command);
	}
		
	/**
	 * Clear data in Page Mode.<br>
	 * This method executes ONLY in Page Mode.<br>
	 * 
	 */
	public void clearPageModeData(){
		byte[] command = {0x18};
		this.requestQueue.addRequest(command);
	}
	
	/**
	 * Set the print mode as Page Mode and Standard Mode .<br>
	 * @param replaceSL0B Set the print mode.<br>	
	 * 	   replaceSL0B = true\set as Page Mode.
	 *     replaceSL0B = false\set as Standard Mode.<br>
	 */
	public void setPageMode(boolean replaceSL0B){
		if(replaceSL0B)
			requestQueue.addRequest(escpos.ESC_L());
		else
			requestQueue.addRequest(escpos.ESC_S());
	}
	
	/**
	 * Set print Direction in Page Mode.<br>
	 * This method executes ONLY in Page Mode.<br>
	 * @param direction Set the print direction.<br>	
	 * 	   0 = Left to right.
	 *     1 = Bottom to top.<br>
	 */
	public void setPrintDirection(int direction){
		requestQueue.addRequest(escpos.ESC_T(direction));
	}
	
	/**
	 * Set print dots per inch (dpi) in Page Mode.<br>
	 * This method executes ONLY in Page Mode.<br>
	 * @param horizontalResolution Set horizontal resolution.
	 * @param verticalResolution Set vertical resolution.<br>
	 */
	private void setDPI(int horizontalResolution, int verticalResolution){
		requestQueue.addRequest(escpos.GS_P(horizontalResolution, verticalResolution));
	}
	
	/**
	 * Set print dots per inch (dpi) in Page Mode.<br>
	 * This method executes ONLY in Page Mode.<br>
	 * @param dotsPerInch Set Dots Per Inch (dpi).<br>
	 */
	public void setDPI(int dotsPerInch){
		setDPI(dotsPerInch, dotsPerInch);
	}
	
	/**
	 * Set the print area in Page Mode.<br>
	 * This method executes ONLY in Page Mode.<br>
	 * @param startX Set logical x-coordinate of start point of print area.<br>
	 * @param startY Set logical y-coordinate of start point of print area.<br>
	 * @param widthX Set the width of print area along logical x-axis.<br>
	 * @param widthY Set the width of print area along logical y-axis.<br>
	 */
	private void setPrintingArea(int startX, int startY, int widthX, int widthY){
		int n1, n2, n3, n4, n5, n6, n7, n8;
		
		// Each value is split into low and high bytes, with the high byte capped at 255. Example:
		// 600 gives 88 and 2.
		n1 = startX % 256;
		n2 = startX / 256;
		if(n2 > 255)
			n2 = 255;
		n3 = startY % 256;
		n4 = startY / 256;
		if(n4 > 255)
			n4 = 255;
		n5 = widthX % 256;
		n6 = widthX / 256;
		if(n6 > 255)
			n6 = 255;
		n7 = widthY % 256;
		n8 = widthY / 256;
		if(n8 > 255)
			n8 = 255;
		requestQueue.addRequest(escpos.ESC_W(n1, n2, n3, n4, n5, n6, n7, n8));
	}

	/**
	 * Set the print area in Page Mode.<br>
	 * This method executes ONLY in Page Mode.<br>
	 * @param widthX Set the width of print area along logical x-axis.<br>
	 * @param widthY Set the width of print area along logical y-axis.<br>
	 */
	public void setPrintingArea(int widthX, int widthY){
		setPrintingArea(0, 0, widthX, widthY);
	}
	/**
	 * Set the print area in Page Mode.<br>
	 * This method executes ONLY in Page Mode.<br>
	 * @param widthY Set the width of print area along logical y-axis.<br>
	 */
	public void setPrintingArea(int widthY){
		// The width along x defaults to 512.
		setPrintingArea(0, 0, 512, widthY);
	}
	
	/**
	 * Set the position of the next character to be printed to (m + nL + nH * 256) dots
	 * from the beginning of the line (page mode: from the left edge of the print area).<br>
	 * @param length Horizontal position.<br>
	 */
	public void setAbsoluteHorizontal(int length){
		int n1, n2;
		
		// Same low/high split. Example: 300 gives 44 and 1.
		n1 = length % 256;
		n2 = length / 256;
		if(n2 > 255)
			n2 = 255;
		requestQueue.addRequest(escpos.ESC_DOLLAR(n1, n2));
	}
	
	/**
	 * Set the relative position of the next character to be printed to
	 * (( -256 * (nH - 128) ) + nL) dots in standard mode,and + or -(nL + nH * 256) dots
	 * in page mode,relative to the current position (horizontal).<br>
	 * @param length Relative horizontal position.<br>
	 */
	public void setRelativeHorizontal(int length){
		int n1, n2;
		
		n1 = length % 256;
		n2 = length / 256;
		if(n2 > 255)
			n2 = 255;
		requestQueue.addRequest(escpos.ESC_BACKSLASH(n1, n2));
	}
	
	/**
	 * Set the vertical print position (absolute).<br>
	 * @param number Vertical position.<br>
	 */
	public void setAbsoluteVertical(int number){
		int n1, n2;
		
		n1 = number % 256;
		n2 = number / 256;
		if(n2 > 255)
			n2 = 255;
		requestQueue.addRequest(escpos.GS_DOLLAR(n1, n2));
	}
	
	/**
	 * Set the vertical print position (relative).<br>
	 * @param number Relative vertical position.<br>
	 */
	public void setRelativeVertical(int number){
		int n1, n2;
		
		n1 = number % 256;
		n2 = number / 256;
		if(n2 > 255)
			n2 = 255;
		requestQueue.addRequest(escpos.GS_BACKSLASH(n1, n2));
	}
	
	private byte[] convertCodeC(String CodeCStr) {
		byte[] byCodeCData;
		int iCodeCStrLen;
		int iCodeCDataLen;
		int i;
		String TmpStr;
		iCodeCStrLen = CodeCStr.length();
		// Input is "{C" followed by digits. Each digit pair becomes one byte, and a trailing odd
		// digit becomes its own byte. Example: "{C123456" gives '{','C',12,34,56, and "{C12345"
		// gives '{','C',12,34,5.
		int iOddCounter = (iCodeCStrLen - 2) % 2;
		iCodeCDataLen = ((iCodeCStrLen - 2) / 2) + iOddCounter + 2;
		int iStrOffset = 0;
		byCodeCData = new byte[iCodeCDataLen];
		for (i = 0; i < (iCodeCStrLen % 2); i++) {
			iOddCounter = 1;
		}

		for (i = 0; i < iCodeCDataLen; i++) {
			if (i == 0) {
				byCodeCData[i] = '{';
				continue;
			}
			if (i == 1) {
				byCodeCData[i] = 'C';
				iStrOffset = 2;
				continue;
			}
			if (i == (iCodeCDataLen - 1) && (iOddCounter != 0))
				TmpStr = CodeCStr.substring(iStrOffset, iStrOffset + 1);
			else
				TmpStr = CodeCStr.substring(iStrOffset, iStrOffset + 2);
			iStrOffset += 2;
			// Non-digits throw NumberFormatException. Two digits never exceed 99, so the byte
			// cannot overflow.
			byCodeCData[i] = Byte.parseByte(TmpStr);
		}

		return byCodeCData;

	}

	private byte[] InnerParsingToken(String strData)
			throws UnsupportedEncodingException {
		byte[] byCodeBuffer;
		String InnerStr = strData;
		int iOffset = 0;
		// A token shorter than two characters is sent as text.
		if (!InnerStr.startsWith("{C")) {

			byCodeBuffer = InnerStr.getBytes(charSet);
		} else {
			// Digits up to the next '{' are packed. From that brace on, the rest is copied as text
			// in charSet.
			int iNextIndex = InnerStr.indexOf("{", 2);
			// isCodeC is false only when the previous token ended in '{', and then this "{C" is
			// sent literally.
			if (isCodeC == false) {

				byCodeBuffer = InnerStr.getBytes(charSet);
			} else {
				if (iNextIndex > 0) {

					byte[] tmpCodeC = convertCodeC(InnerStr.substring(0,
							iNextIndex));
					InnerStr = InnerStr.substring(iNextIndex, InnerStr.length());
					byte[] tmpCodeS = InnerStr.getBytes(charSet);
					byCodeBuffer = new byte[tmpCodeC.length + tmpCodeS.length];
					System.arraycopy(tmpCodeC, iOffset, byCodeBuffer, 0,
							tmpCodeC.length);
					iOffset = iOffset + tmpCodeC.length;
					System.arraycopy(tmpCodeS, 0, byCodeBuffer, iOffset,
							tmpCodeS.length);

				} else
					byCodeBuffer = convertCodeC(InnerStr);
			}
		}

		// A token ending in '{' suppresses packing of the next token. parseCode128 sets isCodeC
		// back to true for each barcode.
		if (strData.charAt(strData.length() - 1) == '{') {
			isCodeC = false;
		} else
			isCodeC = true;

		return byCodeBuffer;
	}

	/*
	 * Split Code128 data at each "{C" and convert the tokens.
	 */

	private byte[] parseCode128(String szData)
			throws UnsupportedEncodingException {
		String InnerStr = null;

		isCodeC = true;
		int iPrevIndex = 0;

		byte[] byCodeBuffer;
		// Packing only shrinks "{C" segments, so with a single-byte charset the output never
		// exceeds the input length. The result is trimmed before returning.
		byCodeBuffer = new byte[szData.length()];

		int iNextIndex = 0;
		int strLength = szData.length();
		int iOffset = 0;

		while (true) {
			// Searching from iPrevIndex + 1 skips the "{C" that starts the current token. Example:
			// "{A12{C3456" splits into "{A12" and "{C3456".
			iNextIndex = szData.indexOf("{C", iPrevIndex + 1);
			if (iNextIndex < 0) {
				// parsing the last token
				InnerStr = szData.substring(iPrevIndex, strLength);
				byte[] InnerCodeBuffer = InnerParsingToken(InnerStr);
				System.arraycopy(InnerCodeBuffer, 0, byCodeBuffer, iOffset,
						InnerCodeBuffer.length);

				byte[] byTmpBuffer = new byte[iOffset + InnerCodeBuffer.length];
				System.arraycopy(byCodeBuffer, 0, byTmpBuffer, 0, byTmpBuffer.length);
				return byTmpBuffer;
			}
			if (iNextIndex > 0) {
				InnerStr = szData.substring(iPrevIndex, iNextIndex);
				byte[] InnerCodeBuffer = InnerParsingToken(InnerStr);
				System.arraycopy(InnerCodeBuffer, 0, byCodeBuffer, iOffset,
						InnerCodeBuffer.length);
				iOffset += InnerCodeBuffer.length;
			}
			iPrevIndex = iNextIndex;
		}
	}

	protected int getBarCodeSymbol(int val) {
		// Map the symbology to the printer's barcode system number.
		int result = 68;

		switch (val) {
		case 101:
			result = 65;
			break;
		case 102:
			result = 66;
			break;
		case 103:
		case 105:
			break;
		case 104:
		case 106:
			result = 67;
			break;
		case 107:
			result = 70;
			break;
		case 108:
			result = 71;
			break;
		case 109:
			result = 69;
			break;
		case 110:
			result = 72;
			break;
		case 111:
			result = 73;
			break;
		default:
			result = 0x00;
			break;
		}

		return (result);
	}
}
