/*
 * Builds a restaurant order marked "DUBLICATE" in the local order tables, shows its lines and
 * totals, and prints a receipt either on an Epson ePOS2 printer over TCP or by passing the payment
 * to a Bluetooth print screen. onCreate opens a new order number with neworder, loads categories
 * and items, then refresh and setlables recompute subtotal, GST, discount and total from the temp
 * order items and rebuild the shared payment field. Tapping the pay row starts AsyncTaskRunner,
 * whose background step calls print and then clears the table's temp items. The Wi-Fi path runs
 * printerEspos, getprinterBundle and runPrintReceiptSequence, and the printer's onPtrReceive
 * callback saves a PrinterJob row, clears the order, finishes the screen and disconnects. Static
 * CommonConstant fields such as ORDERNO, orderactivity, CurrentEmployee, PRINTERTYPE and
 * CurrencyType serve as shared state throughout.
 */
package com.zaldelor.resposmobile.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.epson.epos2.Epos2CallbackCode;
import com.epson.epos2.Epos2Exception;
import com.epson.epos2.printer.Printer;
import com.epson.epos2.printer.PrinterStatusInfo;
import com.epson.epos2.printer.ReceiveListener;
import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.activity.epson.SpnModelsItem;
import com.zaldelor.resposmobile.adapter.DublicateOrderAdapter;
import com.zaldelor.resposmobile.adapter.GuestNumberPadAdapter;
import com.zaldelor.resposmobile.adapter.ItemAdapter;
import com.zaldelor.resposmobile.adapter.ItemCategoryAdapter;
import com.zaldelor.resposmobile.beans.Orderitem;
import com.zaldelor.resposmobile.beans.Orders;
import com.zaldelor.resposmobile.beans.Payment;
import com.zaldelor.resposmobile.beans.PrinterJob;
import com.zaldelor.resposmobile.beans.setting.ResCategory;
import com.zaldelor.resposmobile.beans.setting.Restaurant;
import com.zaldelor.resposmobile.beans.setting.VoidReason;
import com.zaldelor.resposmobile.fragments.OrderedFragment;
import com.zaldelor.resposmobile.printproject.BluetoothPrinterActivity;
import com.zaldelor.resposmobile.sqllite.Categoryhelper;
import com.zaldelor.resposmobile.sqllite.Itemhelper;
import com.zaldelor.resposmobile.sqllite.OrderItemHelper;
import com.zaldelor.resposmobile.sqllite.OrderItemTempHelper;
import com.zaldelor.resposmobile.sqllite.RestaurentHelper;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.sqllite.VoidReasonHelper;
import com.zaldelor.resposmobile.utils.BroadCastReceiver;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.CommonUtils;
import com.zaldelor.resposmobile.utils.Utility;
import com.zaldelor.resposmobile.utils.Utils;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.FutureTask;

/**
 * Acts as click listener for the action buttons wired in onCreate, and as the ePOS2
 * ReceiveListener that initializeObject attaches to each new Printer, so print results arrive in
 * onPtrReceive.
 */
public class DublicateEntryActivity extends AppCompatActivity implements View.OnClickListener, ReceiveListener {



    /**
     * Holds this instance; only deleteandupdateresultof uses it, as the broadcast context, while
     * most other calls use CommonConstant.orderactivity.
     */
    private Activity activity;
    private EditText autoCompleteTextView;
    private RecyclerView searchitemsrecylerview;
    RecyclerView orderitemsRecyclerview;
    private TextView noofguestTV, noofitemsTV,  orderidTV ;
    private Button holdbtn, cancelbtn,  paymentBtn;
    private RadioButton diningRBtn, takeawayRBtn;
    private LinearLayout handle, bottomLL,discountLL,serviceLL, payLL, progressLL, searchViewll;
    private ImageView handleimage;

    RadioGroup radioGroup;

    /**
     * Starts at 1, so the first updateItems call loads that category's items; updateItems skips
     * the item lookup when the value is 0.
     */
    private int categorySelected = 1;

    /**
     * Fixed table name used for the Orders row, the Payment, temp-item deletes and the split and
     * transfer intents.
     */
    private String tablename = "1";

    /**
     * True while the search panel is open; the search button flips it and its own label together.
     */
    private boolean searchflag = false;


    SqlliteHelper sqlliteHelper;
    private Categoryhelper categoryHelper;
    private Itemhelper itemHelper;
    RestaurentHelper restaurentHelper;
    private OrderItemTempHelper orderItemTempHelper;
    /**
     * orderItemHelper writes the Orders row and supplies today's order count in neworder; line
     * items for the order live in orderItemTempHelper.
     */
    OrderItemHelper orderItemHelper, orderTempItemHelper;

    ItemCategoryAdapter itemCategoryAdapter;

    ItemAdapter itemAdapter = null;

    /**
     * Set on the first back press and cleared by a runnable 2000 ms later; a second press inside
     * that window leaves the screen.
     */
    boolean doubleBackToExitPressedOnce = false;

    private final String ARG_PARAM1 = "param1";

    DublicateOrderAdapter orderingAdapter = null;


    /**
     * Mirrors whether bottomLL is visible; it starts true to match the panel's initial up-arrow
     * state.
     */
    private boolean bottomLflag = true;

    Restaurant restaurant;

    /**
     * Replaced on every setlables call and again by the pay row before printing; print,
     * getprinterBundle and createReceiptData read it, so it must be built before a print starts.
     */
    Payment payment = null;


    public TextView totalAmtTv, ordernoTV, subTotalTv, taxAmtTv, serviceAmtTv, discountAmtTv;

    /**
     * After a discount entry, discountAmtStr receives the recomputed total text, not the discount
     * amount.
     */
    public String discountAmtStr = "00.00", serviceAmtStr = "00.00";


    private String paymentMode = "CASH";

    /**
     * Per-day order sequence: neworder sets it to today's stored count plus one, and it is copied
     * into the Orders row and each Payment.
     */
    private long todayorderno = 0;


    ///----------------------

    public Spinner mSpnSeries = null;
    public Spinner mSpnLang = null;
    /**
     * Created by initializeObject and set back to null by finalizeObject; createReceiptData,
     * printData, connectPrinter and disconnectPrinter all return early while it is null.
     */
    public Printer mPrinter = null;
    public List<String> odertypeList = new ArrayList<>();
    /**
     * Filled from payment in getprinterBundle and walked by createReceiptData to print one line
     * per item.
     */
    public List<Orderitem> lineItemList = null;
    /**
     * Connection target for mPrinter.connect, built in getprinterBundle as "TCP:" followed by the
     * restaurant's stored IP address.
     */
    String ipaddress = "";

    /**
     * New for each Wi-Fi print in printerEspos; its fields are updated along the way and it is
     * written to the database only by connectPrinter on connect failure or by onPtrReceive.
     */
    PrinterJob printerJob;

    TextView totalcureencySymbleTV, discountcreencySymbleTV,
            subtotalcreencySymbleTV, servicecreencySymbleTV;

