/*
 * Shows a printer screen that prints an item-based sales report for ReportsActivity.dateString
 * over a Bluetooth receipt printer. onCreate loads the sale items and restaurant settings from
 * SQLite, then start() either asks for Bluetooth to be enabled or connects the
 * HsBluetoothPrintDriver to the device whose address is stored in the restaurant record. The
 * driver reports progress to BluetoothHandler, which updates the status views. On a successful
 * connection it clicks the print button itself, so the report prints and the activity finishes.
 * The connect button and onActivityResult let the user pick another device from
 * DeviceListActivity; printBillFromOrder streams the formatted report and returns false when no
 * connection is open.
 */
package com.zaldelor.resposmobile.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.beans.ItemReport;
import com.zaldelor.resposmobile.beans.setting.Restaurant;
import com.zaldelor.resposmobile.printproject.DeviceListActivity;
import com.zaldelor.resposmobile.printproject.StaticValue;
import com.zaldelor.resposmobile.sqllite.ReportHelper;
import com.zaldelor.resposmobile.sqllite.RestaurentHelper;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.utils.Utility;
import com.zaldelor.resposmobile.utils.Utils;
import com.mocoo.hang.rtprinter.driver.HsBluetoothPrintDriver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BluetoothSaleItemActivity extends AppCompatActivity {
    private static final String TAG = "BloothPrinterActivity";
    private static final int REQUEST_CONNECT_DEVICE = 1;
    private static final int REQUEST_ENABLE_BT = 2;
    /**
     * These fields are static so the static BluetoothHandler can reach the status text, image and
     * print button directly instead of through its weak reference. Each onCreate overwrites them
     * with the newest instance's views.
     */
    private static Activity activity;
    private static BluetoothDevice device;
    private static TextView txtPrinterStatus;
    private static Button mBtnConnetBluetoothDevice;
    private static Button mBtnPrint;
    private static ImageView mImgPosPrinter;
    private BluetoothAdapter mBluetoothAdapter = null;
    private RelativeLayout printer_rl;
    private LinearLayout progressbarLL;

    /**
     * Created lazily by initializeBluetoothDevice or by the connect button. While it is null,
     * printBillFromOrder refuses to print and onDestroy skips stop().
     */
    public HsBluetoothPrintDriver BLUETOOTH_PRINTER = null;
    /**
     * Filled by getBundle from the sales report for ReportsActivity.dateString; printBillFromOrder
     * walks it in order.
     */
    private List<ItemReport> lineItemList = null;
    private AlertDialog.Builder alertDlgBuilder;
    /**
     * Guards against launching a second enable request while one is pending, since start() runs
     * from both getBundle and onStart. Reset when the REQUEST_ENABLE_BT result arrives.
     */
    private boolean enableRequested = false;
    Restaurant restaurant;

    View.OnClickListener mBtnQuitOnClickListener = new View.OnClickListener() {
        @Override
public void onClick(View v) {
            boolean pintStatus = printBillFromOrder(activity, lineItemList);
            if (!pintStatus) {
                Toast.makeText(activity, "No printer is connected!!", Toast.LENGTH_LONG).show();
            }

        }
    };
    /**
     * Print Button Click Handler
     */
    View.OnClickListener mBtnPrintOnClickListener = new View.OnClickListener() {
        @Override
public void onClick(View v) {
            // The activity closes once the report is printed. printBillFromOrder only reports
            // false when there is no connection, and the screen then stays for a retry.
            if (printBillFromOrder(activity,lineItemList)) {
                finish();
            } else {
                Toast.makeText(activity, "Printing failed.", Toast.LENGTH_LONG).show();
            }
        }
    };
    /**
     * Connect Button Click Handler
     */
    View.OnClickListener mBtnConnetBluetoothDeviceOnClickListener = new View.OnClickListener() {
        // Kept as a field so the dialog's positive button can assign and launch it from the inner
        // listener.
        Intent serverIntent = null;

        @Override
public void onClick(View v) {
            // The adapter is null here when getBundle skipped its setup because the restaurant has
            // no stored address, so it is fetched on first use.
            if (mBluetoothAdapter == null) {
                mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if (mBluetoothAdapter == null) {
                    Toast.makeText(activity, "Bluetooth is not available", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            // Makes sure the driver exists and reports to this activity before IsNoConnection is
            // called below.
            if (BLUETOOTH_PRINTER == null) {
                BLUETOOTH_PRINTER = HsBluetoothPrintDriver.getInstance();
                BLUETOOTH_PRINTER.setHandler(new BluetoothHandler(BluetoothSaleItemActivity.this));
            }
            if (alertDlgBuilder == null) {
                alertDlgBuilder = new AlertDialog.Builder(activity);
            }
            // Unlike start(), this path launches the enable request without setting
            // enableRequested.
            if (!mBluetoothAdapter.isEnabled()) {
                Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableIntent, REQUEST_ENABLE_BT);
            }else{
                // With no open connection, the user goes straight to the device list. Otherwise a
                // confirmation dialog is shown first, because choosing a new device stops the
                // current connection.
                if (BLUETOOTH_PRINTER.IsNoConnection()) {
                    serverIntent = new Intent(activity, DeviceListActivity.class);
                    startActivityForResult(serverIntent,
                            REQUEST_CONNECT_DEVICE);
                } else {
                    alertDlgBuilder.setTitle(getResources().getString(R.string.alert_title));

                    alertDlgBuilder.setMessage(getResources().getString(
                            R.string.alert_message));
                    alertDlgBuilder.setNegativeButton(
                            getResources().getString(R.string.alert_btn_negative),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // Do nothing
                                }
                            });
                    alertDlgBuilder.setPositiveButton(
                            getResources().getString(R.string.alert_btn_positive),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // The current connection is stopped before the device list
                                    // opens; the newly chosen device is connected in
                                    // onActivityResult.
                                    BLUETOOTH_PRINTER.stop();
                                    serverIntent = new Intent(activity,
                                            DeviceListActivity.class);
                                    startActivityForResult(serverIntent,
                                            REQUEST_CONNECT_DEVICE);

                                }
                            });
                    alertDlgBuilder.show();

                }
            }
        }
    };

    /**
     * Appended after each printed amount, for example "Total:" + formatted total + "Rs".
     */
    String tempCurrencyType = "Rs";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG, "+++ ON CREATE +++");
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.bluetooth_printer_activity);
        // activity must be set before InitUIControl and getBundle, because the click listeners,
        // dialogs and helpers use it as their Context.
        activity = this;
        InitUIControl();
        getBundle();
    }

    /**
     * Loads the sale items and restaurant settings, then starts the Bluetooth printer connection
     */
    private void getBundle(){

        // Both helpers share one SqlliteHelper instance.
        SqlliteHelper sqlliteHelper = new SqlliteHelper(activity);
        ReportHelper reportHelper = new ReportHelper(sqlliteHelper);
        RestaurentHelper restaurentHelper = new RestaurentHelper(sqlliteHelper);


        lineItemList=new ArrayList<>();
        lineItemList = reportHelper.getAllSalesItem(ReportsActivity.dateString);
        restaurant = restaurentHelper.getRestaurants();
        // Bluetooth setup happens only when a restaurant record exists and its getIpaddress value
        // is non-empty. That value is later passed to getRemoteDevice as the device address.
        if (restaurant!=null && !TextUtils.isEmpty(restaurant.getIpaddress())){
            try {
                String printerIPAddress=restaurant.getIpaddress();
                try {

                    // If the device has no Bluetooth adapter, the screen closes at once with a
                    // toast.
                    alertDlgBuilder = new AlertDialog.Builder(activity);
                    mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    if (mBluetoothAdapter == null) {
                        Toast.makeText(this, "Bluetooth is not available", Toast.LENGTH_LONG).show();
                        finish();
                        return;
                    } else {
                        // This first start() call usually creates the driver and begins
                        // connecting. The later call from onStart then only refreshes the status
                        // views.
                        start();
                    }
                }catch (Exception e){
                    Log.e(TAG,e.getMessage(),e);
                }


                Log.d("Printer IP:", printerIPAddress);
            }catch (Exception e){
                Log.e(TAG,e.getMessage(),e);
            }
        }

    }

    /**
     * Binds the views to the static fields and attaches the connect and print listeners; it must
     * run before start() touches mImgPosPrinter or txtPrinterStatus.
     */
    private void InitUIControl() {
        txtPrinterStatus = findViewById(R.id.txtPrinerStatus);
        mBtnConnetBluetoothDevice = findViewById(R.id.btn_connect_bluetooth_device);
        mBtnConnetBluetoothDevice.setOnClickListener(mBtnConnetBluetoothDeviceOnClickListener);
        mBtnPrint = findViewById(R.id.btn_print);
        mBtnPrint.setOnClickListener(mBtnPrintOnClickListener);
        mImgPosPrinter = findViewById(R.id.printer_imgPOSPrinter);
        printer_rl = findViewById(R.id.printer_rl);
        progressbarLL = findViewById(R.id.progressbarLL);
    }


    @Override
