/*
 * Drives ESCPOSPrinter, CPCLPrinter and ZPLPrinter through a WiFiPort connected to a local
 * PrinterListener, with a RequestHandler thread sending the queued requests, and compares the
 * exact bytes the listener receives. Each test gets a fresh connection in connect, and disconnect
 * tears it down by stopping the handler thread before it closes the port and the listener.
 * assertReceived flattens its expected parts into one byte stream, so each expectation starts with
 * START and, for ESC/POS jobs, ISO_MODE.
 */
package com.pelnoren.jpos.printer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.pelnoren.port.android.WiFiPort;
import com.pelnoren.request.android.RequestHandler;
import com.zaldelor.resposmobile.printproject.Printers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import standin.PrinterListener;

/**
 * The jobs of the printer classes against the printer stand-in: a WiFiPort connected to the
 * listener, RequestHandler writing the shared queue, and the bytes that reach the listener.
 */
@RunWith(RobolectricTestRunner.class)
public class PrinterJobsTest {
	/** Written by RequestHandler when it starts, then ESC X 0 from the ESC/POS constructor. */
	private static final Object[] START = { 0, 0 };
	private static final Object[] ISO_MODE = { 0x1B, 'X', 0 };

	private PrinterListener listener;
	private WiFiPort port;
	private Thread handler;

	@Before
	public void connect() throws Exception {
		listener = new PrinterListener(0, null);
		port = new WiFiPort();
		port.connect("127.0.0.1:" + listener.getPort());
		handler = new Thread(new RequestHandler());
		handler.start();
	}

	@After
	public void disconnect() throws Exception {
		// The handler thread is interrupted and joined, for at most 2 seconds, before the port and
		// listener close, so it is not sending while the connection goes away.
		handler.interrupt();
		handler.join(2000);
		port.disconnect();
		listener.close();
	}

	@Test
	public void printsTextThenCutsPaper() throws Exception {
		ESCPOSPrinter printer = new ESCPOSPrinter();
		printer.printText("Hello\n", 1, 8, 0);
		printer.printNormal("\u001B|cA\u001B|bCTotal\u001B|N\n");
		printer.cutPaper();

		assertReceived(START, ISO_MODE,
				new Object[] { 0x1B, 'a', 1, 0x1D, '!', 0, 0x1B, 'E', 1, "Hello\n",
						0x1B, '!', 0, 0x1B, 'E', 0, 0x1D, 'B', 0, 0x1B, '-', 0, 0x1B, 'a', 0 },
				new Object[] { 0x1B, 'a', 1, 0x1B, 'E', 1, "Total",
						0x1B, '!', 0, 0x1B, 'E', 0, 0x1B, '-', 0, 0x1D, 'B', 0, 0x1D, '!', 0, 0x1B, 'a', 0, "\n" },
				new Object[] { 0x1B, 'm' });
	}

	@Test
	public void printsCode128WithPackedCodeC() throws Exception {
		ESCPOSPrinter printer = new ESCPOSPrinter();
		// Code set C packs the digits in pairs: "{C1234" is sent as '{', 'C', 12, 34, and the 4
		// before them is that byte count.
		printer.printBarCode("{C1234", 111, 60, 2, 1, 2);

		assertReceived(START, ISO_MODE, new Object[] { 0x1B, 'a', 1, 0x1D, 'w', 2, 0x1D, 'h', 60,
				0x1D, 'H', 2, 0x1D, 'k', 73, 4, '{', 'C', 12, 34, 0x1B, 'a', 0 });
	}

	@Test
	public void printsBitmapAsRasterImage() throws Exception {
		Bitmap bmp = Bitmap.createBitmap(10, 2, Bitmap.Config.ARGB_8888);
		bmp.eraseColor(Color.WHITE);
		// Row 0 is black only at dots 0 and 9. Row 1 is dark gray throughout, and the expected
		// bytes show it printed as all black.
		bmp.setPixel(0, 0, Color.BLACK);
		bmp.setPixel(9, 0, Color.BLACK);
		for (int x = 0; x < 10; x++)
			bmp.setPixel(x, 1, Color.DKGRAY);

		// Row 0 gives 0x80 for dot 0 and 0x40 for dot 9, the second bit of the second byte. Row 1
		// gives 0xFF for dots 0-7 and 0xC0 for dots 8 and 9.
		assertEquals(0, new ESCPOSPrinter().printBitmap(bmp, 1));

		// 10 dots wide = 2 bytes a row, 2 rows, leftmost dot in the high bit.
		assertReceived(START, ISO_MODE, new Object[] { 0x1B, 'a', 1,
				0x1D, 'v', '0', 0, 2, 0, 2, 0, 0x80, 0x40, 0xFF, 0xC0, 0x1B, 'a', 0 });
	}

	@Test
	public void readsStatusTheListenerAnswers() throws Exception {
		ESCPOSPrinter printer = new ESCPOSPrinter();
		assertEquals(0, printer.printerSts());
		assertEquals(0, printer.printerCheck());
		// Each call sends one three-byte query, in the order printerSts, printerCheck, status, as
		// the last expected part shows.
		assertEquals(0x12, printer.status());

		assertReceived(START, ISO_MODE, new Object[] { 0x10, 4, 2, 0x10, 4, 4, 0x10, 4, 5 });
	}

	@Test
	public void printsCpclAndZplLabels() throws Exception {
		CPCLPrinter cpcl = new CPCLPrinter();
		cpcl.setForm(0, 200, 200, 400, 1);
		cpcl.printCPCLText(0, 4, 0, 10, 20, "TABLE 7", 2);
		cpcl.printForm();
		ZPLPrinter zpl = new ZPLPrinter();
		zpl.startPage();
		zpl.printText('0', 'N', 30, 30, 10, 10, "PIZZA");
		zpl.printBarcode("^BC", new java.util.ArrayList<String>(Arrays.asList("N", "50", "Y")), 10, 60, "1234");
		// The count passed to endPage appears as the ^PQ2 field just before ^XZ.
		zpl.endPage(2);

		// CPCL and ZPL jobs send no ISO_MODE bytes, so only START precedes the two label texts.
		assertReceived(START, new Object[] {
				"! 0 200 200 400 1\r\nT 4 0 10 20 TABLE 7\r\nCOUNT 2\r\nFORM\r\nPRINT\r\n",
				"^XA^FO10,10^A0N,30,30^FDPIZZA^FS^FO10,60^BCN,50,Y^FD1234^FS^PQ2,0,0,N^XZ" });
	}

	/** Waits until the listener has as many bytes as expected, then compares them. */
	private void assertReceived(Object[]... parts) throws Exception {
		ByteArrayOutputStream expected = new ByteArrayOutputStream();
		for (Object[] part : parts) {
			for (Object o : part) {
				// Strings are encoded as ISO-8859-1, so each char is one byte. Characters and
				// Integers are written as their low 8 bits.
				if (o instanceof String)
					expected.write(((String) o).getBytes(StandardCharsets.ISO_8859_1));
				else if (o instanceof Character)
					expected.write((Character) o);
				else
					expected.write((Integer) o);
			}
		}
		// Waiting only for the byte count, not for equality, lets a wrong byte fail the comparison
		// below instead of timing out.
		Printers.waitFor(() -> listener.received().length >= expected.size());
		// The extra pause gives surplus bytes time to arrive, so output beyond the expected stream
		// also fails the comparison.
		Thread.sleep(100);
		assertArrayEquals(expected.toByteArray(), listener.received());
		// The handler thread must still be running after the job, so one that died on an error
		// fails here.
		assertTrue(handler.isAlive());
	}
}
