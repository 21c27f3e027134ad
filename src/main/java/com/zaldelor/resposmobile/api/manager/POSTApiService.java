/*
 * Sends a checkout record for one order to the server and reports the outcome. PostOrders reads
 * the order's paid items from local SQLite and turns the order and items into one JSON body. It
 * posts that body when the device is online. If the server answers "success", it marks the order's
 * items in the local database and sends a server-sync broadcast. The task shows the progress bar
 * before the background work and hides it afterwards. prepareResponse turns a JSON reply into a
 * given class with Gson.
 */
package com.zaldelor.resposmobile.api.manager;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.zaldelor.resposmobile.FBDigitalApplication;
import com.zaldelor.resposmobile.beans.Orderitem;
import com.zaldelor.resposmobile.beans.Orders;
import com.zaldelor.resposmobile.sqllite.OrderItemHelper;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.toolbar.widget.DeviceManager;
import com.zaldelor.resposmobile.utils.ApiConstants;
import com.zaldelor.resposmobile.utils.BroadCastReceiver;
import com.zaldelor.resposmobile.utils.Utils;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class POSTApiService extends ApiConstants {

    /**
     * Returns null in two cases: when the string is null or empty, since TextUtils.isEmpty is true
     * for both, and when Gson throws. A caller therefore gets null both for no reply and for a
     * reply that could not be parsed.
     */
    public static <T> T prepareResponse(String responseString, Class<T> targetType) {

        // String.valueOf makes a null reply log as "null" instead of passing a null message to
        // Log.d.
        Log.d("Response: ", String.valueOf(responseString));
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

    /**
     * Joins the lines without their line breaks, so "a\nb" comes back as "ab". The stream is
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
     * Runs in three steps. onPreExecute and onPostExecute run on the UI thread and touch
     * progressBar. doInBackground does the database read and the network call off the UI thread.
     * progressBar must therefore be non-null, and each instance can be executed only once.
     */
    public static class PostOrders extends AsyncTask<Void, Void, String> {
        private ProgressBar progressBar;
        private Context context;
        private Orders orders;
        /**
         * Keeps the serialized request body after doInBackground, so it can still be read once the
         * task has run.
         */
        String postdata;
        private OrderItemHelper orderItemHelper;

        public PostOrders(Context context, ProgressBar progressBar, Orders orders) {
            this.progressBar = progressBar;
            this.context = context;
            // A single helper serves both steps: it reads paid items in doInBackground and updates
            // their status in onPostExecute.
            orderItemHelper = new OrderItemHelper(new SqlliteHelper(context));
            this.orders = orders;
        }

        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(Void... params) {
            String result = EMPTY;
            JSONObject jsonObject = new JSONObject();
            // The order total minus the discount plus the service charge. For example, 100 - 10 +
            // 5 = 95 is sent as "subtotal", while "salestotal" carries the raw 100 and "tax"
            // carries the 5.
            double total = orders.getOrdertotalprice() - orders.getDiscount() + orders.getService();
            // Only items returned as paid go into "saleorders". The read happens on the background
            // thread.
            List<Orderitem> orderitemList = orderItemHelper.getPaidOrderItems(orders.getOrderid());
            try {
                jsonObject.put("action", "CHECKOUT");
                // The order id fills both the invoice number and the receipt number.
                jsonObject.put("minvoiceid", orders.getOrderid());
                jsonObject.put("mreceiptno", orders.getOrderid());
                jsonObject.put("salesdate", Utils.getDate(orders.getCreatedate()));
                jsonObject.put("saletime", Utils.getTime(orders.getCreatedate()));
                // The same application-wide device id is sent as both "terminalname" and
                // "deviceid".
                jsonObject.put("terminalname", FBDigitalApplication.deviceId);
                jsonObject.put("billdiscount", orders.getDiscount());
                jsonObject.put("tablename", orders.getTablename());
                jsonObject.put("paystatus", orders.getPayementstatus());
                jsonObject.put("tax", orders.getService());
                jsonObject.put("subtotal", total);
                jsonObject.put("orderstatus", "PAYMENT CLOSE");
                jsonObject.put("deviceid", FBDigitalApplication.deviceId);
                jsonObject.put("salestotal", orders.getOrdertotalprice());
                JSONArray jsonArray = new JSONArray();
                for (Orderitem orderitem : orderitemList) {
                    JSONObject jsonObjectInner = new JSONObject();
                    jsonObjectInner.put("productname", orderitem.getItemName());
                    jsonObjectInner.put("quantity", orderitem.getOrderQty());
                    // "currentquantity" is set equal to the ordered quantity.
                    jsonObjectInner.put("currentquantity", orderitem.getOrderQty());
                    jsonObjectInner.put("totalprice", orderitem.getItemtotal());
                    jsonObject.put("orderstatus", "PAYMENT CLOSE");
                    jsonObjectInner.put("unitprice", orderitem.getItemPrice());
                    // Each line item nests a "product" object that holds only the item's id.
                    JSONObject jsonObjectProduct = new JSONObject();
                    jsonObjectProduct.put("productid", orderitem.getItemId());
                    jsonObjectInner.put("product", jsonObjectProduct);
                    jsonArray.put(jsonObjectInner);
                }
                jsonObject.put("saleorders", jsonArray);
            } catch (JSONException ex) {

            }
            // Serialization happens after the try block. If a put throws JSONException, the body
            // holds the fields put before it.
            postdata = jsonObject.toString();
            Log.d("POST REQUEST", postdata);
            // When the device is offline, no request is made and the result is null. onPostExecute
            // then only logs and hides the bar.
            if (!DeviceManager.isDeviceOffline(context)) {
                HttpClient httpclient = new DefaultHttpClient();
                try {
                    Log.d("URL", SERVER_URL + SAVE_ORDERS);
                    HttpPost httppost = new HttpPost(SERVER_URL + SAVE_ORDERS);
                    // The body is encoded as UTF-8. Both the Accept and Content-Type headers are
                    // set to the JSON media type constant from ApiConstants.
                    StringEntity se = new StringEntity(postdata, "UTF-8");
                    httppost.setEntity(se);

                    httppost.setHeader(Accept, Application_json);
                    httppost.setHeader(Content_type, Application_json);

                    HttpResponse httpResponse = httpclient.execute(httppost);
                    HttpEntity httpEntity = httpResponse.getEntity();

                    InputStream inputStream = httpEntity.getContent();
                    // A null content stream also leads to a null result, the same as an exception
                    // or being offline.
                    if (inputStream != null) {
                        result = convertInputStreamToString(inputStream);
                    } else {
                        result = null;
                    }

                } catch (Exception e) {
                    Log.d("InputStream", String.valueOf(e.getLocalizedMessage()));
                    result = null;
                } finally {
                    // Every call creates its own client, so its connection manager is shut down
                    // here on every path.
                    httpclient.getConnectionManager().shutdown();
                }
            } else {
                result = null;
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // A null result stands for offline, no content, or an exception. None of these marks
            // items or sends the broadcast.
            if (result == null)
                Log.i("Null Response", "THERE WAS AN ERROR (Null Response)");
            else {
                // Only a body equal to "success", ignoring case, updates the items' data status.
                // Any other non-null reply still logs and sends the sync broadcast.
                if (result.equalsIgnoreCase("success")) {
                    orderItemHelper.updateDatastatus(String.valueOf(orders.getOrderid()));
                }
                Log.i("Response", result);
                BroadCastReceiver.sendBroadcastServerSync(context);
            }
            // The bar is hidden on both branches, so it never stays visible after the task ends.
            progressBar.setVisibility(View.GONE);
        }
    }
}
