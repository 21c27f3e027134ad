/*
 * Shows a day's cashier report: a list of item sales plus the order count, void total, activity
 * and sales total for one day, and on demand a monthly per-cashier list. The day is kept in the
 * static dateString. onCreate, the date picker and the report broadcast each start a
 * GetAllReceipts task, which formats the day into dateString; its onPostExecute then calls
 * refreshrecyclerview to reload the list and labels on the main thread. The monthly list is loaded
 * straight from ReportHelper when a month is picked. The printer menu item sends one of the two
 * lists to a print screen, chosen by reportflag and by CommonConstant.PRINTERTYPE.
 */
package com.zaldelor.resposmobile.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.activity.epson.MonthlyReportActivity;
import com.zaldelor.resposmobile.adapter.ItemReportAdapter;
import com.zaldelor.resposmobile.adapter.MonthlyAdapter;
import com.zaldelor.resposmobile.beans.ItemBaseReport;
import com.zaldelor.resposmobile.beans.ItemReport;
import com.zaldelor.resposmobile.beans.MonthlyReport;
import com.zaldelor.resposmobile.beans.setting.MonthlyBaseReponse;
import com.zaldelor.resposmobile.bo.BackOfficeBo;
import com.zaldelor.resposmobile.sqllite.OrderItemHelper;
import com.zaldelor.resposmobile.sqllite.ReportHelper;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.toolbar.activity.BaseActivity;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.DatabaseUtil;
import com.zaldelor.resposmobile.utils.Utils;
import com.twinkle94.monthyearpicker.picker.YearMonthPickerDialog;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CashierReportActivity extends BaseActivity {
 
    private TextView backupTV , restarantTV, dateTV, ordersTV, activityTV, voidTV,serviceAmtTv;
    private TextView totalTV,totalvoidTV,totalsalesTV, discountAmtTv , datepickerTV,choosemonthTV;
    SqlliteHelper sqlliteHelper;
    private Activity context;
    LinearLayout restaurantLL;
    ReportHelper reportHelper;
    Button monthlyBtn,salesSummaryBtn,closebtn;
    /**
     * True while the monthly panel is open; the printer menu then prints the monthly list instead
     * of the item report.
     */
    boolean reportflag = false;
    /**
     * Static so the background task can set it; refreshrecyclerview reads it as the yyyy-MM-dd day
     * for the summary, the item report and the order and void figures.
     */
    public static String dateString="";
    private List dayReportSummary;
    /**
     * Stays null until a month is picked, so the monthly print path checks for null before reading
     * its size.
     */
    private List<MonthlyReport> monthlyReports;
    /**
     * Replaced with an empty list each time a GetAllReceipts task is created, and filled again in
     * refreshrecyclerview.
     */
    private List<ItemReport> itemReports;
    RelativeLayout monthlyll;
    OrderItemHelper orderItemHelper;
    private RecyclerView recyclerView,itemreportRecyclerview;
    /**
     * Set by the month picker: the month is padded to two digits and joined to the year as
     * year-month for the monthly query.
     */
    private String month,year;
    /**
     * Recreated at today's date each time the date field is tapped, so the date picker always
     * opens on the current day rather than on the last picked one.
     */
    private Calendar myCalendar;
    YearMonthPickerDialog yearMonthPickerDialog;

    @Override
    public void onResume() {
        super.onResume();
        // Registered in onResume and unregistered in onPause, so only one registration is active.
        LocalBroadcastManager.getInstance(context).registerReceiver(message, new IntentFilter(CommonConstant.SEND_BROADCAST_REPORT));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(context).unregisterReceiver(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(context).unregisterReceiver(message);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashier_report);

        setTitle("Reports");
        context=this;
        viewinitilization();
        getBundel();

        // The summary and the item report are loaded for the picked day, today until one is picked,
        // as are the order and void figures.
        CashierReportActivity.dateString = Utils.getCuurentDatewithouttime();
        // This local hides the static dateString; it adds the time for the label until the summary
        // replaces it.
        String dateString = Utils.getCuurentDate();
        dateTV.setText(dateString);
        // This first refresh uses today's date as Utils gives it; the GetAllReceipts task started
        // below rewrites dateString from the calendar and refreshes once more when it finishes.
        refreshrecyclerview();
        Log.d("result Loading Started","*************************");


        // The listener reads yearMonthPickerDialog only when tapped, so creating the dialog after
        // this line is enough.
        choosemonthTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yearMonthPickerDialog.show();

            }
        });

        yearMonthPickerDialog = new YearMonthPickerDialog(context, new YearMonthPickerDialog.OnDateSetListener() {

            @Override
            public void onYearMonthSet(int year, int month) {
                Calendar calendar = Calendar.getInstance();
                // The day is set to 1 before the month, so that a current day such as 31 cannot
                // roll a 30-day month over into the next one.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);

                // The picker gives a zero-based month. Adding one and padding turns index 2 into
                // "03", so the query key becomes the year followed by "-03".
                int monthName = month + 1;
                CashierReportActivity.this.month = String.valueOf(monthName);
                CashierReportActivity.this.year = String.valueOf(year);
                if(CashierReportActivity.this.month.length() == 1)
                {
                    CashierReportActivity.this.month = "0" + CashierReportActivity.this.month;
                }

                SimpleDateFormat dateFormat =
                        new SimpleDateFormat("MMMM - yyyy");

                choosemonthTV.setText(dateFormat.format(calendar.getTime()));

                monthlyReports = new ArrayList<>();
                monthlyReports=reportHelper.getMonthlyReportbyCashier(CashierReportActivity.this.year+"-"+CashierReportActivity.this.month);

                // Each month pick sets a new layout manager and adapter on the report list, which
                // replaces the previous month's rows.
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                MonthlyAdapter adapter = new MonthlyAdapter(context,monthlyReports,true);
                recyclerView.setAdapter(adapter);
            }
        });

        Calendar calendar = Calendar.getInstance();
        String  year = String.valueOf(calendar.get(Calendar.YEAR));
        int month = calendar.get(Calendar.MONTH)+1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Loads today's figures through the same task that the date picker and the broadcast use,
        // with a one-based month.
        new GetAllReceipts(day,month,String.valueOf(year)).execute();

        //date Picker
        final DatePickerDialog.OnDateSetListener datePickerDialog = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                myCalendar.set(Calendar.YEAR, year);

                myCalendar.set(Calendar.MONTH, month);
                myCalendar.set(Calendar.DAY_OF_MONTH, day);

                // DatePickerDialog months are zero-based as well, so one is added here before the
                // task pads the value.
                new GetAllReceipts(day,(month+1),String.valueOf(year)).execute();
            }
        };

        datepickerTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myCalendar = Calendar.getInstance();
                new DatePickerDialog(context, datePickerDialog, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        monthlyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Showing the panel only switches the print path; the monthly list itself is
                // loaded only when a month is picked.
                monthlyll.setVisibility(View.VISIBLE);
                reportflag =true;



            }
        });
        closebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hiding the panel returns the print button to the item report, while the last
                // loaded monthly list stays in monthlyReports.
                monthlyll.setVisibility(View.GONE);
                reportflag = false;

            }
        });


    }

    void viewinitilization(){
        restaurantLL = findViewById(R.id.restaurantLL);
        backupTV = findViewById(R.id.backupTV);
        restarantTV = findViewById(R.id.restarantTV);
        ordersTV =  findViewById(R.id.ordersTV);
        dateTV =  findViewById(R.id.dateTV);
        activityTV =  findViewById(R.id.activityTV);
        voidTV =  findViewById(R.id.voidTV);
        totalTV =  findViewById(R.id.totalTV);
        discountAmtTv =  findViewById(R.id.discountAmtTv);
        datepickerTV =  findViewById(R.id.datepickertv);
        serviceAmtTv =  findViewById(R.id.serviceAmtTv);
        choosemonthTV=findViewById(R.id.choosemonth);
        totalvoidTV=findViewById(R.id.totalvoidTV);
        totalsalesTV=findViewById(R.id.totalsalesTV);
        monthlyBtn =findViewById(R.id.monthlyBtn);
        closebtn=findViewById(R.id.closebtn);
        salesSummaryBtn=findViewById(R.id.salesSummaryBtn);
        monthlyll=findViewById(R.id.monthlyll);
        recyclerView = findViewById(R.id.reposrtrecyclerView);
        sqlliteHelper = new SqlliteHelper(context);
        reportHelper =new ReportHelper(sqlliteHelper);
        orderItemHelper=new OrderItemHelper(sqlliteHelper);
        itemreportRecyclerview=findViewById(R.id.itemreportRecyclerview);
    }
    /**
     * Reloads the item list and the summary labels; it changes views, so it runs on the main thread
     * only.
     */
    private void refreshrecyclerview() {
        DatabaseUtil.clearInstance();
        // Both lookups read the static dateString, so it must hold the wanted day before this
        // method runs.
        itemReports = new BackOfficeBo().getItemReports(dateString);
        dayReportSummary = new BackOfficeBo().getSaleSummaryByDate(dateString);
        Log.d("itemsReport",itemReports.size()+"<<<<<<<<<<<>>>");
        itemreportRecyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        ItemReportAdapter adapter = new ItemReportAdapter(context,itemReports,true);
        itemreportRecyclerview.setAdapter(adapter);

        // When the day has no summary, only the activity and total labels are reset: the activity
        // to 0, and the total to a zero formatted with the currency prefix.
        if(dayReportSummary!=null) {
            // The order count and the void total are shown in their views.
            int totalOrders =orderItemHelper.getAllOrdersByDay(dateString).size();
            // The void figure is cast to int, so a void total of 12.75 is shown as 12.
            int voidTotalOrder = (int) reportHelper.getCashierSaleSummaryofVoid(dateString);
            ordersTV.setText("" + totalOrders);
            totalvoidTV.setText("" + voidTotalOrder);
            // Positions in the summary list: 0 goes to the date label, 1 to the total and 2 to the
            // activity figure.
            dateTV.setText("" + dayReportSummary.get(0));
            activityTV.setText("" + dayReportSummary.get(2));
            totalTV.setText("" + dayReportSummary.get(1));

        } else {
            activityTV.setText(String.valueOf(0));
            totalTV.setText(CommonConstant.CurrencyType + Utils.getDoubleDigit(String.valueOf(new DecimalFormat(getString(R.string.decimalformat)).format(0))));
        }
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:

                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    void getBundel(){
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if(bundle.containsKey(CommonConstant.REPORTS)){

            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.item_menu, menu);

        MenuItem printer = menu.findItem(R.id.menu_item);
        printer.setIcon(getResources().getDrawable(R.drawable.paymentprinter));
        printer.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // While the monthly panel is open it takes priority: only the monthly list can
                // then be printed, and only when the printer type is Wifi.
                if(reportflag ) {
                    // no month picked yet means no monthly report list
                    if (monthlyReports != null && monthlyReports.size() > 0) {
                        if (CommonConstant.PRINTERTYPE.equalsIgnoreCase("Wifi")) {
                            MonthlyBaseReponse monthlyBaseReponse = new MonthlyBaseReponse();
                            monthlyBaseReponse.setMonthlyReports(monthlyReports);
                            Intent intent = new Intent(context, MonthlyReportActivity.class);
                            intent.putExtra(CommonConstant.MONTHLY_REPORT, monthlyBaseReponse);
                            startActivity(intent);
                        }
                    }
                }else if(itemReports.size()>0)
                {
                    if (CommonConstant.PRINTERTYPE.equalsIgnoreCase("Wifi")) {
                        ItemBaseReport itemBaseReport = new ItemBaseReport();
                        itemBaseReport.setItemReports(itemReports);
                        Intent intent = new Intent(context, MonthlyReportActivity.class);
                        intent.putExtra(CommonConstant.C_ITEM_REPORT,itemBaseReport);
                        startActivity(intent);

                    }
                    else if (CommonConstant.PRINTERTYPE.equalsIgnoreCase("Bluetooth")) {
                        // The Bluetooth path hands on only the day; the printing screen reads the report.
                        ReportsActivity.dateString = dateString;
                        Intent intent= new Intent(context, BluetoothSaleItemActivity.class);
                        startActivity(intent);
                    }

                }

                // Returning false leaves the tap unconsumed, so it also reaches
                // onOptionsItemSelected.
                return false;
            }
        });


        return true;
    }

    private BroadcastReceiver message = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The broadcast always reloads today's report, replacing any day picked earlier.
            if(action.equals(CommonConstant.SEND_BROADCAST_REPORT)) {
                Calendar calendar = Calendar.getInstance();
                String  year = String.valueOf(calendar.get(Calendar.YEAR));
                int month = calendar.get(Calendar.MONTH)+1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                new GetAllReceipts(day,month,String.valueOf(year)).execute();
            }
        }
    };


    /**
     * Takes a day, a one-based month and a year, writes them as the padded yyyy-MM-dd string into
     * the static dateString off the main thread, and then refreshes the screen from onPostExecute.
     */
    class GetAllReceipts extends AsyncTask<String, String, String> {
        int date,month;
        String year;

        public GetAllReceipts(int date,int month,String year) {
            // Runs on the thread that creates the task, so the print menu sees an empty item list
            // until the task's refresh has run.
            itemReports = new ArrayList<>();
            this.date=date;
            this.year=year;
            this.month=month;
        }

        @Override
        protected void onPreExecute() { }

        @Override
        protected String doInBackground(String... args) {

            String monthString=String.valueOf(month);
            String dateString=String.valueOf(date);
            // Pads single digits: month 3 and day 7 give "03" and "07", while 12 stays "12".
            monthString=month<10? "0"+month:monthString;
            dateString=date<10? "0"+date:dateString;

            // Must be set before refreshrecyclerview (run in onPostExecute), which reads this static
            // field for its counts.
            CashierReportActivity.dateString = year + "-" + monthString + "-" + dateString;
            return "";
        }

        @Override
        protected void onProgressUpdate(String... values) { }

        @Override
        protected void onPostExecute(final String result) {
        // Here dateString is the static field set in doInBackground, so the date field shows the
        // padded day.
        datepickerTV.setText(dateString);
          refreshrecyclerview();

        }
    }
}