    /**
     * The toolbar's home item closes the screen; every item, including home, still goes to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Order matters here: the helpers must exist before neworder, which sets
     * CommonConstant.ORDERNO, and the total TextViews must be found before refresh, because
     * setlables writes to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dublicate_entry);

        activity = DublicateEntryActivity.this;

        // Resets the shared order type to "Dinning" each time this screen is created.
        CommonConstant.ORDER_TYPE = "Dinning";

        autoCompleteTextView = (EditText) findViewById(R.id.input_search);
        searchitemsrecylerview = (RecyclerView) findViewById(R.id.searchitemsrecylerview);
        searchViewll = (LinearLayout) findViewById(R.id.searchViewll);

        radioGroup = (RadioGroup) findViewById(R.id.radiogrb);
        diningRBtn = (RadioButton) findViewById(R.id.dinningRBtn);
        takeawayRBtn = (RadioButton) findViewById(R.id.takeawayRBtn);

        progressLL = (LinearLayout) findViewById(R.id.progressLL);
        orderitemsRecyclerview = (RecyclerView) findViewById(R.id.orderitemsRecyclerview);
        // The layout manager, the helpers below and most dialogs take CommonConstant.orderactivity
        // as their context rather than this instance.
        orderitemsRecyclerview.setLayoutManager(new LinearLayoutManager(CommonConstant.orderactivity, LinearLayoutManager.VERTICAL, false));

        subTotalTv = (TextView) findViewById(R.id.subtotalAmtTv);
        discountAmtTv = (TextView) findViewById(R.id.discountAmtTv);
        ordernoTV = (TextView) findViewById(R.id.ordernoTV);
        totalAmtTv = (TextView) findViewById(R.id.totalAmtTv);
        taxAmtTv = (TextView) findViewById(R.id.taxAmtTv);


        handle = (LinearLayout) findViewById(R.id.handle);
        bottomLL = (LinearLayout) findViewById(R.id.bottomLl);

        discountLL = (LinearLayout) findViewById(R.id.discountLL);
        serviceLL = (LinearLayout) findViewById(R.id.serviceLL);
        payLL = (LinearLayout) findViewById(R.id.payLL);
        serviceAmtTv = (TextView) findViewById(R.id.serviceAmtTv);
        totalcureencySymbleTV = (TextView) findViewById(R.id.totalcureencySymbleTV);
        servicecreencySymbleTV = (TextView) findViewById(R.id.servicecreencySymbleTV);
        subtotalcreencySymbleTV = (TextView) findViewById(R.id.subtotalcreencySymbleTV);
        totalcureencySymbleTV = (TextView) findViewById(R.id.totalcureencySymbleTV);
        discountcreencySymbleTV = (TextView) findViewById(R.id.discountcreencySymbleTV);

        handleimage = (ImageView) findViewById(R.id.handleimage);

        //Top View
        orderidTV = (TextView) findViewById(R.id.orderidTV);
        noofguestTV = (TextView) findViewById(R.id.noofguestTV);
        noofitemsTV = (TextView) findViewById(R.id.noofitemsTV);


        //Helper
        sqlliteHelper = new SqlliteHelper(CommonConstant.orderactivity);
        categoryHelper = new Categoryhelper(CommonConstant.orderactivity);
        itemHelper = new Itemhelper(CommonConstant.orderactivity);
        restaurentHelper = new RestaurentHelper(sqlliteHelper);
        orderItemTempHelper = new OrderItemTempHelper(sqlliteHelper);
        orderItemHelper = new OrderItemHelper(sqlliteHelper);


        //listeners
        ((Button) findViewById(R.id.quickpaybtn)).setOnClickListener(this);
        ((Button) findViewById(R.id.voidorderbtn)).setOnClickListener(this);
        ((Button) findViewById(R.id.neworderbtn)).setOnClickListener(this);
        ((Button) findViewById(R.id.splitorderbtn)).setOnClickListener(this);
        ((Button) findViewById(R.id.transferbtn)).setOnClickListener(this);
        ((Button) findViewById(R.id.menubtn)).setOnClickListener(this);
        ((Button) findViewById(R.id.combinebtn)).setOnClickListener(this);
        ((Button) findViewById(R.id.printorderbtn)).setOnClickListener(this);
        ((Button) findViewById(R.id.reprintbtn)).setOnClickListener(this);
        ((Button) findViewById(R.id.remarkbtn)).setOnClickListener(this);
        ((Button) findViewById(R.id.guestbtn)).setOnClickListener(this);
        ((Button) findViewById(R.id.searchbtn)).setOnClickListener(this);


        // Runs before the temp items are read, so getAllOrderItems below uses the order number
        // neworder has just chosen.
        neworder();

        List<ResCategory> categoryList = categoryHelper.getAllCategorys();

        loadCategoryRecyclerView(categoryList);

        List<Orderitem> orderitemList = orderItemTempHelper.getAllOrderItems(CommonConstant.ORDERNO);

        // On this first call refresh creates the adapter and runs setlables, which also builds the
        // initial payment, so payment is normally non-null from here on.
        refresh(orderitemList);


        // Collapses or expands the bottom panel, swapping the arrow icon so it always matches
        // bottomLflag.
        handle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (bottomLflag) {
                    handleimage.setImageDrawable(getResources().getDrawable(R.drawable.downarrow));
                    bottomLflag = false;
                    bottomLL.setVisibility(View.GONE);
                } else {
                    handleimage.setImageDrawable(getResources().getDrawable(R.drawable.uparrow));
                    bottomLflag = true;
                    bottomLL.setVisibility(View.VISIBLE);
                }

            }
        });

        paymentBtn = (Button) findViewById(R.id.paymentbtn);


        // cancelbtn is never assigned in this class, so the "Refresh" label is set only when the
        // button exists.
        restaurant = restaurentHelper.getRestaurants();

        if (restaurant != null) {
            if (cancelbtn != null && restaurant.getTable().equals("YES")) {
                cancelbtn.setText("Refresh");
            }
        }



        // Because setlables always assigns payment, the else branch is the normal path; the null
        // branch only recomputes the totals without paying.
        payLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (payment == null) {
                    List<Orderitem> orderitemList = orderItemTempHelper.getAllOrderItems(CommonConstant.ORDERNO);
                    refresh(orderitemList);
                } else {

                    List<Orderitem> olist = orderItemTempHelper.getAllOrderItems(CommonConstant.ORDERNO);

                    if (olist.size() > 0) {

                        // Parses the displayed totals back into numbers, relying on setlables
                        // having written plain decimal text; non-numeric text would make
                        // parseDouble throw here.
                        double subTotal = Double.parseDouble(subTotalTv.getText().toString());
                        double service = Double.parseDouble(serviceAmtTv.getText().toString());
                        double discount = Double.parseDouble(discountAmtTv.getText().toString());
                        double total = Double.parseDouble(totalAmtTv.getText().toString());

                        // Unlike setlables, this rebuild also sets the waiter name from the
                        // current employee, and it leaves the tax field unset.
                        payment = new Payment();
                        payment.setSubTotal(subTotal);
                        payment.setService(service);
                        payment.setDiscount(discount);
                        payment.setTotal(total);
                        payment.setTabName(tablename);
                        payment.setOrderitemList(orderItemTempHelper.getAllOrderItems(CommonConstant.ORDERNO));
                        payment.setWaiterName(CommonConstant.CurrentEmployee.getEmpname());
                        payment.setTodayorderno(todayorderno);


                        // pay disables the pay row and prints and clears the order on a background
                        // task.
                        pay();

                    } else {
                        // An order with no items gets only a toast; nothing is printed or cleared.
                        Toast.makeText(CommonConstant.orderactivity, "Please Add Items", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

        // Opens AlertActivity prefilled with the current discount; its result returns through
        // onActivityResult with request code 11.
        discountLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Orderitem> olist = orderItemTempHelper.getAllOrderItems(CommonConstant.ORDERNO);

                if (olist!=null){
                    if (olist.size() > 0) {
                        Intent intent = new Intent(CommonConstant.orderactivity, AlertActivity.class);
                        intent.putExtra(CommonConstant.INTENT_TITLE, "Discount");
                        intent.putExtra(CommonConstant.INTENT_PRICE, discountAmtTv.getText().toString());
                        startActivityForResult(intent, 11);
                    } else {
                        Toast.makeText(CommonConstant.orderactivity, "Please Add Items", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(CommonConstant.orderactivity, "Please Add Items", Toast.LENGTH_SHORT).show();
                }



            }
        });


        // Every amount label shows the shared currency symbol.
        totalcureencySymbleTV.setText(CommonConstant.CurrencyType);
        servicecreencySymbleTV.setText(CommonConstant.CurrencyType);
        subtotalcreencySymbleTV.setText(CommonConstant.CurrencyType);
        totalcureencySymbleTV.setText(CommonConstant.CurrencyType);
        discountcreencySymbleTV.setText(CommonConstant.CurrencyType);

    }

    /**
     * Disabling the pay row blocks a second task while one is running; onPostExecute enables it
     * again.
     */
    void pay() {
        payLL.setEnabled(false);
        AsyncTaskRunner runner = new AsyncTaskRunner();
        runner.execute();
    }

