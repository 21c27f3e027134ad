/*
 * Callback contract for one request: start and finish hooks, typed or raw-string success, failure
 * and target type.
 */
package com.zaldelor.resposmobile.api.listener;

public interface ResponseListener<ResponseEntity> {


	public void onStart();

	public void onFinish();

	public void onSuccess(ResponseEntity response);

	public void onFailure(Throwable t, String cause);
	
	public Class<ResponseEntity> getTargetType();

	public void onSuccess(String response);

	
}
