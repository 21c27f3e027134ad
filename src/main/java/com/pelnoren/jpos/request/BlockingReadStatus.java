package com.pelnoren.jpos.request;

import android.util.Log;

import com.pelnoren.port.PortMediator;

import java.io.IOException;
import java.io.InputStream;

/**
 * &lt;&lt;Android App Developer Class&gt;&gt;
 * Status Reading Class
 */
public class BlockingReadStatus {
    
    private int timeOut;
    
    private RequestQueue queue = null;
    
    private InputStream inputStream = null;

    public BlockingReadStatus(){
        // Default wait: 2000 ms.
        this(2000);
    }
   
    public BlockingReadStatus(int timeout){
    	this.timeOut = timeout;
        queue = RequestQueue.getInstance();
        // The stream is taken once here; it is not picked up again if the port changes later.
        inputStream  = PortMediator.getInstance().getIs();
    }

    public int readData(byte[] buff)throws InterruptedException {
        ReadStatusThread rs = new ReadStatusThread();
        // WiFi port processing
        Thread rsThread = new Thread(rs);

        rsThread.start();
        long waitTime = System.currentTimeMillis();

        // The fixed 400 ms sleep plus the reader's own 100 ms means every call lasts at least 400
        // ms.
        Thread.sleep(400);
        
        // Polls every 100 ms until the reader ends or the timeout passes; a reader that is still
        // waiting for data is then interrupted.
        while (rsThread.isAlive() && (System.currentTimeMillis() -waitTime) <= timeOut) {
            Thread.sleep(100);
        }
        rsThread.interrupt();
        
        byte [] readData = rs.getBuffer();
        
        // No data in time: a status request is queued and -1 is returned, with the reply left for
        // a later read.
        if (readData == null) {
            // get status error
            queue.addRequest(new byte[] { 0x10, 0x04, 0x01 });
            Thread.sleep(100);
            return -1;
        }
        // Surplus data that does not fit in buff is dropped.
        if (readData.length > buff.length) {
            System.arraycopy(readData, 0, buff, 0, buff.length);
            return buff.length;
        }
        System.arraycopy(readData, 0, buff, 0, readData.length);
        return readData.length;
    }
    

    /**
     * Status Reading Thread Class
     */
    class ReadStatusThread implements Runnable{
        /** Log TAG */
        private static final String TAG = "WiFiPortConnection RThread";

        /** Reading buffer memory processing  */
        private byte[] readData;

        /* (Non Javadoc)
         * @see java.lang.Runnable#run()
         */
        @Override
        public void run() {
           byte[] rbuf = new byte[16];

            try {
                Thread.sleep(100);
                while (inputStream.available() <= 0) {
                    Thread.sleep(100);
                }
                // A single read of up to 16 bytes; nothing is kept when 0 bytes arrive or the
                // stream ends (-1).
                int n = inputStream.read(rbuf, 0, rbuf.length);

                if (n > 0) {
                    setBuffer(rbuf, 0, n);
                }

            } catch (IOException e) {
                Log.e(TAG,"run() : " + e.getMessage());
            } catch (InterruptedException e) {
                Log.e(TAG,"run() : " + e.getMessage());
            }
        }

        /**
         * Get the Read Buffer 
         * @return byte[] Buffer data 
         */
        public synchronized byte[] getBuffer(){
            return readData;
        }


        /**
         * Set the read buffer memory
         * @param buf read byte array buffer
         * @param offset offset
         * @param bytesRead number of bytes read
         */
        public synchronized void setBuffer(byte[] buf, int offset, int bytesRead){
            readData = new byte[bytesRead - offset];
            // Copies bytesRead bytes, which fits the array only when offset is 0, as in run.
            System.arraycopy(buf, offset, readData, 0, bytesRead);
        }

    }    
    

}
