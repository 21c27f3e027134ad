/*
 * Callback pair receiving either a typed result or a failure with response text.
 */
package com.zaldelor.resposmobile.api.listener;

public interface ServiceResponseListener<RESULT> {
	public void onSuccess(RESULT result);

	public void onFailure(Throwable throwable, String responseString);
}
