package com.pelnoren.jpos.request;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * &lt;&lt;Android App Developer Class&gt;&gt;
 * Queue of command data waiting to be written to the printer port.
 * Requests are taken out in the order they were added by RequestHandler
 * (the shared instance) or by a connector's own handler.
 */
public class RequestQueue {

	private static RequestQueue requestQueue;

	private final LinkedBlockingQueue<Request> queue = new LinkedBlockingQueue<Request>();

	public RequestQueue() {
	}

	/**
	 * @return the queue shared by the printers that have no connection of their own
	 */
	public static synchronized RequestQueue getInstance() {
		if (requestQueue == null)
			requestQueue = new RequestQueue();
		return requestQueue;
	}

	public void addRequest(byte[] data) {
		queue.add(new Request(data));
	}

	/**
	 * Same as {@link #addRequest(byte[])}: the request keeps its place in the order
	 * whatever the flag says.
	 */
	public void addRequest(byte[] data, boolean flag) {
		queue.add(new Request(data));
	}

	/**
	 * Waits until a request is there and takes it out.
	 */
	public Request dequeue() throws InterruptedException {
		return queue.take();
	}

	public void clearQueue() {
		queue.clear();
	}

	public boolean isEmpty() {
		return queue.isEmpty();
	}

	/**
	 * One block of command data.
	 */
	public static class Request {
		private final byte[] requestData;

		Request(byte[] requestData) {
			this.requestData = requestData;
		}

		public byte[] getRequestData() {
			return requestData;
		}
	}
}
