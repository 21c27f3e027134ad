/*
 * Shows the receipts for one day, fetched through BackOfficeBo.getReceiptList, along with their
 * summed total. From this list the user can open a receipt's detail screen, pick another day, or
 * open the sale-report screen for the day shown. onCreate finds the views and starts a
 * GetAllReceipts for today, and the date picker starts another for the chosen day. GetAllReceipts
 * stores that day in the activity fields and in dateString, which the report button and the void
 * handler read later. sampleprintpreview fills a receipt preview for one order and binds the
 * reprint and void buttons to it, so it needs the views and orderItemHelper that onCreate sets up.
 */
package com.zaldelor.resposmobile.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.activity.epson.EpsonPosActivity;
import com.zaldelor.resposmobile.activity.epson.EpsonSaleReceiptsActivity;
import com.zaldelor.resposmobile.adapter.ReceiptAdapter;
import com.zaldelor.resposmobile.adapter.ReceiptRowAdapter;
import com.zaldelor.resposmobile.beans.Orderitem;
import com.zaldelor.resposmobile.beans.Orders;
import com.zaldelor.resposmobile.beans.Payment;
import com.zaldelor.resposmobile.beans.setting.Restaurant;
import com.zaldelor.resposmobile.bo.BackOfficeBo;
import com.zaldelor.resposmobile.printproject.BluetoothPrinterActivity;
import com.zaldelor.resposmobile.sqllite.OrderItemHelper;
import com.zaldelor.resposmobile.sqllite.RestaurentHelper;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.toolbar.activity.BaseActivity;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ReceiptActivity extends BaseActivity {
    RecyclerView recyclerView;
    /**
     * The day last loaded, as year-month-day; it stays empty until the first GetAllReceipts
     * reaches onPreExecute, and onCreate starts that task straight away.
     */
    String dateString = "";
    Button reprintBtn, voidBtn;
    Button getsaleitembtn;
    private Activity activity;
    TextView datepickerTV;
    /**
     * Created only when the date text is tapped, and the date listener runs only from that dialog,
     * so it is set before the listener writes to it.
     */
    Calendar myCalendar;
    TextView totalAmtTv, selectedtotalTv, serviceAmtTv, discountAmtTv;
    Calendar calendar;
    /**
     * year1, month1 and date1 hold today's date at creation; month1 is 1-based.
     */
    String year1;
    int month1, date1;
    /**
     * Order id of the order last passed to sampleprintpreview; the reprint and void listeners read
     * this field at click time.
     */
    long R_ORDERNO = 0;
    OrderItemHelper orderItemHelper;
    SqlliteHelper sqlliteHelper;
    TextView resdateTV, resmailTV, resaddressTV, rescontactTV, resnameTV;
    /**
     * Day last requested by GetAllReceipts (month 1-based); the void handler reloads this day.
     */
    String year;
    int month, date;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt);
        setTitle("Receipt");
        activity = this;
        sqlliteHelper = new SqlliteHelper(activity);
        orderItemHelper = new OrderItemHelper(sqlliteHelper);
        calendar = Calendar.getInstance();
        year1 = String.valueOf(calendar.get(Calendar.YEAR));
        // Calendar.MONTH counts from zero, so adding 1 gives the 1 to 12 month that GetAllReceipts
        // pads into dateString.
        month1 = calendar.get(Calendar.MONTH) + 1;
        date1 = calendar.get(Calendar.DATE);
        recyclerView = (RecyclerView) findViewById(R.id.expandalblelistview);
        resaddressTV = (TextView) findViewById(R.id.resaddressTV);
        rescontactTV = (TextView) findViewById(R.id.rescontactTV);
        resdateTV = (TextView) findViewById(R.id.resdateTV);
        resnameTV = (TextView) findViewById(R.id.resnameTV);
        serviceAmtTv = (TextView) findViewById(R.id.serviceAmtTv);
        discountAmtTv = (TextView) findViewById(R.id.discountAmtTv);
        totalAmtTv = (TextView) findViewById(R.id.totalAmtTv);
        resmailTV = (TextView) findViewById(R.id.resmailTV);
        selectedtotalTv = (TextView) findViewById(R.id.selectedtotalTv);
        reprintBtn = (Button) findViewById(R.id.reprintBtn);
        voidBtn = (Button) findViewById(R.id.voidBtn);
        datepickerTV = (TextView) findViewById(R.id.datepickertv);
        new GetAllReceipts(date1, month1, String.valueOf(year1)).execute();
        final DatePickerDialog.OnDateSetListener invoiceDATE = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthofYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthofYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                // The picker also reports a zero-based month, so it gets the same +1 before the
                // reload.
                new GetAllReceipts(dayOfMonth, monthofYear + 1, String.valueOf(year)).execute();
            }
        };
        datepickerTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new calendar is made on every tap, so the dialog always opens on the current
                // day rather than on the day picked last.
                myCalendar = Calendar.getInstance();
                new DatePickerDialog(activity, invoiceDATE, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        getsaleitembtn = (Button) findViewById(R.id.getsalereportBtn);
        getsaleitembtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, EpsonSaleReceiptsActivity.class);
                // Passes the day currently loaded, so the report covers the same day as the list.
                intent.putExtra(CommonConstant.REPORTS, dateString);
                startActivity(intent);
            }
        });
    }


    /**
     * Callback that ReceiptAdapter receives for a tapped row; the activity turns it into a
     * detail-screen launch.
     */
    public interface onClick {
        void onClick(Orders orders);
    }

    /**
     * Builds a new layout manager and adapter on every call. For an empty list it only hides the
     * view, so the previous adapter stays attached but unseen.
     */
    private void refreshrecyclerview(List<Orders> lst) {
        if (lst.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            ReceiptAdapter adapter = new ReceiptAdapter(activity, lst, new onClick() {
                @Override
                public void onClick(Orders orders) {
                    pageDetail(orders.getOrderid());

                }
            });
            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * All the work happens in onPreExecute and onPostExecute, which AsyncTask runs on the main
     * thread; doInBackground only returns an empty string. The list is fetched before the
     * background step and displayed after it.
     */
    class GetAllReceipts extends AsyncTask<String, String, String> {
        List<Orders> ordersList = null;
        int date;
        String year;
        int month;

        /**
         * Expects the day of month, a 1-based month and the year as text; the values are applied
         * only when execute() reaches onPreExecute.
         */
        public GetAllReceipts(int date, int month, String year) {
            ordersList = new ArrayList<>();
            this.date = date;
            this.year = year;
            this.month = month;
            ordersList.clear();
        }


        @Override
        protected void onPostExecute(String s) {
            // An empty list hides the receipts and leaves the total at 0.
            refreshrecyclerview(ordersList);
            double totalprice = 0;
            for (Orders orders : ordersList) {
                totalprice += orders.getOrdertotalprice();
            }
            // Sums getOrdertotalprice over every receipt of the day, prefixed with the app's
            // currency, as the preview is.
            selectedtotalTv.setText((Utils.getDoubleDigit(String.valueOf(new DecimalFormat(CommonConstant.CurrencyType + activity.getString(R.string.decimalformat)).format(totalprice)))));
        }

        @Override
        protected void onPreExecute() {
            // remember the selected date so a void can reload the same day
            ReceiptActivity.this.date = date;
            ReceiptActivity.this.month = month;
            ReceiptActivity.this.year = year;
            BackOfficeBo backOfficeBo = new BackOfficeBo();
            String mon = String.valueOf(month);
            String dat = String.valueOf(date);
            // Single-digit parts get a leading zero, so month 3 and day 7 of year Y give
            // "Y-03-07".
            mon = month < 10 ? "0" + month : mon;
            dat = date < 10 ? "0" + date : dat;
            dateString = year + "-" + mon + "-" + dat;
            Log.d("selectedDate>>", dateString);
            datepickerTV.setText(dateString);
            // Replaces the empty list made in the constructor; onPostExecute reads this field.
            ordersList = backOfficeBo.getReceiptList(dateString);
        }

        @Override
        protected String doInBackground(String... strings) {
            return "";
        }

        @Override
        protected void onProgressUpdate(String... values) {
        }
    }

    /**
     * Puts the id as a Long extra under "OrderNo", which ReceiptDetailActivity reads back with
     * getSerializable and a cast to Long.
     */
    public void pageDetail(Long pos) {
        Intent intent = new Intent(this, ReceiptDetailActivity.class);
        intent.putExtra("OrderNo", pos);
        startActivity(intent);
    }


    public void sampleprintpreview(final Orders orders) {
        R_ORDERNO = orders.getOrderid();
        // The preview lists items from getPaidOrderItems, but reprint sends items from
        // getpositemsforreceipts.
        List<Orderitem> orderitemList = orderItemHelper.getPaidOrderItems(R_ORDERNO);
        RestaurentHelper restaurentHelper = new RestaurentHelper(sqlliteHelper);
        final Restaurant restaurant = restaurentHelper.getRestaurants();
        if (restaurant != null) {
            resaddressTV.setText(restaurant.getAddress());
            rescontactTV.setText(restaurant.getContact());
            // These are static fields, so every other reader sees this restaurant's currency and
            // printer type; the currency becomes the DecimalFormat prefix below.
            CommonConstant.CurrencyType = restaurant.getCurrency();
            CommonConstant.PRINTERTYPE = restaurant.getPrintertype();
        }

        resdateTV.setText(orders.getModifydate() + "\n" + "Order No-" + R_ORDERNO);

        if (restaurant != null) {
            resnameTV.setText(restaurant.getName());
            resmailTV.setText(restaurant.getEmail() + "\n" + restaurant.getOpentime() + "AM" + " -" + restaurant.getClosetime() + "PM");
        }

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.listview);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        ReceiptRowAdapter row = new ReceiptRowAdapter(activity, orderitemList);
        recyclerView.setAdapter(row);
        // Captured as final so the reprint listener can use it after this method returns.
        final double total = orders.getOrdertotalprice();
        serviceAmtTv.setText((Utils.getDoubleDigit(String.valueOf(new DecimalFormat(CommonConstant.CurrencyType + activity.getString(R.string.decimalformat)).format(orders.getService())))));
        discountAmtTv.setText((Utils.getDoubleDigit(String.valueOf(new DecimalFormat(CommonConstant.CurrencyType + activity.getString(R.string.decimalformat)).format(orders.getDiscount())))));
        totalAmtTv.setText((Utils.getDoubleDigit(String.valueOf(new DecimalFormat(CommonConstant.CurrencyType + activity.getString(R.string.decimalformat)).format(total)))));

        // Each call replaces the previous listener, so reprint always prints the order shown last.
        reprintBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Payment payment = new Payment();
                payment.setSubTotal(orders.getOrdertotalprice());
                payment.setService(orders.getService());
                payment.setDiscount(orders.getDiscount());
                payment.setTotal(total);
                payment.setTax(orders.getService());
                payment.setTabName(orders.getTablename());
                payment.setTodayorderno(orders.getTodayorderno());
                List<Orderitem> paidorderitems = orderItemHelper.getpositemsforreceipts(R_ORDERNO);
                payment.setOrderitemList(paidorderitems);
                // The printer type picks the print screen, compared without regard to case; any
                // value other than Wifi or Bluetooth makes the button do nothing.
                if (restaurant == null) {
                    return;
                }
                if (restaurant.getPrintertype().equalsIgnoreCase("Wifi")) {
                    Intent intent = new Intent(activity, EpsonPosActivity.class);
                    intent.putExtra(CommonConstant.PAYMENT_DETAILS, payment);
                    startActivity(intent);
                } else {
                    if (restaurant.getPrintertype().equalsIgnoreCase("Bluetooth")) {
                        Intent intent = new Intent(activity, BluetoothPrinterActivity.class);
                        intent.putExtra(CommonConstant.PAYMENT_DETAILS, payment);
                        startActivity(intent);
                    }
                }
            }
        });

        voidBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orders != null) {
                    // Opens a helper over a new SqlliteHelper instead of the field's.
                    OrderItemHelper orderItemHelper = new OrderItemHelper(new SqlliteHelper(activity));
                    // Marks the order void with "RETURN", then marks its items void, both keyed on
                    // R_ORDERNO.
                    orderItemHelper.updateOrderStatusVoid(R_ORDERNO, CommonConstant.VOID, "RETURN");
                    orderItemHelper.updateOrderitemStatus(R_ORDERNO, CommonConstant.VOID);
                    // Reloads the day stored by the last onPreExecute, so the voided order's new
                    // state shows in the list.
                    new GetAllReceipts(date, month, String.valueOf(year)).execute();
                }
            }
        });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


}
