/*
 * Runs on its own thread, taking each request from the singleton RequestQueue and writing it to
 * the PortMediator output stream with a flush.
 */
package com.pelnoren.request.android;

import com.pelnoren.jpos.request.RequestQueue;
import com.pelnoren.port.PortMediator;

import java.io.IOException;
import java.io.OutputStream;

public class RequestHandler implements Runnable {
    private RequestQueue rq;
    private OutputStream os;

    public RequestHandler() {

        rq = RequestQueue.getInstance();
        // Drops any requests queued before this writer exists.
        rq.clearQueue();
    }

    private void smallWrite(byte[] data) throws IOException, InterruptedException {
        os.write(data);
        os.flush();
    }
    @Override
    public void run() {
    	long beforeTime;
    	byte [] eS = { 0 , 0};	// zero bytes written at start and every 59 seconds
    	try {
    		beforeTime = System.currentTimeMillis();
    		os = PortMediator.getInstance().getOs();
    		
    		smallWrite(eS);
    		Thread.sleep(400);
    		
            while (!Thread.currentThread().isInterrupted()) {
                byte[] requestData = rq.dequeue().getRequestData();
                
                // Checked after dequeue returns, so the two zero bytes and a 400 ms pause go out
                // before the request once more than 59 s have passed since the last such write.
                if (System.currentTimeMillis() - beforeTime > 59000) {
                    smallWrite(eS);
                    beforeTime = System.currentTimeMillis();
                    Thread.sleep(400);
                }
 
                smallWrite(requestData);
            }
                
				
		} catch (InterruptedException e) {
            // On interrupt, requests still queued are discarded.
            rq.clearQueue();
		} catch (Exception e){
		}

    }
}
