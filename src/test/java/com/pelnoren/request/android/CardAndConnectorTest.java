/*
 * Checks two paths against a local PrinterListener. In the first, AndroidMSR reads a card swipe
 * over a WiFiPort served by a RequestHandler thread, and the tracks are delivered as a Bundle to a
 * main-looper Handler. In the second, ESCPOSPrinter writes through its own WiFiMultiConnector
 * connection with no handler thread. Each test gets a fresh listener, which is closed after it.
 */
package com.pelnoren.request.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pelnoren.jpos.printer.ESCPOSPrinter;
import com.pelnoren.port.android.WiFiPort;
import com.pelnoren.port.android.WiFiPortConnection;
import com.zaldelor.resposmobile.printproject.Printers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import standin.PrinterListener;

/**
 * The card reader and the multi-printer connector against the printer stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CardAndConnectorTest {
	private PrinterListener listener;

	@Before
	public void listen() throws Exception {
		listener = new PrinterListener(0, null);
	}

	@After
	public void close() throws Exception {
		listener.close();
	}

	@Test
	public void readsTheTracksOfASwipedCard() throws Exception {
		WiFiPort port = new WiFiPort();
		port.connect("127.0.0.1:" + listener.getPort());
		Thread handlerThread = new Thread(new RequestHandler());
		handlerThread.start();
		final Bundle[] card = new Bundle[1];
		AndroidMSR msr = AndroidMSR.getInstance();
		msr.setHandler(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				card[0] = msg.getData();
			}
		});
		// The three track texts are set on the listener before reading starts, and the third one
		// is empty.
		listener.swipe("B4111111111111111^CUSTOMER/A^2512", "4111111111111111=2512", "");
		try {
			assertEquals(0x40, msr.readMSR(0x07));
			// The tracks arrive through the Handler, so the test waits for card[0] instead of
			// reading it at once.
			assertTrue(Printers.waitFor(() -> card[0] != null));
			assertEquals("B4111111111111111^CUSTOMER/A^2512", card[0].getString(AndroidMSR.track1));
			assertEquals("4111111111111111=2512", card[0].getString(AndroidMSR.track2));
			assertEquals("", card[0].getString(AndroidMSR.track3));
			// initialization, mode with tracks 1-3, status check
			byte[] sent = listener.received();
			// Only the first 10 bytes are compared, so anything the reader sends later is not
			// checked.
			assertArrayEquals(new byte[] { 0, 0, 0x1C, 'I', 0x1C, 'M', 7, 0x10, 4, 5 },
					Arrays.copyOf(sent, 10));
		} finally {
			// Cleanup runs in finally so that a failed assertion does not leave the reader
			// instance or the handler thread behind.
			msr.releaseInstance();
			handlerThread.interrupt();
			handlerThread.join(2000);
			port.disconnect();
		}
	}

	@Test
	public void printsAndReadsStatusThroughItsOwnConnection() throws Exception {
		WiFiMultiConnector connector = new WiFiMultiConnector();
		connector.connect("127.0.0.1:" + listener.getPort());
		ESCPOSPrinter printer = new ESCPOSPrinter(new WiFiPortConnection(connector));
		printer.printString("Table 4\n");
		assertEquals(0, printer.printerSts());
		connector.disconnect();

		// With no RequestHandler, the stream has no START bytes and begins straight with ESC X 0
		// from the printer's constructor.
		assertArrayEquals(new byte[] { 0x1B, 'X', 0, 'T', 'a', 'b', 'l', 'e', ' ', '4', '\n',
				0x10, 4, 2, 0x10, 4, 4 }, listener.received());
	}
}
