/*
 * Loads the chosen day's figures through ReportHelper and OrderItemHelper and redraws them in
 * refreshReport; the date picker calls it again with the picked day. A separate monthly panel,
 * shown and hidden by two buttons, lists monthly rows once a year and month are picked. The print
 * menu decides by reportflag, which those buttons set, and by CommonConstant.PRINTERTYPE. It
 * passes the loaded report lists on by intent, or for Bluetooth relies on the day kept in
 * dateString.
 */
package com.zaldelor.resposmobile.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.activity.epson.MonthlyReportActivity;
import com.zaldelor.resposmobile.adapter.ItemReportAdapter;
import com.zaldelor.resposmobile.adapter.MonthlyAdapter;
import com.zaldelor.resposmobile.beans.ItemBaseReport;
import com.zaldelor.resposmobile.beans.ItemReport;
import com.zaldelor.resposmobile.beans.MonthlyReport;
import com.zaldelor.resposmobile.beans.SaleSummary;
import com.zaldelor.resposmobile.beans.setting.MonthlyBaseReponse;
import com.zaldelor.resposmobile.sqllite.OrderItemHelper;
import com.zaldelor.resposmobile.sqllite.ReportHelper;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.toolbar.activity.BaseActivity;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.Utils;
import com.twinkle94.monthyearpicker.picker.YearMonthPickerDialog;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * Sales report of the Supervisor and Manager logins: the day's summary and item report from the
 * SQLite orders for a picked day (today on open), a monthly panel with one row per day, and a print
 * menu that hands the report on to the printing screens.
 */
public class ReportsActivity extends BaseActivity {

