/*
 * Drives a DUKPT card reader by sending framed byte commands through the shared request queue and
 * reading short replies with the base class's blocking status read, after a fixed pause of up to
 * two seconds. Card data is collected by a base-class reader task with a 1024-byte buffer, which
 * hands each completed read to sendRecvMSRData, where it is wrapped in a Bundle and posted to the
 * registered Handler. Each public command first stops any running reader task through killMSRTask;
 * only readMSR and selectTrack start one again.
 */
package com.pelnoren.request.android;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import java.io.IOException;

/**
 * MSR reader for DUKPT MSR.
 * 
 * @see BaseMSR 
 */
public class DUKPTMSR extends BaseMSR{
	/**
	 * The one reader task, replaced on each startMSRTask and checked for RUNNING before it is
	 * stopped or cancelled.
	 */
	private MSRReaderTask task;
	
	/**
	 * Lazily created singleton; releaseInstance sets it back to null so the next getInstance
	 * builds a fresh instance.
	 */
	public static DUKPTMSR dukptMSR ;
	public static final int STS_NORMAL = 0;
	public static final int STS_DUKPT_MSR = 4;
	public static final int STATUS_VALUE = 0xf8;
	final static public byte ACK = 0x06,  NAK = 0x15, STX = 0x02, ETX = 0x03,
			SYNTAX_ERROR = (byte)0xff;
	private static final String TAG  = "";
	
	public static DUKPTMSR getInstance() {
		if(dukptMSR == null)
			dukptMSR = new DUKPTMSR();
		return dukptMSR;
	}
	
	private DUKPTMSR(){
	}
	
	protected void sendByteData(byte [] bs) {
		requestQueue.addRequest(bs);
	}
	
	public void releaseInstance() throws InterruptedException, IOException {
		readCancel();
		if (task != null  && task.getStatus().equals(AsyncTask.Status.RUNNING)){
			task.cancel(true);
		}
		dukptMSR = null;
	}
	
	/**
	 * Select Track
	 * 
	 * @param track track selection, 0 to 9 or '0' to '9'
	 * 
	 * @return 0 on success, -1 otherwise
	 */
	public int selectTrack(int track) throws IOException, InterruptedException {
		// Frame is STX, 'S', 0x13, 0x01, the track digit, then ETX.
		byte [] bs = new byte[6];
		int sts = -1;
		boolean backTrack = killMSRTask();
		bs[0] = STX;
        bs[1] = 'S';
        bs[2] = 0x13;
        
        bs[3] = 0x01;

		// A plain number and its ASCII digit map to the same byte, e.g. 3 or 0x33 both give 0x33;
		// any other value returns -1 before anything is sent, and a task stopped above is not
		// restarted.
		switch(track){
		case 0:
		case 0x30:
			bs[4] = 0x30;
			break;
		case 1:
		case 0x31:
			bs[4] = 0x31;
			break;
		case 2:
		case 0x32:
			bs[4] = 0x32;
			break;
		case 3:
		case 0x33:
			bs[4] = 0x33;
			break;
		case 4:
		case 0x34:
			bs[4] = 0x34;
			break;
		case 5:
		case 0x35:
			bs[4] = 0x35;
			break;
		case 6:
		case 0x36:
			bs[4] = 0x36;
			break;
		case 7:
		case 0x37:
			bs[4] = 0x37;
			break;
		case 8:
		case 0x38:
			bs[4] = 0x38;
			break;
		case 9:
		case 0x39:
			bs[4] = 0x39;
			break;
		default: 
			return -1;
		}
        bs[5] = ETX;
		
		// Success needs two replies, each 0xff followed by ACK: one to the track command and one
		// to the empty request sent next; otherwise sts stays -1.
		byte [] response = new byte[2];
		sendByteData(bs);
		Thread.sleep(2000);
		readByteData(response);
		
		if ((response[0] & 0xff) == 0xff && response[1] == ACK) {  
			sendByteData(new byte[]{});
			Thread.sleep(2000);
			readByteData(response);
			if ((response[0] & 0xff) == 0xff && response[1] == ACK) {  
				sts = STS_NORMAL;
			}
		} 
		// Restarts reading only if killMSRTask had stopped a running task.
		if(backTrack)
			startMSRTask();
		return sts;
	}
	
