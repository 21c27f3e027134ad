/*
 * Stand-in for com.mocoo.hang.rtprinter.driver.HsBluetoothPrintDriver, the RT Bluetooth printer
 * driver (no registry serves it). It opens an RFCOMM socket (Serial Port Profile UUID) to the
 * BluetoothDevice it is given and writes ESC/POS bytes to it from a single writer thread. The
 * connection states go to the Handler as a Message whose Bundle holds "flag" (32 state change,
 * 33 connection failed) and "state" (16 not connected, 34 connecting, 17 connected).
 * None of its methods throws a checked exception.
 */
package com.mocoo.hang.rtprinter.driver;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HsBluetoothPrintDriver {

    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private static final int FLAG_STATE_CHANGE = 32;
    private static final int FLAG_FAIL_CONNECT = 33;
    private static final int STATE_NONE = 16;
    private static final int STATE_CONNECTED = 17;
    private static final int STATE_CONNECTING = 34;

    private static HsBluetoothPrintDriver instance;

    private Handler handler;
    private volatile int state = STATE_NONE;
    private BluetoothSocket socket;
    private OutputStream outputStream;
    private ExecutorService writer;

    private HsBluetoothPrintDriver() {
    }

    public static synchronized HsBluetoothPrintDriver getInstance() {
        if (instance == null) {
            instance = new HsBluetoothPrintDriver();
        }
        return instance;
    }

    public synchronized void setHandler(Handler handler) {
        this.handler = handler;
    }

    /** Drops any connection or connection attempt and goes back to the not-connected state. */
    public synchronized void start() {
        closeConnection();
        setState(STATE_NONE);
    }

    /** Connects in the background; the result arrives at the handler. */
    public synchronized void connect(final BluetoothDevice device) {
        closeConnection();
        setState(STATE_CONNECTING);
        final ExecutorService connectionWriter = Executors.newSingleThreadExecutor();
        writer = connectionWriter;
        connectionWriter.execute(new Runnable() {
            @Override
            public void run() {
                BluetoothSocket s = null;
                try {
                    s = device.createRfcommSocketToServiceRecord(SPP_UUID);
                    s.connect();
                    OutputStream out = s.getOutputStream();
                    synchronized (HsBluetoothPrintDriver.this) {
                        if (writer == connectionWriter) {
                            socket = s;
                            outputStream = out;
                            setState(STATE_CONNECTED);
                            return;
                        }
                    }
                    // stop() or start() came while connecting
                    s.close();
                } catch (IOException | RuntimeException e) {
                    closeQuietly(s);
                    synchronized (HsBluetoothPrintDriver.this) {
                        if (writer == connectionWriter) {
                            writer = null;
                            connectionWriter.shutdown();
                            post(FLAG_FAIL_CONNECT, -1);
                            setState(STATE_NONE);
                        }
                    }
                }
            }
        });
    }

    public synchronized void stop() {
        closeConnection();
        setState(STATE_NONE);
    }

    public boolean IsNoConnection() {
        return state != STATE_CONNECTED;
    }

    /** ESC @: initialize the printer. */
    public void Begin() {
        write(new byte[]{0x1B, 0x40});
    }

    public void LF() {
        write(new byte[]{0x0A});
    }

    /** ESC a n: 0 left, 1 centre, 2 right. */
    public void SetAlignMode(byte mode) {
        write(new byte[]{0x1B, 0x61, mode});
    }

    /** ESC 3 n: line spacing in dots. */
    public void SetLineSpacing(byte spacing) {
        write(new byte[]{0x1B, 0x33, spacing});
    }

    /** GS ! n: character size. */
    public void SetFontEnlarge(byte size) {
        write(new byte[]{0x1D, 0x21, size});
    }

    public void BT_Write(String text) {
        if (text == null) {
            return;
        }
        write(text.getBytes(StandardCharsets.US_ASCII));
    }

    /** Queues the bytes on the writer thread; nothing is written without a connection. */
    private synchronized void write(final byte[] data) {
        if (state != STATE_CONNECTED) {
            return;
        }
        final OutputStream out = outputStream;
        final ExecutorService connectionWriter = writer;
        connectionWriter.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    out.write(data);
                    out.flush();
                } catch (IOException e) {
                    synchronized (HsBluetoothPrintDriver.this) {
                        // connection lost
                        if (writer == connectionWriter) {
                            closeConnection();
                            setState(STATE_NONE);
                        }
                    }
                }
            }
        });
    }

    /** Closes the socket after the bytes already queued have been written. */
    private void closeConnection() {
        final ExecutorService connectionWriter = writer;
        final BluetoothSocket s = socket;
        writer = null;
        socket = null;
        outputStream = null;
        if (connectionWriter == null) {
            return;
        }
        connectionWriter.execute(new Runnable() {
            @Override
            public void run() {
                closeQuietly(s);
            }
        });
        connectionWriter.shutdown();
    }

    private static void closeQuietly(BluetoothSocket s) {
        if (s == null) {
            return;
        }
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    private void setState(int newState) {
        state = newState;
        post(FLAG_STATE_CHANGE, newState);
    }

    private void post(int flag, int newState) {
        if (handler == null) {
            return;
        }
        Message msg = handler.obtainMessage();
        Bundle data = new Bundle();
        data.putInt("flag", flag);
        if (newState >= 0) {
            data.putInt("state", newState);
        }
        msg.setData(data);
        handler.sendMessage(msg);
    }
}