    /**
     * Deletes nothing itself; the activity and orderitem arguments are ignored and it only reloads
     * the current order's items and redraws.
     */
    public void removeOnClick(Activity activity, Orderitem orderitem, OrderItemTempHelper orderItemTempHelper) {

        List<Orderitem> updatedList = orderItemTempHelper.getAllOrderItems(CommonConstant.ORDERNO);
        refresh(updatedList);
    }


    /**
     * The first call creates the adapter with two callbacks: removeItem, which reloads on delete
     * or opens AddRemarkActivity with request code 100 otherwise, and changeqty, which opens the
     * quantity dialog. Later calls only hand the new list to the existing adapter, and every call
     * ends in setlables.
     */
    void refresh(List<Orderitem> list) {


        if (orderingAdapter == null) {
            orderingAdapter = new DublicateOrderAdapter(CommonConstant.orderactivity, list, orderItemTempHelper, orderitemsRecyclerview, new removeItem() {
                @Override
                public void remove(Orderitem orderitem, boolean isdelete) {

                    if (isdelete) {
                        removeOnClick(CommonConstant.orderactivity, orderitem, orderItemTempHelper);
                    } else {
                        Intent remarkIntent = new Intent(CommonConstant.orderactivity, AddRemarkActivity.class);
                        remarkIntent.putExtra(CommonConstant.INTENT_LINE_ITEM, orderitem);
                        startActivityForResult(remarkIntent, 100);
                    }

                }
            }, new changeqty() {
                @Override
                public void reduce(Orderitem orderitem) {

                    reduceQuantity(CommonConstant.orderactivity, orderitem, orderItemTempHelper, tablename);

                }
            });

            orderitemsRecyclerview.setAdapter(orderingAdapter);
        } else {
            orderingAdapter.setupdatedList(list);
        }

        setlables(list);


    }

    /**
     * Computes subtotal as the sum of item totals, GST as subtotal times gstpercentage/100 when
     * GST is "YES", and total as subtotal plus GST minus the stored discount. Example: items of
     * 100 and 100 give subtotal 200; at 5% GST that is 10; with discount 15 the total is 195. It
     * writes these to the labels and the temp order, then replaces payment.
     */
    public void setlables(List<Orderitem> list) {


        List<Double> itemlistvalue = new ArrayList<>();


        // An empty list leaves sum at 0, so every amount shows zero and the item count reads
        // "Items: 0".
        if (list.size() > 0) {

            for (Orderitem orderitem : list) {
                itemlistvalue.add(orderitem.getItemtotal());
            }
        }

        double sum = 0;
        if (itemlistvalue != null) {
            for (int i = 0; i < itemlistvalue.size(); i++) {
                sum += itemlistvalue.get(i);
            }
        }

        // US symbols keep "." as the decimal separator in every device locale, so the parseDouble
        // on the next line can read the formatted text back.
        DecimalFormat df = new DecimalFormat(getString(R.string.decimalformat), new DecimalFormatSymbols(Locale.US));
        String subtotal = df.format(sum);

        double subtotallent = Double.parseDouble(subtotal);
        subtotal = String.valueOf(subtotallent);
        if (!TextUtils.isEmpty(subtotal)) {
            subTotalTv.setText(Utils.getDoubleDigit(subtotal));
        }

        orderidTV.setText(String.valueOf(CommonConstant.ORDERNO));
        noofitemsTV.setText("Items: "+list.size());

        DecimalFormat df2 = new DecimalFormat(getString(R.string.decimalformat), new DecimalFormatSymbols(Locale.US));
        // The discount comes from the stored temp order, not from the label, so a discount saved
        // in onActivityResult survives each recompute.
        discountAmtTv.setText(Utils.getDoubleDigit(String.valueOf(df2.format(orderItemTempHelper.getDiscountCharge(CommonConstant.ORDERNO)))));



        Restaurant restaurant = restaurentHelper.getRestaurants();

        // The tax base is parsed back from the displayed subtotal, so GST is computed on the
        // formatted value, not on the raw sum.
        double subtotaltxrate = Double.parseDouble(subTotalTv.getText().toString());
        double taxamountrate = 0;
        if (restaurant != null && restaurant.getGst().equals("YES")) {

            double taxrate = restaurant.getGstpercentage() / 100.0;

            double rate = subtotaltxrate * taxrate;

            String taxamount = Utility.doubleFormatter(rate);
            taxamountrate = Double.parseDouble(taxamount);
        } else {
            // With GST off or no restaurant row, the service row is hidden; nothing in this class
            // makes it visible again.
            serviceLL.setVisibility(View.GONE);
            taxamountrate = 0;
        }

        DecimalFormat df3 = new DecimalFormat(getString(R.string.decimalformat), new DecimalFormatSymbols(Locale.US));
        serviceAmtTv.setText(Utils.getDoubleDigit(String.valueOf(df3.format(taxamountrate))));


        double discountvalue = Double.parseDouble(discountAmtTv.getText().toString());
        double totalamount = subtotaltxrate + taxamountrate - discountvalue;

        DecimalFormat df4 = new DecimalFormat(getString(R.string.decimalformat), new DecimalFormatSymbols(Locale.US));

        totalamount = Double.parseDouble(df4.format(totalamount));


        totalAmtTv.setText(Utils.getDoubleDigit(String.valueOf(totalamount)));


        // Stored totals are updated only when the order has lines, so an empty list leaves the
        // stored count, total and service unchanged.
        if (list.size() > 0) {

            orderItemTempHelper.updateOrdertotal(list.size(), totalamount, CommonConstant.ORDERNO);
            orderItemTempHelper.updateService(taxamountrate, orderidTV.getText().toString());
        }

        // Tax stays 0.00 because GST is carried in the service field; the payment from the pay row
        // is replaced here on every recompute.
        payment = new Payment();
        payment.setSubTotal(subtotaltxrate);
        payment.setService(taxamountrate);
        payment.setDiscount(discountvalue);
        payment.setTotal(totalamount);
        payment.setTax(0.00);
        payment.setTabName(tablename);
        payment.setOrderitemList(list);
        payment.setTodayorderno(todayorderno);


    }

    /**
     * Chooses the printer path by CommonConstant.PRINTERTYPE, ignoring case: "Wifi" prints on the
     * calling thread, which from AsyncTaskRunner is a background thread, and "Bluetooth" hands the
     * payment to BluetoothPrinterActivity. Any other value prints nothing.
     */
    public void print() {

        if (CommonConstant.PRINTERTYPE.equalsIgnoreCase("Wifi")) {
            printerEspos();
        } else if (CommonConstant.PRINTERTYPE.equalsIgnoreCase("Bluetooth")) {
            Intent printintent = new Intent(CommonConstant.orderactivity, BluetoothPrinterActivity.class);
            printintent.putExtra(CommonConstant.PAYMENT_DETAILS, payment);
            CommonConstant.orderactivity.startActivity(printintent);
        }
    }

