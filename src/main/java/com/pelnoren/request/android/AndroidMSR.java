package com.pelnoren.request.android;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.pelnoren.jpos.command.ESCPOS;
import com.pelnoren.jpos.request.BlockingReadStatus;
import com.pelnoren.jpos.request.RequestQueue;
import com.pelnoren.port.PortMediator;
import com.pelnoren.port.android.DeviceConnection;
import com.pelnoren.port.android.USBPortConnection;
import com.pelnoren.port.android.WiFiPortConnection;

import java.io.IOException;
import java.io.InputStream;

/**
 * MSR reader that uses a plain thread for reading card data.
 * 
 * @see BaseMSR 
 */
public class AndroidMSR  {

	private Thread msrThread;
	private Handler handler;
	private boolean exitForce;

	private RequestQueue requestQueue;
	private DeviceConnection connection;
	private ESCPOS escpos = new ESCPOS();
	private static AndroidMSR androidMSR ;
	private static final byte [] FS = new byte[] {0x1c};
	private static final byte [] ETX = new byte[] {0x03};

	private static final byte [] DATAEND = new byte[] {0x0d,0x0a,0x00};
	String TAG = "AndroidMSR";
	public static final String track1 = "track1";
	public static final String track2 = "track2";
	public static final String track3 = "track3";
	public static final String rawData = "RawData";
	public static final String errorMsg = "ErrorMessage";
	public static final String rawDataSize = "RawDataSize";

	private AndroidMSR(){
		requestQueue = RequestQueue.getInstance();
	}

	public static AndroidMSR getInstance() {
		if(androidMSR == null)
			androidMSR = new AndroidMSR();
		return androidMSR;
	}

	public void releaseInstance() throws InterruptedException {
		cancelMSR();
		androidMSR = null;

	}

	public AndroidMSR(DeviceConnection connection){
		requestQueue = connection.getQueue();
		this.connection = connection;
	}

	private int readByteData(byte [] buf) throws IOException, InterruptedException {
		if(connection == null){
			BlockingReadStatus brs= new BlockingReadStatus();
			return brs.readData(buf);			
		}else{
			if(connection instanceof WiFiPortConnection){
				return connection.readData(buf);
			}else if(connection instanceof USBPortConnection){
				return connection.readData(buf);
			}
		}
		return -1;
	}
	
	public boolean isMSRStatus() throws InterruptedException, IOException {
		byte [] bs = new byte[16];
		boolean backTrack = killMSRTask();
		Thread.sleep(200);
		sendMSRStatusCheck();
		Thread.sleep(200);
		int n = readByteData(bs);
		if(backTrack)
			startMSRTask();
		if (0 < n) 
			return (bs[n-1] & 0x40) > 0 ;  
		else
			return false;
	}

	private boolean killMSRTask() throws InterruptedException{
		if(msrThread != null && msrThread.isAlive()){
			this.setExitForce(true);
			if(connection == null){
				this.sendPrinterStatus();
			}
			Thread.sleep(300);
			msrThread.interrupt();
			return true;
		}
		return false;
	}
	
	private void startMSRTask(){
		msrThread = new Thread(new MSRReaderThread());
		setExitForce(false);
		msrThread.start();
	}

	/**
	 * Initializes the MSR, sets the given mode and starts reading if the MSR is ready.
	 * 
	 * @param bitAddr Bit value for the tracks. In bit value, '1' turns on and '0' turns off.
	 * 
	 * @return 0x40 if the MSR is ready and reading has started, otherwise 0
	 */
	public int readMSR(int bitAddr) throws InterruptedException, IOException {
		sendMSRInit();
		Thread.sleep(200);
		sendMSRMode(bitAddr);
		Thread.sleep(200);
		boolean isMsr = isMSRStatus();
		if(isMsr){
			killMSRTask();
			startMSRTask();
			return 0x40;
		} else {
			isMsr = isMSRStatus();
			if(isMsr)	{
				killMSRTask();
				startMSRTask();
				return 0x40;
			}
		}
		return 0;
	}

	/**
	 * Cancel the current task for reading the MSR job. After this function, you cannot read the MSR daata until you recall {@link #readMSR}
	 */
	public void cancelMSR() throws InterruptedException{
		killMSRTask();
		Thread.sleep(200);
		sendMSRtoNormalMode();
		Thread.sleep(200);
	}
	
	/**
	 * Set a handler for MSR result data. You need to handle this handler to receive the MSR card data.
	 * @param handler Handler
	 */
	public void setHandler(Handler handler) {
		this.handler = handler;
	}
	
	/**
	 * @return share handler from this MSR
	 */
	public Handler getHandler() {
		return this.handler;
	}
 

