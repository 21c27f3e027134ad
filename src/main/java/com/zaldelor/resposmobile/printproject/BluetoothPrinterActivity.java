/*
 * Prints a bill for one payment on a Bluetooth receipt printer. onCreate builds the views and
 * calls getBundle, which reads the Payment from the intent. If the stored restaurant record holds
 * a printer address, start() either asks the user to enable Bluetooth (request 2) or connects the
 * shared driver. The driver reports progress through BluetoothHandler, and on the connected state
 * the handler clicks the print button, so printBillFromOrder runs and the activity closes when it
 * succeeds. The connect button lets the user pick another device (request 1), and the fields
 * payment, restaurant and orderitemList filled by getBundle are read later by the print method.
 */
package com.zaldelor.resposmobile.printproject;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.beans.Orderitem;
import com.zaldelor.resposmobile.beans.Payment;
import com.zaldelor.resposmobile.beans.setting.Restaurant;
import com.zaldelor.resposmobile.sqllite.OrderItemHelper;
import com.zaldelor.resposmobile.sqllite.RestaurentHelper;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.Utility;
import com.zaldelor.resposmobile.utils.Utils;
import com.mocoo.hang.rtprinter.driver.HsBluetoothPrintDriver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BluetoothPrinterActivity extends AppCompatActivity {

	private final String TAG = "BloothPrinterActivity";

	private BluetoothAdapter mBluetoothAdapter = null;

	/**
	 * Obtained from HsBluetoothPrintDriver.getInstance() and null until initializeBluetoothDevice
	 * or the connect button sets it; every print and every connection check goes through it.
	 */
	public HsBluetoothPrintDriver BLUETOOTH_PRINTER = null;

	/**
	 * Device last chosen for connection; the status text appends its name once the connected state
	 * arrives.
	 */
	private BluetoothDevice device;
	private Button mBtnConnetBluetoothDevice = null;
	private Button mBtnPrint = null;
	private TextView txtPrinterStatus = null;
	private AlertDialog.Builder alertDlgBuilder;
	/**
	 * Set while the enable-Bluetooth request is pending, so that repeated start() calls from
	 * getBundle and onStart launch it only once; request 2 clears it when it returns.
	 */
	private boolean enableRequested = false;

	/**
	 * Items to print, taken from the payment; printBillFromOrder needs at least one.
	 */
	private List<Orderitem> orderitemList = null;

	private Activity activity;

	Payment payment;
	Restaurant restaurant;
	private RelativeLayout printer_rl;
	private LinearLayout progressbarLL;
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		Log.e(TAG, "+++ ON CREATE +++");

		try {
			if (BLUETOOTH_PRINTER != null) {
				if (BLUETOOTH_PRINTER.IsNoConnection()) {
					BLUETOOTH_PRINTER.stop();
				}
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
		}

		// Must come before setContentView, because a window feature has to be requested before any
		// content is added.
		supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.bluetooth_printer_activity);

		activity = this;

		// Views are looked up before getBundle, since the connection it may start later writes
		// into txtPrinterStatus through the handler.
		InitUIControl();

		getBundle();


	}

	/**
	 * Loads the Payment from the intent extras and the restaurant record from the local database.
	 * It starts the connection only when that record has a non-empty printer address. Without the
	 * PAYMENT_DETAILS extra nothing is loaded and nothing connects. It is called from onCreate,
	 * and again when request 2 or 100 returns OK.
	 */
	private void getBundle() {
		Bundle extras = this.getIntent().getExtras();

		if(extras!=null && extras.containsKey(CommonConstant.PAYMENT_DETAILS)) {
			SqlliteHelper sqlliteHelper = new SqlliteHelper(activity);

			OrderItemHelper orderItemHelper = new OrderItemHelper(sqlliteHelper);
			RestaurentHelper restaurentHelper = new RestaurentHelper(sqlliteHelper);

			payment = (Payment) extras.getSerializable(CommonConstant.PAYMENT_DETAILS);

			orderitemList = new ArrayList<>();
			// The list is whatever the payment carries; the log line below needs it to be
			// non-null.
			orderitemList = payment.getOrderitemList();
			Log.d("Printer",payment.getTabName()+"\n"+payment.getTotal()+"\n"+payment.getSubTotal()+"\n"+orderitemList.size()+"\n");
			// This single record supplies the receipt header, the tax settings and the printer
			// address.
			restaurant = restaurentHelper.getRestaurants();
			if(restaurant!=null && !TextUtils.isEmpty(restaurant.getIpaddress())){
				// connect bluetooth and print
				try {

					String ipaddress = restaurant.getIpaddress();
					// Get local Bluetooth adapter
					try {
						alertDlgBuilder = new AlertDialog.Builder(activity);
						// getDefaultAdapter returns null on devices without Bluetooth, and in that
						// case the activity closes before start() is reached.
						mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
						// If the adapter is null, then Bluetooth is not supported
						if (mBluetoothAdapter == null) {
							Toast.makeText(this, "Bluetooth is not available",
									Toast.LENGTH_LONG).show();
							finish();
							return;
						}
						// Start the connection to the printer
						start();
					} catch (Exception e) {
						Log.e(TAG, e.getMessage(), e);
					}

					Log.d("Printer IP:",  ipaddress);
				} catch (Exception e) {
					Log.e(TAG, e.getMessage(), e);
				}

			}

		}
	}

	private void InitUIControl() {
		txtPrinterStatus = (TextView) findViewById(R.id.txtPrinerStatus);

		mBtnConnetBluetoothDevice = (Button) findViewById(R.id.btn_connect_bluetooth_device);
		mBtnConnetBluetoothDevice
				.setOnClickListener(mBtnConnetBluetoothDeviceOnClickListener);

		mBtnPrint = (Button) findViewById(R.id.btn_print);
		mBtnPrint.setOnClickListener(mBtnPrintOnClickListener);
		printer_rl = (RelativeLayout) findViewById(R.id.printer_rl);
		progressbarLL = (LinearLayout) findViewById(R.id.progressbarLL);

	}

	@Override
	public void onStart() {
		super.onStart();
		Log.e(TAG, "++ ON START ++");
		start();
	}

	/**
	 * Called from getBundle and onStart. If Bluetooth is off, it asks once to enable it through
	 * request 2, and the answer arrives in onActivityResult. If Bluetooth is on, it creates and
	 * connects the driver the first time, or refreshes the status text when a connection is
	 * already open.
	 */
	void start() {
		try {

			if (!mBluetoothAdapter.isEnabled()) {
				if (!enableRequested) {
					enableRequested = true;
					Intent enableIntent = new Intent(
							BluetoothAdapter.ACTION_REQUEST_ENABLE);
					startActivityForResult(enableIntent, 2);
				}
			} else {
				if (BLUETOOTH_PRINTER == null) {
					initializeBluetoothDevice();
				} else {
					// IsNoConnection is negated, so this branch runs only while the driver reports
					// a connection.
					if (!BLUETOOTH_PRINTER.IsNoConnection()) {
						txtPrinterStatus.setText(R.string.title_connected_to);
						txtPrinterStatus.append(device.getName());
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Gets the shared driver instance and points its callbacks at this activity. It then connects
	 * to the restaurant's stored address. Any failure, including a null restaurant or a malformed
	 * address, is logged and shown as a message, and BLUETOOTH_PRINTER may already be set when that
	 * happens.
	 */
	private void initializeBluetoothDevice() {
		Log.d(TAG, "setupChat()");

		// Connect to the printer whose address is stored for the restaurant
		try {
			BLUETOOTH_PRINTER = HsBluetoothPrintDriver.getInstance();
			BLUETOOTH_PRINTER.setHandler(new BluetoothHandler(this));
			// The value of getIpaddress() is used here as the printer's Bluetooth hardware
			// address.
			device = mBluetoothAdapter.getRemoteDevice(restaurant.getIpaddress());

			// start() comes before connect(device), the same order the device-picker path uses.
			BLUETOOTH_PRINTER.start();
			BLUETOOTH_PRINTER.connect(device);
		} catch (Exception e) {
			Log.e(TAG, "Printer connection failed", e);
			Toast.makeText(this, "Connection failed.", Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * Handles request 1 from DeviceListActivity with a chosen device, request 2 from the
	 * enable-Bluetooth prompt, and request 100. Case 2 has no break, so its result code is checked
	 * again in case 100; on OK, getBundle runs after initializeBluetoothDevice.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult " + resultCode);
		switch (requestCode) {
			case 1:
				// When DeviceListActivity returns with a device to connect
				if (resultCode == Activity.RESULT_OK) {
					// Get the device MAC address
					String address = data.getExtras().getString(
							DeviceListActivity.EXTRA_DEVICE_ADDRESS);

					// Get the BLuetoothDevice object
					Log.d("DeviceId", address);
					device = mBluetoothAdapter
							.getRemoteDevice(address);

					// BLUETOOTH_PRINTER is non-null here because only the connect button launches
					// request 1, and that button sets the driver first.
					BLUETOOTH_PRINTER.start();
					BLUETOOTH_PRINTER.connect(device);
				}
				break;
			case 2:
				// Cleared whatever the result, so a later start() may ask again.
				enableRequested = false;
				if (resultCode == Activity.RESULT_OK) {
					initializeBluetoothDevice();
				} else {
					// User did not enable Bluetooth or an error occured
					Log.d(TAG, "BT not enabled");
					Toast.makeText(this, R.string.bt_not_enabled_leaving,
							Toast.LENGTH_SHORT).show();
					finish();
				}
				// falls through
			case 100:
				if(resultCode == Activity.RESULT_OK){
					getBundle();
				}else{
					finish();
				}

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The driver is stopped whether or not a connection is open when the activity is
		// destroyed.
		try {
			if (BLUETOOTH_PRINTER != null) {
				BLUETOOTH_PRINTER.stop();
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}

	View.OnClickListener mBtnQuitOnClickListener = new View.OnClickListener() {
		public void onClick(View v) {
		if (!printBillFromOrder(activity, orderitemList)) {
				Toast.makeText(activity, "No printer is connected!!",
						Toast.LENGTH_LONG).show();
			}
		}
	};

	/**
	 * Triggered by the user or automatically on the connected state (17). The activity closes
	 * only when printing succeeded.
	 */
	View.OnClickListener mBtnPrintOnClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			if (printBillFromOrder(activity, orderitemList)) {
				finish();
			} else {
				Toast.makeText(activity, "Printing failed.", Toast.LENGTH_LONG).show();
			}

		}
	};

	/**
	 * Opens the device picker through request 1. The adapter, driver and dialog builder are
	 * created on demand, because they are still null when getBundle found no stored address. With
	 * Bluetooth off, it asks to enable Bluetooth instead. With a connection open, it asks for
	 * confirmation, and the positive button stops the driver before the picker opens.
	 */
	View.OnClickListener mBtnConnetBluetoothDeviceOnClickListener = new View.OnClickListener() {
		// Held by the listener so that the dialog's positive-button callback can assign it.
		Intent serverIntent = null;

		public void onClick(View v) {

			if (mBluetoothAdapter == null) {
				mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
				if (mBluetoothAdapter == null) {
					Toast.makeText(activity, "Bluetooth is not available",
							Toast.LENGTH_LONG).show();
					return;
				}
			}
			if (BLUETOOTH_PRINTER == null) {
				BLUETOOTH_PRINTER = HsBluetoothPrintDriver.getInstance();
				BLUETOOTH_PRINTER.setHandler(new BluetoothHandler(BluetoothPrinterActivity.this));
			}
			if (alertDlgBuilder == null) {
				alertDlgBuilder = new AlertDialog.Builder(activity);
			}
			// Check that Bluetooth is enabled
			if (!mBluetoothAdapter.isEnabled()) {
				Intent enableIntent = new Intent(
						BluetoothAdapter.ACTION_REQUEST_ENABLE);
				// Unlike start(), this path does not set enableRequested.
				startActivityForResult(enableIntent, 2);
			} else {
				if (BLUETOOTH_PRINTER.IsNoConnection()) {
					serverIntent = new Intent(activity,
							DeviceListActivity.class);
					startActivityForResult(serverIntent, 1);
				} else {
					alertDlgBuilder.setTitle(getResources().getString(
							R.string.alert_title));
					alertDlgBuilder.setMessage(getResources().getString(
							R.string.alert_message));
					alertDlgBuilder.setNegativeButton(
							getResources().getString(R.string.alert_btn_negative),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
								}
							});
					alertDlgBuilder
							.setPositiveButton(
									getResources().getString(
											R.string.alert_btn_positive),
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog,
												int whichButton) {
											BLUETOOTH_PRINTER.stop();
											serverIntent = new Intent(
													activity,
													DeviceListActivity.class);
											startActivityForResult(serverIntent,
													1);
										}
									});
					alertDlgBuilder.show();
				}
			}
		}
	};

	/**
	 * Receives driver events on the Looper of the thread that created it. Messages that arrive
	 * after the weak reference has cleared are dropped.
	 */
	class BluetoothHandler extends Handler {
		private final WeakReference<BluetoothPrinterActivity> myWeakReference;

		BluetoothHandler(BluetoothPrinterActivity parentActivity) {
			myWeakReference = new WeakReference<BluetoothPrinterActivity>(
					parentActivity);
		}

		@Override
		public void handleMessage(Message msg) {

			try {
				BluetoothPrinterActivity parentActivity = myWeakReference.get();
				if (parentActivity != null) {
					super.handleMessage(msg);

					Bundle b = msg.getData();
					// Events are keyed by the int "flag" in the message bundle; flags or states
					// not listed here change nothing.
					switch (b.getInt("flag")) {
						case 32: // connection state changed
							int state = b.getInt("state");
							Log.i(TAG, "MESSAGE_STATE_CHANGE: " + state);
							switch (state) {
								case 17: // connected
									txtPrinterStatus
											.setText(R.string.title_connected_to);
									txtPrinterStatus.append(device.getName());
									// Set to true only here; the not-connected branch leaves it as
									// it is.
									StaticValue.isPrinterConnected = true;
									Toast.makeText(activity, "Connection successful.", Toast.LENGTH_SHORT).show();
									mBtnPrint.performClick();
									break;
								case 34: // connecting
									txtPrinterStatus
											.setText(R.string.title_connecting);
									break;
								case 16: // not connected
									txtPrinterStatus
											.setText(R.string.no_printer_connected);
									break;
							}
							break;
						case 33: // connection failed
							Toast.makeText(activity, "Connection failed.",
									Toast.LENGTH_SHORT).show();
							break;
						case 34: // connecting
							txtPrinterStatus
									.setText(R.string.title_connecting);
							break;
					}
				}
			} catch (Exception e) {

			}
		}
	}

	/**
	 * Returns false when there is no connection or when an error during printing is caught, which
	 * may leave a partial print. orderitems must be non-empty because item 0
	 * supplies the order number.
	 */
	boolean printBillFromOrder(Context context, List<Orderitem> orderitems) {
		if (BLUETOOTH_PRINTER == null || BLUETOOTH_PRINTER.IsNoConnection()) {
			return false;
		}
		try {

			// Each block below sets align mode, line spacing and font enlarge before writing, then
			// ends with line feeds.
			BLUETOOTH_PRINTER.Begin();
			BLUETOOTH_PRINTER.LF();       //Empty Line

			BLUETOOTH_PRINTER.LF();       //Empty Line

			BLUETOOTH_PRINTER.SetAlignMode((byte) 1);
			BLUETOOTH_PRINTER.SetLineSpacing((byte) 30);
			BLUETOOTH_PRINTER.SetFontEnlarge((byte) 0);
			BLUETOOTH_PRINTER.LF();       //Empty Line

			BLUETOOTH_PRINTER.SetAlignMode((byte) 1);
			BLUETOOTH_PRINTER.SetLineSpacing((byte) 30);
			BLUETOOTH_PRINTER.SetFontEnlarge((byte) 0);
			BLUETOOTH_PRINTER.LF();       //Empty Line

			BLUETOOTH_PRINTER.SetAlignMode((byte) 1);
			BLUETOOTH_PRINTER.SetLineSpacing((byte) 30);
			BLUETOOTH_PRINTER.SetFontEnlarge((byte) 16);
			BLUETOOTH_PRINTER.BT_Write(restaurant.getName());
			BLUETOOTH_PRINTER.LF();       //Empty Line
			BLUETOOTH_PRINTER.LF();       //Empty Line

			BLUETOOTH_PRINTER.SetAlignMode((byte) 1);
			BLUETOOTH_PRINTER.SetLineSpacing((byte) 30);
			BLUETOOTH_PRINTER.SetFontEnlarge((byte) 0);
			// orderitems.get(0) throws on an empty list, and the catch then returns false after
			// the header lines have already been sent.
			BLUETOOTH_PRINTER.BT_Write("\n"+restaurant.getContact()+"\n"+"Order No:"+orderitems.get(0).getBillId()+"\n"+"Trn. Date:"+ Utils.getCuurentDate()+"\n");
			BLUETOOTH_PRINTER.LF();       //Empty Line
			BLUETOOTH_PRINTER.LF();       //Empty Line

			BLUETOOTH_PRINTER.SetAlignMode((byte) 1);
			BLUETOOTH_PRINTER.BT_Write(restaurant.getAddress()+"\n");
			BLUETOOTH_PRINTER.LF();       //Empty Line

			BLUETOOTH_PRINTER.BT_Write(context.getResources().getString(R.string.print_line));
			BLUETOOTH_PRINTER.LF();       //Empty Line

			BLUETOOTH_PRINTER.SetAlignMode((byte) 0);
			BLUETOOTH_PRINTER.SetLineSpacing((byte) 30);
			BLUETOOTH_PRINTER.SetFontEnlarge((byte) 0);
			BLUETOOTH_PRINTER.LF();   //Empty Line
			BLUETOOTH_PRINTER.SetAlignMode((byte) 0);
			// The captions go through the same three Utils formatters as the item rows below:
			// getitemQtyn, getItemnamen and getTotaln.
			BLUETOOTH_PRINTER.BT_Write(Utils.getitemQtyn("Qty"));
			BLUETOOTH_PRINTER.LF();       //Empty Line
			BLUETOOTH_PRINTER.SetAlignMode((byte) 0);
			BLUETOOTH_PRINTER.BT_Write(Utils.getItemnamen("Name"));
			BLUETOOTH_PRINTER.LF();       //Empty Line
			BLUETOOTH_PRINTER.SetAlignMode((byte) 2);
			BLUETOOTH_PRINTER.BT_Write(Utils.getTotaln("Total"));
			BLUETOOTH_PRINTER.LF();       //Empty Line
			BLUETOOTH_PRINTER.LF();       //Empty Line
			BLUETOOTH_PRINTER.BT_Write(context
					.getResources().getString(R.string.print_line));
			BLUETOOTH_PRINTER.LF();
			// Running subtotal of the item totals, used for the Total line and as the base for
			// tax.
			double litmAmt = 0.00;
			for (int i = 0; i < orderitems.size(); i++) {

				Orderitem orderitem= orderitems.get(i);
				BLUETOOTH_PRINTER.LF();
				BLUETOOTH_PRINTER.SetAlignMode((byte) 0);
				// The line reads count x unit price. The price goes through Utils.getitemQty,
				// parseDouble and Utility.doubleFormatter, so text that parseDouble can't read
				// throws and ends the print with false.
				BLUETOOTH_PRINTER.BT_Write(Utils.getitemQtyn(orderitem.getOrderQty()+ "x"+ Utility.doubleFormatter(Double.parseDouble(Utils.getitemQty(String.valueOf(orderitem.getItemPrice()))))));
				BLUETOOTH_PRINTER.LF();
				BLUETOOTH_PRINTER.SetAlignMode((byte) 0);
				BLUETOOTH_PRINTER.BT_Write(Utils
						.getItemnamen(orderitem.getItemName()));
				BLUETOOTH_PRINTER.LF();
				BLUETOOTH_PRINTER.SetAlignMode((byte) 0);
				BLUETOOTH_PRINTER.BT_Write(Utils
						.getTotaln(Utility.doubleFormatter(Double.parseDouble(String.valueOf(orderitem.getItemtotal()))))+"\n");
				BLUETOOTH_PRINTER.LF();
				litmAmt += orderitem.getItemtotal();
			}
			Double tmptotal=0.0d;
			Double gstAmnt=0.0d;
			// Tax applies only when getGst() equals "YES" exactly. For example, litmAmt 200.0 at a
			// percentage of 5 gives gstAmnt 0.05 × 200 = 10.0 and tmptotal 210.0, and a discount
			// of 15 then brings it to 195.0.
			if (restaurant.getGst().equals("YES")){

				// The tax is formatted and parsed back before it is added, so Net Sale is built
				// from the same rounded figure that the GST line prints.
				gstAmnt=Double.parseDouble(Utility.doubleFormatter((restaurant.getGstpercentage()/100.0) * litmAmt));
				tmptotal=litmAmt+gstAmnt;
			}else{
				tmptotal=litmAmt;
			}
			// Only a positive discount is subtracted; zero or a negative value changes nothing and
			// prints no Discount line.
			if (payment.getDiscount()>0.00){
				tmptotal=tmptotal-payment.getDiscount();
			}

			BLUETOOTH_PRINTER.SetAlignMode((byte) 2);
			BLUETOOTH_PRINTER.SetLineSpacing((byte) 30);
			BLUETOOTH_PRINTER.SetFontEnlarge((byte) 8);
			BLUETOOTH_PRINTER.LF();

			BLUETOOTH_PRINTER.SetAlignMode((byte) 2);
			// Total shows the subtotal before tax and discount; Net Sale below shows tmptotal.
			BLUETOOTH_PRINTER.BT_Write("Total:"+Utility.doubleFormatter(litmAmt)+ tempCurrencyType+"\n");
			if (restaurant.getGst().equals("YES")) {
				BLUETOOTH_PRINTER.LF();
				BLUETOOTH_PRINTER.SetAlignMode((byte) 2);
				BLUETOOTH_PRINTER.BT_Write(restaurant.getGstpercentage()+"% GST:"+Utility.doubleFormatter(gstAmnt)+tempCurrencyType+"\n");
			}
			if (payment.getDiscount()>0.00){
				BLUETOOTH_PRINTER.LF();
				BLUETOOTH_PRINTER.SetAlignMode((byte) 2);

				BLUETOOTH_PRINTER.BT_Write("Discount:"+Utility.doubleFormatter(payment.getDiscount())+ tempCurrencyType+"\n");
			}

			BLUETOOTH_PRINTER.LF();
			BLUETOOTH_PRINTER.SetAlignMode((byte) 2);
			BLUETOOTH_PRINTER.BT_Write(context
					.getResources().getString(R.string.print_line));
			BLUETOOTH_PRINTER.LF();

			BLUETOOTH_PRINTER.SetAlignMode((byte) 2);
			BLUETOOTH_PRINTER.SetLineSpacing((byte) 30);
			BLUETOOTH_PRINTER.SetFontEnlarge((byte) 16);
			BLUETOOTH_PRINTER.BT_Write("Net Sale:"+Utility.doubleFormatter(tmptotal)+ tempCurrencyType+"\n");
			BLUETOOTH_PRINTER.LF();

			BLUETOOTH_PRINTER.SetAlignMode((byte) 1);
			BLUETOOTH_PRINTER.SetFontEnlarge((byte) 0);
			BLUETOOTH_PRINTER.BT_Write(context
					.getResources().getString(R.string.print_line));
			BLUETOOTH_PRINTER.LF();
			BLUETOOTH_PRINTER.SetAlignMode((byte) 1);
			BLUETOOTH_PRINTER.BT_Write(restaurant.getEmail()+"\n");

			BLUETOOTH_PRINTER.LF();
			BLUETOOTH_PRINTER.SetAlignMode((byte) 1);
			BLUETOOTH_PRINTER.BT_Write(restaurant.getQuote()+"\n\n\n");
			BLUETOOTH_PRINTER.LF();
			BLUETOOTH_PRINTER.LF();

			BLUETOOTH_PRINTER.LF();
			BLUETOOTH_PRINTER.LF();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

		// true only means that every driver call ran without throwing.
		return true;
	}


	/**
	 * Suffix appended to every amount in the totals section.
	 */
	String tempCurrencyType = "Rs";



	}
