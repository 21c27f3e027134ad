package com.pelnoren.jpos.printer;

import com.pelnoren.jpos.command.ESCPOS;
import com.pelnoren.jpos.request.RequestQueue;

import java.io.UnsupportedEncodingException;

/**
 * Turns text with UnifiedPOS escape sequences (ESC '|' [!][number]code) into
 * ESC/POS commands and queues it. Known codes: N (normal), cA/rA (center/right),
 * bC (bold), uC (underline), rvC (reverse), 1C..4C (size), lF (feed lines),
 * P (cut), fP (feed and cut); '!' turns bold, underline or reverse off. Other
 * sequences are dropped.
 */
class OLEPOSCommand {
	private static final String ESC_BAR = "\u001B|";

	private final String charset;
	private final RequestQueue requestQueue;
	private final ESCPOS escpos = new ESCPOS();

	OLEPOSCommand(String charset, RequestQueue requestQueue) {
		this.charset = charset;
		this.requestQueue = requestQueue;
	}

	void parseJposCMD(String data) throws UnsupportedEncodingException {
		int pos = 0;
		while (pos < data.length()) {
			int esc = data.indexOf(ESC_BAR, pos);
			if (esc < 0)
				esc = data.length();
			if (esc > pos)
				requestQueue.addRequest(data.substring(pos, esc).getBytes(charset));
			if (esc == data.length())
				break;
			// The sequence runs to its first upper-case letter.
			int end = esc + ESC_BAR.length();
			while (end < data.length() && !Character.isUpperCase(data.charAt(end)))
				end++;
			if (end == data.length())
				break;
			sendSequence(data.substring(esc + ESC_BAR.length(), end + 1));
			pos = end + 1;
		}
	}

	private void sendSequence(String seq) {
		boolean off = seq.startsWith("!");
		if (off)
			seq = seq.substring(1);
		int i = 0;
		while (i < seq.length() && Character.isDigit(seq.charAt(i)))
			i++;
		int number = i > 0 ? Integer.parseInt(seq.substring(0, i)) : -1;
		String code = seq.substring(i);

		if (code.equals("N")) {
			requestQueue.addRequest(escpos.ESC_EXCLAMATION(0));
			requestQueue.addRequest(escpos.ESC_E(0));
			requestQueue.addRequest(escpos.ESC_HYPHEN(0));
			requestQueue.addRequest(escpos.GS_B(0));
			requestQueue.addRequest(escpos.GS_EXCLAMATION(0));
			requestQueue.addRequest(escpos.ESC_a(0));
		} else if (code.equals("cA")) {
			requestQueue.addRequest(escpos.ESC_a(1));
		} else if (code.equals("rA")) {
			requestQueue.addRequest(escpos.ESC_a(2));
		} else if (code.equals("bC")) {
			requestQueue.addRequest(escpos.ESC_E(off ? 0 : 1));
		} else if (code.equals("uC")) {
			requestQueue.addRequest(escpos.ESC_HYPHEN(off ? 0 : (number > 0 ? number : 1)));
		} else if (code.equals("rvC")) {
			requestQueue.addRequest(escpos.GS_B(off ? 0 : 1));
		} else if (code.equals("C") && number >= 1 && number <= 4) {
			// 1 normal, 2 double wide, 3 double high, 4 double wide and high
			int[] size = { 0x00, 0x10, 0x01, 0x11 };
			requestQueue.addRequest(escpos.GS_EXCLAMATION(size[number - 1]));
		} else if (code.equals("lF")) {
			for (int n = 0; n < (number > 0 ? number : 1); n++)
				requestQueue.addRequest(new byte[] { 0x0A });
		} else if (code.equals("fP")) {
			requestQueue.addRequest(new byte[] { 0x1D, 0x56, 0x42, 0x00 });
		} else if (code.equals("P")) {
			requestQueue.addRequest(new byte[] { 0x1B, 0x6d });
		}
	}
}
