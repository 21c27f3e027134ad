package com.pelnoren.port.android;

import com.pelnoren.port.PortMediator;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * &lt;&lt;Android App Developer Class&gt;&gt;
 * TCP port of a network printer.
 */
public class WiFiPort {

	private static final int DEFAULT_PORT = 9100;

	private Socket socket;

	public WiFiPort() {
	}

	/**
	 * Opens the socket to the printer and makes it the current port of PortMediator.
	 *
	 * @param host address of the printer, "host" (port 9100) or "host:port"
	 */
	public void connect(String host) throws IOException {
		String address = host;
		int port = DEFAULT_PORT;
		int colon = host.lastIndexOf(':');
		if (colon > 0) {
			address = host.substring(0, colon);
			port = Integer.parseInt(host.substring(colon + 1));
		}
		socket = new Socket(address, port);
		PortMediator.getInstance().setIs(socket.getInputStream());
		PortMediator.getInstance().setOs(socket.getOutputStream());
	}

	public InputStream getInputStream() throws IOException {
		return socket.getInputStream();
	}

	public OutputStream getOutputStream() throws IOException {
		return socket.getOutputStream();
	}

	public void disconnect() throws IOException {
		if (socket != null)
			socket.close();
	}
}