    /**
     * Reloads the current order's items and redraws; refresh runs setlables again on the same
     * list, so both passes write the same totals.
     */
    void getallItemList() {

        List<Orderitem> updatedList = orderItemTempHelper.getAllOrderItems(CommonConstant.ORDERNO);

        setlables(updatedList);
        refresh(updatedList);
    }


    /**
     * Picks the next order number as the highest temp order id plus one, and today's number as the
     * stored count for the current date plus one. Example: max id 41 gives ORDERNO 42; a count of
     * 7 today gives todayorderno 8. A PENDING, OFFLINE Orders row typed "DUBLICATE" is added only
     * when avoidDublicateorders returns 1. Without a restaurant row, ORDERNO stays 1 and the
     * restaurant settings screen opens.
     */
    void neworder() {

        Restaurant restaurant = restaurentHelper.getRestaurants();

        CommonConstant.ORDERNO = 1;
        if (restaurant != null) {


            long ordercount = 0;
            long maxOrder = orderItemTempHelper.getMaxOrderid();
            // A maximum of 0 and the general max+1 rule both give 1, so an empty table starts
            // numbering at 1.
            if (maxOrder == 0) {
                ordercount = 1;
            } else {
                ordercount = maxOrder + 1;
            }
            Log.d(tablename + "CHECKORDER::::", String.valueOf(ordercount));

            CommonConstant.ORDERNO = ordercount;

            String date = Utils.getCuurentDatewithouttime();
            long d = orderItemHelper.gettodayorderno(date);

            todayorderno = d + 1;

            ordernoTV.setText(String.valueOf(todayorderno));

            long isupdate = orderItemHelper.avoidDublicateorders(CommonConstant.ORDERNO);

            if (isupdate == 1) {

                Orders orders = new Orders(CommonConstant.ORDERNO, CommonConstant.ORDERNO, "", CommonConstant.PENDING
                        , 1
                        , "Kitchen", 0
                        , 0.0, 1, "", tablename, todayorderno, date
                        , "", "DUBLICATE"
                        , CommonConstant.CurrentEmployee.getEmpname()
                        , Utils.getCuurentDate(), CommonConstant.CurrentEmployee.getEmpname()
                        , Utils.getCuurentDate(), CommonConstant.OFFLINE);

                orderItemHelper.addOrder(orders);

                Log.d(tablename + "NEWORDER::::", String.valueOf(CommonConstant.ORDERNO));

            } else {

                Log.d(tablename + "OLDORDER::::", String.valueOf(CommonConstant.ORDERNO));
            }
        } else {

            Intent setting = new Intent(CommonConstant.orderactivity, RestaurantActivity.class);
            startActivity(setting);
        }
    }


    /**
     * Opens the login screen and closes this one.
     */
    void signout() {
        Intent login = new Intent(CommonConstant.orderactivity, SpinnerLoginActivity.class);
        startActivity(login);
        finish();
    }

