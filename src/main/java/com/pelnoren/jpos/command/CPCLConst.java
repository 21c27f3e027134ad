/*
 * Holds the numeric and string codes that callers pass into CPCL's methods, grouped by the setting
 * they feed. Most of the int groups match the switch cases in CPCL case for case: for example,
 * CPCL_90_ROTATION gives T90 from rotateTEXT, and CPCL_CONTINUOUS selects JOURNAL in setMedia.
 * String constants are written into the command text as given. The 2D barcode names are compared
 * with equals to choose the parameters and the closing token.
 */
package com.pelnoren.jpos.command;

/**
 * Result codes are small ints, with SUCCESS equal to 0. Each status code is a separate power of
 * two, so several can be combined with | and tested one by one with &; STS_CPCL_NORMAL is 0,
 * meaning no bit is set.
 */
public interface CPCLConst {

	// sucess
	public final static int SUCCESS = 0;
	// fail
	public final static int FAIL = -1;
	// create fail
	public final static int CREATE_ERROR = 1;
	// interface not opened
	public final static int NOT_OPENED = 2;

	// status define begin
	// status normal
	public final static int STS_CPCL_NORMAL = 0x00000000;
	// printer is busy
	public final static int STS_CPCL_BUSY = 0x00000001;
	// paper out
	public final static int STS_CPCL_PAPER_EMPTY = 0x00000002;
	// cover open
	public final static int STS_CPCL_COVER_OPEN = 0x00000004;
	// voltage too low
	public final static int STS_CPCL_BATTERY_LOW = 0x00000008;

	// status define end

	// media type
	public final static int CPCL_CONTINUOUS = 0x02;
	/**
	 * Media codes for setMedia: 0 gives GAP-SENSE, 1 gives BAR-SENSE and 2 gives JOURNAL, which
	 * also makes printForm omit FORM.
	 */
	public final static int CPCL_BLACKMARK = 0x01;
	public final static int CPCL_LABEL = 0x00;

	// field rotation
	public final static int CPCL_NO_ROTATION = 0;
	/**
	 * Rotation codes 0 to 3 map to T, T90, T180 and T270 in rotateTEXT. For barcodes,
	 * rotabeBarcode only handles 0 and 1, so 2 and 3 give the plain B prefix.
	 */
	public final static int CPCL_90_ROTATION = 1;
	public final static int CPCL_180_ROTATION = 2;
	public final static int CPCL_270_ROTATION = 3;

	// measurement
	public final static int CPCL_INCH = 0;
	/**
	 * Same order as the cases in setMeasure; CPCL_DOTS and any unknown value both yield IN-DOTS.
	 */
	public final static int CPCL_CENTI = 1;
	public final static int CPCL_MILLI = 2;
	public final static int CPCL_DOTS = 3;

	// justification
	public final static int CPCL_LEFT = 0;
	/**
	 * Matches setJustification's cases; values outside 0 to 2 produce no command.
	 */
	public final static int CPCL_CENTER = 1;
	public final static int CPCL_RIGHT = 2;

	// fonts
	public final static int CPCL_FONT_0 = 0;
	/**
	 * Font numbers are written into the text command unchanged; the set skips 3.
	 */
	public final static int CPCL_FONT_1 = 1;
	public final static int CPCL_FONT_2 = 2;
	public final static int CPCL_FONT_4 = 4;
	public final static int CPCL_FONT_5 = 5;
	public final static int CPCL_FONT_6 = 6;
	public final static int CPCL_FONT_7 = 7;
	
