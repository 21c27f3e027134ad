/*
 * Stand-in for the receipt printer device (a network printer on a raw TCP port, 9100 by default).
 * It listens on 127.0.0.1, keeps every byte it receives (for a caller in the same JVM) and writes
 * them to a file or to stdout. Like a printer it answers the status requests the printing code
 * waits for: DLE EOT n (n = 1..5) with one status byte (0x12 = online, cover closed, paper present;
 * with n = 5 bit 0x40 is set while the card reader is on, after FS 'M' n, off again after DLE EOT 7)
 * and ESC 'f' with 0x00 (label printer ready). A card set with swipe() is sent as card reader data
 * (FS track1 FS track2 FS track3 ETX CR LF NUL) 500 ms after the next reader status answer.
 * The bytes are scanned for these commands, not parsed: image data can match them by chance.
 *
 * Run: java -cp target/classes standin.PrinterListener [port] [outfile] ["track1|track2|track3"]
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class PrinterListener implements AutoCloseable {
	private final ServerSocket server;
	private final OutputStream out;
	private final ByteArrayOutputStream received = new ByteArrayOutputStream();
	private volatile boolean msrOn;
	private volatile String[] card;

	/**
	 * @param port TCP port on 127.0.0.1, 0 for any free one
	 * @param out where the received bytes are written too, or null
	 */
	public PrinterListener(int port, OutputStream out) throws IOException {
		this.server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		this.out = out;
		Thread t = new Thread(this::acceptLoop, "printer-listener");
		t.setDaemon(true);
		t.start();
	}

	public int getPort() {
		return server.getLocalPort();
	}

	/** All bytes received so far, over all connections. */
	public synchronized byte[] received() {
		return received.toByteArray();
	}

	/** The card the reader hands over on its next read. */
	public void swipe(String track1, String track2, String track3) {
		card = new String[] { track1, track2, track3 };
	}

	@Override
	public void close() throws IOException {
		server.close();
	}

	private void acceptLoop() {
		try {
			while (true) {
				Socket s = server.accept();
				Thread t = new Thread(() -> serve(s), "printer-connection");
				t.setDaemon(true);
				t.start();
			}
		} catch (IOException e) {
			// closed
		}
	}

	private void serve(Socket s) {
		try (Socket socket = s) {
			InputStream is = socket.getInputStream();
			OutputStream os = socket.getOutputStream();
			byte[] buf = new byte[4096];
			int p2 = -1, p1 = -1, n;
			while ((n = is.read(buf)) > 0) {
				synchronized (this) {
					received.write(buf, 0, n);
					if (out != null) {
						out.write(buf, 0, n);
						out.flush();
					}
				}
				for (int i = 0; i < n; i++) {
					int c = buf[i] & 0xFF;
					if (p2 == 0x10 && p1 == 0x04) {
						answerStatus(c, os);
						c = -1;
					} else if (p2 == 0x1C && p1 == 'M') {
						msrOn = c != 0;
						c = -1;
					} else if (p1 == 0x1B && c == 'f') {
						os.write(0x00);
						c = -1;
					}
					p2 = p1;
					p1 = c;
				}
			}
		} catch (IOException | InterruptedException e) {
			// connection gone
		}
	}

	private void answerStatus(int n, OutputStream os) throws IOException, InterruptedException {
		if (n == 7) {
			msrOn = false;
		} else if (n >= 1 && n <= 5) {
			os.write(n == 5 && msrOn ? 0x52 : 0x12);
			os.flush();
			String[] c = card;
			if (n == 5 && msrOn && c != null) {
				card = null;
				Thread.sleep(500);
				os.write(("\u001C" + c[0] + "\u001C" + c[1] + "\u001C" + c[2] + "\u0003\r\n\u0000")
						.getBytes("ISO-8859-1"));
				os.flush();
			}
		}
	}

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 9100;
		OutputStream out = args.length > 1 ? new FileOutputStream(args[1]) : System.out;
		PrinterListener listener = new PrinterListener(port, out);
		if (args.length > 2) {
			String[] t = (args[2] + "||").split("\\|", -1);
			listener.swipe(t[0], t[1], t[2]);
		}
		System.err.println("printer listening on 127.0.0.1:" + listener.getPort());
		Thread.currentThread().join();
	}
}