	/**
	 *  A pseudo-thread for reading MSR data asynchronously
	 */
	class MSRReaderThread implements Runnable{
		private Thread tThread;
		private final int bufSize =512;
		private boolean exitRead;
		private final String TAG = "MSRReadBack";
		@Override
		public void run()  {
			exitRead = false;
			try {
				byte [] bs = new byte[bufSize];
				if(connection != null){
					readWaitNonBlock(bs);
				} else {
					readWaitBlock(bs);
				}
				if(exitRead){
					Handler handler = getHandler();
					if(handler != null){
						Bundle msrSet = parsingMSRData(bs,0);
						Message msg = handler.obtainMessage();
						msg.setData(msrSet);
						msg.obj = msrSet;
						msg.arg1 = 0;
						handler.sendMessage(msg);
						
					}else {
						Log.d(TAG, "Handler is null");
					}
					sendMSRtoNormalMode();
				}
				
			}catch(Exception e){
				Log.e(TAG, "doInBackground() " + e.getMessage());
			}
		}

		protected void readWaitBlock(byte [] bs) throws IOException {
			InputStream is = PortMediator.getInstance().getIs();
			byte [] tbs = new byte[256];
			int n = 0; 
			boolean isFirstTime = true;
			int a = 0;
			while(true){
				a = is.read(tbs);
				if(exitRead || exitForce)
					break;
				if(a > 0){
					if(isFirstTime){
						isFirstTime = false;
						if(tThread == null || !tThread.isAlive()){
							tThread = new Thread(new TimeChecker());
							tThread.start();
						}						
					}
					System.arraycopy(tbs, 0, bs, n, a);
					n += a;
				}
			}
		}
		
		protected void readWaitNonBlock(byte [] bs) throws IOException, InterruptedException {
			boolean isFirstTime = true; 
			while(true){
				int a = connection.read(bs);
				if(a > 0){
					if(isFirstTime){
						isFirstTime = false;
					}					
				}
				if(!isFirstTime && a <= 0 ){
					exitRead = true;
					break;
				}
				if(exitForce)	break;
			}
		}

		class TimeChecker implements Runnable{
			final String TAG = "TimeChecker";
			long startTime ;
			public TimeChecker(){
				startTime = System.currentTimeMillis();
			}

			@Override
			public void run() {
				boolean isRun = true;
				while(isRun){

					try {
						if((System.currentTimeMillis() - startTime) > 100){
							exitRead = true;
							sendMSRStatusCheck();
							isRun = false;
						}
						Thread.sleep(25);
					} catch (Exception e) {
						Log.e(TAG, "run() :" + e.getMessage());
						break;
					}


				}
			}
		}
	}

	/**
	 * Set exit force. 
	 * @param exitForce true to stop the running reader. 
	 */
	public void setExitForce(boolean exitForce) {
		this.exitForce = exitForce;
	}


	public void startReader() throws InterruptedException {
		// nothing

	}


	public void stopReader() throws InterruptedException {
		// nothing

	}

	/**
	 * Parse raw data based on defined spec. It can differ some encoders
	 * @param buf Raw data 
	 * @param size Raw data size
	 * */
	private Bundle parsingMSRData(byte [] buf,int size){
		Bundle msrRecv = new Bundle();
		String content = new String(buf);
		String [] data = content.split(new String(DATAEND));
		int n = data.length -2;
		if(n >= 0){
			String [] trackInfo = data[n].split(new String(FS));
			if(trackInfo.length == 4){
				int eIndex = trackInfo[3].indexOf(new String(ETX));
				if(eIndex >= 0  ){
					String track3Data= trackInfo[3].substring(0, eIndex);
					msrRecv.putString(track1, trackInfo[1]);
					msrRecv.putString(track2, trackInfo[2]);
					msrRecv.putString(track3,track3Data );
				}
			}
		}
		msrRecv.putByteArray(rawData, buf);
		msrRecv.putInt(rawDataSize, size);
		msrRecv.putString("ErrorMsg", "None");
		return msrRecv;
	}
	
	
	private void sendMSRInit() {
		requestQueue.addRequest(escpos.msrdataRequest(), false);
	}

	/**
	 * Open the specific track(s) 
	 * 
	 * @param bitAddr Bit value for the tracks. In bit value, '1' turns on and '0' turns off.
	 */
	private void sendMSRMode(int bitAddr) {
		requestQueue.addRequest(escpos.FS_M(bitAddr), false);
	}

	private void sendMSRStatusCheck() {
		requestQueue.addRequest(escpos.DLE_EOT(5), false);
	}
	
	private void sendMSRtoNormalMode() {
		requestQueue.addRequest(escpos.DLE_EOT(7), false);
	}
	
	private void sendPrinterStatus(){
		requestQueue.addRequest(escpos.DLE_EOT(1), false);
	}
}
