package com.pelnoren.jpos.printer;

import android.graphics.Bitmap;

import com.pelnoren.jpos.image.ImageLoader;
import com.pelnoren.jpos.image.MobileImageConverter;
import com.pelnoren.jpos.request.RequestQueue;
import com.pelnoren.port.PortMediator;
import com.pelnoren.port.android.DeviceConnection;
import com.pelnoren.port.android.USBPortConnection;
import com.pelnoren.port.android.WiFiPortConnection;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * &lt;&lt;Android App Developer Class&gt;&gt;
 * ZPL Printer Class
 */
public class ZPLPrinter {

	/**
	 * Set by startPage and cleared by endPage; while it is true, the setting methods add their
	 * commands to the open label instead of wrapping them in their own ^XA/^XZ pair.
	 */
	protected boolean startXA;
    private static final String defaultCharset = "ISO-8859-1";

    /**
     * Used only by the text, barcode, image and directCommand paths; the shape commands and page
     * markers use getBytes() with the platform default charset.
     */
    private String charset;

    RequestQueue requestQueue;
    
    private DeviceConnection connection = null;

    /**
     * constracter
     */
    public ZPLPrinter() {
        // Falls back to ISO-8859-1, which maps each char below 256 to exactly one byte, so the
        // command text keeps its length in bytes.
        this(defaultCharset);
    }

    /**
     * constracter
     * @param charset
     */
    public ZPLPrinter(String charset) {
        this.charset = charset;
        // Without a connection, every command goes to the shared RequestQueue singleton and reads
        // go through PortMediator's input stream.
        requestQueue = RequestQueue.getInstance();
    }
    
    public ZPLPrinter(DeviceConnection connection){
        this(defaultCharset,connection);
    }
    
    public ZPLPrinter(String charset,DeviceConnection connect){
        this.charset=charset;
        // With a connection, commands go to that connection's own queue, so several printers can
        // be driven at once; connect must not be null here.
        this.requestQueue=connect.getQueue();
        this.connection = connect;
    }
    
   
    /**
     * Reads from PortMediator when no connection is set; a connection of any other type than WiFi
     * or USB gives -1 without reading anything.
     */
    protected int readByteData(byte[] buff)
            throws IOException,InterruptedException {
        if (connection == null){
            return PortMediator.getInstance().getIs().read(buff);
        }else if (connection instanceof WiFiPortConnection) {
           return connection.readData(buff);
        } else if (connection instanceof USBPortConnection) {
           return connection.readData(buff);
        }else return -1;
    }

    /**
     * Start the page. 
     */
    public void startPage() {
        // Opens a label format; every field command queued after this belongs to it until endPage
        // sends ^XZ.
        requestQueue.addRequest("^XA".getBytes());

        startXA = true;
    }

    /**
     * Default is cut.
     *
     * @param copycount The number of copies to print
     */
    public void endPage(int copycount) {
        // Defaults: no pause (0), no serial replication (0), pause override off ("N").
        endPage(copycount, 0, 0, "N");
    }

    /**
     * @param copycount The number of copies to print
     *
     * @param pauseCount Specifies the number of labels to print before the printer is paused.
     * If the count is 0, the printer does not pause.
     *
     * @param replicates Specifies the number of replications of each serial number before
     * incrementing/decrementing.
     *
     * @param overridePause Toggles override of ^PQ pause count.
     */
    public void endPage(int copycount, int pauseCount, int replicates, String overridePause) {
        // Example: endPage(3, 0, 0, "N") sends "^PQ3,0,0,N" followed by "^XZ", which prints three
        // copies of the open label.
        String strPQ = "^PQ"+copycount +","+ pauseCount+","+replicates+","+overridePause;
        requestQueue.addRequest(strPQ.getBytes());

        requestQueue.addRequest("^XZ".getBytes());

        startXA = false;
    }

    /**
     * set the print speed.
     *
     * @param speed The speed of the printer
     */
    public void setSpeed(String speed) {
        String strPR = "^PR"+speed;

        // Outside a page, the command is wrapped in its own ^XA/^XZ so it still forms a complete
        // format; inside a page it joins the open one.
        if(!startXA) {
            requestQueue.addRequest("^XA".getBytes());
        }
        requestQueue.addRequest(strPR.getBytes());
        if(!startXA) {
            requestQueue.addRequest("^XZ".getBytes());
        }
    }

