package com.pelnoren.port;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * &lt;&lt;Android App Developer Class&gt;&gt;
 * Holds the streams of the port that connected last, for the classes that
 * work without a connection of their own (RequestHandler, BlockingReadStatus, MSR).
 */
public class PortMediator {

	private static PortMediator portMediator;

	private InputStream is;
	private OutputStream os;

	private PortMediator() {
	}

	public static synchronized PortMediator getInstance() {
		if (portMediator == null)
			portMediator = new PortMediator();
		return portMediator;
	}

	public InputStream getIs() {
		return is;
	}

	public void setIs(InputStream is) {
		this.is = is;
	}

	public OutputStream getOs() {
		return os;
	}

	public void setOs(OutputStream os) {
		this.os = os;
	}
}
