package com.pelnoren.request.android;

import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.pelnoren.jpos.command.ESCPOS;
import com.pelnoren.jpos.request.BlockingReadStatus;
import com.pelnoren.jpos.request.RequestQueue;
import com.pelnoren.port.PortMediator;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base class for MSR class. It uses AsyncTask for MSR reading
 * @see DUKPTMSR
 * */
public abstract class BaseMSR {
	protected Handler handler;
	protected RequestQueue requestQueue;
	protected ESCPOS escpos = new ESCPOS();
	
	
	protected BaseMSR(){
		requestQueue = RequestQueue.getInstance();
	}

	protected int readByteData(byte [] buf) throws IOException, InterruptedException {
		BlockingReadStatus brs= new BlockingReadStatus();
		return brs.readData(buf);			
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
	 * Task that reads MSR card data in the background and passes it to
	 * {@link BaseMSR#sendRecvMSRData(byte[], int)}.
	 */
	class MSRReaderTask extends AsyncTask<Void, Void, Void>{
		private boolean exitRead;
		private Thread tThread;
		private int bufSize;
		private final String TAG = "MSRReadBack";
		private boolean exitForce;

		public MSRReaderTask(){
			this(384);
		}

		public MSRReaderTask(int bufSize){
			this.bufSize = bufSize;
		}

		/**
		 * Set exit force. 
		 * @param exitForce true to stop the running task. 
		 */
		public void setExitForce(boolean exitForce) {
			this.exitForce = exitForce;
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			try {
				do{
					exitRead = false;
					byte [] bs = new byte[bufSize];
	
					int n= readWaitBlock(bs);
	
					if(exitRead){
						sendRecvMSRData(bs,n);
						Log.d(TAG, "exitRead");
					}
				}while(!exitForce);
			}catch(IOException e){

				Log.e(TAG, "doInBackground() " + e.getMessage());
			}

			return null;
		}

		protected int readWaitBlock(byte [] bs) throws IOException {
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
					// data that does not fit into the buffer is dropped
					if(n + a < bs.length){
						System.arraycopy(tbs, 0, bs, n, a);
						n += a;
					}
				}
				Log.d(TAG, "readWaitBlock() reads " + a );
			}
			Log.d(TAG, "readWaitBlock() All reads " + n );
			return n;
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
						if((System.currentTimeMillis() - startTime) > 2000){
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
	 * Send raw data based on defined protocol. It differs according to the protocol
	 * @param buf Raw data 
	 * @param size Raw data size
	 * */
	protected abstract void sendRecvMSRData(byte [] buf, int size);
	
	/**
	 * MSR Initialization
	 */
	protected void sendMSRInit() {
		requestQueue.addRequest(escpos.msrdataRequest(), false);
	}

	/**
	 * Open the specific track(s) 
	 * 
	 * @param bitAddr Bit value for the tracks. In bit value, '1' turns on and '0' turns off.
	 */
	protected void sendMSRMode(int bitAddr) {
		requestQueue.addRequest(escpos.FS_M(bitAddr), false);
	}

	/**
	 * If you want check the status of the MSR ready or not, use it.
	 * */
	protected void sendMSRStatusCheck() {
		requestQueue.addRequest(escpos.DLE_EOT(5), false);
	}

	/**
	 * Cancel MSR
	 */
	protected void sendMSRtoNormalMode() {
		requestQueue.addRequest(escpos.DLE_EOT(7), false);
	}

	protected void sendPrinterStatus(){
		requestQueue.addRequest(escpos.DLE_EOT(1), false);
	}
}