    /**
     * set the print darkness.
     *
     * @param darkness The darkness of the printer
     */
    public void setDarkness(String darkness) {
        // ~SD is a tilde command, which the printer acts on at once rather than as part of a
        // format; it is still wrapped like the others.
        String strDarkness = "~SD"+darkness;

        if(!startXA) {
            requestQueue.addRequest("^XA".getBytes());
        }
        requestQueue.addRequest(strDarkness.getBytes());
        if(!startXA) {
            requestQueue.addRequest("^XZ".getBytes());
        }
    }

    /**
     * Set printer setting.
     * Every parameter is indicated by 1 character of alphabet.
     *
     * @param orientation Represents N for normal label layout or I for an inverted 180° label
     * layout.
     *
     * @param mirror Represents Y for mirror image printing or N for normal printing.
     *
     * @param maxWidth Maximum Label Width(in dots) Valid values depend on the printer model
     *
     * @param maxLength Maximum Label Length (in dots). This is the value to which the image buffer
     * is set and should be equal to the physical media length or larger. Maximum label length is
     * recommended to be set to twice the physical label length in order to prevent image clip-off
     * and allow for some “overrun” beyond the end of a label.
     */
    public void setupPrinter(char orientation, char mirror, int maxWidth, int maxLength) {
        // orientation and mirror are appended as single characters; ints go in as decimal dots,
        // e.g. 800 gives "^PW800".
        String strPO = "^PO"+orientation;
        String strRmdPM = "^PM"+mirror;
        String strRmdPW = "^PW"+maxWidth;
        String strRmdLL = "^LL"+maxLength;

        if(!startXA) {
            requestQueue.addRequest("^XA".getBytes());
        }
        // All four settings go out as one request so they are never split across queue entries.
        requestQueue.addRequest((strPO+strRmdPM+strRmdPW+strRmdLL).getBytes());
        if(!startXA) {
            requestQueue.addRequest("^XZ".getBytes());
        }
    }

    /**
     * Print the specified string.
     *
     * @param font Font name. You can set only A-Z, 1-9 and 0 to this. 0 corresponds to Z.
     *
     * @param orientation Set from orientation of 4 rotational orientation. Normal(N), 90
     * degrees(R), 180 degrees(I), and 270 degrees(B).
     *
     * @param horizontalMagnification Horizontal magnification.
     *
     * @param verticalMagnification Vertical magnification.
     *
     * @param positionX Position set from left
     *
     * @param positoinY Position set from top
     *
     * @param strText The character string to print.
     *
     * @param strFSF Field separator. You can embed control characters of 0x10, 0x11, 0x12, and
     * 0x13 as strFSF included in strText by indicating them with Field separator.
     *
     * &nbsp&nbsp&nbsp&nbsp    strFSF=0 embeds 0x10<br>
     * &nbsp&nbsp&nbsp&nbsp    strFSF=1 embeds 0x11<br>
     * &nbsp&nbsp&nbsp&nbsp    strFSF=2 embeds 0x12<br>
     * &nbsp&nbsp&nbsp&nbsp    strFSF=3 embeds 0x13<br>
     *
     */
    public void printTextFormat(char font, char orientation, int horizontalMagnification,
    		int verticalMagnification, int positionX, int positoinY, String strText,
    		String strFSF, String strFT) throws UnsupportedEncodingException{
        // Each piece goes out as a separate request in the order ^FO, ^A, ^FD; the printer needs
        // them in that order within one field.
        String strFO = "^FO"+positionX+","+positoinY;
        String strAXOHV = "^A"+font+orientation+","+verticalMagnification+","+horizontalMagnification;
        String strFDstrText = "^FD"+strText;

        // The ^SF serialization is added only when both strFSF and strFT are given; if either is
        // null, the text prints as plain data.
        if(strFSF!=null && strFT!=null) {
            strFDstrText += "^SF"+strFSF+","+strFT;
        }
        // ^FS must close the field, after any ^SF, or the next ^FO would run into this field's
        // data.
        strFDstrText += "^FS";

        requestQueue.addRequest(strFO.getBytes(charset));
        requestQueue.addRequest(strAXOHV.getBytes(charset));
        requestQueue.addRequest(strFDstrText.getBytes(charset));
    }
    
