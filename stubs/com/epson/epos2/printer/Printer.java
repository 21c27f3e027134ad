/*
 * Stand-in for com.epson.epos2.printer.Printer of the Epson ePOS2 SDK (no registry serves it).
 * It buffers the added text, alignment, feeds and cuts as ESC/POS bytes, opens a plain TCP socket to
 * the target given to connect ("TCP:host" or "TCP:host:port", port 9100 when none is given), and
 * on sendData writes the buffer from a worker thread, then calls the ReceiveListener's onPtrReceive
 * on that thread.
 */
package com.epson.epos2.printer;

import android.content.Context;

import com.epson.epos2.Epos2CallbackCode;
import com.epson.epos2.Epos2Exception;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

public class Printer {

    public static final int FALSE = 0;
    public static final int TRUE = 1;

    public static final int PARAM_DEFAULT = -2;

    public static final int TM_M10 = 0;
    public static final int MODEL_ANK = 0;

    // ESC a n
    public static final int ALIGN_CENTER = 1;

    public static final int CUT_FEED = 1;

    public static final int PAPER_NEAR_END = 1;
    public static final int PAPER_EMPTY = 2;

    public static final int SWITCH_ON = 1;

    public static final int MECHANICAL_ERR = 1;
    public static final int AUTOCUTTER_ERR = 2;
    public static final int UNRECOVER_ERR = 3;
    public static final int AUTORECOVER_ERR = 4;

    public static final int HEAD_OVERHEAT = 1;
    public static final int MOTOR_OVERHEAT = 2;
    public static final int BATTERY_OVERHEAT = 3;
    public static final int WRONG_PAPER = 4;

    public static final int BATTERY_LEVEL_0 = 1;
    public static final int BATTERY_LEVEL_1 = 2;

    private static final String TCP_PREFIX = "TCP:";
    private static final int DEFAULT_PORT = 9100;
    private static final int DEFAULT_TIMEOUT = 15000;

    private static final AtomicInteger jobCounter = new AtomicInteger();

    private final ByteArrayOutputStream commandBuffer = new ByteArrayOutputStream();
    private Socket socket;
    private boolean inTransaction;
    private ReceiveListener receiveListener;

    /**
     * Series, language and context are ignored in this stub, whereas the SDK uses the series and
     * language to pick the model and its character set.
     */
    public Printer(int printerSeries, int lang, Context context) {
    }

    public synchronized void addTextAlign(int align) throws Epos2Exception {
        commandBuffer.write(0x1B);
        commandBuffer.write('a');
        commandBuffer.write(align);
    }

    public synchronized void addFeedLine(int line) throws Epos2Exception {
        commandBuffer.write(0x1B);
        commandBuffer.write('d');
        commandBuffer.write(line);
    }

    public synchronized void addText(String data) throws Epos2Exception {
        if (data == null) {
            throw new Epos2Exception("addText: no data");
        }
        // Characters outside ASCII become '?' in this stub.
        byte[] bytes = data.getBytes(StandardCharsets.US_ASCII);
        commandBuffer.write(bytes, 0, bytes.length);
    }

    /**
     * The type argument is ignored here, so every cut feeds and then cuts, while the SDK also
     * offers a cut without feeding.
     */
    public synchronized void addCut(int type) throws Epos2Exception {
        // GS V 66 0: feed to the cutting position and cut
        commandBuffer.write(0x1D);
        commandBuffer.write('V');
        commandBuffer.write(66);
        commandBuffer.write(0);
    }

    public synchronized void connect(String target, int timeout) throws Epos2Exception {
        if (socket != null) {
            throw new Epos2Exception("connect: already connected");
        }
        // Only TCP targets are accepted in this stub; the SDK also connects to "BT:" and USB
        // targets.
        if (target == null || !target.startsWith(TCP_PREFIX)) {
            throw new Epos2Exception("connect: unsupported target " + target);
        }
        String address = target.substring(TCP_PREFIX.length());
        String host = address;
        int port = DEFAULT_PORT;
        int colon = address.lastIndexOf(':');
        if (colon >= 0) {
            host = address.substring(0, colon);
            try {
                port = Integer.parseInt(address.substring(colon + 1));
            } catch (NumberFormatException e) {
                throw new Epos2Exception("connect: bad port in " + target, e);
            }
        }
        Socket s = new Socket();
        try {
            s.connect(new InetSocketAddress(host, port), timeout > 0 ? timeout : DEFAULT_TIMEOUT);
        } catch (IOException | IllegalArgumentException e) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
            throw new Epos2Exception("connect: " + target, e);
        }
        socket = s;
    }

    public synchronized void beginTransaction() throws Epos2Exception {
        if (socket == null) {
            throw new Epos2Exception("beginTransaction: not connected");
        }
        inTransaction = true;
    }

    public synchronized void endTransaction() throws Epos2Exception {
        if (!inTransaction) {
            throw new Epos2Exception("endTransaction: no transaction");
        }
        inTransaction = false;
    }

    public synchronized PrinterStatusInfo getStatus() {
        return new PrinterStatusInfo(socket != null && socket.isConnected() && !socket.isClosed());
    }

    /**
     * The timeout is ignored, and the callback code only reports whether the bytes were written,
     * not what the printer replied.
     */
    public synchronized void sendData(int timeout) throws Epos2Exception {
        if (socket == null) {
            throw new Epos2Exception("sendData: not connected");
        }
        final Socket target = socket;
        final byte[] data = commandBuffer.toByteArray();
        final String printJobId = String.valueOf(jobCounter.incrementAndGet());
        new Thread(new Runnable() {
            @Override
            public void run() {
                int code = Epos2CallbackCode.CODE_SUCCESS;
                try {
                    OutputStream out = target.getOutputStream();
                    out.write(data);
                    out.flush();
                } catch (IOException e) {
                    code = Epos2CallbackCode.CODE_ERR_FAILURE;
                }
                ReceiveListener listener;
                PrinterStatusInfo status;
                synchronized (Printer.this) {
                    listener = receiveListener;
                    status = getStatus();
                }
                if (listener != null) {
                    listener.onPtrReceive(Printer.this, code, status, printJobId);
                }
            }
        }, "epos2-send-" + printJobId).start();
    }

    public synchronized void disconnect() throws Epos2Exception {
        if (socket == null) {
            throw new Epos2Exception("disconnect: not connected");
        }
        Socket s = socket;
        socket = null;
        inTransaction = false;
        try {
            s.close();
        } catch (IOException e) {
            throw new Epos2Exception("disconnect", e);
        }
    }

    public synchronized void clearCommandBuffer() {
        commandBuffer.reset();
    }

    public synchronized void setReceiveEventListener(ReceiveListener listener) {
        receiveListener = listener;
    }
}
