/*
 * Lists one day's paid orders in a grid and deletes the orders the user ticks. onCreate loads
 * today's orders. The date picker stores the picked day in the date, month and year fields and
 * reloads. The adapter reports ticks through onClick so the total line shows what would remain.
 * The delete button runs AsyncTaskRunner: it removes orders and their items through
 * OrderItemHelper in the background, then removes payments and items from DatabaseUtil on the main
 * thread, reloads the same day and sends a report broadcast.
 */
package com.zaldelor.resposmobile.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.adapter.DeleteRecieptAdapter;
import com.zaldelor.resposmobile.beans.Orderitem;
import com.zaldelor.resposmobile.beans.Orders;
import com.zaldelor.resposmobile.beans.Payment;
import com.zaldelor.resposmobile.sqllite.OrderItemHelper;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.toolbar.activity.BaseActivity;
import com.zaldelor.resposmobile.utils.BroadCastReceiver;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.DatabaseUtil;
import com.zaldelor.resposmobile.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DeleteOrdersActivity extends BaseActivity {
    private Activity activity;
    /**
     * Replaced by each refresh and by the delete task, which copies the adapter's list into it.
     */
    public List<Orders> ordersList;
    private RecyclerView recyclerView;
    DeleteRecieptAdapter listAdapter;
    TextView datepickerTV;
    Calendar calendar;
    String year;
    /**
     * Day and one-based month as plain numbers. refreshrecyclerview pads them to two digits.
     */
    int date, month;
    /**
     * Sum of the order totals for the day shown. Each refresh resets it, and the selection
     * callback subtracts from it.
     */
    double total = 0;
    String finaltotal = "";
    TextView resnameTV, resdateTV, resaddressTV, rescontactTV, resmailTV;
    Button reprintBtn, voidBtn;
    TextView discountAmtTv, serviceAmtTv, totalAmtTv;
    Button deleteSelectedBtn;
    SqlliteHelper sqlliteHelper;
    OrderItemHelper orderItemHelper;
    /**
     * Created fresh on each tap of the date field, before the dialog can call back into it.
     */
    Calendar myCalendar;
    long R_ORDERNO = 0;
    /**
     * Number of grid columns: 3 on tablets and 2 on phones. onCreate sets it before the first
     * refresh reads it.
     */
    int Grid_Count = 3;
    TextView selectedtotalTv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("ALL ORDERS");
        activity = this;
        if (Utils.isTablet(activity)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            setContentView(R.layout.activity_delete_tab);
            Grid_Count = 3;
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setContentView(R.layout.activity_delete_mob);
            Grid_Count = 2;
        }
        sqlliteHelper = new SqlliteHelper(activity);
        orderItemHelper = new OrderItemHelper(sqlliteHelper);
        calendar = Calendar.getInstance();
        year = String.valueOf(calendar.get(Calendar.YEAR));
        // Calendar months are zero-based, so 1 is added to get the one-based month
        // refreshrecyclerview expects.
        month = (calendar.get(Calendar.MONTH) + 1);
        date = calendar.get(Calendar.DATE);

        recyclerView = (RecyclerView) findViewById(R.id.expandalblelistview);
        selectedtotalTv = (TextView) findViewById(R.id.selectedtotalTv);
        resaddressTV = (TextView) findViewById(R.id.resaddressTV);
        rescontactTV = (TextView) findViewById(R.id.rescontactTV);
        resdateTV = (TextView) findViewById(R.id.resdateTV);
        resnameTV = (TextView) findViewById(R.id.resnameTV);
        serviceAmtTv = (TextView) findViewById(R.id.serviceAmtTv);
        discountAmtTv = (TextView) findViewById(R.id.discountAmtTv);
        totalAmtTv = (TextView) findViewById(R.id.totalAmtTv);
        resmailTV = (TextView) findViewById(R.id.resmailTV);
        reprintBtn = (Button) findViewById(R.id.reprintBtn);
        voidBtn = (Button) findViewById(R.id.voidBtn);
        deleteSelectedBtn = (Button) findViewById(R.id.deleteSelectedBtn);
        datepickerTV = (TextView) findViewById(R.id.datepickertv);
        // Loads today's orders straight away, so listAdapter is set before the delete button or
        // the menu can be used.
        refreshrecyclerview(date, month, String.valueOf(year));
        final DatePickerDialog.OnDateSetListener invoiceDATE = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // myCalendar is non-null here because the click handler creates it before showing
                // the dialog.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                date = dayOfMonth;
                // The picker gives zero-based months, so picking the third month gives 2 and
                // stores 3.
                month = monthOfYear + 1;
                DeleteOrdersActivity.this.year = String.valueOf(year);
                refreshrecyclerview(dayOfMonth, monthOfYear + 1, String.valueOf(year));
            }
        };
        datepickerTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog always opens on today, not on the day last picked.
                myCalendar = Calendar.getInstance();

                DatePickerDialog datepicker = new DatePickerDialog(activity, invoiceDATE, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));


                datepicker.show();
            }

        });
        deleteSelectedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new task is made per tap because an AsyncTask instance can run only once.
                new AsyncTaskRunner().execute();
            }
        });

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.delete_menu, menu);
        MenuItem cancelall = menu.findItem(R.id.item_cancelall);
        cancelall.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                try {
                    // listAdapter is null only before onCreate's first load.
                    if (listAdapter != null) {
                        listAdapter.selectAll(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning false leaves the click unconsumed, so it still reaches
                // onOptionsItemSelected.
                return false;
            }
        });
        MenuItem selectall = menu.findItem(R.id.item_selectall);
        selectall.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                try {
                    if (listAdapter != null) {
                        listAdapter.selectAll(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });


        return true;
    }

    /**
     * Builds the yyyy-MM-dd key, shows it on the date field, loads that day's paid orders, sums
     * their totals and installs a new adapter.
     */
    private void refreshrecyclerview(int date, int month, String year) {

        total = 0;
        ordersList = new ArrayList<>();
        ordersList.clear();
        String mont = String.valueOf(month);
        String dat = String.valueOf(date);
        // Pads single digits. For example, date 5 and month 3 give "03" and "05", while values of
        // 10 or more are kept as they are.
        if (month < 10) {
            mont = "0" + mont;
        }
        if (date < 10) {
            dat = "0" + date;
        }
        // year is a String, so the '-' chars are concatenated rather than added as numbers.
        String selectedDate = year + '-' + mont + '-' + dat;
        datepickerTV.setText(selectedDate);
        ordersList = orderItemHelper.getAllPaidOrder(selectedDate);
        for (Orders orders : ordersList) {
            // Adds each order's total price; with no orders the sum stays 0.
            total = total + orders.getOrdertotalprice();
        }
        DecimalFormat df = new DecimalFormat(CommonConstant.CurrencyType + activity.getString(R.string.decimalformat));
        String formate = df.format(total);
        finaltotal = Utils.getDoubleDigit(String.valueOf(formate));
        selectedtotalTv.setText(finaltotal);

        // A new layout manager and adapter are installed each time, so earlier ticks are dropped.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, Grid_Count));
        listAdapter = new DeleteRecieptAdapter(activity, ordersList, new onClick() {
            @Override
            public void onClick(List<Orders> ordersList) {
                // Show "total - selected = remaining" for the chosen orders
                double amt = 0;
                for (Orders orders : ordersList) {
                    if (orders.isChoosed()) {
                        amt = amt + orders.getOrdertotalprice();
                    }
                }
                // With a day total of 300 and ticked orders of 50 and 25, the line reads 300 - 75
                // = 225, in the currency format.
                double finalTotalwithamt = total - amt;
                String digiamt = (Utils.getDoubleDigit(String.valueOf(new DecimalFormat(CommonConstant.CurrencyType + activity.getString(R.string.decimalformat)).format(amt))));
                String digitotalamt = (Utils.getDoubleDigit(String.valueOf(new DecimalFormat(CommonConstant.CurrencyType + activity.getString(R.string.decimalformat)).format(finalTotalwithamt))));
                selectedtotalTv.setText(finaltotal + " - " + digiamt + " = " + digitotalamt);
            }
        });
        recyclerView.setAdapter(listAdapter);

    }
    /**
     * Callback through which the adapter hands its list back. Only orders with isChoosed set count
     * toward the selected amount.
     */
    public interface onClick{
        void onClick(List<Orders> ordersList);
    }
    /**
     * Deletes the ticked orders in two stages: SQLite rows in doInBackground off the main thread,
     * then DatabaseUtil rows, the reload and the broadcast in onPostExecute.
     */
    class AsyncTaskRunner extends AsyncTask<String, String, String> {
        String resp;

        @Override
        protected String doInBackground(String... params) {
            ordersList = new ArrayList<>();
            ordersList.clear();
            // The adapter's list carries the isChoosed flags that mark the orders to delete.
            ordersList = listAdapter.getList();
            if (ordersList != null && ordersList.size() > 0) {
                for (Orders orders : ordersList) {
                    if (orders.isChoosed()) {
                        // The order is removed first, then its items, both by the same order id.
                        orderItemHelper.deleteOrders(orders.getOrderid());
                        orderItemHelper.deleteOrderitem(orders.getOrderid());

                    }
                }
            }


            return resp;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(String... text) {

        }

        @Override
        protected void onPostExecute(String result) {
            // The ticked orders' payments and their items leave Realm here, on the thread that
            // opened it, so that Receipts and the Cashier report drop them too.
            for (Orders orders : listAdapter.getList()) {
                // Must run before the reload below, which installs a new adapter and drops the
                // isChoosed flags.
                if (orders.isChoosed()) {
                    // The two record types are keyed by the same order id, under the field names
                    // orderno and orderId.
                    DatabaseUtil.getInstance().deleteObjects("orderno", orders.getOrderid(), Payment.class);
                    DatabaseUtil.getInstance().deleteObjects("orderId", orders.getOrderid(), Orderitem.class);
                }
            }

            // Reloads using the date, month and year fields, which hold today's date from onCreate
            // or the day last picked.
            refreshrecyclerview(date, month, String.valueOf(year));
            // Sent only after both stages of deletion and the reload have finished.
            BroadCastReceiver.sendBroadcastReport(activity);
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow closes the screen. Every item is still passed on to the
        // superclass.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