    /**
     * Print the specified string.
     *
     * @param font Font name. You can set only A-Z, 1-9 and 0 to this. 0 corresponds to Z.
     *
     * @param orientation Set from orientation of 4 rotational orientation. Normal(N), 90
     * degrees(R), 180 degrees(I), and 270 degrees(B).
     *
     * @param horizontalMagnification Horizontal magnification.
     *
     * @param verticalMagnification Vertical magnification.
     *
     * @param positionX Position set from left
     *
     * @param positoinY Position set from top
     *
     * @param strText The character string to print.
     *
     */
    public void printText(char font, char orientation, int horizontalMagnification,
    		int verticalMagnification, int positionX, int positoinY, String strText)
    				throws UnsupportedEncodingException {
    	// Plain text is printTextFormat with no serialization.
    	printTextFormat(font, orientation, horizontalMagnification,
    			verticalMagnification, positionX, positoinY, strText,null,null);
    }

    /**
     * @param strParam BAR CODE FIELD DEFAULT parameters.
     *      Parameter1:Module width:from 1 to 10. The width is decided by dot unit.
     *      Default value is 2.
     *      Parameter2:Wide bar to narrow bar print ratio:from 2.0 to 3.0, increment
     *      0.1. Default value is 2.0.
     *      Parameter3:Bar code height:1 or more. The height is decided by dot unit.
     *      Default value is 10. To print the human readable line, set the size of
     *      parameter 3 larger than the minuend of font height.
     */

    public void setBarcodeField(ArrayList<String> strParam) {
        // Sets the barcode defaults used by the barcode fields that follow; with a null or empty
        // list, nothing is sent.
        StringBuffer strBy = new StringBuffer("^BY");

        if(strParam==null) {
            return;
        }
        Iterator<String> itrParam = strParam.iterator();
        if(!itrParam.hasNext()) {
            return;
        }
        // Items are joined with commas and kept in order; empty strings keep their place, e.g.
        // ["2","","10"] gives "^BY2,,10".
        strBy.append(itrParam.next());
        while(itrParam.hasNext()) {
            strBy.append(',');
            strBy.append(itrParam.next());
        }
        requestQueue.addRequest(strBy.toString().getBytes());
    }