public void onStart() {
        super.onStart();

        Log.e(TAG, "++ ON START ++");

        // Runs again after each return to the screen, so the status views reflect the driver's
        // current connection.
        start();
    }

    /**
     * Three cases. With Bluetooth off, one enable request is sent. With Bluetooth on and no driver
     * yet, a connection is started. With a driver already present, only the status text and image
     * are updated.
     */
    void start() {

        try {
            // If mBluetoothAdapter is still null, because getBundle skipped setup, the call here
            // throws, and the catch below prints the exception and ignores it.
            if (!mBluetoothAdapter.isEnabled()) {
                if (!enableRequested) {
                    enableRequested = true;
                    Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableIntent, REQUEST_ENABLE_BT);
                }
            }else{
                //other init operations
                if (BLUETOOTH_PRINTER == null) {
                    initializeBluetoothDevice();
                }else{
                    //printer is already initialized, just update state and show image
                    if (BLUETOOTH_PRINTER.IsNoConnection()) {
                        mImgPosPrinter.setImageResource(R.drawable.pos_printer_offliine);
                    }
                    else {
                        txtPrinterStatus.setText(R.string.title_connected_to);
                        // device holds the address last passed to connect(), either from the
                        // restaurant record or from the device list.
                        txtPrinterStatus.append(device.getName());
                        mImgPosPrinter.setImageResource(R.drawable.pos_printer);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Creates the driver, routes its messages to a new BluetoothHandler, and connects to the
     * address stored in the restaurant record. The connection result arrives later through the
     * handler, not as a return value.
     */
    private void initializeBluetoothDevice() {
        Log.d(TAG, "setupChat()");
        // Initialize the Bluetooth Print object to perform bluetooth connections

        BLUETOOTH_PRINTER = HsBluetoothPrintDriver.getInstance();
        BLUETOOTH_PRINTER
                .setHandler(new BluetoothHandler(BluetoothSaleItemActivity.this));

        try {
            String address = restaurant.getIpaddress();
            device = mBluetoothAdapter.getRemoteDevice(address);
            // The driver is started before connect() here and in onActivityResult. A failure in
            // either call is logged and shown as a toast.
            BLUETOOTH_PRINTER.start();
            BLUETOOTH_PRINTER.connect(device);
        } catch (Exception e) {
            Log.e(TAG, "Printer connection failed", e);
            Toast.makeText(this, "Connection failed.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        Log.d(TAG, "onActivityResult " + resultCode);
        // REQUEST_CONNECT_DEVICE comes from the device list, and REQUEST_ENABLE_BT comes from the
        // system enable prompt.
        switch (requestCode) {
            case REQUEST_CONNECT_DEVICE: //扫描完毕，==> 发送地址
                if (resultCode == Activity.RESULT_OK) {
                    // Get the device MAC address
                    String address = data.getExtras().getString(
                            DeviceListActivity.EXTRA_DEVICE_ADDRESS);
                    Log.d("DeviceId", address);
                    // Get the BLuetoothDevice object

                    device = mBluetoothAdapter.getRemoteDevice(address);
                    BLUETOOTH_PRINTER.start();
                    BLUETOOTH_PRINTER.connect(device);
                }
                break;
            case REQUEST_ENABLE_BT: //用户允许启动蓝牙
                // Clears the pending flag so a later start() may ask again.
                enableRequested = false;
                if (resultCode == Activity.RESULT_OK) {
                    initializeBluetoothDevice();
                } else {
                    Log.d(TAG, "BT not enabled");
                    Toast.makeText(this, R.string.bt_not_enabled_leaving,
                            Toast.LENGTH_SHORT).show();
                    finish();
                }
                // falls through: the result is also handled as for request 100
            case 100:
                // With an OK result, getBundle reloads the items and settings and calls start()
                // once more. Because initializeBluetoothDevice has just created the driver, that
                // call only refreshes the status views.
                if (resultCode == Activity.RESULT_OK) {
                    getBundle();
                } else {
                    finish();
                }

                break;
        }
    }

    @Override
protected void onDestroy() {
        super.onDestroy();
        try {
            // Exceptions from stop() are printed so that teardown still completes.
            if (BLUETOOTH_PRINTER != null) {
                // The driver is stopped whether or not a connection is open when the activity is
                // destroyed.
                BLUETOOTH_PRINTER.stop();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * The Handler that gets information back from the BluetoothPrintDriver
     */
    static class BluetoothHandler extends Handler {
        /**
         * Holds the activity weakly, so messages that arrive after the activity is gone are
         * dropped by the null check below.
         */
        private final WeakReference<BluetoothSaleItemActivity> myWeakReference;

        BluetoothHandler(BluetoothSaleItemActivity activity) {
            myWeakReference = new WeakReference<>(activity);
        }

        @Override
public void handleMessage(android.os.Message msg) {
            BluetoothSaleItemActivity MyParent = myWeakReference.get();
            if (MyParent != null) {
                super.handleMessage(msg);
                Bundle data = msg.getData();
                // The outer switch reads the driver's "flag" value from the message bundle, and
                // the inner one reads its "state" value. The meaning of each code is taken from
                // the inline comments.
                switch (data.getInt("flag")) {
                    case 32: // state change
                        int state_change = data.getInt("state");
                        Log.i(TAG, "MESSAGE_STATE_CHANGE: " + state_change);

                        switch (state_change) {
                            case 17: // connected
                                txtPrinterStatus.setText(R.string.title_connected_to);
                                // The device name is appended after the connected-to title text.
                                txtPrinterStatus.append(device.getName());
                                StaticValue.isPrinterConnected = true;
                                Toast.makeText(activity, "Connection successful.", Toast.LENGTH_SHORT).show();
                                mImgPosPrinter.setImageResource(R.drawable.pos_printer);
                                // Clicking the print button programmatically prints the report as
                                // soon as the connection is up. Because a successful print calls
                                // finish(), the screen closes on its own.
                                mBtnPrint.performClick();
                                break;
                            case 34: // connecting
                                txtPrinterStatus.setText(R.string.title_connecting);
                                break;
                            case 16: // not connected
                                txtPrinterStatus.setText(R.string.no_printer_connected);
                                break;
                        }
                        break;
                    // The image switches back to the offline picture, and the status text is left
                    // as it was.
                    case 33: //无法连接设备
                        Toast.makeText(activity, "Connection failed.", Toast.LENGTH_SHORT).show();
                        mImgPosPrinter.setImageResource(R.drawable.pos_printer_offliine);
                        break;
                    case 34: // connecting
                        txtPrinterStatus.setText(R.string.title_connecting);
                        break;
                }
            }
        }
    }

    /**
     * Returns false without writing anything when there is no driver or no open connection.
     * Otherwise it writes the whole report between Begin() and the final line feeds and returns
     * true; it does not report whether the printer accepted the data. The report is built from
     * restaurant and the given list, which are expected to be loaded already.
     */
    boolean printBillFromOrder(final Context context,List<ItemReport> lineItemList) {


        if (BLUETOOTH_PRINTER == null || BLUETOOTH_PRINTER.IsNoConnection()) {
            return false;
        }

        // START: PRINT DATA
        BLUETOOTH_PRINTER.Begin();

        // Each block sets alignment, line spacing and enlargement before writing, because these
        // settings persist on the driver until they are changed again.
        BLUETOOTH_PRINTER.LF();
        BLUETOOTH_PRINTER.LF();
        BLUETOOTH_PRINTER.SetAlignMode((byte) 1);
        BLUETOOTH_PRINTER.SetLineSpacing((byte) 30);
        BLUETOOTH_PRINTER.SetFontEnlarge((byte) 0);

        BLUETOOTH_PRINTER.LF();
        BLUETOOTH_PRINTER.SetAlignMode((byte) 1);
        BLUETOOTH_PRINTER.SetLineSpacing((byte) 30);
        BLUETOOTH_PRINTER.SetFontEnlarge((byte) 0);

        BLUETOOTH_PRINTER.LF();
        BLUETOOTH_PRINTER.LF();
        BLUETOOTH_PRINTER.SetAlignMode((byte) 1);
        BLUETOOTH_PRINTER.SetLineSpacing((byte) 30);
        // Only the restaurant name and the net sale line use this larger enlargement value; the
        // following block resets it to 0.
        BLUETOOTH_PRINTER.SetFontEnlarge((byte) 16);
        BLUETOOTH_PRINTER.BT_Write(restaurant.getName());
        BLUETOOTH_PRINTER.LF();
        BLUETOOTH_PRINTER.LF();

        BLUETOOTH_PRINTER.SetAlignMode((byte) 1);
        BLUETOOTH_PRINTER.SetLineSpacing((byte) 30);
        BLUETOOTH_PRINTER.SetFontEnlarge((byte) 0);

        // Writes the contact, the current date and the report title as one string, separated by
        // newlines.
        BLUETOOTH_PRINTER.BT_Write("\n"+restaurant.getContact()+ "\n"+"Date:"+Utils.getCuurentDate()+"\nItem Based Reports\n");

        BLUETOOTH_PRINTER.LF();
        BLUETOOTH_PRINTER.LF();
        BLUETOOTH_PRINTER.BT_Write(context.getResources().getString(R.string.print_line));
        BLUETOOTH_PRINTER.LF();


        BLUETOOTH_PRINTER.SetAlignMode((byte) 0);
        BLUETOOTH_PRINTER.SetLineSpacing((byte) 30);
        BLUETOOTH_PRINTER.SetFontEnlarge((byte) 0);

        BLUETOOTH_PRINTER.LF();
        BLUETOOTH_PRINTER.SetAlignMode((byte) 0);
        // The column headers go through the same Utils padding helpers as the item rows below, so
        // both line up.
        BLUETOOTH_PRINTER.BT_Write(Utils.getitemQtyn("Qty"));
        BLUETOOTH_PRINTER.LF();
        BLUETOOTH_PRINTER.SetAlignMode((byte) 0);
        BLUETOOTH_PRINTER.BT_Write(Utils.getItemnamen("Name"));
        BLUETOOTH_PRINTER.LF();
        BLUETOOTH_PRINTER.SetAlignMode((byte) 2);
        BLUETOOTH_PRINTER.BT_Write(Utils.getTotaln("Total"));
        BLUETOOTH_PRINTER.LF();
        BLUETOOTH_PRINTER.LF();

        // ==============GET PRINTABLE ITEMS
        BLUETOOTH_PRINTER.BT_Write(context.getResources().getString(R.string.print_line));
        BLUETOOTH_PRINTER.LF();
        // The running sum of item totals feeds both the Total and Net Sale lines. With an empty
        // list the loop is skipped and both lines show the formatted value of 0.
        double total=0;
        for (int i = 0; i<lineItemList.size(); i++){

            ItemReport lineItem = lineItemList.get(i);
            BLUETOOTH_PRINTER.LF();
            BLUETOOTH_PRINTER.SetAlignMode((byte) 0);
            // The unit price is turned into a string, passed through Utils.getitemQty, parsed back
            // to a double and formatted. If getitemQty returns text that is not numeric,
            // parseDouble throws.
            String priceUnit=Utility.doubleFormatter(Double.parseDouble(Utils.getitemQty(String.valueOf(lineItem.getUnitprice()))));
            BLUETOOTH_PRINTER.BT_Write(Utils.getitemQtyn(lineItem.getItemqty()+"x"+priceUnit));
            BLUETOOTH_PRINTER.LF();
            BLUETOOTH_PRINTER.SetAlignMode((byte) 0);
            BLUETOOTH_PRINTER.BT_Write(Utils.getItemnamen(lineItem.getItemname()));
            BLUETOOTH_PRINTER.LF();
            BLUETOOTH_PRINTER.SetAlignMode((byte) 0);

            // The item total is formatted the same way as the summary lines. For example, totals
            // of 120.0 and 80.5 give a running total of 200.5.
            BLUETOOTH_PRINTER.BT_Write(Utils.getTotaln(Utility.doubleFormatter(Double.parseDouble(String.valueOf(lineItem.getTotal())))) +"\n");
            BLUETOOTH_PRINTER.LF();

            // Accumulates the raw getTotal values, not the formatted strings, so no rounding is
            // applied until totalData is formatted.
            total=total+ lineItem.getTotal();
        }

        BLUETOOTH_PRINTER.SetAlignMode((byte) 2);
        BLUETOOTH_PRINTER.SetLineSpacing((byte) 30);
        BLUETOOTH_PRINTER.SetFontEnlarge((byte) 8);

        BLUETOOTH_PRINTER.LF();
        BLUETOOTH_PRINTER.SetAlignMode((byte) 2);
        // Formatted once and reused, so the Total and Net Sale lines always show the same amount.
        String totalData=Utility.doubleFormatter(total);
        BLUETOOTH_PRINTER.BT_Write("Total:"+totalData+tempCurrencyType+"\n");

        BLUETOOTH_PRINTER.LF();
        BLUETOOTH_PRINTER.SetAlignMode((byte) 2);
        BLUETOOTH_PRINTER.BT_Write(context.getResources().getString(R.string.print_line));
        BLUETOOTH_PRINTER.LF();

        BLUETOOTH_PRINTER.SetAlignMode((byte) 2);
        BLUETOOTH_PRINTER.SetLineSpacing((byte) 30);
        BLUETOOTH_PRINTER.SetFontEnlarge((byte) 16);
        BLUETOOTH_PRINTER.BT_Write("Net Sale:"+totalData+tempCurrencyType+"\n");

        BLUETOOTH_PRINTER.LF();
        BLUETOOTH_PRINTER.SetAlignMode((byte) 1);
        BLUETOOTH_PRINTER.SetFontEnlarge((byte) 0);
        BLUETOOTH_PRINTER.BT_Write(context.getResources().getString(R.string.print_line));

        BLUETOOTH_PRINTER.LF();
        BLUETOOTH_PRINTER.SetAlignMode((byte) 1);
        // The footer prints the address, email and quote centred, each followed by its own
        // newline.
        BLUETOOTH_PRINTER.BT_Write(restaurant.getAddress()+"\n");

        BLUETOOTH_PRINTER.LF();
        BLUETOOTH_PRINTER.SetAlignMode((byte) 1);
        BLUETOOTH_PRINTER.BT_Write(restaurant.getEmail()+"\n");


        BLUETOOTH_PRINTER.LF();
        BLUETOOTH_PRINTER.SetAlignMode((byte) 1);
        BLUETOOTH_PRINTER.BT_Write("\n"+restaurant.getQuote()+"\n");

        // The trailing line feeds advance the paper past the last printed line.
        BLUETOOTH_PRINTER.LF();
        BLUETOOTH_PRINTER.LF();
        BLUETOOTH_PRINTER.LF();
        BLUETOOTH_PRINTER.LF();
        // END: PRINT DATA
        return true;
    }





}