    /**
     * The first press shows a toast and arms doubleBackToExitPressedOnce; only a second press
     * within 2000 ms reaches the default back handling.
     */
    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {

            super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.quickpaybtn:


                break;

            case R.id.voidorderbtn:

                alert( sqlliteHelper);


                break;

            case R.id.neworderbtn:

                // Deletes the temp order for the current number, broadcasts the invoice update and
                // closes the screen without printing.
                orderItemTempHelper.deleteOrderTableName(CommonConstant.ORDERNO);
                BroadCastReceiver.sendBroadcastInvoiceServer(CommonConstant.orderactivity);
                finish();

                break;

            case R.id.splitorderbtn:

                // Split needs at least two lines; the split and transfer screens share request
                // code 33, and an OK result from either closes this screen.
                List<Orderitem> orderitemList = orderItemTempHelper.getAllOrderItems(CommonConstant.ORDERNO);

                if (orderitemList.size() > 1) {

                    Intent intent = new Intent(CommonConstant.orderactivity, SplitBillActivity.class);
                    intent.putExtra(CommonConstant.INTENT_TABLENAME, tablename);
                    startActivityForResult(intent, 33);
                } else {

                    Toast.makeText(CommonConstant.orderactivity, "Minimum Two items needed for Split Bill" + "", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.transferbtn:

                Intent intent = new Intent(CommonConstant.orderactivity, TransferActivity.class);
                intent.putExtra(CommonConstant.INTENT_TABLENAME, tablename);
                startActivityForResult(intent, 33);

                break;

            case R.id.menubtn:

                // Runs the same cleanup as after printing: it clears the table's temp items, sets
                // RESULT_OK and finishes.
                deleteandupdateresultof();
                break;

            case R.id.combinebtn:


                break;

            case R.id.printorderbtn:


                // Calls the static print on OrderedFragment, not this class's print method.
                OrderedFragment.print();

                break;

            case R.id.reprintbtn:


                break;

            case R.id.remarkbtn:

                CommonUtils.addRemark(CommonConstant.orderactivity, orderItemTempHelper, tablename);

                break;

            case R.id.guestbtn:


                CommonUtils.updateGuest(CommonConstant.orderactivity, orderItemTempHelper, tablename);

                break;

            // Closing the panel also clears the search text, so reopening it starts empty.
            case R.id.searchbtn:

                Button searchBtn = (Button) view;

                if (searchflag) {
                    autoCompleteTextView.setText("");
                    searchflag = false;
                    searchViewll.setVisibility(View.GONE);
                    searchBtn.setText("Search");
                } else {
                    searchflag = true;
                    searchViewll.setVisibility(View.VISIBLE);
                    searchBtn.setText("Close");
                }


                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // A code 33 OK result means the split or transfer screen has taken the order, so this
        // screen closes.
        if (requestCode == 33 && resultCode == RESULT_OK) {

            finish();

        } else if (requestCode == 100 && resultCode == RESULT_OK) {

            Bundle bundle1 = data.getExtras();
            String orderno1 = "";

            if (bundle1 != null) {

                orderno1 = bundle1.getString("itemname");
            }

        } else if (requestCode == 11 && resultCode == RESULT_OK) {

            String enteredstr = data.getStringExtra("KEY");
            String typecharacters = data.getStringExtra("TYPE");

            // For type "%" the entered value is a percentage of the displayed subtotal; otherwise
            // it is the amount itself. Example: 10 with "%" on a subtotal of 200 gives 20; 10 with
            // any other type gives 10.
            double enteredValue = Double.parseDouble(enteredstr);


            double discountprice = 0;

            double subtotal = Double.parseDouble(subTotalTv.getText().toString());


            if (typecharacters.equals("%")) {

                discountprice = (enteredValue * subtotal) / 100;
            } else {
                discountprice = Double.parseDouble(enteredstr);
            }

            DecimalFormat df = new DecimalFormat(getString(R.string.decimalformat), new DecimalFormatSymbols(Locale.US));
            String formatted = df.format(discountprice);



            discountAmtTv.setText(formatted);

            double service = Double.parseDouble(serviceAmtTv.getText().toString());
            // This total adds the tax and service labels, but getallItemList below recomputes
            // every label from the stored discount and overwrites it.
            double totalValue = (subtotal - discountprice) + Double.parseDouble(taxAmtTv.getText().toString()) + service;
            discountAmtStr = Utils.getDoubleDigit(df.format(totalValue));
            totalAmtTv.setText(discountAmtStr);

            // The discount is stored before getallItemList, because setlables reads it back
            // through getDiscountCharge.
            orderItemTempHelper.updateDiscount(discountprice, orderidTV.getText().toString());

            getallItemList();

        }
    }

    /**
     * A category tap stores its key id, marks it in the adapter and reloads the item grid; the
     * categories themselves sit in a four-column grid.
     */
    void loadCategoryRecyclerView(List<ResCategory> categoryList) {


        ItemActivity.CustomItemClickListener listener = new ItemActivity.CustomItemClickListener() {
            @Override
            public void onItemClick(ResCategory resCategory, int position) {

                categorySelected = resCategory.getKeyid();


                itemCategoryAdapter.setcatid(categorySelected);

                updateItems();

            }
        };

        itemCategoryAdapter = new ItemCategoryAdapter(CommonConstant.orderactivity, categoryList, categoryHelper, categorySelected, listener);

        RecyclerView itemcategoryrecylerview = (RecyclerView) findViewById(R.id.itemcategoryrecylerview);
        itemcategoryrecylerview.setHasFixedSize(true);
        itemcategoryrecylerview.setAdapter(itemCategoryAdapter);
        itemcategoryrecylerview.setLayoutManager(new GridLayoutManager(CommonConstant.orderactivity, 4));

        updateItems();

    }

    /**
     * Loads the selected category's items (none when categorySelected is 0) into a ResCategory
     * tagged with the table and order number, then attaches itemAdapter to a four-column grid.
     */
    void updateItems() {


        List itemsList = new ArrayList<>();

        if (categorySelected != 0) {
            itemsList = itemHelper.getAllItems(categorySelected);
        }

        ResCategory category = new ResCategory();
        category.setTablename(tablename);
        category.setOrderno(CommonConstant.ORDERNO);
        category.setItemList(itemsList);


        RecyclerView itemsrecylerview = (RecyclerView) findViewById(R.id.itemsrecylerview);
        itemsrecylerview.setHasFixedSize(true);
        itemsrecylerview.setAdapter(itemAdapter);
        itemsrecylerview.setLayoutManager(new GridLayoutManager(CommonConstant.orderactivity, 4));
    }

    /**
     * Shows a void dialog with a spinner of stored void reasons. Save deletes the table's temp
     * items and the temp order for the current number, then closes the screen; cancel only
     * dismisses the dialog.
     */
    void alert(SqlliteHelper sqlliteHelper) {


        VoidReasonHelper helper = new VoidReasonHelper(sqlliteHelper);

        List<VoidReason> voidList = helper.getAllVoidReason();

        android.support.v7.app.AlertDialog.Builder builder
                = new android.support.v7.app.AlertDialog.Builder(CommonConstant.orderactivity);


        final View dialogView = CommonConstant.orderactivity.getLayoutInflater().inflate(R.layout.alert_voidorder, null);
        builder.setView(dialogView);


        TextView alertTitleTV = (TextView) dialogView.findViewById(R.id.alertTitleTV);
        alertTitleTV.setText("Void Order");


        Spinner editText = (Spinner) dialogView.findViewById(R.id.editText);

        List<String> disList = new ArrayList<String>();

        for (VoidReason v : voidList) {

            disList.add(v.getVoidreasonname());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.spinner_row, disList);

        editText.setAdapter(adapter);



        Button cancelBtn = (Button) dialogView.findViewById(R.id.cancelBtn);
        Button saveBtn = (Button) dialogView.findViewById(R.id.saveBtn);


        final android.support.v7.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // A tap outside does not dismiss the dialog; only its buttons do.
        alertDialog.setCanceledOnTouchOutside(false);

        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                orderItemTempHelper.deleteOrderitem(tablename);
                orderItemTempHelper.deleteOrderTableName(CommonConstant.ORDERNO);
                alertDialog.dismiss();
                finish();

            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Unregistered first, so each resume leaves one registration, which stays live while
        // paused.
        LocalBroadcastManager.getInstance(CommonConstant.orderactivity).unregisterReceiver(message);
        LocalBroadcastManager.getInstance(CommonConstant.orderactivity).registerReceiver(message,
                new IntentFilter(CommonConstant.SEND_BROADCAST_TABLE));
        // The same receiver also listens for "orderitem"; the unregister above removes both
        // filters, so a resume does not add duplicate registrations.
        LocalBroadcastManager.getInstance(CommonConstant.orderactivity).registerReceiver(message,
                new IntentFilter("orderitem"));
    }


    /**
     * The table action is ignored. For "orderitem", an itemname of "Delete" reloads and redraws,
     * "Guest" does nothing, and any other name, or a missing bundle (empty name), only recomputes
     * the labels.
     */
    private BroadcastReceiver message = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Get extra data included in the Intent

            if (intent.getAction().equals(CommonConstant.SEND_BROADCAST_TABLE)) {


            } else if (intent.getAction().equals("orderitem")) {

                Bundle bundle = intent.getExtras();
                String itemName = "";
                if (bundle != null) {

                    itemName = bundle.getString("itemname");
                }

                if (itemName.equals("Delete")) {


                    getallItemList();

                } else if (itemName.equals("Guest")) {


                } else {
                    List<Orderitem> olist = orderItemTempHelper.getAllOrderItems(CommonConstant.ORDERNO);

                    setlables(olist);


                }

            }
        }
    };


    /**
     * doInBackground prints and then clears the table's temp items; onPostExecute runs on the UI
     * thread and calls deleteandupdateresultof, which finishes the screen. resp is never assigned,
     * so the result is null.
     */
    class AsyncTaskRunner extends AsyncTask<String, String, String> {


        String resp;