    /**
     *
     * Print the bar code.
     *
     * @param strBarcode Bar code name.<br>
     * &nbsp&nbsp&nbsp&nbsp       <fonttt> EAN-8:"^B8", UPC-E:"^B9", EAN-13:"^BE", UPC-A:"^BU",<br>
     * &nbsp&nbsp&nbsp&nbsp       CODE 93:"^BA", CODE 39:"^B3", "CODE 128:^BC".<br></fonttt>
     *
     * @param strParam1 Parameter line on the following lines.<br>
     * Bar code 1: Parameter1:Orientation:Initial value is set in the command ^FW.<br>
     * Parameter2:Modulo 43 check digit:Y or N. Default value is N.<br>
     * Parameter3:The height is decided by dot unit.To print the human readable line,<br>
     * set the size of 3 smaller than the minuend of font height.Default value is 50.<br>
     * &nbsp&nbsp&nbsp&nbsp Bar code 5,3 : parameter1:Orientation:Initial value is set in the command ^FW.<br>
     * &nbsp&nbsp&nbsp&nbsp Parameter2:Modulo 43 check digit:Y or N.<br>
     * &nbsp&nbsp&nbsp&nbsp Default value is N.<br>
     *  Parameter3:The height is decided by dot unit.<br>
     * To print the human readable line, set the size of 3 smaller than the minuend of font height.<br>
     * Default value is 50.<br>
     * Bar code 4: Parameter1:Orientationt:Initial value is set in the command ^FW.<br>
     * Parameter2:The height is decided by dot unit.<br>To print the human readable line,<br>
     * set the size of 3 smaller than the minuend of font height.<br>Default value is 50.<br>
     * Bar code 9: Parameter1:Orientation:Initial value is set in the command ^FW.<br>
     * Parameter2:Number system:0 or 1. Default value is 0.<br>
     * &nbsp &nbsp  0:65535 dot 1:32767 dot<br>
     * Parameter3:The height is decided by dot unit.To print the human readable line,<br>
     * set the size of 3 smaller than the minuend of font height.Default value is 50.<br>
     * &nbsp&nbsp&nbsp&nbsp Bar code 0: Parameter1:Orientation:Initial value is set in the command ^FW.<br>
     * Parameter2:Check digit(mod 10 check digit):Y or N.<br>
     * Parameter3:Validation count.Default value is 5.<br>
     * &nbsp&nbsp&nbsp&nbsp Bar code A: Parameter1:Orientation:Initial value is set in the command ^FW.<br>
     * Parameter2:The height is decided by dot unit.To print the human readable line, set the size<br>
     * of 3 smaller than the minuend of font height.Default value is 50.<br>
     * &nbsp&nbsp&nbsp&nbsp Bar code A: Parameter1:Orientation:Initial value is set in the command ^FW.<br>
     * Parameter2:The height is decided by dot unit.To print the human readable line, set the size<br>
     * of 3 smaller than the minuend of font height.Default value is 50.<br>
     * &nbsp&nbsp&nbsp&nbsp Bar code C: Parameter1:Orientation:Initial value is set in the command ^FW.<br>
     * Parameter2:UCC pattern.Default value is 0.And, UCC shipment cord can be selected for the<br>
     * value 9.Parameter3:The height is decided by dot unit.To print the human readable line,<br>
     * set the size of 3 smaller than the minuend of font height.Default value is 50.<br>
     * Parameter4:Linear spacing:Y or N.<br>
     *
     * @param positionX Position set from left
     *
     * @param positionY Position set from top
     *
     * @param strText The character string to print.
     *
     */
    public void printBarcode(String strBarcode, ArrayList<String> strParam1, int positionX,
    		int positionY, String strText) throws UnsupportedEncodingException{
        StringBuffer strFXDText = new StringBuffer();
        strFXDText.append("^FO"+positionX+","+positionY);
        // strBarcode is the full command prefix, e.g. "^BC", and the parameters follow it directly
        // with no separator.
        strFXDText.append(strBarcode);
        // Parameter1
        if(strParam1!=null) {
            Iterator<String> itrParam1 = strParam1.iterator();
            // An empty parameter list returns without queuing anything, so no barcode is printed;
            // a null list prints with no parameters.
            if(!itrParam1.hasNext()) {
                return;
            }
            strFXDText.append(itrParam1.next());
            while(itrParam1.hasNext()) {
                strFXDText.append(',');
                strFXDText.append(itrParam1.next());
            }
        }
        // Data is encoded with charset, so characters it cannot map are replaced rather than
        // raising an error.
        strFXDText.append("^FD").append(strText).append("^FS");
        requestQueue.addRequest(strFXDText.toString().getBytes(charset));
    }

    /**
     * Print the image.
     *
     * @param imagePath Image file name.
     *
     * @param positionX Position set from left
     *
     * @param positionY Position set from top
     *
     */
    public void printImage(String imagePath, int positionX, int positionY) throws IOException{
        String strFXY = "^FO"+positionX+","+positionY;

        ImageLoader imgLoader = new ImageLoader();
        MobileImageConverter imgConverter = new MobileImageConverter();
        int[][] imgByte =  imgLoader.imageLoad(imagePath);
        // Bytes per row times the rows, e.g. 200x100 gives 2500 bytes; each row is padded to
        // whole bytes.
        int graphicsByteTotal = imgConverter.getByteWidth(imgByte.length)*imgByte[0].length;
        // imgByte.length is passed as the width: the first array index runs along X.
        int bytesPerRow = imgConverter.getByteWidth(imgByte.length);
        byte[] bitImg = imgConverter.convertBitImage(imgByte, imgLoader.getThresHoldValue());
        // ^GFB is binary graphic data: the total and field byte counts are both graphicsByteTotal,
        // then bytes per row, and the raw bits follow as their own request.
        String graphicPrefix = "^GFB,"+graphicsByteTotal+","+graphicsByteTotal+","+bytesPerRow+",";
        requestQueue.addRequest(strFXY.getBytes(charset));
        requestQueue.addRequest(graphicPrefix.getBytes(charset));
        // Raw bytes are queued without conversion or ^FS, so nothing may come between this and the
        // prefix request.
        requestQueue.addRequest(bitImg);
    }
    
