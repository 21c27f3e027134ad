package com.pelnoren.jpos.printer;

import java.io.UnsupportedEncodingException;

/**
 * &lt;&lt;Android App Developer Class&gt;&gt;
 * RFID tag Printer class
 */
public class ZPLRFIDPrinter extends ZPLPrinter {
	 /**
	 * TAG mode settings
	 */
    public void setupTagMode() {
    	// All settings are built into one string and queued as a single request.
    	StringBuffer sbTagStr = new StringBuffer();
    	
    	//  ------^RS:RFID setting command----------------------
    	
    	// 1. Tag type (blank or omitted):EPC C1G2 or ISO 18000-6 Type C must be used
    	sbTagStr.append("^RS,,,3,N");
    	
    	// 2. Retry Count (95xx, 96xx series only)
    	sbTagStr.append("^RR10");
    	
    	// ----^SZ:ZPL format selection command----------------
    	sbTagStr.append("^SZ2");
    	
    	// ----^JM:Setting the dots/mm------------------------
    	// A 8dots/mm(203dpi)
    	// B 12dots/mm(300dpi)
    	// C 24dots/mm(600dpi)
    	// D 6dots/mm(152dpi)
    	sbTagStr.append("^JMA");
    	
    	// Same wrapping rule as ZPLPrinter: standalone outside a page, inline within one.
    	if(!startXA) {
    		requestQueue.addRequest("^XA".getBytes());
    	}
    	requestQueue.addRequest(sbTagStr.toString().getBytes());
    	if(!startXA) {
    		requestQueue.addRequest("^XZ".getBytes());
    	}
    	
    }
	
	/**
	 * Write text
	 * To write text, please use this function.
	 * @param strTag Write EPC code.
	 * @param overwrite True or Fale.
	 * @param strFSF Field separator. You can embed control characters of 0x10, 0x11, 0x12, and
	 * 0x13 as strFSF included in strText by indicating them with Field separator.
	 *
	 * &nbsp&nbsp&nbsp&nbsp    strFSF=0 embeds 0x10<br>
	 * &nbsp&nbsp&nbsp&nbsp    strFSF=1 embeds 0x11<br>
	 * &nbsp&nbsp&nbsp&nbsp    strFSF=2 embeds 0x12<br>
	 * &nbsp&nbsp&nbsp&nbsp    strFSF=3 embeds 0x13<br>
	 *
	 */
    public void writeTagFormat(String strTag, String strFSF, String strFT, boolean overwrite) {
    	
		// Counts characters, not bytes: each group of 8 characters, rounded up, counts as one
		// unit, e.g. 24 characters give 3 and 25 give 4.
		int epcByteSize = 0;
		int epcByteWidth = 0;
		
		int tagLengthByte = 0x10;
		byte[] bodyTag = new byte[4];
		
		epcByteSize = strTag.length();
		epcByteWidth = epcByteSize / 8;
		if(epcByteSize % 8 > 0) {
			// bodyTag[2] <- The length of data written into RFID tag.
			epcByteWidth++;
		}
		// Header bytes go out raw after "^FD"; epcByteWidth is cast to byte, so values above 255
		// wrap.
		bodyTag[0] = (byte) 0xE1;
		bodyTag[1] = (byte) 0x10;
		bodyTag[2] = (byte) epcByteWidth;
		bodyTag[3] = (byte) tagLengthByte;
		
		
		StringBuffer sbTagStr = new StringBuffer();
		
		if (overwrite){
			// overwrite selects ^RFL, otherwise ^RFW; both use ASCII format A.
			sbTagStr.append("^RFL,A^FD");
		}else {
			sbTagStr.append("^RFW,A^FD");
		}
		requestQueue.addRequest(sbTagStr.toString().getBytes());
		// The binary header must be queued between the ^FD prefix and the tag text, in that order.
		requestQueue.addRequest(bodyTag);
		
		StringBuffer strFXDText = new StringBuffer();
		strFXDText.append(strTag);
        if(strFSF!=null && strFT!=null) {
        	strFXDText.append("^SF");
        	strFXDText.append(strFSF);
        	strFXDText.append(",");
        	strFXDText.append(strFT);
        }
        strFXDText.append("^FS");
        requestQueue.addRequest(strFXDText.toString().getBytes());
		
    }
    
    /**
     * Write text
     * To write text, please use this function.
     * @param strTag Write EPC code.
     * @param overwrite True or Fale.
     */
    public void writeTag(String strTag, boolean overwrite) {
    	writeTagFormat(strTag,null,null,overwrite);
    }
    /**
     * Write the same ASCII characters repeatedly. Note that only text data can be written.
     * @param str8Bit Write to the specified number of characters by 8 binaries.
     * @param overwrite True or Fale.
     */
    public void writeHexTag(String str8Bit, boolean overwrite) {
		// Integer division: a trailing group of fewer than 8 characters is not counted in the
		// size.
		int strByteSize = str8Bit.length()/8;
		String bSize = Integer.toHexString(strByteSize);
		// Pads to two hex digits, e.g. 10 gives "0a"; 256 or more gives three digits, which the
		// code does not handle.
		if(strByteSize < 16) {
			// 1 digit
			bSize = "0"+bSize;
		}
		StringBuffer sbTagStr = new StringBuffer();
		if (overwrite){
			sbTagStr.append("^RFL,H^FD");
		}else {
			sbTagStr.append("^RFW,H^FD");
		}
		sbTagStr.append("E110"+bSize+"00").append(str8Bit).append("^FS");
		requestQueue.addRequest(sbTagStr.toString().getBytes());
        
    }
	
	/**
	 * Start the page.
	 */
	public void startTagPage() {
		startPage();
	}
	
	/**
	 * RFID page end.
	 * Please run this function after running setupTagMode and writeTag function.
	 *
	 * @param copycount The number of copies to print
	 */
	public void endTagPage(int copycount) throws UnsupportedEncodingException{
		// Replicates is 1 and the pause override is "Y", unlike the plain endPage default.
		endPage(copycount,0,1,"Y");
	}
	
	/**
	 * Send check UHF/HF RFID code.
	 * You need to run this fuction after calling "endTagPage" function..
	 *
	 */
	public void checkTAGWrite() {
		byte[] bodyTag = new byte[2];
		bodyTag[0] = (byte) 0x1C;
		bodyTag[1] = (byte) 0x56;
		
		// Queues the two bytes raw, outside any label format; a reply, if any, must be read
		// separately.
		requestQueue.addRequest(bodyTag);
		
	}
}