	// cpcl barcode
	public final static String CPCL_BCS_128 = "128";
	/**
	 * One-dimensional type names, passed as barcodeType to printCPCLBarcode and written as a token
	 * exactly as given.
	 */
	public final static String CPCL_BCS_UPCA = "UPCA";
	public final static String CPCL_BCS_UPCE = "UPCE";
	public final static String CPCL_BCS_EAN13 = "EAN13";
	public final static String CPCL_BCS_EAN8 = "EAN8";
	public final static String CPCL_BCS_39 = "39";
	public final static String CPCL_BCS_39F = "F39";
	public final static String CPCL_BCS_93 = "93";
	public final static String CPCL_BCS_I2OF5 = "I2OF5";
	public final static String CPCL_BCS_EAN82 = "EAN82";
	public final static String CPCL_BCS_UPCA2 = "UPCA2";
	public final static String CPCL_BCS_UPCE2 = "UPCE2";
	public final static String CPCL_BCS_UPCA5 = "UPCA5";
	public final static String CPCL_BCS_UPCE5 = "UPCE5";
	public final static String CPCL_BCS_EAN132 = "EAN132";
	public final static String CPCL_BCS_EAN85 = "EAN85";
	public final static String CPCL_BCS_EAN135 = "EAN135";
	public final static String CPCL_BCS_POSTNET = "POSTNET";
	
	/**
	 * More linear type names; the string value, not the field name, is what appears in the
	 * command.
	 */
	public final static String CPCL_BCS_EAN128 = "UCCEAN128";	
	public final static String CPCL_BCS_39C = "39C";
	public final static String CPCL_BCS_39FC = "F39C";	
	public final static String CPCL_BCS_MSI = "MSI";	
	public final static String CPCL_BCS_MSI1C = "MSI10";	
	public final static String CPCL_BCS_MSI2C = "MSI1010";	
	public final static String CPCL_BCS_MSI11C = "MSI1110";	
	public final static String CPCL_BCS_CODABAR = "CODABAR";	
	public final static String CPCL_BCS_CODABARC = "CODABAR16";	
	
	/**
	 * 2D types for printCPCL2DBarCode. The parameter layout and the closing ENDPDF, ENDDATAMATRIX,
	 * ENDQRCODE or ENDMAXICODE line are chosen by matching these exact strings.
	 */
	public final static String CPCL_BCS_PDF417 = "PDF-417";
	public final static String CPCL_BCS_DATAMATRIX = "DATAMATRIX";
	public final static String CPCL_BCS_QRCODE = "QRCODE";
	public final static String CPCL_BCS_MAXICODE = "MAXICODE";
	
	
	/**
	 * Ratio codes are plain ints written as the ratio token of printCPCLBarcode. From
	 * CPCL_BCS_20RATIO on, the value is the number in the name minus 15; for example,
	 * CPCL_BCS_25RATIO is 10.
	 */
	public final static int CPCL_BCS_0RATIO = 0;
	public final static int CPCL_BCS_1RATIO = 1;
	public final static int CPCL_BCS_2RATIO = 2;
	public final static int CPCL_BCS_3RATIO = 3;
	public final static int CPCL_BCS_4RATIO = 4;
	public final static int CPCL_BCS_20RATIO = 5;
	public final static int CPCL_BCS_21RATIO = 6;
	public final static int CPCL_BCS_22RATIO = 7;
	public final static int CPCL_BCS_23RATIO = 8;
	public final static int CPCL_BCS_24RATIO = 9;
	public final static int CPCL_BCS_25RATIO = 10;
	public final static int CPCL_BCS_26RATIO = 11;
	public final static int CPCL_BCS_27RATIO = 12;
	public final static int CPCL_BCS_28RATIO = 13;
	public final static int CPCL_BCS_29RATIO = 14;	
	public final static int CPCL_BCS_30RATIO = 15;