    /**
     * Same as the file path overload, but the pixels come from a Bitmap already in memory.
     */
    public void printImage(Bitmap bitmap, int positionX, int positionY) throws IOException {
        String strFXY = "^FO"+positionX+","+positionY;

        ImageLoader imgLoader = new ImageLoader();
        MobileImageConverter imgConverter = new MobileImageConverter();
        int[][] imgByte =  imgLoader.getByteArray(bitmap);
        int graphicsByteTotal = imgConverter.getByteWidth(imgByte.length)*imgByte[0].length;
        int bytesPerRow = imgConverter.getByteWidth(imgByte.length);
        byte[] bitImg = imgConverter.convertBitImage(imgByte, imgLoader.getThresHoldValue());
        String graphicPrefix = "^GFB,"+graphicsByteTotal+","+graphicsByteTotal+","+bytesPerRow+",";
        requestQueue.addRequest(strFXY.getBytes(charset));
        requestQueue.addRequest(graphicPrefix.getBytes(charset));
        requestQueue.addRequest(bitImg);
    }

    /**
     * Draw a diagonal line.
     *
     * @param positionX Position set from left
     *
     * @param positionY Position set from top
     *
     * @param width The width of the line.
     *
     * @param height The height of the line.
     *
     * @param thickness The thickness of the line.
     *
     * @param lineColor Line color. In the case of B, the color of the line to be drayed is black.
     * In the case of W, the color of the line to be drawn is white.
     *
     * @param orientation Line direction
     *
     */
    public void printDiagonalLine(int positionX, int positionY, int width, int height,
    		int thickness, char lineColor, char orientation) {
        // Each shape is positioned by its own ^FO request, sent before the shape command.
        String strGD = "^GD"+width+","+height+","+thickness+","+lineColor+","+orientation;
        requestQueue.addRequest(("^FO"+positionX+","+positionY).getBytes());
        requestQueue.addRequest(strGD.getBytes());
    }

    /**
     * Draw a circle.
     *
     * @param positionX Position set from left
     *
     * @param positionY Position set from top
     *
     * @param diameter The diameter of circle.
     *
     * @param thickness The thickness of the circle.
     *
     * @param lineColor Line color. In the case of B, the color of the line to be drayed is black.
     * In the case of W, the color of the line to be drawn is white.
     *
     */
    public void printCircle(int positionX, int positionY, int diameter, int thickness, char lineColor) {
        String strGC = "^GC"+diameter+","+thickness+","+lineColor;
        requestQueue.addRequest(("^FO"+positionX+","+positionY).getBytes());
        requestQueue.addRequest(strGC.getBytes());
    }

    /**
     * Draw a ellipse.
     *
     * @param positionX Position set from left
     *
     * @param positionY Position set from top
     *
     * @param width The width of the ellipse.
     *
     * @param height The height of the ellipse.
     *
     * @param thickness The thickness of the ellipse.
     *
     * @param lineColor Line color. In the case of B, the color of the line to be drayed is black.
     * In the case of W, the color of the line to be drawn is white.
     *
     */
    public void printEllipse(int positionX, int positionY, int width, int height, int thickness,
    		char lineColor) {
        String strGE = "^GE"+width+","+height+","+thickness+","+lineColor;
        requestQueue.addRequest(("^FO"+positionX+","+positionY).getBytes());
        requestQueue.addRequest(strGE.getBytes());
    }

    /**
     * Draw a rectangle.
     *
     * @param positionX Position set from left
     *
     * @param positionY Position set from top
     *
     * @param width The width of the rectangle.
     *
     * @param height The height of the rectangle.
     *
     * @param thickness The thickness of the rectangle.
     *
     * @param lineColor Line color. In the case of B, the color of the line to be drayed is black.
     * In the case of W, the color of the line to be drawn is white.
     *
     * @param roundness The roundness of the rectangle. 0 indicates no round. 8 indicates maximum round.
     *
     */
    public void printRectangle(int positionX, int positionY, int width, int height, int thickness,
    		char lineColor, int roundness) {
        // Roundness goes out as it is, with no range check; per the doc, 0 to 8.
        String strGB = "^GB"+width+","+height+","+thickness+","+lineColor+","+roundness;
        requestQueue.addRequest(("^FO"+positionX+","+positionY).getBytes());
        requestQueue.addRequest(strGB.getBytes());
    }

