package com.pelnoren.jpos.request;

import android.util.Log;

import com.pelnoren.port.PortMediator;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * &lt;&lt;Android App Developer Class&gt;&gt;
 * Time Out Check Class
 */
public class TimeOutChecker implements Runnable {

    /** Log TAG */
    private final String TAG = "StatusTimeChecker";

    /** Default Timeout value */
    private static final long DEFAULT_TIMEOUT = 5000;

    /** Send a buffer. if times out, send the same data again. */
    private byte[] buffer;

    /** The current time when the class has been created */
    private long startTime;

    /** Timeout value */
    private long timeOut;

    /**
     * Constructor
     * @param buffer Send the byte array.
     * @param timeout Timeout value.
     */
    public TimeOutChecker(byte[] buffer, long timeout) {
        this.buffer = buffer;
        // The timer starts at construction, not when run begins.
        startTime = System.currentTimeMillis();
        timeOut = timeout;
    }

    /**
     * Constructor
     * @param buffer Send the byte array.
     */
    public TimeOutChecker(byte[] buffer) {
        this(buffer, DEFAULT_TIMEOUT);
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    @Override
    public void run() {

        OutputStream os;
        InputStream is;
        boolean running = true;
        boolean wakeup = false;

        try {
            os = PortMediator.getInstance().getOs();
            is = PortMediator.getInstance().getIs();

            while (running) {
                long elapseTime = System.currentTimeMillis() - startTime;

                // The first timeout resends buffer and restarts the clock; the second closes both
                // streams and ends the loop.
                if (elapseTime > timeOut) {

                    if (!wakeup) {
                        // wake up printer
                        startTime = System.currentTimeMillis();

                        //  re-send previous data.
                        if (buffer != null && os != null) {
                            // The resend goes into the shared queue; it is not written to os
                            // directly.
                            RequestQueue.getInstance().addRequest(buffer);
                        }
                        wakeup = true;
                    } else {
                        // close stream
                        if (is != null){
                        	is.close();
                        } 
                        if (os != null){
                        	os.close();
                        } 
                        running = false;
                    }
                }
                // Checks every 25 ms; interrupting this sleep ends the checker without closing the
                // streams.
                Thread.sleep(25);
            }

            Log.w(TAG, "Exit by Self");
        } catch (InterruptedException e) {
            Log.e(TAG, "Exited by Main");
        } catch (IOException e) {
            Log.e(TAG, "TimeOut");
        }
    }
}
