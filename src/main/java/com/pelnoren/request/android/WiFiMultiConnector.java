/*
 * Pairs a WiFiPort with its own RequestQueue, not the shared singleton. connect opens the port and
 * starts a writer thread that drains this queue to the port's output stream; disconnect gives the
 * queue time to empty, closes the port, then interrupts the writer.
 */
package com.pelnoren.request.android;

import com.pelnoren.jpos.request.RequestQueue;
import com.pelnoren.port.android.WiFiPort;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class WiFiMultiConnector implements MultiConnector {
	private RequestQueue queue;
	public WiFiPort wifiport;
	
	private Thread hThread;
	
	public WiFiMultiConnector(){
		queue = new RequestQueue();
		wifiport = new WiFiPort(); 
	}
	
	@Override
	public RequestQueue getQueue() {
		return queue;
	}

	@Override
	public InputStream getInputStream() throws IOException {
		return wifiport.getInputStream();
	}
	
	@Override
	public void connect(String wifi) throws IOException {
		wifiport.connect(wifi);
		RequestMultiHandler handler = new RequestMultiHandler();
		hThread = new Thread(handler);
		hThread.start();
	}


	class RequestMultiHandler implements Runnable {
	    
	    
	    private OutputStream os;
	    
	    
	    public RequestMultiHandler() {
	      
	    }
	   
	    @Override
	    public void run() {
			try {
				os = wifiport.getOutputStream();
				
	            while (!Thread.currentThread().isInterrupted()) {
	            	
	                // Each write is followed by a 10 ms pause before the next request is taken.
	                byte[] requestData = queue.dequeue().getRequestData();
	                
	                os.write(requestData);
	                os.flush();
	                Thread.sleep(10);
	            }
	                
					
			} catch (Exception e){
	            // Any failure, including an interrupt during the pause, clears the queue and ends
	            // the writer thread.
	            queue.clearQueue();
			}

	    }
	}


	@Override
	public void disconnect() throws IOException, InterruptedException  {
		int checkMaxLoop = 20;	// from 0.05sec to 1sec
		int loop =0 ;
		// Waits at most 20 rounds of 50 ms, about one second, for queued requests to drain;
		// anything left is still in the queue when the port is disconnected.
		while(!queue.isEmpty() && loop++ < checkMaxLoop){
			Thread.sleep(50);
		}
		wifiport.disconnect();
		
		if(hThread != null && hThread.isAlive())
				hThread.interrupt();
	}
}