    /**
     * The day shown, as yyyy-MM-dd; BluetoothSaleItemActivity prints the item report of this day.
     */
    public static String dateString = "";
    /**
     * The activity itself, used as the context for dialogs, adapters and intents.
     */
    private Activity context;
    private TextView dateTV, ordersTV, activityTV, voidTV, totalTV, totalvoidTV, totalsalesTV;
    private TextView discountAmtTv, serviceAmtTv, datepickerTV, choosemonthTV;
    Button monthlyBtn, closebtn;
    RelativeLayout monthlyll;
    private RecyclerView recyclerView, itemreportRecyclerview;
    SqlliteHelper sqlliteHelper;
    ReportHelper reportHelper;
    OrderItemHelper orderItemHelper;
    /**
     * True while the monthly panel is open; in that state the print menu prints the monthly report
     * instead of the day's items.
     */
    boolean reportflag = false;
    /**
     * Rows of the day shown. They are replaced by every refreshReport call and first filled in
     * onCreate.
     */
    private List<ItemReport> itemReports;
    /**
     * Stays null until a month is picked, which the print check guards against.
     */
    private List<MonthlyReport> monthlyReports;
    YearMonthPickerDialog yearMonthPickerDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashier_report);
        setTitle("Reports");
        context = this;
        sqlliteHelper = new SqlliteHelper(context);
        // Both helpers are built on the same SqlliteHelper instance.
        reportHelper = new ReportHelper(sqlliteHelper);
        orderItemHelper = new OrderItemHelper(sqlliteHelper);
        dateTV = findViewById(R.id.dateTV);
        ordersTV = findViewById(R.id.ordersTV);
        activityTV = findViewById(R.id.activityTV);
        voidTV = findViewById(R.id.voidTV);
        totalTV = findViewById(R.id.totalTV);
        totalvoidTV = findViewById(R.id.totalvoidTV);
        totalsalesTV = findViewById(R.id.totalsalesTV);
        discountAmtTv = findViewById(R.id.discountAmtTv);
        serviceAmtTv = findViewById(R.id.serviceAmtTv);
        datepickerTV = findViewById(R.id.datepickertv);
        choosemonthTV = findViewById(R.id.choosemonth);
        monthlyBtn = findViewById(R.id.monthlyBtn);
        closebtn = findViewById(R.id.closebtn);
        monthlyll = findViewById(R.id.monthlyll);
        recyclerView = findViewById(R.id.reposrtrecyclerView);
        itemreportRecyclerview = findViewById(R.id.itemreportRecyclerview);

        // Shows today's report before any listener is set up.
        refreshReport(Calendar.getInstance());

        datepickerTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date, not on the day currently shown.
                Calendar myCalendar = Calendar.getInstance();
                new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        Calendar calendar = Calendar.getInstance();
                        // DatePicker gives a zero-based month, which is what Calendar.set expects,
                        // so no adjustment is needed. The time of day stays the current one and
                        // does not affect the yyyy-MM-dd text.
                        calendar.set(year, month, day);
                        refreshReport(calendar);
                    }
                }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        yearMonthPickerDialog = new YearMonthPickerDialog(context, new YearMonthPickerDialog.OnDateSetListener() {
            @Override
            public void onYearMonthSet(int year, int month) {
                Calendar calendar = Calendar.getInstance();
                // The day is set to 1 first so that changing the month cannot overflow. On the
                // 31st, choosing a 30-day month would otherwise roll over into the following
                // month.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                // The heading shows the full month name and the year. The query below uses the
                // year-month key instead, so March becomes the year followed by -03.
                choosemonthTV.setText(new SimpleDateFormat("MMMM - yyyy").format(calendar.getTime()));
                monthlyReports = reportHelper.getMonthlyReport(new SimpleDateFormat("yyyy-MM").format(calendar.getTime()));
                // A new adapter for each pick replaces the previous month's rows.
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                recyclerView.setAdapter(new MonthlyAdapter(context, monthlyReports, false));
            }
        });
        choosemonthTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yearMonthPickerDialog.show();
            }
        });

        monthlyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the panel loads nothing; it shows the rows of the last picked month, if
                // any.
                monthlyll.setVisibility(View.VISIBLE);
                reportflag = true;
            }
        });
        closebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing hides the panel but keeps monthlyReports, so reopening it shows the same
                // month.
                monthlyll.setVisibility(View.GONE);
                reportflag = false;
            }
        });
    }

    /**
     * Shows the summary and the item report of one day and keeps that day in dateString.
     */
    private void refreshReport(Calendar calendar) {
        // Static, so it outlives this screen and holds the last day shown.
        dateString = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        datepickerTV.setText(dateString);
        dateTV.setText(dateString);
        // Builds the pattern from the currency prefix plus the app's number pattern. Each amount
        // below is formatted with it and then passed through Utils.getDoubleDigit.
        DecimalFormat df = new DecimalFormat(CommonConstant.CurrencyType + getString(R.string.decimalformat));

        SaleSummary saleSummary = reportHelper.getSaleSummary(dateString);
        // Order count, total, discount and service are set only when a summary is returned;
        // otherwise those views keep their previous text.
        if (saleSummary != null) {
            activityTV.setText(String.valueOf(saleSummary.getOrdercount()));
            totalTV.setText(Utils.getDoubleDigit(df.format(saleSummary.getTotalprice())));
            discountAmtTv.setText(Utils.getDoubleDigit(df.format(saleSummary.getDiscount())));
            serviceAmtTv.setText(Utils.getDoubleDigit(df.format(saleSummary.getService())));
        }
        // The order and void counts are the sizes of the lists the helper returns for the day.
        ordersTV.setText(String.valueOf(orderItemHelper.getAllOrdersByDay(dateString).size()));
        voidTV.setText(String.valueOf(orderItemHelper.getAllOrdersByDayVoid(dateString).size()));
        totalvoidTV.setText(Utils.getDoubleDigit(df.format(reportHelper.getSaleSummaryofVoid(dateString))));
        totalsalesTV.setText(Utils.getDoubleDigit(df.format(reportHelper.getOrderitotal(dateString))));

        // Kept in the field so the print menu can pass these same rows on.
        itemReports = reportHelper.getAllSalesItem(dateString);
        itemreportRecyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        itemreportRecyclerview.setAdapter(new ItemReportAdapter(context, itemReports, false));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.item_menu, menu);
        MenuItem printer = menu.findItem(R.id.menu_item);
        // Replaces the icon from the menu layout with the printer drawable.
        printer.setIcon(getResources().getDrawable(R.drawable.paymentprinter));
        printer.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // As in CashierReportActivity: the monthly report while its panel is open,
                // otherwise the item report of the day shown.
                if (reportflag) {
                    // Monthly printing needs picked rows and a Wifi printer type, compared
                    // ignoring case; otherwise the tap does nothing.
                    if (monthlyReports != null && monthlyReports.size() > 0
                            && CommonConstant.PRINTERTYPE.equalsIgnoreCase("Wifi")) {
                        MonthlyBaseReponse monthlyBaseReponse = new MonthlyBaseReponse();
                        monthlyBaseReponse.setMonthlyReports(monthlyReports);
                        Intent intent = new Intent(context, MonthlyReportActivity.class);
                        intent.putExtra(CommonConstant.MONTHLY_REPORT, monthlyBaseReponse);
                        startActivity(intent);
                    }
                } else if (itemReports.size() > 0) {
                    // For day printing with Wifi, the rows travel in the intent to
                    // MonthlyReportActivity under C_ITEM_REPORT. With Bluetooth, only the screen
                    // is started, and it reads dateString instead. Any other printer type, or a
                    // day with no rows, does nothing.
                    if (CommonConstant.PRINTERTYPE.equalsIgnoreCase("Wifi")) {
                        ItemBaseReport itemBaseReport = new ItemBaseReport();
                        itemBaseReport.setItemReports(itemReports);
                        Intent intent = new Intent(context, MonthlyReportActivity.class);
                        intent.putExtra(CommonConstant.C_ITEM_REPORT, itemBaseReport);
                        startActivity(intent);
                    } else if (CommonConstant.PRINTERTYPE.equalsIgnoreCase("Bluetooth")) {
                        startActivity(new Intent(context, BluetoothSaleItemActivity.class));
                    }
                }
                // Returning false leaves the click unconsumed, so the menu system can still pass
                // it to onOptionsItemSelected, which handles only the home id.
                return false;
            }
        });
        // Returns true so the menu is displayed.
        return true;
    }
}
