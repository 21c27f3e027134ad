package com.pelnoren.request.android;

import com.pelnoren.jpos.request.RequestQueue;

import java.io.IOException;
import java.io.InputStream;

/**
 * A printer connection that owns its request queue, so that several printers
 * can be connected at the same time.
 */
public interface MultiConnector {

	RequestQueue getQueue();

	InputStream getInputStream() throws IOException;

	void connect(String address) throws IOException;

	void disconnect() throws IOException, InterruptedException;
}
