/*
 * Builds CPCL printer commands as text in one growing StringBuffer. Each public method appends one
 * or more space-separated tokens and ends its command with CRLF, and getBuffer hands the
 * accumulated text to the caller. Commands land in the order the calls are made, so a label is
 * built by a setForm header, then drawing, text and barcode commands, then printForm. Besides the
 * buffer, the only state shared between calls is the contPaper flag: setMedia sets it, and
 * printForm reads it to decide whether FORM comes before PRINT.
 */
package com.pelnoren.jpos.command;

import java.io.UnsupportedEncodingException;

public class CPCL{
	/**
	 * Accumulated command text; clearBuffer replaces it with a new buffer rather than emptying it.
	 */
	private StringBuffer stringBuffer;
	/**
	 * Starts false and becomes true only after setMedia(2), so printForm emits FORM unless JOURNAL
	 * media was chosen.
	 */
	private boolean contPaper;
	private final static String SPACE = " ";
	private final static String EXCL = "!";
	private final static String CRLF = "\r\n";
	
	public CPCL() {
		clearBuffer();
	}
	
	/**
	 * Swaps in a new buffer, so a StringBuffer obtained earlier from getBuffer keeps its old text
	 * and sees no later commands.
	 */
	public void clearBuffer() {
		stringBuffer = new StringBuffer();
	}
	
	/**
	 * Returns the live buffer, not a copy, so commands appended afterwards show up in it.
	 */
	public StringBuffer getBuffer() {
		return stringBuffer;
	}
	
	/**
	 * Ends the current command by appending the last token followed by CRLF.
	 */
	private void addTokenLast(String str) {
		stringBuffer.append(str);
		stringBuffer.append(CRLF);
	}
	
	private void addTokenLast(int data) {
		stringBuffer.append(data);
		stringBuffer.append(CRLF);
	}
	
	/**
	 * Appends a token followed by one space, so the next token of the same command follows it.
	 */
	private void addTokenSpace(String str) {
		stringBuffer.append(str);
		stringBuffer.append(SPACE);
	}
	
	private void addTokenSpace(int data) {
		stringBuffer.append(data);
		stringBuffer.append(SPACE);
	}
	
	/**
	 * Encodes each byte as two uppercase hex digits, high nibble first. A negative byte is shifted
	 * by 256 first: byte -1 becomes 255, giving i2=15 and i1=15, so "FF". Byte 10 gives i2=0, so a
	 * literal "0" is written before "A", making "0A". The output is always twice the array length.
	 */
	private String convertSTR(byte[] data) {
		int len = data.length;
		int i1 = 0;
		int i2 = 0;
		StringBuffer asciiB1 = new StringBuffer();
		for (int i = 0; i < len; i++) {
			int ii = data[i];
			if (ii < 0)
				ii = ii + 256;
			i1 = ii % 16;
			i2 = ii / 16;
			
			if(i2 > 0){
				asciiB1.append(AtoF(i2));
			}else{
				asciiB1.append("0");
			}
			
			asciiB1.append(AtoF(i1));
		}
		return asciiB1.toString();
	}
	
	/**
	 * Maps 0-9 to their decimal digit via String.valueOf and 10-15 to A-F; convertSTR only passes
	 * values from 0 to 15.
	 */
	private String AtoF(int aa) {
		String ss;
		switch (aa) {
		case 10:
			ss = "A";
			break;
		case 11:
			ss = "B";
			break;
		case 12:
			ss = "C";
			break;
		case 13:
			ss = "D";
			break;
		case 14:
			ss = "E";
			break;
		case 15:
			ss = "F";
			break;
		default:
			ss = String.valueOf(aa);
		}
		return ss;
	}

	/**
	 * Emits the form header line; for example setForm(0, 200, 200, 400, 1) appends "! 0 200 200
	 * 400 1" followed by CRLF.
	 */
	public void setForm(int horizontalOffset, int vertialOffset,
			int horizontalResolution, int verticalResolution, int quantity) {
		addTokenSpace(EXCL);
		addTokenSpace(horizontalOffset);
		addTokenSpace(vertialOffset);
		addTokenSpace(horizontalResolution);
		addTokenSpace(verticalResolution);
		addTokenLast(quantity);
	}