	/**
	 * Cancel the current task for reading the MSR job. After this function, you cannot read the MSR daata until you recall {@link #readMSR}
	 * 
	 * @return 0 on success, -1 otherwise
	 */
	public int readCancel() throws IOException, InterruptedException {
		// Uses the same 0xff then ACK reply test as selectTrack, after an empty request and a 2 s
		// wait; the stopped task is not restarted here.
		int sts = -1;
		killMSRTask();
		byte [] bs = new byte[2];
		sendByteData(new byte[]{});
		Thread.sleep(2000);
		readByteData(bs);

		if ((bs[0] & 0xff) == 0xff && bs[1] == ACK) {  
			sts = STS_NORMAL;
		} 
		
		return sts;
	}
	
	/**
	 * Read MSR card
	 * 
	 * @return 0 if reading has started, -1 otherwise
	 */
	public int readMSR() throws InterruptedException, IOException {
		int rtn = -1;
		killMSRTask();
		byte [] bs = new byte[2];
		sendMSRStatusCheck();
		Thread.sleep(2000);
		int n = readByteData(bs);
		// Only the last byte read is tested for bit 0x04, e.g. a last byte of 0x14 passes (0x14 &
		// 0x04 = 0x04) and starts a new task, while 0x10 or no bytes leaves rtn at -1.
		if(n > 0 && (bs[n-1] & STS_DUKPT_MSR) == STS_DUKPT_MSR ){
			rtn = STS_NORMAL;
			startMSRTask();
		}
		return rtn;
	}
	
	/**
	 * Packs the received data into a Bundle and sends it to the handler.
	 */
	@Override
	protected void sendRecvMSRData(byte [] buf,int size) {
		Bundle msrRecv = new Bundle();
		Log.d(TAG, "sendRecv in DUKPT");
		// With size 0 the bundle stays empty but is still posted, and arg1 becomes -1.
		if(size > 0){
			Log.d(TAG, " buf0 = " + buf[0] + " size " + size);
			// A leading 0xff marks good data and is stripped, so 10 bytes received give a 9-byte
			// RawData and arg1 of 9.
			if((buf[0] & 0xff) == 0xff){
				byte [] rbuf = new byte[size -1];
				System.arraycopy(buf, 1, rbuf, 0, size-1);
				msrRecv.putByteArray("RawData", rbuf);
				msrRecv.putInt("RawDataSize", rbuf.length);
				msrRecv.putString("ErrorMsg", "None");
			}else{
				Log.e(TAG, "MSR Read failed");
				msrRecv.putByteArray("RawData", null);
				msrRecv.putInt("RawDataSize", 0);
				msrRecv.putString("ErrorMsg", "Read Failed");
			}
		}
		if(handler != null){
			Message msg = handler.obtainMessage();
			msg.setData(msrRecv);
			msg.obj = msrRecv;
			msg.arg1 = size-1;
			handler.sendMessage(msg);
		}else {
			Log.d(TAG, "Handler is null");
		}
	}
	
	private boolean killMSRTask() throws InterruptedException{
		// Sets exitForce so the task's loop ends after its current read, queues a status check so
		// the device replies and the blocking read can return, waits 500 ms, then cancels; the
		// result tells callers whether to restart.
		if(task != null && task.getStatus().equals(AsyncTask.Status.RUNNING)){
			task.setExitForce(true);
			sendMSRStatusCheck();
			Thread.sleep(500);
			task.cancel(true);
			return true;
		}
		return false;
	}
	
	private void startMSRTask(){
		task = new MSRReaderTask(1024);
		task.setExitForce(false);
		task.execute();
	}
}
