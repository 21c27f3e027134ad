/*
 * Describes one server call as an immutable object built in two steps: a Builder fixes the URL and
 * lets the verb change from its GET default, then build() copies the URL, the verb and the
 * Builder's own RequestParams into the ServiceRequest.
 */
package com.zaldelor.resposmobile.api.manager;

import com.loopj.android.http.RequestParams;

/**
 * One call to the back-office server: its URL, its verb and the parameters a POST sends.
 */
public class ServiceRequest {

	private final String url;
	private final HttpVerb verb;
	private final RequestParams requestParams;

	private ServiceRequest(Builder builder) {
		this.url = builder.url;
		this.verb = builder.verb;
		this.requestParams = builder.requestParams;
	}

	public String getURL() {
		return url;
	}

	public HttpVerb getVerb() {
		return verb;
	}

	public RequestParams getRequestParams() {
		return requestParams;
	}

	public static class Builder {

		private final String url;
		private HttpVerb verb = HttpVerb.GET;
		/**
		 * This same RequestParams instance is handed to the request, so parameters a caller puts
		 * into getRequestParams() go out with that request.
		 */
		private final RequestParams requestParams = new RequestParams();

		public Builder(String url) {
			this.url = url;
		}

		public Builder verb(HttpVerb verb) {
			this.verb = verb;
			return this;
		}

		public ServiceRequest build() {
			return new ServiceRequest(this);
		}
	}
}