	/**
	 * Skips FORM when setMedia(2) has set contPaper, so only PRINT closes the label in that case.
	 */
	public void printForm() throws UnsupportedEncodingException {
		if (!contPaper) {
			addTokenLast("FORM");
		}
		addTokenLast("PRINT");
	}
	
	/**
	 * Modes 0 to 3 pick inches, centimeters, millimeters or dots; any other value falls back to
	 * dots.
	 */
	public void setMeasure(int mode) {
		String measureMode;
		switch (mode) {

		case 0:
			measureMode = "IN-INCHES";
			break;
		case 1:
			measureMode = "IN-CENTIMETERS";
			break;
		case 2:
			measureMode = "IN-MILLIMETERS";
			break;
		case 3:
			measureMode = "IN-DOTS";
			break;
		default:
			measureMode = "IN-DOTS";
		}
		addTokenLast(measureMode);
	}

	/**
	 * Any position other than 0, 1 or 2 appends nothing.
	 */
	public void setJustification(int position) {
		switch (position) {
		case 0:
			addTokenLast("LEFT");
			break;
		case 1:
			addTokenLast("CENTER");
			break;
		case 2:
			addTokenLast("RIGHT");
			break;
		}
	}
	
	public void printCPCLText(int rotationMode, int font, int fontSize,
			int horizontalCoord, int verticalCoord, String data, int printCount) {
		addTokenSpace(rotateTEXT(rotationMode));
		addTokenSpace(font);
		addTokenSpace(fontSize);
		addTokenSpace(horizontalCoord);
		addTokenSpace(verticalCoord);
		addTokenLast(data);
		// A COUNT line is added only for counts above 1; a count of 0, 1 or below adds no extra
		// line.
		if(printCount > 1){
			addTokenSpace("COUNT");
			addTokenLast(printCount);
		}
	}

	/**
	 * verticalMode 1 selects VCONCAT, while 0 and any other value select CONCAT; concatText lines
	 * follow and resetConcat closes the block.
	 */
	public void setConcat(int verticalMode, int unit, int sumNum) {
		String vMode;
		switch (verticalMode) {
		case 0:
			vMode = "CONCAT";
			break;
		case 1:
			vMode = "VCONCAT";
			break;
		default:
			vMode = "CONCAT";
		}
		addTokenSpace(vMode);
		addTokenSpace(unit);
		addTokenLast(sumNum);
	}

	public void concatText(int moveUnits, int baseline, int fontSize, String text) {		
		addTokenSpace(moveUnits);
		addTokenSpace(baseline);
		addTokenSpace(fontSize);
		addTokenLast(text);		
	}

	public void resetConcat() {
		addTokenLast("ENDCONCAT");
	}

	/**
	 * Lines are appended in call order: setMultiLine, then multiLineText, then one multiLineData
	 * per line, then resetMultiLine. ENDML therefore closes whatever data was appended since ML.
	 */
	public void setMultiLine(int lineSpace) {
		addTokenSpace("ML");
		addTokenLast(lineSpace);
	}

	public void multiLineText(int rotationMode, int font, int horizontalCoord,
			int verticalCoord, int lines) {
		addTokenSpace(rotateTEXT(rotationMode));
		addTokenSpace(font);
		addTokenSpace(horizontalCoord);
		addTokenSpace(verticalCoord);
		addTokenLast(lines);
	}

	public void multiLineData(String data) {
		addTokenLast(data);
	}

	public void resetMultiLine() {
		addTokenLast("ENDML");
	}

	public void setMagnify(int horizontalMagNum, int verticalMagNum) {
		addTokenSpace("SETMAG");
		addTokenSpace(horizontalMagNum);
		addTokenLast(verticalMagNum);
	}

	public void resetMagnify() {
		// Writes zero magnification as one literal token line.
		addTokenLast("SETMAG 0 0");
	}

	public void printCPCLBarcode(int rotationMode, String barcodeType,
			int narrowWidth, int ratio, int barcodeHeight, int horizontalCoord,
			int verticalCoord, String content,int printnum) {
		// Rotation 1 gives the vertical VB prefix; any other value gives B.
		addTokenSpace(rotabeBarcode(rotationMode));
		addTokenSpace(barcodeType);
		addTokenSpace(narrowWidth);
		addTokenSpace(ratio);
		addTokenSpace(barcodeHeight);
		addTokenSpace(horizontalCoord);
		addTokenSpace(verticalCoord);
		addTokenLast(content);
		if(printnum>1){
			addTokenSpace("COUNT");
			addTokenLast(printnum);
		}
	}

