/*
 * Runs one order-entry screen. On creation it reopens the order whose Payment total is zero, or
 * starts a new one, then loads the category grid and the first category's products. It redraws the
 * cart and totals through the getAllorderitems callback, which is also handed to each item
 * adapter. The current order number lives in the shared CommonConstant.ORDERNO, which many
 * database calls here read, so newOrLoadOrder or neworder must set it before carts or headers are
 * touched. Paying saves a completed Payment with its items, clears the cart, opens the next order
 * and prints through the bound IPosPrinterService. A network receipt path builds text for an ePOS2
 * Printer and runs initialize, build, connect and send in that order, and the Printer's
 * onPtrReceive callback saves the print job and disconnects.
 */
package com.zaldelor.resposmobile.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.zaldelor.resposmobile.adapter.GuestNumberPadAdapter;
import com.zaldelor.resposmobile.adapter.ItemAdapter;
import com.zaldelor.resposmobile.adapter.ItemCategoryAdapter;
import com.zaldelor.resposmobile.adapter.OrderedAdapter;
import com.zaldelor.resposmobile.beans.Orderitem;
import com.zaldelor.resposmobile.beans.Orders;
import com.zaldelor.resposmobile.beans.Payment;
import com.zaldelor.resposmobile.beans.PrinterJob;
import com.zaldelor.resposmobile.beans.category.Orderitemtemp;
import com.zaldelor.resposmobile.beans.setting.ResCategory;
import com.zaldelor.resposmobile.beans.setting.ResItem;
import com.zaldelor.resposmobile.beans.setting.Restaurant;
import com.zaldelor.resposmobile.beans.setting.VoidReason;
import com.zaldelor.resposmobile.bo.BackOfficeBo;
import com.zaldelor.resposmobile.fragments.OrderedFragment;
import com.zaldelor.resposmobile.mobileprintersdk.ThreadPoolManager;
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
import com.zaldelor.resposmobile.utils.DatabaseUtil;
import com.zaldelor.resposmobile.utils.Utils;
import com.iposprinter.iposprinterservice.IPosPrinterCallback;
import com.iposprinter.iposprinterservice.IPosPrinterService;

import io.realm.RealmList;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements ReceiveListener so that a Printer created in initializeObject reports print results
 * to onPtrReceive. It also serves as the click listener for views routed through onClick by id,
 * and as the drawer's menu listener.
 */
