/*
 * Runs the checkout screen for one order. It takes the Payment passed in the launching intent,
 * fills the cash field with its rounded total, and lets the user change the amount with an
 * on-screen keypad and choose a payment mode. Each click in onClick ends by copying the keypad
 * buffer numberEnter into the cash field, and that field's watcher sets the due label to total
 * minus cash. pay() reads these labels back. Only when the cash is at least the shown total does
 * it mark the order and its items completed in SQLite, broadcast the invoice and finish; printing
 * passes the same Payment to a Wi-Fi or Bluetooth printer activity chosen by
 * CommonConstant.PRINTERTYPE.
 */
package com.zaldelor.resposmobile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.activity.epson.EpsonPosActivity;
import com.zaldelor.resposmobile.beans.Paid;
import com.zaldelor.resposmobile.beans.Payment;
import com.zaldelor.resposmobile.beans.setting.Restaurant;
import com.zaldelor.resposmobile.printproject.BluetoothPrinterActivity;
import com.zaldelor.resposmobile.sqllite.OrderItemHelper;
import com.zaldelor.resposmobile.sqllite.RestaurentHelper;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.utils.BroadCastReceiver;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.Utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class PaymentModeActivity extends AppCompatActivity implements View.OnClickListener {

    private Context context;
    private Button backBtn, paynowbtn;
    private RelativeLayout activity_paid;
    private LinearLayout addPaymentLL, emailLL, printerLL, doneLL, donell1, cashLL, debitLL, visaLL, cardLL;
    private RecyclerView keyboard_RecyclerView;
    private EditText cashEditText;
    private TextView totalPriceTV, dueTextview;
    private String typeStr = "";
    private String typeStrPoint = "";
    /**
     * Starts as CASH, so a payment can complete without any mode tile being tapped. The mode tiles
     * in onClick replace it with CREDIT, DEBIT or VISA, and pay() stores it with the completed
     * order.
     */
    private String paymentMode = "CASH";
    RestaurentHelper restauranthelper;
    OrderItemHelper orderItemHelper;
    /**
     * Set true by pay() once the order is written as completed, and never reset for this instance.
     * The donepaymentLL1 click reads it to decide whether to open a printer screen.
     */
    private boolean payemtdone = false;
    private TextView totalDueTV, totalPaidTV;
    /**
     * Read from the intent extras in getBundle. The cash watcher, both printer launches and pay()
     * all dereference it, so the activity expects PAYMENT_DETAILS in its extras.
     */
    private Payment payment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_payment_mode);
        // Each helper gets its own SqlliteHelper built on this activity's context.
        orderItemHelper =new OrderItemHelper(new SqlliteHelper(context));
        restauranthelper=new RestaurentHelper(new SqlliteHelper(context));
        // Publishes this instance in a static slot so other code can reach it; onDestroy clears
        // the slot again.
        CommonConstant.PAYMENTACTIVITY = this;

        activity_paid = (RelativeLayout) findViewById(R.id.activity_pain);
        totalDueTV = (TextView) findViewById(R.id.totalDueTV);
        totalPaidTV = (TextView) findViewById(R.id.totalPaidTV);
        cashEditText = (EditText) findViewById(R.id.cashEditText);
        dueTextview = (TextView) findViewById(R.id.dueTextview);
        totalPriceTV = (TextView) findViewById(R.id.totalPriceTV);
        backBtn = (Button) findViewById(R.id.backBtn);
        paynowbtn = (Button) findViewById(R.id.paynowbtn);
        addPaymentLL = (LinearLayout) findViewById(R.id.addpaymentLL);
        emailLL = (LinearLayout) findViewById(R.id.emailpaymentLL);
        printerLL = (LinearLayout) findViewById(R.id.printpaymentLL);
        doneLL = (LinearLayout) findViewById(R.id.donepaymentLL);
        donell1 = (LinearLayout) findViewById(R.id.donepaymentLL1);
        cashLL = (LinearLayout) findViewById(R.id.cashLL);
        debitLL = (LinearLayout) findViewById(R.id.debitll);
        visaLL = (LinearLayout) findViewById(R.id.visaLL);
        cardLL = (LinearLayout) findViewById(R.id.cardLL);
        keyboard_RecyclerView = (RecyclerView) findViewById(R.id.keyboard_view);


        // Sends every keypad key to onClick, where the key id decides how numberEnter changes.
        for (int id : TEXTVIEW_IDS) findViewById(id).setOnClickListener(this);
        backBtn.setOnClickListener(this);
        addPaymentLL.setOnClickListener(this);
        emailLL.setOnClickListener(this);
        printerLL.setOnClickListener(this);
        doneLL.setOnClickListener(this);
        donell1.setOnClickListener(this);
        cashLL.setOnClickListener(this);
        cardLL.setOnClickListener(this);
        debitLL.setOnClickListener(this);
        visaLL.setOnClickListener(this);
        paynowbtn.setOnClickListener(this);

        // Runs before the text watcher is added. Setting the prefilled amount therefore does not
        // trigger the due calculation, and payment is already set by the time the watcher first
        // reads it.
        getBundle();
        cashEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        // Due is the total minus the typed cash. For example, a total of 25.0 with
                        // "30" typed gives -5.0, which is then formatted with the app's
                        // decimalformat pattern in US symbols.
                        double due = payment.getTotal() - Double.parseDouble(s.toString());
                        String dueStr = new DecimalFormat(context.getString(R.string.decimalformat), new DecimalFormatSymbols(Locale.US)).format(due);
                        dueTextview.setText(String.valueOf(dueStr));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // An empty field shows the full total as String.valueOf prints it, e.g.
                    // "25.0", without the decimal pattern.
                    dueTextview.setText(String.valueOf(payment.getTotal()));
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        cashEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false does not consume the touch, so the EditText still handles it in
                // its normal way.
                return false;
            }

        });

    }

    /**
     * The empty body means the system back key does nothing here. The screen is left only through
     * backBtn, cancelBtn or a successful pay().
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onDestroy() {
        // Clears the static slot only if it still points at this instance, so a newer payment
        // screen that registered itself is not wiped out.
        if (CommonConstant.PAYMENTACTIVITY == this) {
            CommonConstant.PAYMENTACTIVITY = null;
        }
        super.onDestroy();
    }
    /**
     * Keypad buffer. It is the source of truth for the cash field, because onClick always writes
     * it back into cashEditText.
     */
    private String numberEnter = "";
    private static final int[] TEXTVIEW_IDS = new int[]{
            R.id.number0Tv, R.id.number00Tv, R.id.number1Tv,
            R.id.number2Tv, R.id.number3Tv, R.id.number4Tv,
            R.id.number5Tv, R.id.number6Tv, R.id.number7Tv,
            R.id.number8Tv, R.id.number9Tv, R.id.numberpointTv,
            R.id.numberbkspTv, R.id.numberspaceTv,
            R.id.numberclearTv, R.id.numberenterTv
    };
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.backBtn:
                setResult(RESULT_OK);
                finish();
                break;

            case R.id.number0Tv:
                if (!this.numberEnter.contains("."))
                    this.numberEnter += ".";
                break;
            case R.id.number00Tv:
                // Digit keys append only while Utils.checktwodigit reports false for the current
                // entry. Otherwise the key press leaves the buffer unchanged.
                if (!Utils.checktwodigit(numberEnter))
                    this.numberEnter += "0";
                break;
            case R.id.number1Tv:
                if (!Utils.checktwodigit(numberEnter))
                    this.numberEnter += "1";
                break;
            case R.id.number2Tv:
                if (!Utils.checktwodigit(numberEnter))
                    this.numberEnter += "2";

                break;
            case R.id.number3Tv:
                if (!Utils.checktwodigit(numberEnter))
                    this.numberEnter += "3";

                break;
            case R.id.number4Tv:
                if (!Utils.checktwodigit(numberEnter))
                    this.numberEnter += "4";

                break;
            case R.id.number5Tv:
                if (!Utils.checktwodigit(numberEnter))
                    this.numberEnter += "5";

                break;
            case R.id.number6Tv:
                if (!Utils.checktwodigit(numberEnter))
                    this.numberEnter += "6";

                break;
            case R.id.number7Tv:
                if (!Utils.checktwodigit(numberEnter))
                    this.numberEnter += "7";

                break;
            case R.id.number8Tv:
                if (!Utils.checktwodigit(numberEnter))
                    this.numberEnter += "8";

                break;
            case R.id.number9Tv:
                if (!Utils.checktwodigit(numberEnter))
                    this.numberEnter += "9";
                break;
            case R.id.numberclearTv:

                if (!Utils.checktwodigit(numberEnter))
                    this.numberEnter= "";

                break;
            case R.id.numberbkspTv:

                // Removes the last character. An empty buffer is left as it is instead of calling
                // substring with a negative end.
                if(this.numberEnter.length()>0)
                    this.numberEnter = this.numberEnter.substring(0, this.numberEnter.length() -1);

                break;
            case R.id.numberpointTv:
                if(this.numberEnter.length()>0)
                    this.numberEnter = this.numberEnter.substring(0, this.numberEnter.length() -1);
                break;
            case R.id.numberspaceTv:

                if (!Utils.checktwodigit(numberEnter))
                    this.numberEnter += " ";
                break;

            case R.id.addpaymentLL:
                Toast.makeText(getApplicationContext(), "Under Developement", Toast.LENGTH_SHORT).show();
                break;

            case R.id.emailpaymentLL:
                Toast.makeText(getApplicationContext(), "Under Developement", Toast.LENGTH_SHORT).show();

                break;

            case R.id.printpaymentLL:
                // Only the values "Wifi" and "Bluetooth", in any case, open a printer screen; any
                // other PRINTERTYPE makes this key do nothing. The intent is built from
                // CommonConstant.orderactivity rather than this activity, and it carries the
                // Payment under PAYMENT_DETAILS with request code 33.
                if(CommonConstant.PRINTERTYPE.equalsIgnoreCase("Wifi")) {
                    Intent intent = new Intent(CommonConstant.orderactivity, EpsonPosActivity.class);
                    intent.putExtra(CommonConstant.PAYMENT_DETAILS, payment);
                    startActivityForResult(intent, 33);
                }
                else if(CommonConstant.PRINTERTYPE.equalsIgnoreCase("Bluetooth")){
                    Intent intent = new Intent(CommonConstant.orderactivity,BluetoothPrinterActivity.class);
                    intent.putExtra(CommonConstant.PAYMENT_DETAILS, payment);
                    startActivityForResult(intent, 33);
                }

                break;
            case R.id.donepaymentLL1:

                // The printer activity is launched with request code 33 only when payment
                // succeeded.
                pay();
                // pay() leaves payemtdone false on any validation toast. In that case nothing is
                // printed.
                if(!payemtdone) {
                    break;
                }
                if(CommonConstant.PRINTERTYPE.equalsIgnoreCase("Wifi")) {
                    Intent intent1 = new Intent(CommonConstant.orderactivity, EpsonPosActivity.class);
                    intent1.putExtra(CommonConstant.PAYMENT_DETAILS, payment);
                    startActivityForResult(intent1, 33);
                }
                else if(CommonConstant.PRINTERTYPE.equalsIgnoreCase("Bluetooth")){
                    Intent intent1 = new Intent(CommonConstant.orderactivity,BluetoothPrinterActivity.class);
                    intent1.putExtra(CommonConstant.PAYMENT_DETAILS, payment);
                    startActivityForResult(intent1, 33);
                }


                break;

            case R.id.donepaymentLL:

                pay();

                break;
            case R.id.paynowbtn:

                pay();
                // pay() broadcasts the invoice on success.

                break;

            case R.id.cashLL:
                // Exactly one mode tile is shown orange, and the other three are reset to
                // lightwhite so that the highlight always matches paymentMode.
                paymentMode = "CASH";
                cashLL.setBackgroundColor(getResources().getColor(R.color.orange));
                debitLL.setBackgroundColor(getResources().getColor(R.color.lightwhite));
                visaLL.setBackgroundColor(getResources().getColor(R.color.lightwhite));
                cardLL.setBackgroundColor(getResources().getColor(R.color.lightwhite));
                break;
            case R.id.cardLL:
                paymentMode = "CREDIT";
                cashLL.setBackgroundColor(getResources().getColor(R.color.lightwhite));
                debitLL.setBackgroundColor(getResources().getColor(R.color.lightwhite));
                visaLL.setBackgroundColor(getResources().getColor(R.color.lightwhite));
                cardLL.setBackgroundColor(getResources().getColor(R.color.orange));
                break;
            case R.id.debitll:
                paymentMode = "DEBIT";

                cashLL.setBackgroundColor(getResources().getColor(R.color.lightwhite));
                debitLL.setBackgroundColor(getResources().getColor(R.color.orange));
                visaLL.setBackgroundColor(getResources().getColor(R.color.lightwhite));
                cardLL.setBackgroundColor(getResources().getColor(R.color.lightwhite));

                break;
            case R.id.visaLL:
                paymentMode = "VISA";

                cashLL.setBackgroundColor(getResources().getColor(R.color.lightwhite));
                debitLL.setBackgroundColor(getResources().getColor(R.color.lightwhite));
                visaLL.setBackgroundColor(getResources().getColor(R.color.orange));
                cardLL.setBackgroundColor(getResources().getColor(R.color.lightwhite));
                break;
            case R.id.cancelBtn:
                finish();
                break;
            default:
                break;
        }

        // Runs after every branch. It fires the cash watcher, which recomputes the due label from
        // the new buffer.
        cashEditText.setText(this.numberEnter);

    }
    /**
     * Fills the screen from the PAYMENT_DETAILS extra. Without that extra the labels keep their
     * layout values and payment stays null.
     */
    private void getBundle(){
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            if(bundle.containsKey(CommonConstant.PAYMENT_DETAILS)){
                payment = (Payment) bundle.getSerializable(CommonConstant.PAYMENT_DETAILS);
                DecimalFormat decimalFormat = new DecimalFormat(getString(R.string.decimalformat), new DecimalFormatSymbols(Locale.US));
                String totalstr = decimalFormat.format(payment.getTotal());
                // The total is formatted, parsed back and passed through Utils.getDoubleDigit, so
                // the total label, the cash field and the buffer all start from the same rounded
                // string.
                double d = Double.valueOf(totalstr);
                String pay = Utils.getDoubleDigit(String.valueOf(d));
                totalPriceTV.setText(pay);
                // Due starts at zero because the cash field is prefilled with exactly the total.
                dueTextview.setText(String.valueOf("0.00"));
                cashEditText.setText(pay);
                // Seeds the keypad buffer with the prefilled amount, so later key presses edit
                // that amount instead of starting from an empty entry.
                this.numberEnter = pay;
            }
        }
    }


    /**
     * Validates the tendered cash and, on success, completes the order. Every failure shows a
     * toast and returns without changing anything.
     */
    void pay() {

        if(!TextUtils.isEmpty(cashEditText.getText().toString())) {
        double total;
        try {
            // An entry that does not parse as a number, for example one containing a keypad space,
            // stops here with the same toast as an empty field.
            total = Double.parseDouble(cashEditText.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(context,"Please Enter Amout!!!",Toast.LENGTH_SHORT).show();
            return;
        }
        // The due value comes from the label last written by the cash watcher or by getBundle, not
        // from a new calculation.
        double due = Double.parseDouble(dueTextview.getText().toString());
        Paid paid = new Paid();
        paid.setTotal(total);
        paid.setDue(due);
        paid.setTip(0.0);
        paid.setTablename(payment.getTabName());


            // Compares against the rounded total shown on screen. With "25.00" shown, a cash entry
            // of 20 gives the exact-amount toast, while 25 or 30 completes the payment; with 30
            // the due value is -5.00.
            double totalamout = Double.parseDouble(totalPriceTV.getText().toString());
            double ptoialpaidamout = 0;
            if (!TextUtils.isEmpty(cashEditText.getText())) {
                 ptoialpaidamout = Double.parseDouble(cashEditText.getText().toString());
            }

            if (ptoialpaidamout >=  totalamout) {
                if(!TextUtils.isEmpty(paymentMode)){
                    activity_paid.setVisibility(View.VISIBLE);
                    // Shows the summary panel with due and paid amounts prefixed by the configured
                    // currency symbol.
                    totalDueTV.setText(CommonConstant.CurrencyType + paid.getDue());
                    totalPaidTV.setText(CommonConstant.CurrencyType + paid.getTotal());
                    // The order row and its item rows are both marked COMPLETED for the current
                    // CommonConstant.ORDERNO, and the chosen mode is saved on the order.
                    orderItemHelper.updateOrderStatus(CommonConstant.ORDERNO,CommonConstant.COMPLETED,paymentMode);
                    orderItemHelper.updateOrderitemStatus(CommonConstant.ORDERNO,CommonConstant.COMPLETED);
                    payemtdone = true;

                    Restaurant restaurant = restauranthelper.getRestaurants();
                    if(restaurant.getTable() != null){
                         if(restaurant.getTable().equalsIgnoreCase("Yes")) {
                         }
                    }
                    // The invoice broadcast is sent with the order screen's context before this
                    // screen closes.
                    BroadCastReceiver.sendBroadcastInvoiceServer(CommonConstant.orderactivity);

                    // Closes the screen right after the payment is recorded. Callers such as
                    // donepaymentLL1 keep running, so they can still start the printer activity.
                    finish();

                } else {

                    Toast.makeText(context,"Please Choose Payment Mode!!!",Toast.LENGTH_SHORT).show();
                }
            } else {

                Toast.makeText(context,"Please Enter Exact Amout!!!",Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context,"Please Enter Amout!!!",Toast.LENGTH_SHORT).show();
        }
    }

}