	public void printBox(int startX, int startY, int endX, int endY, int lineDepth) {
		addTokenSpace("BOX");
		addTokenSpace(startX);
		addTokenSpace(startY);
		addTokenSpace(endX);
		addTokenSpace(endY);
		addTokenLast(lineDepth);
	}

	public void printLine(int startX, int startY, int endX, int endY, int lineDepth) {
		addTokenSpace("LINE");
		addTokenSpace(startX);
		addTokenSpace(startY);
		addTokenSpace(endX);
		addTokenSpace(endY);
		addTokenLast(lineDepth);
	}

	public void inverseLine(int startX, int startY, int endX, int endY, int lineDepth) {
		addTokenSpace("INVERSE-LINE");
		addTokenSpace(startX);
		addTokenSpace(startY);
		addTokenSpace(endX);
		addTokenSpace(endY);
		addTokenLast(lineDepth);
	}

	public void setPattern(int sheet) {
		addTokenSpace("PATTERN");
		addTokenLast(sheet);
	}

	public void setFormMode(){
		
	}
	
	public void setJournalMode() {
		
		
	}
	
	/**
	 * The data is sent as hex text, so an array of n bytes adds 2n characters. The count arguments
	 * are written as given and are not compared with the length of data.
	 */
	public void printGraphic(int bytes, int bitsperNum, int nbsappend, int n,
			byte[] data) {
		addTokenSpace("EG");
		addTokenSpace(bytes);
		addTokenSpace(bitsperNum);
		addTokenSpace(nbsappend);
		addTokenSpace(n);
		addTokenLast(convertSTR(data));
	}

	protected void printGraphicC(int bytes, int bitsperNum, int nbsappend,int n){
		
		addTokenSpace("CG");
		addTokenSpace(bytes);
		addTokenSpace(bitsperNum);
		addTokenSpace(nbsappend);
		addTokenSpace(n);
	}
	public void setContrast(int mode) {
		addTokenSpace("CONTRAST");
		addTokenLast(mode);
	}

	public void setPageWidth(int dots) {
		addTokenSpace("PAGE-WIDTH");
		addTokenLast(dots);
	}

	public void printCPCLImage(String path, int horizontalX, int horizontalA) {
		addTokenSpace("PCX");
		addTokenSpace(horizontalX);
		addTokenSpace(horizontalA);
		// The path follows the "!<" prefix with no space in between.
		addTokenLast("!<"+ path);
	}

	public void setSpeed(int ratio) {
		addTokenSpace("SPEED");
		addTokenLast(ratio);
	}

	public void setTone(int darkLevel) {
		addTokenSpace("TONE");
		addTokenLast(darkLevel);
	}

	public void setCPCLBarcode(int size, int horizontal, int vertical) {
		addTokenSpace("BARCODE-TEXT");
		addTokenSpace(size);
		addTokenSpace(horizontal);
		addTokenLast(vertical);
	}

	/**
	 * Writes the 2D barcode in three pieces: a parameter line, the data line, and a closing line
	 * chosen by barcodeType. If barcodeType matches none of the closing branches, the closing step
	 * appends nothing.
	 */
	public void printCPCL2DBarCode(int rotationMode, String barcodeType,
			int horizontalCoord, int verticalCoord, int a, int b, int c, int d,
			String strBarcode) {
		setCPCL2DBarcode(rotationMode, barcodeType, horizontalCoord,
				verticalCoord, a, b, c, d);
		CPCL2DBarcodeData(strBarcode);
		resetCPCL2DBarcode(barcodeType);
	}

	/**
	 * Mode 2 appends JOURNAL and sets contPaper; 0 appends GAP-SENSE and 1 appends BAR-SENSE. Any
	 * other mode appends nothing but still clears contPaper.
	 */
	public void setMedia(int mode) {
		if (mode == 2) {
			addTokenLast("JOURNAL");
			contPaper = true;
		} else {
			if(mode == 0)
				addTokenLast("GAP-SENSE");
			else if(mode == 1)
				addTokenLast("BAR-SENSE");
			contPaper = false;
		}
	}

	public void setCountry(String country) {
		addTokenSpace("COUNTRY");
		addTokenLast(country);
	}