        @Override
        protected String doInBackground(String... params) {

            // Runs off the UI thread; on the Wi-Fi path, printerEspos posts the spinner setup to
            // the UI thread and waits for it before building the Printer.
            print();

            // Clears this table's temp order items once a total is shown and a payment mode is
            // set; paymentMode starts as "CASH", so in practice this depends only on the total
            // text.
            if (!TextUtils.isEmpty(totalAmtTv.getText().toString()) && !TextUtils.isEmpty(paymentMode)) {
                orderItemTempHelper.deleteOrderitem(tablename);



            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {

            // Runs after the background step whether or not printing worked, so the order is
            // cleared and the screen finishes in every case.
            deleteandupdateresultof();
            payLL.setEnabled(true);
        }


        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onProgressUpdate(String... text) {


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onResume, which stays live while paused.
        LocalBroadcastManager.getInstance(CommonConstant.orderactivity).unregisterReceiver(message);
    }

    /**
     * Row callback from DublicateOrderAdapter: isdelete true means a line was removed, false asks
     * to open the remark screen for that line.
     */
    public static interface removeItem {

        void remove(Orderitem orderitem, boolean isdelete);

    }


    /**
     * Callback type for passing a loaded list of order items.
     */
    public static interface getAllorderitems {

        void orders(List<Orderitem> olist);

    }

    /**
     * Row callback that opens the quantity dialog for one line.
     */
    public static interface changeqty {

        void reduce(Orderitem orderitem);

    }

    /**
     * Digits typed on the quantity dialog's number pad; reset each time the dialog opens and
     * capped at three characters.
     */
    public String enterednumber = "";

    /**
     * Shows a dialog with the line's current quantity. The number pad builds up to three digits,
     * and Enter saves quantity times unit price as the item total, then refreshes the adapter and
     * labels. Example: quantity 3 at price 45.5 stores total 136.5. The plus and minus buttons
     * edit the field directly without touching enterednumber, so a later digit press replaces the
     * field with enterednumber's text.
     */
    public void reduceQuantity(Activity activity, Orderitem orderitem, OrderItemTempHelper orderItemTempHelper, String tablename) {

        enterednumber = "";


        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_quantity_layout);
        dialog.setCanceledOnTouchOutside(false);
        final EditText editText = (EditText) dialog.findViewById(R.id.quatityCountEditext);
        editText.setText(String.valueOf(orderitem.getOrderQty()));

        Button cancelBtn = (Button) dialog.findViewById(R.id.cancelBtn);
        TextView reduceTv = (TextView) dialog.findViewById(R.id.quantityReduce);
        TextView increment = (TextView) dialog.findViewById(R.id.quantityIncrement);

        String[] disList = activity.getResources().getStringArray(R.array.disnumber);
        List<String> numberList = Arrays.asList(disList);


        RecyclerView numberRecycler = (RecyclerView) dialog.findViewById(R.id.numberRecycler);

        numberRecycler.setLayoutManager(new GridLayoutManager(activity, 1));
        numberRecycler.setHasFixedSize(true);
        numberRecycler.setItemAnimator(new DefaultItemAnimator());

        OrderedFragment.NumberClick numberClick = new OrderedFragment.NumberClick() {
            @Override
            public void numberClick(String number) {


                // Pad keys arrive as labels: "Clear", "Enter" and "back" are commands, and any
                // other label is appended as a digit.
                switch (number) {

                    case "Clear":

                        enterednumber = CommonConstant.EMPTY;
                        editText.setText(enterednumber);

                        break;

                    case "Enter":

                        if (!TextUtils.isEmpty(editText.getText().toString())) {

                            Orderitem orderitem1 = orderitem;

                            long quantity = Long.parseLong(editText.getText().toString());

                            // A quantity of 0 is stored as 1, so Enter never saves a zero-quantity
                            // line.
                            if (quantity == 0) {
                                quantity = 1;
                            }

                            Double itemPrice = orderitem1.getItemPrice();

                            double totalAmount = quantity * itemPrice;

                            Orderitem item = orderitem1;


                            DecimalFormat df = new DecimalFormat(activity.getString(R.string.decimalformat), new DecimalFormatSymbols(Locale.US));
                            String formatted = df.format(totalAmount);
                            // The total is rounded through the decimal format with US symbols so
                            // Double.valueOf can read it back.
                            item.setItemtotal(Double.valueOf(formatted));


                            item.setOrderQty(quantity);

                            orderItemTempHelper.updateOrderitem(item);
                            List<Orderitem> list = orderItemTempHelper.getAllOrderItems(CommonConstant.ORDERNO);
                            if (orderingAdapter != null) {
                                orderingAdapter.setupdatedList(list);
                            }
                            setlables(list);
                            dialog.dismiss();
                        } else {
                            // An empty field on Enter becomes "1" and the dialog stays open for
                            // another Enter.
                            editText.setText("1");
                        }


                        break;

                    case "back":

                        if (!TextUtils.isEmpty(enterednumber)) {
                            // Backspace only on a non-empty buffer, and the field is always
                            // rewritten from the buffer.
                            enterednumber = Utils.backspace(enterednumber);
                        }

                        editText.setText(enterednumber);

                        break;

                    default:

                        // Digits beyond the third are ignored, so the pad can enter at most 999.
                        if (enterednumber.length() < 3) {
                            enterednumber = enterednumber + number;
                        }
                        editText.setText(enterednumber);

                        break;
                }


            }
        };

        final GuestNumberPadAdapter mGuestNumberAdapter = new GuestNumberPadAdapter(activity, numberList, numberClick);

        numberRecycler.setAdapter(mGuestNumberAdapter);

        dialog.show();


        reduceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (TextUtils.isEmpty(editText.getText().toString())) {
                    editText.setText("1");
                }
                int quantity = Integer.parseInt(editText.getText().toString());
                int rate = quantity - 1;

                // Minus stops at 1; from 1 the field is left unchanged.
                if (rate >= 1) {
                    String rated = String.valueOf(rate);
                    editText.setText(rated);

                }

            }
        });

