package com.pelnoren.port.android;

import com.pelnoren.jpos.request.RequestQueue;

import java.io.IOException;

/**
 * &lt;&lt;Android App Developer Class&gt;&gt;
 * A printer connection with its own request queue, so that several printers
 * can be driven at once.
 */
public abstract class DeviceConnection {

	/**
	 * @return the queue whose requests are written to this connection
	 */
	public abstract RequestQueue getQueue();

	/**
	 * Reads a reply of the printer, waiting for it a while.
	 *
	 * @return number of bytes read, -1 when nothing came
	 */
	public abstract int readData(byte[] buffer) throws IOException, InterruptedException;

	/**
	 * Reads what the printer has sent by now, waiting only briefly.
	 *
	 * @return number of bytes read, 0 when nothing is there
	 */
	public abstract int read(byte[] buffer) throws IOException, InterruptedException;
}