	// font size
	public final static int CPCL_TXT_1HEIGHT = 1;
	/**
	 * Each height and width pair carries the same value from 1 to 16, so either constant of a pair
	 * gives the same number.
	 */
	public final static int CPCL_TXT_1WIDTH = 1;
	public final static int CPCL_TXT_2HEIGHT = 2;
	public final static int CPCL_TXT_2WIDTH = 2;
	public final static int CPCL_TXT_3HEIGHT = 3;
	public final static int CPCL_TXT_3WIDTH = 3;
	public final static int CPCL_TXT_4HEIGHT = 4;
	public final static int CPCL_TXT_4WIDTH = 4;
	public final static int CPCL_TXT_5HEIGHT = 5;
	public final static int CPCL_TXT_5WIDTH = 5;
	public final static int CPCL_TXT_6HEIGHT = 6;
	public final static int CPCL_TXT_6WIDTH = 6;
	public final static int CPCL_TXT_7HEIGHT = 7;
	public final static int CPCL_TXT_7WIDTH = 7;
	public final static int CPCL_TXT_8HEIGHT = 8;
	public final static int CPCL_TXT_8WIDTH = 8;
	public final static int CPCL_TXT_9HEIGHT = 9;
	public final static int CPCL_TXT_9WIDTH = 9;
	public final static int CPCL_TXT_10HEIGHT = 10;
	public final static int CPCL_TXT_10WIDTH = 10;
	public final static int CPCL_TXT_11HEIGHT = 11;
	public final static int CPCL_TXT_11WIDTH = 11;
	public final static int CPCL_TXT_12HEIGHT = 12;
	public final static int CPCL_TXT_12WIDTH = 12;
	public final static int CPCL_TXT_13HEIGHT = 13;
	public final static int CPCL_TXT_13WIDTH = 13;
	public final static int CPCL_TXT_14HEIGHT = 14;
	public final static int CPCL_TXT_14WIDTH = 14;
	public final static int CPCL_TXT_15HEIGHT = 15;
	public final static int CPCL_TXT_15WIDTH = 15;
	public final static int CPCL_TXT_16HEIGHT = 16;
	public final static int CPCL_TXT_16WIDTH = 16;

	/**
	 * Country names for setCountry, written after the COUNTRY token; resetCountry writes the USA
	 * value.
	 */
	public final static String CPCL_COUNTRY_USA = "USA";
	public final static String CPCL_COUNTRY_FRANCE = "FRANCE";
	public final static String CPCL_COUNTRY_GERMANY = "GERMANY";
	public final static String CPCL_COUNTRY_LATIN9 = "LATIN9";
	public final static String CPCL_COUNTRY_ITALY = "ITALY";
	public final static String CPCL_COUNTRY_SPAIN = "SPAIN";
	public final static String CPCL_COUNTRY_UK = "UK";
	public final static String CPCL_COUNTRY_SWEDEN = "SWEDEN";
	public final static String CPCL_COUNTRY_NORWAY = "NORWAY";
	public final static String CPCL_COUNTRY_CP850 = "CP850";

	/**
	 * Pattern codes 100 to 106 for setPattern, written after PATTERN as they stand.
	 */
	public final static int CPCL_DEFAULT_PATTERN = 100;
	public final static int CPCL_HORIZON_PATTERN = 101;
	public final static int CPCL_VERTICAL_PATTERN = 102;
	public final static int CPCL_RDIAGON_PATTERN = 103;
	public final static int CPCL_LDIAGON_PATTERN = 104;
	public final static int CPCL_SQUARE_PATTERN = 105;
	public final static int CPCL_CROSS_PATTERN = 106;

	// contrast
	public final static int CPCL_CONT_DEFAULT = 0;
	/**
	 * Contrast levels 0 to 3 for setContrast, written after CONTRAST unchanged.
	 */
	public final static int CPCL_CONT_MEDIUM = 1;
	public final static int CPCL_CONT_DARK = 2;
	public final static int CPCL_CONT_VERY_DARK = 3;

	/**
	 * Mode values for setConcat: CPCL_VCONCAT picks VCONCAT, while CPCL_CONCAT and any other value
	 * pick CONCAT.
	 */
	public final static int CPCL_CONCAT = 0;
	public final static int CPCL_VCONCAT = 1;
}
