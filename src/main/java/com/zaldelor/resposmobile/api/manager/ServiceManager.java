/*
 * Wraps the server calls used by the app. empList, demoList and categorylist each build a GET
 * ServiceRequest to a page under SERVER_URL. They pass it to NetworkManager.executeJsonAsync with
 * the response class and relay callbacks to the caller's ServiceResponseListener. saveTableLayout
 * instead posts a JSON string synchronously and returns the raw reply text. The read helper and
 * prepareResponse follow the same approach as those in POSTApiService.
 */
package com.zaldelor.resposmobile.api.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zaldelor.resposmobile.api.listener.ResponseListener;
import com.zaldelor.resposmobile.api.listener.ServiceResponseListener;
import com.zaldelor.resposmobile.beans.category.CategoryResponse;
import com.zaldelor.resposmobile.beans.category.EmployeeResponse;
import com.zaldelor.resposmobile.utils.ApiConstants;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

public class ServiceManager extends ApiConstants {

    /**
     * Forwards a parsed EmployeeResponse to the listener when one is given. A plain-string success
     * is forwarded as null, and failures are forwarded unchanged. The start and finish callbacks
     * do nothing.
     */
    public static void empList(Context context, final ServiceResponseListener<EmployeeResponse> listener) {
        final String url = SERVER_URL + "empdetails.htm";
        // The "XX" suffix appears only in the log line. The request itself uses url without it.
        Log.i("empURL", url+"XX");
        ServiceRequest request = new ServiceRequest.Builder(url).verb(HttpVerb.GET).build();
        try {

            NetworkManager.executeJsonAsync(context, request, EmployeeResponse.class, new ResponseListener<EmployeeResponse>() {
                @Override
                public void onSuccess(EmployeeResponse object) {
                    if (listener != null) {
                        listener.onSuccess(object);
                    }
                }

                @Override
                public Class<EmployeeResponse> getTargetType() {
                    return null;
                }

                // A success delivered as a string reaches the listener as a null object, so
                // listeners must accept null in onSuccess.
                @Override
                public void onSuccess(String response) {
                    listener.onSuccess(null);
                }

                @Override
                public void onFailure(Throwable error, String response) {
                    if (listener != null)
                        listener.onFailure(error, response);
                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onStart() {

                }
            });
        } catch (Exception e) {
            // Passes on the exception itself.
            listener.onFailure(e, "");
        }
    }

    /**
     * Follows the same relay pattern as empList, but requests the demodetails page and parses it
     * into CategoryResponse.
     */
    public static void demoList(Context context, final ServiceResponseListener<CategoryResponse> listener) {
        final String url = SERVER_URL + "demodetails.htm";
        ServiceRequest request = new ServiceRequest.Builder(url).verb(HttpVerb.GET).build();
        try {

            NetworkManager.executeJsonAsync(context, request, CategoryResponse.class, new ResponseListener<CategoryResponse>() {
                @Override
                public void onSuccess(CategoryResponse object) {
                    if (listener != null) {
                        listener.onSuccess(object);
                    }
                }

                @Override
                public Class<CategoryResponse> getTargetType() {
                    return null;
                }

                @Override
                public void onSuccess(String response) {
                    listener.onSuccess(null);
                }

                @Override
                public void onFailure(Throwable error, String response) {
                    if (listener != null)
                        listener.onFailure(error, response);
                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onStart() {

                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while starting the request arrive here. Request errors
            // reported later reach the listener through onFailure above, with the server's
            // response text.
            listener.onFailure(e, "");
        }
    }

    /**
     * Follows the same relay pattern for the chinesemenu page. It yields the same CategoryResponse
     * type as demoList, so callers can handle both with one listener type.
     */
    public static void categorylist(Context context, final ServiceResponseListener<CategoryResponse> listener) {
        final String url = SERVER_URL + "chinesemenu.htm";
        ServiceRequest request = new ServiceRequest.Builder(url).verb(HttpVerb.GET).build();
        try {

            NetworkManager.executeJsonAsync(context, request, CategoryResponse.class, new ResponseListener<CategoryResponse>() {
                @Override
                public void onSuccess(CategoryResponse object) {
                    if (listener != null) {
                        listener.onSuccess(object);
                    }
                }

                @Override
                public Class<CategoryResponse> getTargetType() {
                    return null;
                }

                @Override
                public void onSuccess(String response) {
                    listener.onSuccess(null);
                }


                @Override
                public void onFailure(Throwable error, String response) {
                    if (listener != null)
                        listener.onFailure(error, response);
                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onStart() {

                }
            });
        } catch (Exception e) {
            listener.onFailure(e, "");
        }
    }

    /**
     * Blocks the calling thread on network I/O, so it must be called off the main thread. It
     * returns the reply with line breaks removed, "Did not work!" when the entity has no content
     * stream, or EMPTY when any exception is thrown. The exception is logged with its stack trace.
     */
    public static String saveTableLayout(String url, String postdata) {

        String result = EMPTY;
        HttpClient httpclient = new DefaultHttpClient();

        try {
            // url is used as given. Unlike PostOrders, nothing here checks whether the device is
            // online first.
            HttpPost httppost = new HttpPost(url);
            StringEntity se = new StringEntity(postdata, "UTF-8");
            httppost.setEntity(se);
            httppost.setHeader(Accept, Application_json);
            httppost.setHeader(Content_type, Application_json);
            HttpResponse httpResponse = httpclient.execute(httppost);
            HttpEntity httpEntity = httpResponse.getEntity();
            InputStream inputStream = httpEntity.getContent();
            if (inputStream != null) {
                result = convertInputStreamToString(inputStream);
            } else {
                result = "Did not work!";
            }

        } catch (Exception e) {
            Log.d("InputStream", String.valueOf(e.getLocalizedMessage()), e);
        } finally {
            // The per-call client is shut down whether the post succeeded or threw.
            httpclient.getConnectionManager().shutdown();
        }
        return result;
    }

    /**
     * This is the same as the helper in POSTApiService: line breaks are dropped, and the stream is
     * closed when reading ends, also when readLine throws.
     */
    private static String convertInputStreamToString(InputStream inputStream) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        String line = EMPTY;
        String result = EMPTY;
        try {
            while ((line = bufferedReader.readLine()) != null)
                result += line;
        } finally {
            inputStream.close();
        }
        return result;

    }

    /**
     * Behaves like the public prepareResponse in POSTApiService: it returns null for an empty
     * reply or a Gson failure. Here responseString is passed to Log.d directly rather than through
     * String.valueOf.
     */
    private static <T> T prepareResponse(String responseString, Class<T> targetType) {
        Log.d("Response: ", responseString);
        T targetTemp = null;
        try {
            if (!TextUtils.isEmpty(responseString)) {

                targetTemp = new Gson().fromJson(responseString, targetType);
            }
        } catch (Exception e) {
            Log.e("JsonSyntaxException", e.toString());
        }

        return targetTemp;
    }

}