	/**
	 * Same as setCountry("USA"), which is the value of CPCL_COUNTRY_USA.
	 */
	public void resetCountry() {
		setCountry("USA");
	}

	/**
	 * Writes the rotation, type and x coordinate, then the rest of the line per type. Out-of-range
	 * a, b, c or d are replaced by defaults rather than rejected, and arguments a type does not
	 * use are ignored.
	 */
	private void setCPCL2DBarcode(int rotationMode, String barcodeType,
			int horizontalCoord, int verticalCoord, int a, int b, int c, int d) {
		addTokenSpace(rotabeBarcode(rotationMode));
		addTokenSpace(barcodeType);
		addTokenSpace(horizontalCoord);
		if (barcodeType.equals(CPCLConst.CPCL_BCS_PDF417)) {
			addTokenSpace(verticalCoord);
			// For PDF-417, an a outside 1..32 becomes 2, so a=0 is written as XD 2.
			a = (a < 1 || a > 32) ? 2 : a;
			b = (b < 1 || b > 32) ? 6 : b;
			c = (c < 1 || c > 30) ? 3 : c;
			d = (d < 0 || d > 8) ? 1 : d;
			addTokenSpace("XD");
			addTokenSpace(a);
			addTokenSpace("YD");
			addTokenSpace(b);
			addTokenSpace("C");
			addTokenSpace(c);
			addTokenSpace("S");
			addTokenLast(d);
		} else if (barcodeType.equals("MAXICODE")) {
			addTokenLast(verticalCoord);
		} else if (barcodeType.equals("QRCODE")) {
			// For QR the arguments are written in the order b, c, a, d under VER, ECL, MS and MSK,
			// not in parameter order.
			addTokenSpace(verticalCoord);
			a = (a < 1 || a > 24) ? 4 : a;
			b = (b < 1 || b > 40) ? 0 : b;
			c = (c < 0 || c > 3) ? 1 : c; //c (0|1|2|3)
			d = (d < 0 || d > 7) ? 8 : d;
			addTokenSpace("VER");
			addTokenSpace(b);
			addTokenSpace("ECL");
			addTokenSpace(c);
			addTokenSpace("MS");
			addTokenSpace(a);
			addTokenSpace("MSK");
			addTokenLast(d);
		} else if (barcodeType.equals("DATAMATRIX")) {
			addTokenSpace(verticalCoord);
			a = (a < 1 || a > 24) ? 4 : a;
			// Keeps c only if it is 0, 50, 80, 100, 140 or 200; any other value, such as 90,
			// becomes 0. Arguments b and d are not used for this type.
			c = (c == 0 || c == 50 || c == 80 || c ==100 || c == 140 || c == 200) ? c : 0; 
			addTokenSpace("ECC");
			addTokenSpace(c);
			addTokenSpace("CS");
			addTokenLast(a);
		}

	}

	private void CPCL2DBarcodeData(String strBarcode) {
		addTokenLast(strBarcode);
	}

	/**
	 * Must receive the same barcodeType as setCPCL2DBarcode so the closing token matches the block
	 * that was opened.
	 */
	private void resetCPCL2DBarcode(String barcodeType) {
		if (barcodeType.equals(CPCLConst.CPCL_BCS_PDF417)) {
			addTokenLast("ENDPDF");
		} else if (barcodeType.equals(CPCLConst.CPCL_BCS_MAXICODE)) {
			addTokenLast("ENDMAXICODE");
		}else if (barcodeType.equals(CPCLConst.CPCL_BCS_DATAMATRIX)) {
			addTokenLast("ENDDATAMATRIX");
		} else if (barcodeType.equals(CPCLConst.CPCL_BCS_QRCODE)) {
			addTokenLast("ENDQRCODE");
		}
	}
	
	private String rotabeBarcode(int m) {
		String s = "B";
		switch(m) {
		case 0:
			s = "B";
			break;
		case 1:
			s = "VB";
			break;
		}
		return s;
	}
	
	/**
	 * Rotations 0 to 3 map to T, T90, T180 and T270; any other value keeps the default T.
	 */
	private String rotateTEXT(int m) {
		String s = "T";
		switch(m) {
		case 0:
			s = "T";
			break;
		case 1:
			s = "T90";
			break;
		case 2:
			s = "T180";
			break;
		case 3:
			s = "T270";
			break;
		}
		return s;
	}
}