        increment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(editText.getText().toString())) {
                    editText.setText("1");
                }

                int quantity = Integer.parseInt(editText.getText().toString());

                quantity = quantity + 1;

                if (quantity >= 0) {
                    String quantityTextstr = String.valueOf(quantity);
                    editText.setText(quantityTextstr);

                }


            }
        });


        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();


            }
        });


    }

    /**
     * Number pad callback declared here; the quantity dialog uses OrderedFragment.NumberClick
     * instead.
     */
    public interface NumberClick {
        void numberClick(String number);
    }

    /**
     * Starts a Wi-Fi print: creates a PrinterJob with audit fields and status "Falied", fills the
     * model and language spinners with one entry each (TM-M10 and ANK) on the UI thread, sets the
     * ePOS2 log options, then hands off to getprinterBundle. initializeObject reads the model and
     * language from those spinners.
     */
    void printerEspos() {


        printerJob = new PrinterJob();

        printerJob.setJobname("Receipt Printing");
        printerJob.setStatus("Falied");
        printerJob.setCreateby(CommonConstant.CurrentEmployee.getEmpname());
        printerJob.setModifyby(CommonConstant.CurrentEmployee.getEmpname());
        printerJob.setCreatedate(Utils.getCuurentDate());
        printerJob.setModifydate(Utils.getCuurentDate());

        mSpnSeries = (Spinner) findViewById(R.id.spnModel);


        final ArrayAdapter<SpnModelsItem> seriesAdapter
                = new ArrayAdapter<SpnModelsItem>(this, android.R.layout.simple_spinner_item);
        seriesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        seriesAdapter.add(new SpnModelsItem(getString(R.string.printerseries_m10), Printer.TM_M10));

        mSpnLang = (Spinner) findViewById(R.id.spnLang);

        final ArrayAdapter<SpnModelsItem> langAdapter
                = new ArrayAdapter<SpnModelsItem>(this, android.R.layout.simple_spinner_item);
        langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        langAdapter.add(new SpnModelsItem(getString(R.string.lang_ank), Printer.MODEL_ANK));
        FutureTask<Void> spinnerTask = new FutureTask<Void>(new Runnable() {
            @Override
            public void run() {
                mSpnSeries.setAdapter(seriesAdapter);
                mSpnSeries.setSelection(0);
                mSpnLang.setAdapter(langAdapter);
                mSpnLang.setSelection(0);
            }
        }, null);
        runOnUiThread(spinnerTask);
        try {
            // Waits until the spinners have their adapters, so initializeObject can read a
            // selected item; when already on the UI thread, runOnUiThread runs the task at once
            // and get returns without waiting.
            spinnerTask.get();
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        try {

            com.epson.epos2.Log.setLogSettings(CommonConstant.orderactivity, com.epson.epos2.Log.PERIOD_TEMPORARY, com.epson.epos2.Log.OUTPUT_STORAGE, null, 0, 1, com.epson.epos2.Log.LOGLEVEL_LOW);
        } catch (Exception e) {
            // A log settings failure is only recorded on the job; printing continues.
            printerJob.setError("setLogSettings");
        }


        getprinterBundle();


    }

    /**
     * Prints only when a restaurant row with a non-empty IP address exists; otherwise nothing
     * happens and no job row is written. Exceptions from the print sequence are printed and
     * swallowed.
     */
    private void getprinterBundle() {

        lineItemList = new ArrayList<>();
        // The list comes from payment, so the receipt shows whatever lines the last payment
        // rebuild captured.
        lineItemList = payment.getOrderitemList();
        restaurant = restaurentHelper.getRestaurants();

        if (restaurant != null) {
            if (!TextUtils.isEmpty(restaurant.getIpaddress())) {
                try {


                    ipaddress = "TCP:" + restaurant.getIpaddress();
                    // Set before the print attempt, so a job row written on the connect failure
                    // path inside printData already carries these fields.
                    printerJob.setIpaddress(ipaddress);
                    printerJob.setOrderno(String.valueOf(CommonConstant.ORDERNO));

                    updateButtonState(false);

                    // updateButtonState has an empty body, so these calls change nothing on
                    // screen.
                    if (!runPrintReceiptSequence()) {
                        updateButtonState(true);
                    }
                    Log.d("Printer IP:", ipaddress);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        }

    }


    /**
     * Runs three steps in order: create the Printer, buffer the receipt commands, then connect and
     * send. A failure after creation calls finalizeObject, which clears the buffer and drops the
     * Printer. On success the Printer stays alive until onPtrReceive disconnects it.
     */
    private boolean runPrintReceiptSequence() {
        if (!initializeObject()) {
            return false;
        }

        if (!createReceiptData()) {
            finalizeObject();
            return false;
        }

        if (!printData()) {
            finalizeObject();
            return false;
        }


        return true;
    }

    /**
     * Builds the receipt as text chunks: each chunk is passed to mPrinter.addText and the builder
     * is emptied before the next. The layout uses 48-dash rule lines. It returns false when no
     * Printer exists or when any call throws, and it marks the job "PRINT SUCESS" only once the
     * cut command is queued.
     */
    private boolean createReceiptData() {
        StringBuilder textData = new StringBuilder();

        // 12-hour clock with an AM/PM marker, using the device's default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a");
        String dateString = sdf.format(new Date());

        String priceamount = CommonConstant.CurrencyType;
        // A currency symbol of ₹ appears as "Rs" in the receipt text; any other symbol is printed
        // as set.
        if (priceamount.equals("₹")) {

            priceamount = "Rs";
        }


        if (mPrinter == null) {
            return false;
        }

        try {

            textData.append("------------------------------------------------" + "\n");
            textData.append("CUSTOMER COPY");
            textData.append("\n------------------------------------------------" + "\n");

            // Alignment is a buffered command that applies to the text added after it.
            mPrinter.addTextAlign(Printer.ALIGN_CENTER);
            mPrinter.addFeedLine(0);
            textData.append(restaurant.getName() + "\n");
            textData.append(restaurant.getContact() + "\n");
            textData.append(restaurant.getAddress() + "\n");
            textData.append("Date - " + dateString + "\n");
            textData.append("GSTIN - "+"00XXXXX0000X0Z0");
            textData.append("\n------------------------------------------------" + "\n");

            textData.append("Qty" + "  " + "Item Name                             Price");
            textData.append("\n------------------------------------------------" + "\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            // Each item line joins the quantity, name and total strings produced by the Utils
            // helpers, with no separator added here.
            if (lineItemList.size() > 0) {

                for (Orderitem orderitem : lineItemList) {

                    String quantity = Utils.getitemQty(String.valueOf(orderitem.getOrderQty()));
                    String itemName = Utils.getItemname(orderitem.getItemName());
                    String itemTotal = String.valueOf(Utils.getDoubleDigit(String.valueOf(new DecimalFormat("##.##")
                            .format(orderitem.getItemtotal()))));
                    itemTotal = Utils.getTotal(itemTotal);
                    String itemText = quantity + itemName + itemTotal;
                    textData.append(itemText + "\n");

                }


            }


            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            // The discount and GST lines are printed only when their amounts are above zero; the
            // total line is always printed.
            if (payment.getDiscount() > 0) {

                textData.append("\n------------------------------------------------" + "\n");
                String discountstr="Discount:"+priceamount+Utils.getDoubleDigit(String.valueOf(new DecimalFormat("##.##")
                        .format(payment.getDiscount())));
                textData.append(discountstr + "\n");

            }

            if (payment.getService() > 0) {

                String sgst = "GST:"+priceamount+Utils.getDoubleDigit(String.valueOf(new DecimalFormat("##.##")
                        .format(payment.getService())));

                sgst  = Utils.getemptyspace(sgst);
                textData.append(sgst + "\n");
            }

            textData.append("------------------------------------------------" + "\n");
            
            String totalprice = Utils.getDoubleDigit(String.valueOf(new DecimalFormat("##.##")
                    .format(payment.getTotal())));

            String total = "Total" + ":"+priceamount + totalprice;
            total = Utils.getemptyspace(total);
            textData.append(total+ "\n");


            textData.append("------------------------------------------------" + "\n");

            if (restaurant.getEmail()!=null){
                if (!TextUtils.isEmpty(restaurant.getEmail())){
                    textData.append(restaurant.getEmail() + "\n");
                }

            }

            // Opening and closing times get fixed "AM" and "PM" suffixes whatever values are
            // stored.
            textData.append(restaurant.getOpentime() + "AM - " + restaurant.getClosetime() + "PM" + "\n");

            if (restaurant.getQuote()!=null){
                if (!TextUtils.isEmpty(restaurant.getQuote())){
                    textData.append(restaurant.getQuote());
                }
            }

            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());
            // Two blank lines are fed before the cut so the last text clears the cutter.
            mPrinter.addFeedLine(2);
            mPrinter.addCut(Printer.CUT_FEED);
            printerJob.setStatus("PRINT SUCESS");


        } catch (Exception e) {

            return false;
        }

        return true;
    }



    /**
     * Like the receipt sequence but without createReceiptData: it creates a fresh Printer and
     * sends its buffer.
     */
    private boolean runPrintCouponSequence() {
        if (!initializeObject()) {
            return false;
        }

        if (!printData()) {
            finalizeObject();
            return false;
        }

        return true;
    }


    /**
     * Connects, reads the status, shows warnings, and refuses to send when isPrintable fails,
     * recording makeErrorMessage on the job and disconnecting. sendData is queued without waiting;
     * completion arrives through onPtrReceive.
     */
    private boolean printData() {
        if (mPrinter == null) {
            return false;
        }

        if (!connectPrinter()) {
            return false;
        }

        PrinterStatusInfo status = mPrinter.getStatus();

        dispPrinterWarnings(status);

        if (!isPrintable(status)) {
            printerJob.setError(makeErrorMessage(status));
            try {
                mPrinter.disconnect();
            } catch (Exception ex) {
                // Do nothing
            }

            return false;
        }

        try {
            mPrinter.sendData(Printer.PARAM_DEFAULT);
        } catch (Exception e) {
            // The send failure is recorded on the job and the connection is closed, so the
            // caller's finalizeObject can drop the Printer.
            printerJob.setError("sendData");
            try {
                mPrinter.disconnect();
            } catch (Exception ex) {
                // Do nothing
            }


            return false;
        }


        return true;
    }




    private boolean initializeObject() {
        // A constructor failure is only logged; runPrintReceiptSequence then stops without
        // connecting.
        try {
            // The model and language come from the single-entry spinners filled in printerEspos,
            // so that method must run first or getSelectedItem is null.
            mPrinter = new Printer(((SpnModelsItem) mSpnSeries.getSelectedItem()).getModelConstant(),
                    ((SpnModelsItem) mSpnLang.getSelectedItem()).getModelConstant(),
                    this);
        } catch (Exception e) {

            Log.d("connect4", "connect");

            return false;
        }

        // Without this listener, onPtrReceive would never run and the job row would not be saved
        // after a successful send.
        mPrinter.setReceiveEventListener(this);

        return true;
    }

    /**
     * Clears any buffered commands and detaches the listener before dropping the reference; later
     * null checks then skip every printer call.
     */
    private void finalizeObject() {

        if (mPrinter == null) {
            return;
        }

        mPrinter.clearCommandBuffer();

        mPrinter.setReceiveEventListener(null);

        mPrinter = null;
    }


    /**
     * Returns true only with an open connection; when beginTransaction fails the printer is
     * disconnected and the method returns false.
     */
    private boolean connectPrinter() {
        boolean isBeginTransaction = false;

        if (mPrinter == null) {
            return false;
        }

        try {
            mPrinter.connect(ipaddress, Printer.PARAM_DEFAULT);
        } catch (Exception e) {

            // On connect failure the job is saved as "Failed" right away, and
            // deleteandupdateresultof clears the table's temp items and finishes the screen before
            // false is returned.
            try {
                printerJob.setJobname("connectPrinter");
                printerJob.setError("Printer disconnected");
                printerJob.setStatus("Failed");
                sqlliteHelper.addPrintJob(printerJob);
                deleteandupdateresultof();
                Log.d("connect1", "connect");

            } catch (Exception e1) {
                Log.d("connect2", "connect");
                ThrowableExtension.printStackTrace(e1);
            }
            return false;

        }

        try {
            mPrinter.beginTransaction();
            isBeginTransaction = true;
        } catch (Exception e) {
            // Do nothing
        }

        // A connection without a transaction is closed again, and false is returned either way.
        if (!isBeginTransaction) {
            try {
                mPrinter.disconnect();
            } catch (Epos2Exception e) {
                // Do nothing
                return false;
            }
            return false;
        }

        return true;
    }


    /**
     * Ends the transaction, then disconnects; each failure is recorded on the in-memory job via
     * the UI thread. It finishes with finalizeObject, so mPrinter is null afterwards.
     */
    private void disconnectPrinter() {


        if (mPrinter == null) {
            return;
        }

        try {
            mPrinter.endTransaction();
        } catch (final Exception e) {
            runOnUiThread(new Runnable() {
                @Override
                public synchronized void run() {
                    printerJob.setError("endTransaction");

                }
            });
        }

        try {
            mPrinter.disconnect();
        } catch (final Exception e) {
            runOnUiThread(new Runnable() {
                @Override
                public synchronized void run() {

                    printerJob.setError("disconnect");

                }
            });
        }

        finalizeObject();
    }


    /**
     * Clears the table's temp items and the rows removed by deleteorderbydublicate, returns
     * RESULT_OK, broadcasts the invoice update and finishes. It runs from the menu button, after
     * the pay task, on connect failure and in onPtrReceive, so one payment can reach it more than
     * once; any exception is printed and swallowed.
     */
    void deleteandupdateresultof() {

        try {

            orderItemTempHelper.deleteOrderitem(tablename);
            orderItemTempHelper.deleteorderbydublicate();
            setResult(Activity.RESULT_OK);
            BroadCastReceiver.sendBroadcastInvoiceServer(activity);
            finish();
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }


    }


    /**
     * Only a null status, a lost connection or an offline printer blocks sending; a cover-open or
     * empty-paper state still counts as printable here.
     */
    private boolean isPrintable(PrinterStatusInfo status) {
        if (status == null) {
            return false;
        }

        if (status.getConnection() == Printer.FALSE) {
            return false;
        } else if (status.getOnline() == Printer.FALSE) {
            return false;
        }

        return true;
    }


    /**
     * Appends one resource message per failing condition with no separators, and returns an empty
     * string when none apply. Example: an offline printer with its cover open yields the offline
     * text followed by the cover-open text.
     */
    private String makeErrorMessage(PrinterStatusInfo status) {
        String msg = "";

        if (status.getOnline() == Printer.FALSE) {
            msg += getString(R.string.handlingmsg_err_offline);
        }
        if (status.getConnection() == Printer.FALSE) {
            msg += getString(R.string.handlingmsg_err_no_response);
        }
        if (status.getCoverOpen() == Printer.TRUE) {
            msg += getString(R.string.handlingmsg_err_cover_open);
        }
        if (status.getPaper() == Printer.PAPER_EMPTY) {
            msg += getString(R.string.handlingmsg_err_receipt_end);
        }
        if (status.getPaperFeed() == Printer.TRUE || status.getPanelSwitch() == Printer.SWITCH_ON) {
            msg += getString(R.string.handlingmsg_err_paper_feed);
        }
        if (status.getErrorStatus() == Printer.MECHANICAL_ERR || status.getErrorStatus() == Printer.AUTOCUTTER_ERR) {
            msg += getString(R.string.handlingmsg_err_autocutter);
            msg += getString(R.string.handlingmsg_err_need_recover);
        }
        if (status.getErrorStatus() == Printer.UNRECOVER_ERR) {
            msg += getString(R.string.handlingmsg_err_unrecover);
        }

        if (status.getErrorStatus() == Printer.AUTORECOVER_ERR) {
            if (status.getAutoRecoverError() == Printer.HEAD_OVERHEAT) {
                msg += getString(R.string.handlingmsg_err_overheat);
                msg += getString(R.string.handlingmsg_err_head);
            }
            if (status.getAutoRecoverError() == Printer.MOTOR_OVERHEAT) {
                msg += getString(R.string.handlingmsg_err_overheat);
                msg += getString(R.string.handlingmsg_err_motor);
            }
            if (status.getAutoRecoverError() == Printer.BATTERY_OVERHEAT) {
                msg += getString(R.string.handlingmsg_err_overheat);
                msg += getString(R.string.handlingmsg_err_battery);
            }
            if (status.getAutoRecoverError() == Printer.WRONG_PAPER) {
                msg += getString(R.string.handlingmsg_err_wrong_paper);
            }
        }
        // The battery check runs even when no error status is set.
        if (status.getBatteryLevel() == Printer.BATTERY_LEVEL_0) {
            msg += getString(R.string.handlingmsg_err_battery_real_end);
        }

        return msg;
    }


    /**
     * Collects near-end paper and low battery warnings and posts them to the warnings field on the
     * UI thread, because the caller may run on the print thread. A null status returns before the
     * field is touched.
     */
    private void dispPrinterWarnings(PrinterStatusInfo status) {
        final EditText edtWarnings = (EditText) findViewById(R.id.edtWarnings);
        String warningsMsg = "";

        if (status == null) {
            return;
        }

        if (status.getPaper() == Printer.PAPER_NEAR_END) {
            warningsMsg += getString(R.string.handlingmsg_warn_receipt_near_end);
        }

        if (status.getBatteryLevel() == Printer.BATTERY_LEVEL_1) {
            warningsMsg += getString(R.string.handlingmsg_warn_battery_near_end);
        }

        final String warnings = warningsMsg;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                edtWarnings.setText(warnings);
            }
        });
    }


    private void updateButtonState(boolean state) {


    }



    /**
     * Runs on the SDK's callback thread and moves to the UI thread. A non-success code marks the
     * job "Failed"; otherwise it keeps the status set in createReceiptData. The job is saved with
     * the status's error text, the order is cleared and the screen finishes, then
     * disconnectPrinter runs on a new thread off the UI thread.
     */
    @Override
    public void onPtrReceive(final Printer printerObj, final int code, final PrinterStatusInfo status, final String printJobId) {
        runOnUiThread(new Runnable() {
            @Override
            public synchronized void run() {

                dispPrinterWarnings(status);
                updateButtonState(true);

                if (code != Epos2CallbackCode.CODE_SUCCESS) {
                    printerJob.setStatus("Failed");
                }
                printerJob.setError(makeErrorMessage(status));
                sqlliteHelper.addPrintJob(printerJob);

                deleteandupdateresultof();


                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        System.out.println("Printer Disconnect Sucess");

                        disconnectPrinter();
                    }
                }).start();



            }

        });
    }



}
