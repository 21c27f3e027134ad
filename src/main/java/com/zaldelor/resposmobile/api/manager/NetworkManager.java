/*
 * Sends HTTP requests through one shared AsyncHttpClient and turns JSON responses into typed
 * objects with Gson. executeJsonAsync reads the verb and URL from a ServiceRequest and issues a
 * GET, or a POST with its RequestParams. It reports through a ResponseListener: parsed objects go
 * to onSuccess(T), and failures and setup exceptions go to onFailure. prepareResponse does the
 * parsing and returns null when the body is empty or cannot be parsed.
 */
package com.zaldelor.resposmobile.api.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zaldelor.resposmobile.api.listener.ResponseListener;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.Serializable;

public class NetworkManager {

	private static int timeout = 2000000;
	/**
	 * One static client is shared by every call, and the timeout is set on it again before each
	 * request.
	 */
	private static AsyncHttpClient client = new AsyncHttpClient();

	public static <T extends Serializable > void executeJsonAsync(final Context context,
																  final ServiceRequest request, final Class<T> entity, final ResponseListener<T> listener) throws Exception {

		try {
			client.setTimeout(timeout);
			Log.d("URL>>>>>>>>>>>>>>", ">>>" + request.getURL() + "<<<");
			// Only GET and POST issue a request; PUT and DELETE fall to default, and the listener
			// then gets no callback.
			switch (request.getVerb()) {

				case GET:

					client.get(context, request.getURL(), new AsyncHttpResponseHandler() {

						@Override
						public void onSuccess(int responseCode, String data) {
							super.onSuccess(responseCode, data);

							// A non-empty GET body is parsed into entity, while an empty or null
							// body goes unparsed to the String overload of onSuccess.
							if (data != null && (data.length() > 0)) {

								listener.onSuccess(prepareResponse(data, entity, request.getURL()));
							} else {
								listener.onSuccess(data);
							}


						}

						@Override
						public void onFailure(Throwable error, String content) {
							super.onFailure(error, content);
							listener.onFailure(error, content);
							if (content == null) {
								Log.d("onFailure: ", "null");
							} else {
								Log.d("onFailure: ", content);
							}
						}
					});

					break;

				case POST:

					RequestParams requestParams = request.getRequestParams();

					client.post(context, request.getURL(), requestParams, new AsyncHttpResponseHandler() {

						@Override
						public void onSuccess(int responseCode, String data) {
							super.onSuccess(responseCode, data);
							// POST bodies always go through prepareResponse, so an empty body
							// reaches onSuccess(T) as null.
							listener.onSuccess(prepareResponse(data, entity, request.getURL()));

						}

						@Override
						public void onFailure(Throwable error, String content) {
							super.onFailure(error, content);
							listener.onFailure(error, content);
							if (content == null) {
								Log.d("onFailure: ", "null");
							} else {
								Log.d("onFailure: ", content);
							}
						}
					});

					break;

				default:
					break;
			}

		} catch (Exception e) {
			e.printStackTrace();
			// Exceptions thrown while setting up the request, not those inside the callbacks,
			// reach the listener with a null cause string.
			listener.onFailure(e, null);
		}

	}

	// to parse data from server
	private static <T> T prepareResponse(String responseData, Class<T> typeClass, String getURL) {

		// Responses from loadseats.htm are wrapped as the value of a seatdetails field, so a body
		// [1,2] becomes {seatdetails:[1,2]} and can map onto a class with that field; Gson's
		// String parsing accepts the unquoted name.
		if (getURL.contains("loadseats.htm")) {
			responseData = "{seatdetails:" + responseData + "}";
		}

		Gson gson = null;
		T resultObject = null;

		if (!TextUtils.isEmpty(responseData)) {
			try {
				gson = new Gson();
				// Syntax and mapping errors are logged and swallowed, so callers see a null result
				// rather than an exception.
				resultObject = gson.fromJson(responseData, typeClass);
			} catch (Exception e) {
				e.printStackTrace();
				Log.e("JsonSyntaxException", e.toString());
			}
		}

		return resultObject;
	}


}
