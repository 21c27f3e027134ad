package com.pelnoren.port.android;

import com.pelnoren.jpos.request.RequestQueue;
import com.pelnoren.request.android.MultiConnector;

import java.io.IOException;
import java.io.InputStream;

/**
 * &lt;&lt;Android App Developer Class&gt;&gt;
 * Connection to a network printer through a connected {@link MultiConnector}:
 * requests go to the connector's queue and replies are read from its socket.
 */
public class WiFiPortConnection extends DeviceConnection {

	/** Wait for a reply in readData. */
	private static final long REPLY_TIMEOUT = 2000;
	/** Wait for more data in read. */
	private static final long READ_TIMEOUT = 100;

	private MultiConnector connector;

	public WiFiPortConnection(MultiConnector connector) {
		this.connector = connector;
	}

	@Override
	public RequestQueue getQueue() {
		return connector.getQueue();
	}

	@Override
	public int readData(byte[] buffer) throws IOException, InterruptedException {
		int n = readWithin(buffer, REPLY_TIMEOUT);
		return n > 0 ? n : -1;
	}

	@Override
	public int read(byte[] buffer) throws IOException, InterruptedException {
		return readWithin(buffer, READ_TIMEOUT);
	}

	private int readWithin(byte[] buffer, long timeout) throws IOException, InterruptedException {
		InputStream is = connector.getInputStream();
		long start = System.currentTimeMillis();
		while (is.available() <= 0) {
			if (System.currentTimeMillis() - start > timeout)
				return 0;
			Thread.sleep(10);
		}
		return is.read(buffer, 0, Math.min(buffer.length, is.available()));
	}
}
