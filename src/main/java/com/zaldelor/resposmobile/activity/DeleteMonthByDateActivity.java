/*
 * Lets the user pick a month, lists that month's sales totals per day with a running sum, and
 * deletes the days the user ticks. The month picker stores zero-padded month and year strings in
 * fields and rebuilds the list. The adapter reports ticks back through the onClick interface,
 * which rewrites the total line. The delete button runs AsyncTaskRunner: it removes the ticked
 * days' orders and items through OrderItemHelper in the background, then removes their payments
 * and items from DatabaseUtil on the main thread, then reloads the same month. The steps share the
 * adapter's list, so the reload must come last.
 */
package com.zaldelor.resposmobile.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.adapter.MonthlyReportDeleteAdapter;
import com.zaldelor.resposmobile.beans.MonthlyReport;
import com.zaldelor.resposmobile.beans.Orderitem;
import com.zaldelor.resposmobile.beans.Payment;
import com.zaldelor.resposmobile.sqllite.OrderItemHelper;
import com.zaldelor.resposmobile.sqllite.ReportHelper;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.toolbar.activity.BaseActivity;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.DatabaseUtil;
import com.zaldelor.resposmobile.utils.DateTimeUtils;
import com.zaldelor.resposmobile.utils.Utils;
import com.twinkle94.monthyearpicker.picker.YearMonthPickerDialog;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DeleteMonthByDateActivity extends BaseActivity {

    /**
     * Month and year of the list shown. The picker stores month as two digits, such as "07", while
     * onCreate stores it from Calendar without padding.
     */
    private String year;
    private String month;
    /**
     * Reassigned by each refresh and by the delete task, which copies the adapter's list into it.
     */
    private List<MonthlyReport> monthlyReports;
    /**
     * Stays null until the first month is loaded, so the menu items and the delete task check it
     * first.
     */
    MonthlyReportDeleteAdapter monthlyAdapter;
    TextView datepickerTV;
    Calendar calendar;
    int date;
    /**
     * Sum of every report's total for the month shown. Each refresh resets it, and the selection
     * callback subtracts the ticked days from it.
     */
    double total = 0;
    /**
     * Formatted form of total, kept as the left-hand side of the total line.
     */
    String finaltotal = "";
    private Context context;
    Calendar myCalendar;
    private TextView choosemonthTV;
    Button monthlyBtn;
    RelativeLayout monthlyll;
    private RecyclerView recyclerView;
    TextView selectedtotalTv;
    Button deleteSelectedBtn;
    OrderItemHelper orderItemHelper;
    SqlliteHelper sqlliteHelper;
    ReportHelper reportHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setTitle("Monthly Reports");
        // Tablets get a landscape layout and phones a portrait one, and both layouts must contain
        // the view ids looked up below.
        if (Utils.isTablet(context)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            setContentView(R.layout.activity_delete_month_by_date_tab);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setContentView(R.layout.activity_delete_month_by_date_mob);
        }
        // One SqlliteHelper is shared by both helpers built from it.
        sqlliteHelper = new SqlliteHelper(context);
        reportHelper=new ReportHelper(sqlliteHelper);
        orderItemHelper = new OrderItemHelper(sqlliteHelper);
        choosemonthTV = (TextView) findViewById(R.id.choosemonth);
        monthlyBtn = (Button) findViewById(R.id.monthlyBtn);
        monthlyll = (RelativeLayout) findViewById(R.id.monthlyll);
        recyclerView = (RecyclerView) findViewById(R.id.reposrtrecyclerView);
        selectedtotalTv = (TextView) findViewById(R.id.selectedtotalTv);
        deleteSelectedBtn = (Button) findViewById(R.id.deleteSelectedBtn);
        datepickerTV = (TextView) findViewById(R.id.datepickertv);
        calendar = Calendar.getInstance();
        // Seeds year and month from today so the delete task has values before any pick. No list
        // is loaded here, so the adapter stays null until a month is chosen.
        year = String.valueOf(calendar.get(Calendar.YEAR));
        month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        date = calendar.get(Calendar.DATE);
        choosemonthTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // yearMonthPickerDialog is assigned further down in onCreate, so it is already set
                // before any click can arrive.
                yearMonthPickerDialog.show();
            }
        });
        yearMonthPickerDialog = new YearMonthPickerDialog(context, new YearMonthPickerDialog.OnDateSetListener() {
            @Override
            public void onYearMonthSet(int year, int month) {

                Calendar cal = Calendar.getInstance();
                // Setting the day to 1 before the month stops a lenient Calendar from rolling
                // over. For example, day 31 moved into a 30-day month would otherwise land in the
                // next month.
                cal.set(Calendar.DAY_OF_MONTH, 1);
                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.MONTH, month);
                // The month arrives zero-based as Calendar's does, so 6 becomes "7" here and is
                // padded to "07" below to match the year-month key.
                DeleteMonthByDateActivity.this.month = String.valueOf(month+1);
                DeleteMonthByDateActivity.this.year = String.valueOf(year);
                if (DeleteMonthByDateActivity.this.month.length() == 1) {
                    DeleteMonthByDateActivity.this.month = "0" + DeleteMonthByDateActivity.this.month;
                }
                SimpleDateFormat format3 = new SimpleDateFormat("MMMM - yyyy");
                choosemonthTV.setText(format3.format(cal.getTime()));
                // Reloads with the fields just set. The delete task reuses those same fields for
                // its own reload.
                refreshRecyclerview(DeleteMonthByDateActivity.this.month, DeleteMonthByDateActivity.this.year);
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

    /**
     * Rebuilds the list for one month. It queries ReportHelper with the key year-month, sums the
     * totals, clears every tick, shows the sum and installs a fresh adapter. If the query yields
     * no rows, the sum stays 0.
     */
    public void refreshRecyclerview(String month, String year) {

        total = 0;
        monthlyReports = new ArrayList<>();
        monthlyReports = reportHelper.getMonthlyReport( year+"-"+month);
        List<MonthlyReport> tempAllMonthlyReports = new ArrayList<>();
        for (MonthlyReport monthlyReport : monthlyReports) {
            total = total + monthlyReport.getTotal();
            // Clears ticks left from earlier, so a reload after deleting starts with nothing
            // selected.
            monthlyReport.setChoosed(false);
            tempAllMonthlyReports.add(monthlyReport);
        }
        DecimalFormat df = new DecimalFormat(CommonConstant.CurrencyType + context.getString(R.string.decimalformat));
        String formate = df.format(total);
        finaltotal = Utils.getDoubleDigit(String.valueOf(formate));
        selectedtotalTv.setText(finaltotal);

        recyclerView.setLayoutManager(new LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false
        ));
        // A new adapter replaces the old one each time, and the old one's ticks go with it.
        monthlyAdapter = new MonthlyReportDeleteAdapter(
                context, tempAllMonthlyReports, false, new onClick() {
            @Override
            public void onClick(List<MonthlyReport> monthlyReports) {
                // Show "total - selected = remaining" for the chosen days
                double amt = 0;
                for (MonthlyReport monthlyReport : monthlyReports) {
                    if (monthlyReport.isChoosed()) {
                        amt = amt + monthlyReport.getTotal();
                    }
                }
                // With a month total of 500 and ticked days of 100 and 20, amt is 120 and the line
                // reads 500 - 120 = 380, in the currency format.
                double finalTotalwithamt = total - amt;
                String digiamt = (Utils.getDoubleDigit(String.valueOf(new DecimalFormat(CommonConstant.CurrencyType + context.getString(R.string.decimalformat)).format(amt))));
                String digitotalamt = (Utils.getDoubleDigit(String.valueOf(new DecimalFormat(CommonConstant.CurrencyType + context.getString(R.string.decimalformat)).format(finalTotalwithamt))));
                selectedtotalTv.setText(finaltotal + " - " + digiamt + " = " + digitotalamt);
            }
        });
        recyclerView.setAdapter(monthlyAdapter);
    }
/**
 * Callback through which the adapter hands its list back. Only rows with isChoosed set count
 * toward the selected amount.
 */
public interface onClick{
    void onClick(List<MonthlyReport> monthlyReports);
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.delete_menu, menu);
        MenuItem cancelall = menu.findItem(R.id.item_cancelall);
        cancelall.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                try {
                    // The adapter is null before the first month is picked, when there are no rows
                    // to tick.
                    if (monthlyAdapter != null) {
                        monthlyAdapter.selectAll(false);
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
                    if (monthlyAdapter != null) {
                        monthlyAdapter.selectAll(true);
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
     * Deletes the ticked days in two stages: SQLite rows off the main thread, then DatabaseUtil
     * rows and the reload in onPostExecute on the main thread.
     */
    class AsyncTaskRunner extends AsyncTask<String, String, String> {
        String resp;

        @Override
        protected String doInBackground(String... params) {
            // No month chosen yet, so nothing to delete
            if (monthlyAdapter == null) {
                return resp;
            }
            monthlyReports = new ArrayList<>();
            monthlyReports.clear();
            // Takes the adapter's list, whose isChoosed flags mark the days to delete.
            monthlyReports = monthlyAdapter.getList();
            if (monthlyReports != null && monthlyReports.size() > 0) {
                for (MonthlyReport monthlyReport : monthlyReports) {
                    if (monthlyReport.isChoosed()) {
                        // Orders are removed before their items, and both calls take only the
                        // day's sale date.
                        orderItemHelper.deleteSalesBSelectedDateORders( monthlyReport.getSaledate());
                        orderItemHelper.deleteSalesBSelectedDateOrderItems(monthlyReport.getSaledate());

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
            // The ticked days' payments and their items leave Realm here, on the thread that
            // opened it, so that Receipts and the Cashier report drop them too.
            if (monthlyAdapter != null) {
                for (MonthlyReport monthlyReport : monthlyAdapter.getList()) {
                    if (monthlyReport.isChoosed()) {
                        // The sale date is read with the yyyy-MM-dd pattern. For each payment
                        // found for that day, its order items are deleted by orderId, then the
                        // payment itself by orderno.
                        for (Payment payment : DatabaseUtil.getInstance().getPayRecords(Payment.class, DateTimeUtils.makeDate(monthlyReport.getSaledate(), "yyyy-MM-dd"))) {
                            DatabaseUtil.getInstance().deleteObjects("orderId", payment.getOrderno(), Orderitem.class);
                            DatabaseUtil.getInstance().deleteObjects("orderno", payment.getOrderno(), Payment.class);
                        }
                    }
                }
            }
            // Must follow the loop above, because it builds a new adapter with all ticks cleared.
            // If no month was picked, it loads the current month from onCreate's fields.
            refreshRecyclerview(month,year);
        }
    }
    /**
     * Built in onCreate, after the click listener that shows it.
     */
    YearMonthPickerDialog yearMonthPickerDialog;
}