    /**
     * Print PDF417 2D bar cord.
     *
     * @param positionX Position set from left
     *
     * @param positionY Position set from top
     *
     * @param rotateAngle Set from rotate angle of 4 rotational orientation. Normal(N), 90
     * degrees(R), 180 degrees(I), and 270 degrees(B).
     *
     * @param errorRate Error ratio. The larger the numerical value is, the higher the ratio becomes
     * for correcting errors so that performance of cord reader is affected and bad reading space
     * for missing real increases resulting to make the cord hard to be read.
     *
     * @param columns The number of data columns. The range is between 1 and 30.
     *
     * @param rows The number of rows of bar cord. The range is between 3 and 90.
     *
     * @param truncate Truncate option.
     *
     * @param textCoded The data to be encoded.
     *
     */
    public void printPDF417(int positionX, int positionY, char rotateAngle,
    		int errorRate, int columns, int rows, char truncate,
    		String textCoded) throws UnsupportedEncodingException{
        // The parameters are positional, so their order must match ^B7.
        ArrayList<String> strParam = new ArrayList<String>();

        // Rotate Angle
        strParam.add(new Character(rotateAngle).toString());
        // Row Height
        strParam.add("");
        // Security Level
        strParam.add(Integer.toString(errorRate));
        // Columns
        strParam.add(Integer.toString(columns));
        // Rows
        strParam.add(Integer.toString(rows));
        // Truncate
        strParam.add(new Character(truncate).toString());

        printBarcode("^B7", strParam, positionX, positionY, textCoded);
    }

    /**
     * Print the QR code.
     *
     * @param positionX Position set from left
     *
     * @param positionY Position set from top
     *
     * @param symbolModel QR code symbol mode. 1:Has the same function with programming sequence
     * used to indicate version and character that are different from its characteristic value.<br>
     * 2:Has the same function with programming sequence used to indicate version and character that
     * are different from its characteristic value. This code is recommended for characteristic value.
     *
     * @param cellSize The size of one cell. The range is between 1 and 10.
     *
     * @param errorCorrectionLevel Sepecifies the level of error correction used. The higher the level
     * is, the more the damage to the symbol is permitted.<br><br>
     * Percentage of permitted dataword codeword recovery.<br>
     * &nbsp&nbsp&nbsp&nbsp<fonttt>H(30%) Q(25%) M(15%) L(7%)</fonttt>
     *
     * @param textCoded The data to be encoded.
     *
     */
    public void printQRCode(int positionX, int positionY, int symbolModel, int cellSize,
    		char errorCorrectionLevel, String textCoded) throws UnsupportedEncodingException{
        // Orientation is fixed to "N"; the QR data gets the error correction and automatic input
        // switches in front before it goes through printBarcode.
        ArrayList<String> strParam = new ArrayList<String>();
        // Orientation
        strParam.add("N");
        // Model
        strParam.add(Integer.toString(symbolModel));
        // Magnification Factor
        strParam.add(Integer.toString(cellSize));
        // Error Correction Level
        strParam.add(new Character(errorCorrectionLevel).toString());

        printBarcode("^BQ", strParam, positionX, positionY, errorCorrectionLevel+"A,"+textCoded);
    }

    /**
     * Print the Data Matrix.
     *
     * @param positionX Position set from left
     *
     * @param positionY Position set from top
     *
     * @param rotateAngle Set from rotate angle of 4 rotational orientation. Normal(N), 90
     * degrees(R), 180 degrees(I), and 270 degrees(B).
     *
     * @param dataRows Number of rows of data to be encoded.
     *
     * @param dataColumns Number of columns of data to be encoded.
     *
     * @param quality 200:ECC 200
     *
     * @param textCoded The data to be encoded.
     *
     */
    public void printDataMatrix(int positionX, int positionY, char rotateAngle, int dataRows,
    		int dataColumns, int quality, String textCoded)
    				throws UnsupportedEncodingException{
        ArrayList<String> strParam = new ArrayList<String>();
        // Orientation
        strParam.add(new Character(rotateAngle).toString());
        // Element height
        strParam.add("");
        // Quality
        strParam.add(Integer.toString(quality));
        // Columns
        strParam.add(Integer.toString(dataColumns));
        // Rows
        strParam.add(Integer.toString(dataRows));

        printBarcode("^BX", strParam, positionX, positionY, textCoded);
    }

    /**
     * Send the specified ZPL command.
     * 
     * @param cmd ZPL command
     */
    public void directCommand(String cmd)throws UnsupportedEncodingException {
         // Sent exactly as given, with no ^XA/^XZ wrapping and no startXA check.
         requestQueue.addRequest(cmd.getBytes(charset));
    }
    
    public int readData(byte[] buff)throws IOException,InterruptedException {
         return readByteData(buff);
    }
}