public class TableNoDashBoardActivity extends AppCompatActivity implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener, ReceiveListener {
    private static final String TAG = "DashboardActivity";
    /**
     * Totals shown on screen. setlables, the pay handler and the discount result parse their text
     * back with Double.parseDouble, so each must hold a plain number with a '.' decimal separator.
     */
    public TextView totalAmtTv, discountAmtTv, taxAmtTv,
            subTotalTv, serviceAmtTv,ordernoTV;
    public Spinner mSpnSeries = null;
    public Spinner mSpnLang = null;
    public Printer mPrinter = null;
    public List<String> odertypeList = new ArrayList<>();
    public List<Orderitem> lineItemList = null;
    /**
     * Both start as "00.00". onActivityResult later stores the new grand total, not the discount,
     * in discountAmtStr.
     */
    public String discountAmtStr = "00.00", serviceAmtStr = "00.00";
    String ipaddress = "";
    OrderItemHelper orderItemHelper;
    ItemCategoryAdapter itemCategoryAdapter;
    ItemAdapter itemAdapter;
    OrderItemHelper orderTempItemHelper;
    OrderedAdapter orderingAdapter;
    /**
     * Rebuilt by setlables on every cart redraw and read by print and getprinterBundle. It stays
     * null until the first redraw, which onCreate triggers through getAllorderitems.
     */
    protected Payment payment = null;
    /**
     * Column count shared by the category grid and the item grid.
     */
    int Grid_Count = 3;
    private LinearLayout handle;
    private ImageView handleimage;
    /**
     * bottomLflag is true while the bottom panel is visible, and the handle click flips it.
     * contentflag is true while the content panel is visible, and choose_item flips it.
     */
    private boolean bottomLflag = true, contentflag = true;
    private Button menubtn, cancelbtn, paymentBtn, holdbtn;
    RecyclerView orderitemsRecyclerview;
    private RecyclerView searchitemsrecylerview;
    private LinearLayout bottomLL, progressLL, discountLL, serviceLL, searchViewll, content, payLL;
    /**
     * Handed to every ItemAdapter built in loadItemRecyclerView. A tapped item is only logged
     * here.
     */
    private LoadItemClickListener loadItemClickListener =  new LoadItemClickListener() {
        @Override
        public void onLoadItemClick(ResItem item, Integer position) {
            Log.d("itemClick", item.getItemname());
        }
    };
    private final String ARG_PARAM1 = "param1";
    /**
     * Status value that getPrinterStatus must return before the pay handler calls BillPrint.
     */
    private final int PRINTER_NORMAL = 0;
    private Toolbar toolbar;
    LinearLayout sub_total_lay;
    private boolean searchflag = false;
    SqlliteHelper sqlliteHelper;
    private Categoryhelper categoryHelper;
    private Itemhelper itemHelper;
    private OrderItemTempHelper orderItemTempHelper;
    /**
     * Id of the last tapped category. It is passed into each new category adapter and pushed to
     * the current one with setcatid.
     */
    private int categorySelected;
    public TextView categoryTV;
    private TextView orderidTV, noofitemsTV, noofguestTV;
    /**
     * Per-day order number, set by newOrLoadOrder or neworder. It is shown in ordernoTV and copied
     * into every Payment built here.
     */
    private long todayorderno=0;
    /**
     * tablename is fixed at "1" and keys the temp-row, guest, remark and void calls. paymentMode
     * is written by updateOrderStatus when an order completes.
     */
    private String tablename="1",paymentMode="CASH";
    private RadioButton takeawayRBtn, diningRBtn;
    RadioGroup radioGroup;
    /**
     * Single entry point for redrawing the cart. Any list passed in goes to refresh, which swaps
     * the adapter's rows and recomputes every total. An empty list shows a zero cart.
     */
    private getAllorderitems getAllorderitems =  new getAllorderitems() {
        @Override
        public void orders(List<Orderitemtemp> orderItems) {
            Log.d("total ItemsXX", orderItems.size() + " counts");
            refresh(orderItems);
        }
    };
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Handles the "orderitem" action. When the extras carry itemname "Delete", it re-reads the
     * current order's temp rows. When there are no extras, itemname stays "" and neither branch
     * runs.
     */
    private BroadcastReceiver message = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(CommonConstant.SEND_BROADCAST_TABLE)) {

            } else if (intent.getAction().equals("orderitem")) {
                Bundle b = intent.getExtras();
                String itemname = "";
                if (b != null) {
                    itemname = b.getString("itemname");
                }
                if (itemname.equals("Delete")) {
                    getallItemList();
                } else if (itemname.equals("Guest")) {

                }
            }
        }
    };
    private EditText autoCompleteTextView;
    /**
     * Digits typed on the quantity pad. reduceQuantity clears it when each dialog opens, and the
     * pad caps it at three characters.
     */
    public String enterednumber = "";
    /**
     * Null until connectService binds and again after it disconnects. The pay handler checks it
     * before calling BillPrint.
     */
    private IPosPrinterService mIPosPrinterService;
    private IPosPrinterCallback callback = null;
    Restaurant restaurant;
    /**
     * Holds the printer service only while bound. onResume binds with this connection and onStop
     * unbinds it.
     */
    private ServiceConnection connectService = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mIPosPrinterService = IPosPrinterService.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mIPosPrinterService = null;
        }
    };
    /**
     * Last status read from the service. getPrinterStatus returns it unchanged when the service is
     * null or the call throws.
     */
    private int printerStatus = 0;
    /**
     * The seven action strings below form the IntentFilter that onResume registers for
     * IPosPrinterStatusListener.
     */
    private final String PRINTER_NORMAL_ACTION = "com.iposprinter.iposprinterservice.NORMAL_ACTION";
    private final String PRINTER_PAPERLESS_ACTION = "com.iposprinter.iposprinterservice.PAPERLESS_ACTION";
    private final String PRINTER_PAPEREXISTS_ACTION = "com.iposprinter.iposprinterservice.PAPEREXISTS_ACTION";
    private final String PRINTER_THP_HIGHTEMP_ACTION = "com.iposprinter.iposprinterservice.THP_HIGHTEMP_ACTION";
    private final String PRINTER_THP_NORMALTEMP_ACTION = "com.iposprinter.iposprinterservice.THP_NORMALTEMP_ACTION";
    private final String PRINTER_MOTOR_HIGHTEMP_ACTION = "com.iposprinter.iposprinterservice.MOTOR_HIGHTEMP_ACTION";
    private final String PRINTER_BUSY_ACTION = "com.iposprinter.iposprinterservice.BUSY_ACTION";
    private final int DEFAULT_LOOP_PRINT = 0;
    /**
     * Job record for one network receipt. printerEspos builds it, the connect, print and callback
     * steps update its status and error, and sqlliteHelper.addPrintJob saves it.
     */
    PrinterJob printerJob;
    /**
     * Receives the printer status broadcasts registered in onResume. It only logs the action and
     * ignores a null one.
     */
    private BroadcastReceiver IPosPrinterStatusListener = new BroadcastReceiver() {

        @SuppressLint("LongLogTag")
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                Log.d(TAG, "IPosPrinterStatusListener onReceive action = null");
                return;
            }
            Log.d(TAG, "IPosPrinterStatusListener action = " + action);
        }
    };
    RestaurentHelper restaurentHelper;
    TextView totalcureencySymbleTV, discountcreencySymbleTV, servicecreencySymbleTV, subtotalcreencySymbleTV;

    /**
     * Has the public void (View) shape used by XML onClick handlers. It opens the drawer the same
     * way the menubtn case in onClick does.
     */
    public void menuClick(View view) {
        Toast.makeText(this, "menu....", Toast.LENGTH_LONG).show();
        Log.d("menu>>Btn", "side Menu");
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START);
    }

    public void searchClick(View view) {
        Intent searchIntent = new Intent(TableNoDashBoardActivity.this,SearchActivity.class);
        startActivity(searchIntent);
    }

    /**
     * Makes the layout's Toolbar the support action bar.
     */
    private void configureToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
    }

    /**
     * onCreate
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first: the helpers, adapters, layout managers and dialogs below all take
        // CommonConstant.orderactivity as their context.
        CommonConstant.orderactivity = this;
        setContentView(R.layout.activity_table_no_dash_board_mob);
        Grid_Count = 3;
        Log.d("actionBar....", getActionBar() + "...");
        autoCompleteTextView = (EditText) findViewById(R.id.input_search);
        searchitemsrecylerview = (RecyclerView) findViewById(R.id.searchitemsrecylerview);
        searchViewll = (LinearLayout) findViewById(R.id.searchViewll);
        radioGroup = (RadioGroup) findViewById(R.id.radiogrb);
        diningRBtn = (RadioButton) findViewById(R.id.dinningRBtn);
        takeawayRBtn = (RadioButton) findViewById(R.id.takeawayRBtn);
        progressLL = (LinearLayout) findViewById(R.id.progressLL);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        orderitemsRecyclerview = (RecyclerView) findViewById(R.id.orderitemsRecyclerview);
        // Cart rows stack vertically. The adapter itself is attached later, by refresh.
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
        content = (LinearLayout) findViewById(R.id.content);
        sub_total_lay = (LinearLayout) findViewById(R.id.sub_total_lay);
        serviceAmtTv = (TextView) findViewById(R.id.serviceAmtTv);
        totalcureencySymbleTV = (TextView) findViewById(R.id.totalcureencySymbleTV);
        servicecreencySymbleTV = (TextView) findViewById(R.id.servicecreencySymbleTV);
        subtotalcreencySymbleTV = (TextView) findViewById(R.id.subtotalcreencySymbleTV);
        totalcureencySymbleTV = (TextView) findViewById(R.id.totalcureencySymbleTV);
        discountcreencySymbleTV = (TextView) findViewById(R.id.discountcreencySymbleTV);
        handleimage = (ImageView) findViewById(R.id.handleimage);
        orderidTV = (TextView) findViewById(R.id.orderidTV);
        noofguestTV = (TextView) findViewById(R.id.noofguestTV);
        noofitemsTV = (TextView) findViewById(R.id.noofitemsTV);

        // The helpers below share one SqlliteHelper, so they all work on the same SQLite database.
        sqlliteHelper = new SqlliteHelper(CommonConstant.orderactivity);
        categoryHelper = new Categoryhelper(CommonConstant.orderactivity);
        itemHelper = new Itemhelper(CommonConstant.orderactivity);
        restaurentHelper = new RestaurentHelper(sqlliteHelper);
        orderItemTempHelper = new OrderItemTempHelper(sqlliteHelper);
        orderItemHelper = new OrderItemHelper(sqlliteHelper);

        // The callback passed to every IPosPrinterService call in BillPrint and printMeiTuanBill.
        // It only logs the boolean or string result.
        callback = new IPosPrinterCallback.Stub() {
            @Override
            public void onRunResult(final boolean isSuccess) throws RemoteException {
                Log.i(TAG, "result:" + isSuccess + "\n");
            }

            @Override
            public void onReturnString(final String value) throws RemoteException {
                Log.i(TAG, "result:" + value + "\n");
            }
        };

        int[] buttonIds = new int[]{R.id.menubtn};
        for (int id : buttonIds) {
        }

        // Must come before the cart load below, because getCartItems reads the
        // CommonConstant.ORDERNO set here.
        newOrLoadOrder();

        BackOfficeBo backOfficeBo = new BackOfficeBo();
        // Draws the cart of the order newOrLoadOrder opened, so a reopened order shows its items.
        getAllorderitems.orders(backOfficeBo.getCartItems(CommonConstant.ORDERNO));
        Log.d("lodcat", "Category Load");
        // The first category's products fill the item grid at start. With a null or empty category
        // list, the item grid gets no adapter until a category is tapped.
        List<ResCategory> categories = backOfficeBo.getCategoryListFromDB();
        loadCategoryRecyclerView(categories);
        if (categories != null && categories.size() > 0) {
            ResCategory firstCategory = categories.get(0);
            Log.d("resCat0", firstCategory.getCategoryname());
            List<ResItem> items = backOfficeBo.getProductListFromDB(firstCategory.getCategoryname());
            Log.d("loadItems>>", items.size() + "found items");
            loadItemRecyclerView(items);
        }

        // Toggles the bottom panel and swaps the arrow image. The first tap hides the panel and
        // shows the down arrow.
        handle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Restaurant read from the Realm-backed DatabaseUtil. getprinterBundle later replaces it
        // with the row from restaurentHelper.
        restaurant = DatabaseUtil.getInstance().getRestaurant();

        payLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("payment:::>>>>>", payment + " data");
                // Steps run in a fixed order: save the paid Payment with its items, mark the
                // SQLite order completed, delete the cart rows, open the next order, clear the
                // display, then print. The totals are parsed first, so text that is not a number
                // jumps to the catch before anything is saved.
                try {
                    Payment orderPayment = new Payment();
                    Log.d("totAmt***", totalAmtTv.getText().toString());
                    Double.parseDouble(subTotalTv.getText().toString());
                    orderPayment.setTotal(Double.parseDouble(totalAmtTv.getText().toString()));
                    // Read before neworder runs below, so the Payment, the items and the deletes
                    // all use the order being paid.
                    orderPayment.setOrderno(CommonConstant.ORDERNO);
                    orderPayment.setTodayorderno(todayorderno);
                    orderPayment.setStatus("UPDATED");
                    orderPayment.setOrderstatus("COMPLETED");
                    orderPayment.setPaymentstatus("PAID");
                    orderPayment.setSaledate(new Date());

                    // The cart lines are copied into a RealmList so they can be stored inside the
                    // Payment with saveObject.
                    List<Orderitem> cartItems = new BackOfficeBo().getOrderCartitems(CommonConstant.ORDERNO);
                    RealmList<Orderitem> orderItems = new RealmList<>();
                    orderItems.addAll(cartItems);
                    // continue numbering from the highest stored order item id
                    Long orderitemid = DatabaseUtil.getInstance().maxRecord("orderitemid", Orderitem.class).longValue();
                    // Ids are handed out one after another, starting from the value maxRecord
                    // returns. If it returns 40, a three-item cart gets 40, 41 and 42. The ids go
                    // into the same objects that are saved with the payment below. Each line is also
                    // added as a COMPLETED SQLite order item, which the reports read.
                    for (Orderitem orderitem : orderItems) {
                        orderitem.setOrderitemid(orderitemid);
                        orderitem.setStatus(CommonConstant.COMPLETED);
                        orderItemHelper.addOrderitem(orderitem);
                        orderitemid = orderitemid + 1L;
                    }
                    orderPayment.setOrderitems(orderItems);
                    Log.d("OrderSave", orderPayment.getOrderno() + ".." + orderPayment.getTotal());
                    DatabaseUtil.getInstance().saveObject(orderPayment);
                    // Also writes paymentMode into the SQLite order header that addOrderHeader
                    // created.
                    orderItemHelper.updateOrderStatus(CommonConstant.ORDERNO, CommonConstant.COMPLETED, paymentMode);
                    Log.d("payment", "payment updated");
                    // Removes the paid order's Realm cart rows. It must run while
                    // CommonConstant.ORDERNO still holds the paid order's number.
                    String deleted = DatabaseUtil.getInstance()
                            .deleteObjects("orderno", Long.valueOf(CommonConstant.ORDERNO), Orderitemtemp.class);
                    Log.d("deletedTmp", CommonConstant.ORDERNO + "temp Records deleted" + deleted);
                    // Replaces CommonConstant.ORDERNO and todayorderno with the next order's
                    // values and saves its zero-total Payment.
                    neworder();
                    // Redraws with an empty list. setlables then shows zero totals and rebuilds
                    // payment for the new order.
                    getAllorderitems.orders(new ArrayList<Orderitemtemp>());
                    payLL.setEnabled(true);
                    // Prints only when the service is bound and its status equals PRINTER_NORMAL
                    // (0). With any other status the sale is still saved and nothing prints.
                    if (mIPosPrinterService != null && getPrinterStatus() == PRINTER_NORMAL) {
                        BillPrint();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Shows the configured currency symbol beside the total and subtotal.
        totalcureencySymbleTV.setText(CommonConstant.CurrencyType);
        subtotalcreencySymbleTV.setText(CommonConstant.CurrencyType);
        totalcureencySymbleTV.setText(CommonConstant.CurrencyType);
    }

    /**
     * Disables the pay area until AsyncTaskRunner's onPostExecute re-enables it, so a second tap
     * cannot start a second run meanwhile.
     */
    void pay() {
        payLL.setEnabled(false);
        new AsyncTaskRunner().execute();
    }

    /**
     * Deletes the given temp row only; the cart on screen is not redrawn here.
     */
    public void removeOnClick(final Activity activity, final Orderitemtemp item, OrderItemTempHelper orderItemTempHelper) {
        // deleteOrder
        orderItemTempHelper.deleteOrderitem(item);

    }

    /**
     *
     * @param orders
     */
    void refresh(List<Orderitemtemp> orders) {
        // The adapter is built once and reused, and later calls only swap its rows. It gets two
        // callbacks: remove with removeall true drops the row and redraws from the list removeItem
        // returns; remove with false opens the remark screen under request code 100, and reduce
        // opens the quantity dialog.
        if (orderingAdapter == null) {
            orderingAdapter = new OrderedAdapter(CommonConstant.orderactivity, orders, orderItemTempHelper, orderitemsRecyclerview, new removeItem() {
                @Override
                public void remove(Orderitemtemp item, boolean removeall) {
                    if (removeall) {
                        BackOfficeBo backOfficeBo = new BackOfficeBo();
                        refresh(backOfficeBo.removeItem(item));
                    } else {
                        // onActivityResult answers request code 100 with RESULT_OK by redrawing
                        // the cart of the current order.
                        Intent addremarkIntnet = new Intent(CommonConstant.orderactivity, AddRemarkActivity.class);
                        // The remark screen works on an Orderitem, so the cart row is handed over as one.
                        Orderitem lineItem = new Orderitem();
                        lineItem.setItemId(item.getItemid());
                        lineItem.setItemName(item.getItemname());
                        lineItem.setOrderQty(item.getQunatity());
                        lineItem.setItemPrice(item.getUnitprice());
                        lineItem.setItemtotal(item.getTotalprice());
                        lineItem.setOrderId(item.getOrderno());
                        addremarkIntnet.putExtra(CommonConstant.INTENT_LINE_ITEM, lineItem);
                        startActivityForResult(addremarkIntnet, 100);
                    }
                }
            }, new changeqty() {
                @Override
                public void reduce(Orderitemtemp item) {
                    reduceQuantity(CommonConstant.orderactivity, item, orderItemTempHelper, tablename);
                }
            });
            orderitemsRecyclerview.setAdapter(orderingAdapter);
        } else {
            orderingAdapter.setupdatedList(orders);
        }
        // Totals are recomputed after every redraw, whether the adapter was just built or updated.
        setlables(orders);
    }

    /**
     * Sums getTotalprice over the rows, formats the sum, and shows it as the subtotal. It then
     * derives the total, stores it on the temp order, and rebuilds payment for printing. With rows
     * of 120.5 and 79.5 the sum is 200.0, and the subtotal string is built from "200.0".
     */
    public void setlables(List<Orderitemtemp> orders) {
        List<Double> priceList = new ArrayList<>();
        if (orders.size() > 0) {
            for (Orderitemtemp orderitem : orders) {
                Double price = orderitem.getTotalprice().doubleValue();
                priceList.add(price);
            }
        }

        double itemTotal = 0;
        if (priceList != null) {
            for (int i = 0; i < priceList.size(); i++) {
                itemTotal = itemTotal + priceList.get(i);
            }
        }

        // US symbols force '.' as the decimal separator, so Double.parseDouble can read the
        // formatted text back on any device locale.
        DecimalFormat df = new DecimalFormat(getString(R.string.decimalformat), DecimalFormatSymbols.getInstance(Locale.US));
        String subtoatal = String.valueOf(Double.parseDouble(df.format(itemTotal)));
        if (!TextUtils.isEmpty(subtoatal)) {
            subTotalTv.setText(Utils.getDoubleDigit(subtoatal));
        }

        orderidTV.setText(String.valueOf(CommonConstant.ORDERNO));
        noofitemsTV.setText("Items: " + orders.size());

        //restaurant charges like Service charge and Gst
        restaurentHelper.getRestaurants();
        double gstCharge = 0;
        double serviceCharge = 0;
        double discountAmt = 0;

        // The subtotal is read back from the TextView, so the total uses the text that
        // Utils.getDoubleDigit produced.
        double subtotalamt = Double.parseDouble(subTotalTv.getText().toString());
        // serviceCharge and discountAmt are 0 here, so the total equals the subtotal, for example
        // 200.0 stays 200.0.
        double finalvalue = subtotalamt + serviceCharge - discountAmt;
        double finalamt = Double.parseDouble(df.format(finalvalue));

        totalAmtTv.setText(Utils.getDoubleDigit(String.valueOf(finalamt)));
        // With an empty cart, the stored temp totals are left as they were.
        if (orders.size() > 0) {
            //update OrderTempItem
            orderItemTempHelper.updateOrdertotal(orders.size(), finalamt, CommonConstant.ORDERNO);
            orderItemTempHelper.updateService(serviceCharge, orderidTV.getText().toString());
        }

        //sale history for Cashier Report
        payment = new Payment();
        payment.setSubTotal(subtotalamt);
        payment.setService(serviceCharge);
        payment.setDiscount(discountAmt);
        payment.setTotal(finalamt);
        payment.setTax(gstCharge);
        payment.setTabName(tablename);
        payment.setTodayorderno(todayorderno);
        payment.setOrderitemList(new BackOfficeBo().getOrderCartitems(CommonConstant.ORDERNO));
    }

    /**
     * PRINTERTYPE chooses the path, ignoring case. "Wifi" prints to the network printer and
     * "Bluetooth" hands payment to BluetoothPrinterActivity. Any other value prints nothing.
     */
    public void print() {
        if (CommonConstant.PRINTERTYPE.equalsIgnoreCase("Wifi")) {
            printerEspos();
        } else if (CommonConstant.PRINTERTYPE.equalsIgnoreCase("Bluetooth")) {
            Intent bluetoothIntent = new Intent(CommonConstant.orderactivity, BluetoothPrinterActivity.class);
            bluetoothIntent.putExtra(CommonConstant.PAYMENT_DETAILS, payment);
            CommonConstant.orderactivity.startActivity(bluetoothIntent);
        }
    }

    void getallItemList() {
        orderItemTempHelper.getAllOrderItems(CommonConstant.ORDERNO);
    }

    /**
     * Sets CommonConstant.ORDERNO and todayorderno from the highest values stored on Payment
     * records. It then saves a zero-total "NEW ORDER" Payment, the kind of record newOrLoadOrder
     * looks up by a total of 0.0, and adds the SQLite header. Any exception is only printed,
     * leaving whatever values were already set.
     */
    void neworder() {
        try {
            CommonConstant.ORDERNO = DatabaseUtil.getInstance().maxRecord("orderno", Payment.class).longValue();
            Log.d("orderno>>>>>>>>>", CommonConstant.ORDERNO + " found");
            todayorderno = DatabaseUtil.getInstance().maxRecord("todayorderno", Payment.class).longValue();
            Log.d("todayorderno>>>>>>>>>", CommonConstant.ORDERNO + " found");
            ordernoTV.setText(""+todayorderno);
            Payment lineItem = new Payment();
            lineItem.setOrderno(CommonConstant.ORDERNO);
            lineItem.setTodayorderno(todayorderno);
            lineItem.setTotal(0);
            lineItem.setStatus("NEW ORDER");
            lineItem.setCreatedate(new Date());
            lineItem.setSaledate(new Date());
            DatabaseUtil.getInstance().saveObject(lineItem);
            addOrderHeader();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses the zero-total Payment that orderRecord returns, so an order left open is reopened
     * with its number. When orderRecord returns null, it opens a new order the same way neworder
     * does. Both paths show todayorderno and add the header.
     */
    void newOrLoadOrder()
    {
        try {
            Payment zeroAmountOrder=(Payment) DatabaseUtil.getInstance().orderRecord("orderno", Payment.class,"total",0.0);
            Log.d("payRecoed..",zeroAmountOrder+"..");
            if(zeroAmountOrder!=null)
            {
                Log.d("payRecoed..",zeroAmountOrder.getOrderno()+".."+zeroAmountOrder.getTodayorderno());
                CommonConstant.ORDERNO= zeroAmountOrder.getOrderno();
                todayorderno= zeroAmountOrder.getTodayorderno();

            }
             else {
                CommonConstant.ORDERNO = DatabaseUtil.getInstance().maxRecord("orderno", Payment.class).longValue();
                Log.d("orderno>>>>>>>>>", CommonConstant.ORDERNO + " found");
                todayorderno = DatabaseUtil.getInstance().maxRecord("todayorderno", Payment.class).longValue();
                Log.d("todayorderno>>>>>>>>>", CommonConstant.ORDERNO + " found");
                Payment lineItem = new Payment();
                lineItem.setOrderno(CommonConstant.ORDERNO);
                lineItem.setTodayorderno(todayorderno);
                lineItem.setTotal(0);
                lineItem.setStatus("NEW ORDER");
                lineItem.setCreatedate(new Date());
                lineItem.setSaledate(new Date());
                DatabaseUtil.getInstance().saveObject(lineItem);
            }
            ordernoTV.setText(""+todayorderno);
            addOrderHeader();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Adds the SQLite header row of the current order once. The reports, the delete screens and
     * the remark and guest dialogs read that row; Pay completes it.
     */
    void addOrderHeader() {
        // The header is written only when avoidDublicateorders returns 1 for the current order
        // number, so repeated calls from newOrLoadOrder and neworder do not add it twice. The
        // header records the current employee's name as creator and modifier, so
        // CommonConstant.CurrentEmployee must be set.
        if (orderItemHelper.avoidDublicateorders(CommonConstant.ORDERNO) == 1) {
            orderItemHelper.addOrder(new Orders(CommonConstant.ORDERNO, CommonConstant.ORDERNO, "", CommonConstant.PENDING, 1, "Kitchen", 0, 0, 1, "", tablename, todayorderno, Utils.getCuurentDatewithouttime(), "", CommonConstant.NEW_ORDER, CommonConstant.CurrentEmployee.getEmpname(), Utils.getCuurentDate(), CommonConstant.CurrentEmployee.getEmpname(), Utils.getCuurentDate(), CommonConstant.OFFLINE));
        }
    }

    /**
     * Opens the login screen and closes this one.
     */
    void signout() {
        startActivity(new Intent(CommonConstant.orderactivity, SpinnerLoginActivity.class));
        finish();
    }

    /**
     * An open drawer is closed first. Otherwise, the first press sets the flag and shows a toast,
     * and a Handler clears the flag after 2000 ms. A second press within those 2 seconds exits
     * through super.onBackPressed.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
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
    }

    /**
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Dispatches by view id. Ids not listed here do nothing.
        Log.d("viewClicked", "views.." + view);
        switch (view.getId()) {
            // onActivityResult closes this screen when request code 33 comes back with RESULT_OK.
            case R.id.transferbtn:
                Intent transferIntent = new Intent(CommonConstant.orderactivity, TransferActivity.class);
                transferIntent.putExtra(CommonConstant.INTENT_TABLENAME, tablename);
                startActivityForResult(transferIntent, 33);
                break;
            case R.id.voidorderbtn:
                // Shows the void dialog, which deletes the order's temp rows and cart when
                // confirmed.
                alert(sqlliteHelper);
                break;
            case R.id.menubtn:
                Log.d("menu>>Btn.......", "side Menu");
                DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
                drawer.openDrawer(GravityCompat.START);

                break;
            case R.id.searchbtn:
                // The first tap shows the search row and relabels the button "Close". The next tap
                // clears the search text, hides the row and relabels it "Search".
                Button btn = (Button) view;
                if (searchflag == true) {
                    autoCompleteTextView.setText("");
                    searchflag = false;
                    searchViewll.setVisibility(View.GONE);
                    btn.setText("Search");
                } else {
                    searchflag = true;
                    searchViewll.setVisibility(View.VISIBLE);
                    btn.setText("Close");
                }
                break;
            case R.id.neworderbtn:
                // Drops the current order's temp rows by order number, sends the invoice
                // broadcast, and closes the screen without paying.
                orderItemTempHelper.deleteOrderTableName(CommonConstant.ORDERNO);
                BroadCastReceiver.sendBroadcastInvoiceServer(CommonConstant.orderactivity);
                finish();
                break;
            case R.id.printorderbtn:
                print();
                break;
            case R.id.guestbtn:
                // Guest count and remark are both keyed by tablename.
                CommonUtils.updateGuest(CommonConstant.orderactivity, orderItemTempHelper, tablename);
                break;
            case R.id.remarkbtn:
                CommonUtils.addRemark(CommonConstant.orderactivity, orderItemTempHelper, tablename);
                break;
            case R.id.splitorderbtn:
                // Needs at least two temp rows. With one row, or none, only the toast is shown.
                if (orderItemTempHelper.getAllOrderItems(CommonConstant.ORDERNO).size() > 1) {
                    finish();
                    Intent splitIntent = new Intent(CommonConstant.orderactivity, SplitBillActivity.class);
                    splitIntent.putExtra(CommonConstant.INTENT_TABLENAME, tablename);
                    startActivityForResult(splitIntent, 33);
                } else {
                    Toast.makeText(CommonConstant.orderactivity, "Minimum Two items needed for Split Bill", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.choose_item:
                // Switches between the content panel and the subtotal panel, so only one of them
                // is visible at a time.
                if (contentflag) {
                    contentflag = false;
                    content.setVisibility(View.GONE);
                    sub_total_lay.setVisibility(View.VISIBLE);
                } else {
                    contentflag = true;
                    content.setVisibility(View.VISIBLE);
                    sub_total_lay.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * onActivityResult
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 33 with RESULT_OK closes this screen. Code 100 with RESULT_OK redraws the
        // cart. Code 11 with RESULT_OK applies a discount from the "KEY" amount and the "TYPE"
        // extra.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 33 && resultCode == RESULT_OK) {
            finish();
        } else if (requestCode == 100 && resultCode == RESULT_OK) {
            //here redraw the cart of the current order
            getAllorderitems.orders(new BackOfficeBo().getCartItems(CommonConstant.ORDERNO));

        } else if (requestCode == 11 && resultCode == RESULT_OK) {
            String discountData = data.getStringExtra(("KEY"));
            String discountvalueType = data.getStringExtra(("TYPE"));
            double discAmt = Double.parseDouble(discountData);
            double subtotalValue = Double.parseDouble(subTotalTv.getText().toString());
            double finalDiscAmt = 0.0;
            // "%" takes a percentage of the subtotal and any other type takes the amount as is.
            // For example, KEY "10" with "%" on a 200.00 subtotal gives 20.00, and KEY "10" with
            // any other type gives 10.00.
            if (discountvalueType.equals("%")) {
                finalDiscAmt = (discAmt * subtotalValue) / 100;
            } else {
                finalDiscAmt = Double.parseDouble(discountData);
            }
            DecimalFormat df = new DecimalFormat(getString(R.string.decimalformat), DecimalFormatSymbols.getInstance(Locale.US));
            String discountText = df.format(finalDiscAmt);
            discountAmtTv.setText(discountText);
            double totalamt = subtotalValue;
            totalamt = totalamt - finalDiscAmt;
            double serviceAmt = Double.parseDouble(serviceAmtTv.getText().toString());
            double taxamt = Double.parseDouble(taxAmtTv.getText().toString());
            // serviceAmt is reused to hold the new grand total: subtotal minus discount, plus tax
            // and service. For a 200.00 subtotal, a 20.00 discount and zero tax and service, the
            // total is 180.00.
            serviceAmt = totalamt + taxamt + serviceAmt;
            discountAmtStr = Utils.getDoubleDigit(df.format(serviceAmt));
            totalAmtTv.setText(discountAmtStr);
            // Stored against the order number that orderidTV shows, which setlables sets to
            // CommonConstant.ORDERNO.
            orderItemTempHelper.updateDiscount(finalDiscAmt, orderidTV.getText().toString());
            // Re-reads the order's temp rows after the discount is stored.
            getallItemList();


        }
    }

    /**
     * loadCategoryRecyclerView
     *
     * @param lists
     */
    void loadCategoryRecyclerView(final List<ResCategory> lists) {
        // A new adapter is built on each call. Tapping a category stores its id, tells the
        // adapter, and reloads the item grid with that category's products, looked up by name.
        itemCategoryAdapter = new ItemCategoryAdapter(
                CommonConstant.orderactivity, lists, categoryHelper, categorySelected, new ItemActivity.CustomItemClickListener() {
            @Override
            public void onItemClick(ResCategory cat, int position) {
                categorySelected = cat.getCategoryid();
                itemCategoryAdapter.setcatid(categorySelected);
                BackOfficeBo backOfficeBo = new BackOfficeBo();
                Log.d("resCat0", cat.getCategoryname());
                List<ResItem> items = backOfficeBo.getProductListFromDB(cat.getCategoryname());
                Log.d("loadItems>>", items.size() + "found items");
                loadItemRecyclerView(items);
            }
        });
        Log.d("rectttttt", "cate" + categorySelected);
        RecyclerView categoryList = (RecyclerView) findViewById(R.id.itemcategoryrecylerview);
        categoryList.setHasFixedSize(true);
        categoryList.setAdapter(itemCategoryAdapter);
        // Categories and items use the same Grid_Count columns.
        categoryList.setLayoutManager(new GridLayoutManager(CommonConstant.orderactivity, Grid_Count));
    }

    /**
     * loadItemRecyclerView
     *
     * @param items
     */
    void loadItemRecyclerView(List<ResItem> items) {
        // A new adapter replaces the grid's previous one on each category change. It is given the
        // temp-row helper and the cart redraw callback.
        ItemAdapter itemAdapter = new ItemAdapter(
                CommonConstant.orderactivity, items, orderItemTempHelper, loadItemClickListener,getAllorderitems);
        RecyclerView itemlist = (RecyclerView) findViewById(R.id.itemsrecylerview);
        itemlist.setHasFixedSize(true);

        itemlist.setAdapter(itemAdapter);
        itemlist.setLayoutManager(new GridLayoutManager(CommonConstant.orderactivity, Grid_Count));
        Log.d("updateItem", "start updatin*****************");
    }

    /**
     * Shows the void dialog. The spinner lists the void reason names from VoidReasonHelper, and
     * touches outside the dialog do not dismiss it.
     */
    void alert(SqlliteHelper sqlliteHelper) {
        VoidReasonHelper voidReasonHelper = new VoidReasonHelper(sqlliteHelper);
        List<VoidReason> list = voidReasonHelper.getAllVoidReason();

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(CommonConstant.orderactivity);
        View mView = CommonConstant.orderactivity.getLayoutInflater().inflate(R.layout.alert_voidorder, null);
        mBuilder.setView(mView);

        final TextView title = (TextView) mView.findViewById(R.id.alertTitleTV);
        title.setText("Void Order");
        final Spinner editText = (Spinner) mView.findViewById(R.id.editText);
        List<String> reasons = new ArrayList<String>();
        for (VoidReason r : list) {
            reasons.add(r.getVoidreasonname());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_row, reasons);
        editText.setAdapter(adapter);
        final Button cancelBtn = (Button) mView.findViewById(R.id.cancelBtn);
        final Button saveBtn = (Button) mView.findViewById(R.id.saveBtn);

        final AlertDialog dialog = mBuilder.create();

        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming a void removes the temp rows by table name and by order number, and
                // the order's cart, then closes this screen.
                orderItemTempHelper.deleteOrderitem(tablename);
                orderItemTempHelper.deleteOrderTableName(CommonConstant.ORDERNO);
                DatabaseUtil.getInstance().deleteObjects("orderno", Long.valueOf(CommonConstant.ORDERNO), Orderitemtemp.class);
                dialog.dismiss();
                finish();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }



    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Each item opens its screen, signs out or closes this screen. The reports screen gets
        // REPORTS set to "Hide", and settings gets SETTING as its own value.
        switch (item.getItemId()) {
            case R.id.nav_orders:
                startActivity(new Intent(CommonConstant.orderactivity, OrdersActivity.class));
                break;
            case R.id.nav_report:
                Intent cashierIntent = new Intent(CommonConstant.orderactivity, CashierReportActivity.class);
                cashierIntent.putExtra(CommonConstant.REPORTS, "Hide");
                startActivity(cashierIntent);
                break;
            case R.id.nav_receipt:
                startActivity(new Intent(CommonConstant.orderactivity, ReceiptActivity.class));
                break;
            case R.id.nav_setting:
                Intent settingIntent = new Intent(CommonConstant.orderactivity, RestarantSettingActivity.class);
                settingIntent.putExtra(CommonConstant.SETTING, CommonConstant.SETTING);
                startActivity(settingIntent);
                break;
            case R.id.nav_logout:
                signout();
                break;
            case R.id.nav_exit:
                finish();
                break;
            default:
                break;
        }

        // The drawer is closed for every item, including unknown ids.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Binds the printer service and registers the status receiver on every resume. onStop undoes
     * both.
     */
    @TargetApi(Build.VERSION_CODES.DONUT)
    @SuppressLint("LongLogTag")
    @Override
    protected void onResume(){
        Log.d(TAG, "activity onResume");
        super.onResume();

        Intent intent = new Intent();
        // Setting the package makes the service intent explicit, which bindService requires on
        // newer Android versions.
        intent.setPackage("com.iposprinter.iposprinterservice");
        intent.setAction("com.iposprinter.iposprinterservice.IPosPrintService");
        bindService(intent, connectService, Context.BIND_AUTO_CREATE);

        IntentFilter filter = new IntentFilter();
        filter.addAction(PRINTER_NORMAL_ACTION);
        filter.addAction(PRINTER_PAPERLESS_ACTION);
        filter.addAction(PRINTER_PAPEREXISTS_ACTION);
        filter.addAction(PRINTER_THP_HIGHTEMP_ACTION);
        filter.addAction(PRINTER_THP_NORMALTEMP_ACTION);
        filter.addAction(PRINTER_MOTOR_HIGHTEMP_ACTION);
        filter.addAction(PRINTER_BUSY_ACTION);

        //Registration printer status callback
        registerReceiver(IPosPrinterStatusListener, filter);
    }

    @SuppressLint("LongLogTag")
    @Override
    protected void onStop() {
        Log.e(TAG, "activity onStop");
        super.onStop();
        unregisterReceiver(IPosPrinterStatusListener);
        unbindService(connectService);

    }

    @Override
    protected void onPause() {
        Log.d(TAG, "activity onPause");
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "activity onDestroy");
        super.onDestroy();
    }

    /**
     * Callback for a pressed pad key, passed as its label.
     */
    public static interface NumberClick {
        void numberClick(String number);
    }

    /**
     * Callback for a tapped product and its position.
     */
    public static interface LoadItemClickListener {
        void onLoadItemClick(ResItem item, Integer position);
    }

    /**
     * Callback that receives a cart list to draw. The field of the same name implements it by
     * calling refresh.
     */
    public static interface getAllorderitems {
        void orders(List<Orderitemtemp> orderItem);
    }

    /**
     * Callback that receives a list of stored order lines.
     */
    public static interface LoadOrderedCartItems {
        void orders(List<Orderitem> orderItem);
    }

    /**
     * Callback asking to change a cart row's quantity. refresh routes it to reduceQuantity.
     */
    public static interface changeqty {
        void reduce(Orderitemtemp orderItem);
    }

    /**
     * Callback for a cart row. flag true removes the row and false opens the remark screen, as
     * handled in refresh.
     */
    public static interface removeItem {
        void remove(Orderitemtemp orderItem, boolean flag);
    }

    /**
     * Opens a number-pad dialog that starts with the row's current quantity. Because enterednumber
     * starts empty, the first digit replaces the shown value. For example, with 2 shown, tapping 5
     * then 1 gives "51", and a fourth digit after "123" is ignored. Enter saves through
     * BackOfficeBo.updateOrderQty and redraws from the list it returns. Enter on empty text sets
     * "1" and keeps the dialog open.
     */
    public void reduceQuantity(final Activity activity, final Orderitemtemp orderitem, final OrderItemTempHelper orderTempItemHelper, final String tablename) {
        enterednumber = "";
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.alert_quantity_layout);
        dialog.setCanceledOnTouchOutside(false);
        final EditText editText = (EditText) dialog.findViewById(R.id.quatityCountEditext);
        editText.setText(String.valueOf(orderitem.getQunatity()));
        Button cancelBtn = (Button) dialog.findViewById(R.id.cancelBtn);
        TextView reduce = (TextView) dialog.findViewById(R.id.quantityReduce);
        TextView increment = (TextView) dialog.findViewById(R.id.quantityIncrement);
        List<String> numberList = Arrays.asList(activity.getResources().getStringArray(R.array.disnumber));

        RecyclerView gridView = (RecyclerView) dialog.findViewById(R.id.numberRecycler);
        gridView.setLayoutManager(new GridLayoutManager(activity, 1));
        gridView.setHasFixedSize(true);
        gridView.setItemAnimator(new DefaultItemAnimator());

        // Pad keys are the strings in R.array.disnumber. "Clear", "back" and "Enter" are handled
        // by name, and any other label is appended as a digit.
        gridView.setAdapter(new GuestNumberPadAdapter(activity, numberList, new OrderedFragment.NumberClick() {
            @Override
            public void numberClick(String number) {
                switch (number) {
                    case "Clear":
                        enterednumber = CommonConstant.EMPTY;
                        editText.setText(enterednumber);
                        break;
                    case "back":
                        if (!TextUtils.isEmpty(enterednumber)) {
                            enterednumber = Utils.backspace(enterednumber);
                        }
                        editText.setText(enterednumber);
                        break;
                    case "Enter":
                        if (!TextUtils.isEmpty(editText.getText().toString())) {
                            BackOfficeBo backOfficeBo = new BackOfficeBo();
                            List<Orderitemtemp> updatedlist = backOfficeBo.updateOrderQty(orderitem, editText.getText().toString());
                            if (orderingAdapter != null) {
                                orderingAdapter.setupdatedList(updatedlist);
                            }
                            setlables(updatedlist);
                            dialog.dismiss();
                        } else {
                            editText.setText("1");
                        }
                        break;
                    default:
                        if (enterednumber.length() < 3) {
                            enterednumber = enterednumber + number;
                        }
                        editText.setText(enterednumber);
                        break;
                }
            }
        }));
        dialog.show();

        // The minus and plus buttons edit the text field directly and leave enterednumber
        // untouched. A pad digit pressed afterwards therefore builds on enterednumber, not on the
        // changed value.
        reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    editText.setText("1");
                }
                int qty = Integer.parseInt(editText.getText().toString());
                qty = qty - 1;
                // Minus stops at 1: from 1 the computed 0 is not applied.
                if (qty >= 1) {
                    String qtyStr = String.valueOf(qty);
                    editText.setText(qtyStr);
                }
            }
        });
        // Plus adds one to the shown value, treating empty text as 1. From 3 it shows 4.
        increment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    editText.setText("1");
                }
                int qty = Integer.parseInt(editText.getText().toString());
                qty = qty + 1;
                if (qty >= 0) {
                    String qtyStr = String.valueOf(qty);
                    editText.setText(qtyStr);
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @SuppressLint("LongLogTag")
    private void updateButtonState(boolean state) {
    }

    /**
     * Builds the print job record with a failure status, which createReceiptData replaces once the
     * receipt text is built. Each spinner gets one entry, the TM-M10 series and the ANK language,
     * so initializeObject has a selection to read.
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
        ArrayAdapter<SpnModelsItem> seriesAdapter = new ArrayAdapter<SpnModelsItem>(this, android.R.layout.simple_spinner_item);
        seriesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        seriesAdapter.add(new SpnModelsItem(getString(R.string.printerseries_m10), Printer.TM_M10));
        mSpnSeries.setAdapter(seriesAdapter);
        mSpnSeries.setSelection(0);

        mSpnLang = (Spinner) findViewById(R.id.spnLang);
        ArrayAdapter<SpnModelsItem> langAdapter = new ArrayAdapter<SpnModelsItem>(this, android.R.layout.simple_spinner_item);
        langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        langAdapter.add(new SpnModelsItem(getString(R.string.lang_ank), Printer.MODEL_ANK));
        mSpnLang.setAdapter(langAdapter);
        mSpnLang.setSelection(0);

        getprinterBundle();

    }

    /**
     * Takes the receipt lines from payment and reloads the restaurant. It prints only when the
     * restaurant has a non-empty IP address, which is prefixed with "TCP:" as the ePOS2 connect
     * target. An exception is printed and nothing is retried.
     */
    private void getprinterBundle() {
        lineItemList = new ArrayList<>();
        lineItemList = payment.getOrderitemList();

        restaurant = restaurentHelper.getRestaurants();
        if (restaurant != null) {
            if (!TextUtils.isEmpty(restaurant.getIpaddress())) {
                try {
                    ipaddress = "TCP:" + restaurant.getIpaddress();
                    printerJob.setIpaddress(ipaddress);
                    printerJob.setOrderno(String.valueOf(CommonConstant.ORDERNO));

                    updateButtonState(false);
                    if (!runPrintReceiptSequence()) {
                        updateButtonState(true);
                    }
                    Log.d("Printer IP:", ipaddress);
                }

                catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }


    }

    /**
     * Runs init, build, then send. Build and send failures drop the Printer with finalizeObject.
     * On success, mPrinter stays set until onPtrReceive disconnects it.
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
     * Builds the receipt in three text blocks, each added to the Printer's buffer and then
     * cleared: header, item rows, and totals with the store details. The rupee sign U+20B9 is
     * printed as "Rs". The discount line appears only above 0, and the "GST:" line shows payment's
     * service value only above 0. Any exception from the Printer calls returns false.
     */
    private boolean createReceiptData() {
        StringBuilder textData = new StringBuilder();

        String date = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a").format(new Date());
        String newLine = "\n------------------------------------------------\n";
        String currencycode = CommonConstant.CurrencyType;
        if (currencycode.equals("\u20b9")) {
            currencycode = "Rs";
        }

        if (mPrinter == null) {
            return false;
        }

        try {
            textData.append("------------------------------------------------\n");
            textData.append("SALES COPY");
            textData.append("\n------------------------------------------------\n");

            // Centers the text added after it.
            mPrinter.addTextAlign(Printer.ALIGN_CENTER);
            //Name
            textData.append(restaurant.getName() + "\n");
            //Contact name
            textData.append(restaurant.getContact() + "\n");
            //Address name
            textData.append(restaurant.getAddress() + "\n");
            //date and time
            textData.append("Date - " + date + "\n");
            textData.append("GSTIN - 00ABCDE1234F1Z0 \n");
            textData.append("Order No:" + payment.getTodayorderno());
            textData.append("\n------------------------------------------------\n");
            textData.append("Qty  Item Name                             Price");
            textData.append("\n------------------------------------------------\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            // Each row joins the quantity, name and price strings from the Utils helpers. The
            // price is the line total formatted with "##.##".
            if (lineItemList.size() > 0) {
                for (Orderitem item : lineItemList) {
                    String qty = Utils.getitemQty(String.valueOf(item.getOrderQty()));
                    //PRODUCT NAME AND PRICE
                    String itemname = Utils.getItemname(item.getItemName());
                    String price = String.valueOf(Utils.getDoubleDigit(String.valueOf(new DecimalFormat("##.##")
                            .format(item.getItemtotal()))));
                    price = Utils.getTotal(price);
                    String itemrow = qty + itemname + price + "\n";
                    textData.append(itemrow);
                }
            }
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            //----------------------------Discount--------------------------------
            if (payment.getDiscount() > 0) {
                textData.append(newLine);
                String discount = "Discount:" + currencycode + Utils.getDoubleDigit(String.valueOf(new DecimalFormat("##.##").format(payment.getDiscount())));
                textData.append(discount + "\n");
            }
            //----------------------------Service--------------------------------
            if (payment.getService() > 0) {
                String service = "GST:" + currencycode + Utils.getDoubleDigit(String.valueOf(new DecimalFormat("##.##").format(payment.getService())));
                service = Utils.getemptyspace(service);
                textData.append(service + "\n");

            }

            //----------------------------Total--------------------------------
            textData.append("------------------------------------------------\n");
            String total = "Total:" + currencycode + String.valueOf(Utils.getDoubleDigit(String.valueOf(new DecimalFormat("##.##").format(payment.getTotal()))));
            total = Utils.getemptyspace(total);
            textData.append(total + "\n");
            textData.append("------------------------------------------------\n");

            //----------------------------Store info--------------------------------

            if (restaurant.getEmail() != null && !TextUtils.isEmpty(restaurant.getEmail())) {
                textData.append(restaurant.getEmail() + "\n");
            }
            // The open and close times are printed with fixed "AM" and "PM" suffixes.
            textData.append(restaurant.getOpentime() + "AM" + " - " + restaurant.getClosetime() + "PM\n");
            if (restaurant.getQuote() != null && !TextUtils.isEmpty(restaurant.getQuote())) {
                textData.append(restaurant.getQuote());
            }
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());
            // Feeds two lines and cuts the paper after the text.
            mPrinter.addFeedLine(2);
            mPrinter.addCut(Printer.CUT_FEED);
            printerJob.setStatus("PRINT SUCESS");
            return true;
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Same as the receipt sequence without the build step, so it sends whatever the new Printer's
     * buffer holds.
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
     * Connects, checks status, then sends. When the printer has no connection or is offline, the
     * error text goes on the job and it disconnects. sendData only queues the job, and its outcome
     * arrives later in onPtrReceive.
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
        try {
            // Model and language constants come from the two spinners that printerEspos filled, so
            // printerEspos must run first.
            mPrinter = new Printer(((SpnModelsItem) mSpnSeries.getSelectedItem()).getModelConstant(),
                    ((SpnModelsItem) mSpnLang.getSelectedItem()).getModelConstant(), this);
        } catch (Exception e) {
            return false;
        }

        // Routes print results to this activity's onPtrReceive.
        mPrinter.setReceiveEventListener(this);

        return true;
    }

    /**
     * Clears any queued commands, detaches the listener and drops the reference. Later steps then
     * see mPrinter as null and return early.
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
     * Returns true only when both connect and beginTransaction succeed. A connect failure saves
     * the job as failed right away. A beginTransaction failure disconnects and returns false
     * without saving the job.
     */
    private boolean connectPrinter() {
        boolean isBeginTransaction = false;

        if (mPrinter == null) {
            return false;
        }

        try {
            mPrinter.connect(ipaddress, Printer.PARAM_DEFAULT);
        } catch (Exception e) {
            try {
                printerJob.setJobname("connectPrinter");
                printerJob.setError("Printer disconnected");
                printerJob.setStatus("Failed");
                sqlliteHelper.addPrintJob(printerJob);
            } catch (Exception z) {
                z.printStackTrace();
            }
            return false;
        }

        try {
            mPrinter.beginTransaction();
            isBeginTransaction = true;
        } catch (Exception e) {
        }

        if (isBeginTransaction == false) {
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
     * Ends the transaction, then disconnects. Each failure is recorded on the job from the UI
     * thread. finalizeObject runs in every case.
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
     * Only a null status, a lost connection or an offline printer block printing. Cover, paper and
     * other errors do not block here.
     */
    private boolean isPrintable(PrinterStatusInfo status) {
        if (status == null) {
            return false;
        }

        if (status.getConnection() == Printer.FALSE) {
            return false;
        } else if (status.getOnline() == Printer.FALSE) {
            return false;
        } else {
            ;//print available
        }

        return true;
    }

    /**
     * Appends one message per condition found, in the order checked. Offline plus an open cover
     * gives the offline text followed by the cover text. With no conditions it returns "".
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
        if (status.getBatteryLevel() == Printer.BATTERY_LEVEL_0) {
            msg += getString(R.string.handlingmsg_err_battery_real_end);
        }

        return msg;
    }

    /**
     * Shows the near-end paper and low-battery warnings in edtWarnings. The text is replaced each
     * time, and set to "" when neither applies.
     */
    private void dispPrinterWarnings(PrinterStatusInfo status) {
        EditText edtWarnings = (EditText) findViewById(R.id.edtWarnings);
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

        edtWarnings.setText(warningsMsg);
    }

    /**
     * Work is posted to the UI thread. A code other than success marks the job failed. The error
     * text from makeErrorMessage is stored in every case, empty when nothing is wrong, and the job
     * is saved. The disconnect then runs on its own thread, off the UI thread.
     */
    @Override
    public void onPtrReceive(final Printer printerObj, final int code, final PrinterStatusInfo status, final String printJobId) {
        runOnUiThread(new Runnable() {
            @Override
            public synchronized void run() {

                if (code != Epos2CallbackCode.CODE_SUCCESS) {
                    printerJob.setStatus("Failed");
                }
                printerJob.setError(makeErrorMessage(status));
                sqlliteHelper.addPrintJob(printerJob);
                dispPrinterWarnings(status);
                updateButtonState(true);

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

    /**
     * Runs on a ThreadPoolManager thread. It sends a fixed header line and two rules, then
     * printerPerformPrint with 160. RemoteException is only printed. It does not check
     * mIPosPrinterService itself and relies on the pay handler's null check.
     */
    public void BillPrint() {
        ThreadPoolManager.getInstance().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    SimpleDateFormat formatDate = new SimpleDateFormat("dd-MM-yyyy");
                    SimpleDateFormat formatTime = new SimpleDateFormat("HH:mm:ss a");
                    String printdate = formatDate.format(new Date());
                    String printtime = formatTime.format(new Date());
                    mIPosPrinterService.PrintSpecFormatText("SAMPLE DINER\n", "ST", 32, 1, callback);
                    mIPosPrinterService.printSpecifiedTypeText("--------------------------------\n", "ST", 24, callback);
                    mIPosPrinterService.printSpecifiedTypeText("--------------------------------\n", "ST", 24, callback);
                    mIPosPrinterService.printerPerformPrint(160, callback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Checks for the service itself before printing the closing line, then calls
     * printerPerformPrint with 160.
     */
    public void printMeiTuanBill() {
        ThreadPoolManager.getInstance().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mIPosPrinterService != null) {
                        mIPosPrinterService.PrintSpecFormatText("Thank You Visit Again!!!\n", "ST", 24, 1, callback);
                        mIPosPrinterService.printerPerformPrint(160, callback);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks the bound service for its current status and caches it in printerStatus. When unbound,
     * it returns the last cached value, which starts at 0.
     */
    public int getPrinterStatus() {
        Log.i(TAG, "***** printerStatus" + printerStatus);
        try {
            if(mIPosPrinterService != null) {
                printerStatus = mIPosPrinterService.getPrinterStatus();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "#### printerStatus" + printerStatus);
        return printerStatus;
    }

    /**
     * Completes the current order in the background: when the total text and paymentMode are both
     * non-empty, it marks the SQLite order completed, copies each temp row as a completed order
     * item, then deletes all temp rows. onPostExecute opens the next order and re-enables the pay
     * area that pay disabled.
     */
    class AsyncTaskRunner extends AsyncTask<String, String, String> {

        String resp;

        @Override
        protected String doInBackground(String... params) {
            OrderItemHelper orderItemHelperInfo = new OrderItemHelper(sqlliteHelper);
            if (!TextUtils.isEmpty(totalAmtTv.getText().toString())) {
                if (!TextUtils.isEmpty(paymentMode)) {
                    orderItemHelperInfo.updateOrderStatus(CommonConstant.ORDERNO, CommonConstant.COMPLETED, paymentMode);
                    for (Orderitem orderitem : orderItemTempHelper.getAllOrderItems(CommonConstant.ORDERNO)) {
                        orderitem.setStatus(CommonConstant.COMPLETED);
                        orderItemHelperInfo.addOrderitem(orderitem);
                    }
                    // Deletes the temp rows of every order, not only the current one.
                    orderItemTempHelper.deletealltemorderitems();
                }
            }

            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            neworder();
            payLL.setEnabled(true);


        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(String... text) {

        }

    }
}
