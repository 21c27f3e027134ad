/*
 * Edits the restaurant profile: name, contact details, printer connection and address, currency,
 * opening hours, GST and receipt options. onCreate binds the views, wires the printer radio group
 * and the submit button, then pre-fills the form from the Restaurant held by DatabaseUtil. On
 * submit, validation() copies every input into the activity's fields and checks the required ones.
 * Only then is a Restaurant built from those fields. It is saved to DatabaseUtil and written to
 * SQLite through RestaurentHelper, and the screen closes with RESULT_OK.
 */
package com.zaldelor.resposmobile.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.beans.setting.Restaurant;
import com.zaldelor.resposmobile.sqllite.RestaurentHelper;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.toolbar.activity.BaseActivity;
import com.zaldelor.resposmobile.utils.DatabaseUtil;

import java.util.Arrays;

public class RestaurantActivity extends BaseActivity {
    Button submitBtn;
    /**
     * Snapshot of the form, written by validation() and read when the submit handler builds the
     * Restaurant. These values stay stale until validation() runs again.
     */
    String nameString, mailString, contactString, ipaddressString, addressString, gstStr, priceStr, currencytypeString, workinghourtString, quoteStr;
    EditText ordernoET, namerestaurantET, mailrestaurantET, contactrestaurantET, printeripaddress, addressrestaurantET, gstpercentageET, endingquoteET;
    private TextInputLayout ipadressrestaurantTI;
    /**
     * Parsed from ordernoET by validation(); an empty field gives 0, and "42" gives 42.
     */
    long orderno;

    private Restaurant restaurantdetails = null;
    EditText terminalrestaurantET;
    private RadioButton wifiRB, bluetoothRB, mobiPOS;
    Activity activity;
    Context context;
    LinearLayout progressbarLL, gstpercentageLL;
    Bitmap imagePathBitmap = null;
    private Spinner countrySpinner;
    Spinner opentimespinner, closetimespinner, currencyspinner;
    String countryStr;
    private RadioButton radioYesBtn, radioNoBtn, radioCYesBtn, radioCNoBtn, radioTYesBtn, radioTNoBtn;
    private RadioGroup radiogrb;
    byte[] imgeString;
    /**
     * Set on each validation(): an empty GST field gives 0.0, and text such as "5" gives 5.0.
     */
    double gstpercentage = 0.0;

    /**
     * variables for storing data in local
     */

    RestaurentHelper restaurentHelper;
    private ImageView chooseimageView;
    private TextView chooseimgTV;
    int MY_PERMISSIONS_REQUEST = 20;

    /**
     * Printer type is the label of the chosen connection radio button, or "" if none has been
     * chosen. cashdrawer and table keep these starting values unless a button in their yes/no pair
     * is checked when validation() runs.
     */
    private String pritertype = "";
    private String cashdrawer = "";
    private String table = "NO";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restaurant);
        setTitle(getString(R.string.Title_Restaurant));
        context = this;
        // Must run before the listeners below, which use radiogrb, printeripaddress and the other
        // views it looks up.
        initializeuicomponents();

        radiogrb.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // The checked button's own label becomes the printer type, so the stored value
                // follows the layout text.
                RadioButton radioButton = (RadioButton) findViewById(checkId);
                Log.d("You Selected", radioButton.getText().toString());
                pritertype = radioButton.getText().toString();
                String printeripToC = printeripaddress.getText().toString();
                // The hint shows a sample value for the chosen connection type, and the text is
                // filled only when the field is empty. So an address the user already typed
                // survives a switch between Wi-Fi and Bluetooth.
                if (checkId == R.id.wifiRB) {
                    printeripaddress.setHint("192.168.1.31");
                    if (TextUtils.isEmpty(printeripToC)) {
                        printeripaddress.setText("192.168.1.31");
                    }

                } else if (checkId == R.id.bluetoothRB) {
                    printeripaddress.setHint("00:01:90:BE:0D:54");
                    if (TextUtils.isEmpty(printeripToC)) {
                        printeripaddress.setText("00:01:90:BE:4A:FE");
                    }
                }
            }
        });

        submitBtn = (Button) findViewById(R.id.submitBtn);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // validation() fills the fields saved below and keeps the screen open on an error.
                if (!validation()) {
                    return;
                }
                // The checked state is re-read here so the saved type matches the buttons even if
                // the listener never fired. Mobile POS only logs, so pritertype keeps whatever
                // value it last had.
                if (wifiRB.isChecked()) {
                    pritertype = wifiRB.getText().toString();
                }
                if (bluetoothRB.isChecked()) {
                    pritertype = bluetoothRB.getText().toString();
                }
                if (mobiPOS.isChecked()) {
                    Log.d("mobiPOS", "Mobile POS Checked");
                }

                // The name is read again from the field and set on the Restaurant after it is
                // constructed.
                String nameStr = namerestaurantET.getText().toString();
                // A fresh Restaurant is built on every submit from the fields validation() read.
                Restaurant setRestaurant = new Restaurant(nameString, mailString, contactString, currencytypeString, workinghourtString, ipaddressString, addressString, opentimespinner.getSelectedItem().toString(), closetimespinner.getSelectedItem().toString(), imgeString, countryStr, gstStr, gstpercentage, quoteStr, priceStr, pritertype, cashdrawer, orderno, table);

                Log.d("nameString>>>>", nameStr);
                setRestaurant.setName(nameStr);
                // mailString and contactString are fields filled by validation().
                setRestaurant.setEmail(mailString);
                setRestaurant.setContact(contactString);
                // Saved to DatabaseUtil first; onCreate reads the same store back to pre-fill this
                // form next time.
                DatabaseUtil.getInstance().saveRestaurant(setRestaurant);
                // The order, login and printing screens read the SQLite row: update it, or add it
                // the first time.
                restaurentHelper = new RestaurentHelper(new SqlliteHelper(context));
                // A return of 0 is taken to mean no existing row matched, so a new row is inserted
                // instead.
                if (restaurentHelper.updateCompany(setRestaurant) == 0) {
                    restaurentHelper.addCompany(setRestaurant);
                }
                setResult(RESULT_OK);
                finish();


            }
        });

        // Null until a restaurant has been saved; in that case the form keeps its layout defaults.
        restaurantdetails = DatabaseUtil.getInstance().getRestaurant();
        Log.d("restaurantDetail....", restaurantdetails + ",,,,");
        if (restaurantdetails != null) {
            endingquoteET.setText(restaurantdetails.getQuote());
            namerestaurantET.setText(restaurantdetails.getName());
            mailrestaurantET.setText(restaurantdetails.getEmail());
            contactrestaurantET.setText(restaurantdetails.getContact());
            printeripaddress.setText(restaurantdetails.getIpaddress());
            // The stored number is shown as text, for example 7 becomes "7", which validation()
            // parses back with Long.parseLong.
            ordernoET.setText(String.valueOf(restaurantdetails.getOrderno()));
            addressrestaurantET.setText(restaurantdetails.getAddress());
            endingquoteET.setText(restaurantdetails.getQuote());
            // A double is shown in its Java text form, for example 5.0 becomes "5.0", which
            // Double.parseDouble in validation() reads back unchanged.
            gstpercentageET.setText(String.valueOf(restaurantdetails.getGstpercentage()));

            String arr[] = getResources().getStringArray(R.array.currencytype);
            String timming[] = getResources().getStringArray(R.array.timming);
            // The spinners are selected by finding the stored text in the same string-array
            // resources that feed them. This only matches when the saved value equals an array
            // entry exactly.
            int pos = Arrays.asList(arr).indexOf(restaurantdetails.getCurrency());
            currencyspinner.setSelection(pos);

            int opentimepos = Arrays.asList(timming).indexOf(restaurantdetails.getOpentime());
            opentimespinner.setSelection(opentimepos);

            int closetimepos = Arrays.asList(timming).indexOf(restaurantdetails.getClosetime());
            closetimespinner.setSelection(closetimepos);
        }
    }


    /**
     * intializing views,text view's
     */

    void initializeuicomponents() {
        // Several of these fields are looked up by resource id. The listeners and validation()
        // rely on all of them being assigned here first.
        ordernoET = (EditText) findViewById(R.id.ordernoET);
        namerestaurantET = (EditText) findViewById(R.id.namerestaurantET);
        mailrestaurantET = (EditText) findViewById(R.id.emailET);
        contactrestaurantET = (EditText) findViewById(R.id.contactrestaurantET);
        printeripaddress = (EditText) findViewById(R.id.ipadressrestaurantET);
        terminalrestaurantET = (EditText) findViewById(R.id.terminalrestaurantET);
        addressrestaurantET = (EditText) findViewById(R.id.addressrestaurantET);
        currencyspinner = (Spinner) findViewById(R.id.currencyspinner);


        opentimespinner = (Spinner) findViewById(R.id.opentimespinner);
        closetimespinner = (Spinner) findViewById(R.id.closetimespinner);
        progressbarLL = (LinearLayout) findViewById(R.id.progressbarLL);
        gstpercentageET = (EditText) findViewById(R.id.gstpercentageET);
        endingquoteET = (EditText) findViewById(R.id.endingquoteET);
        radioYesBtn = (RadioButton) findViewById(R.id.radioYesBtn);
        radioNoBtn = (RadioButton) findViewById(R.id.radioNoBtn);
        radioCYesBtn = (RadioButton) findViewById(R.id.radioCYesBtn);
        radioCNoBtn = (RadioButton) findViewById(R.id.radioCNoBtn);
        radioTYesBtn = (RadioButton) findViewById(R.id.radioTYesBtn);
        radioTNoBtn = (RadioButton) findViewById(R.id.radioTNoBtn);
        gstpercentageLL = (LinearLayout) findViewById(R.id.gstpercentageLL);
        radiogrb = (RadioGroup) findViewById(R.id.radiogrb);

        wifiRB = (RadioButton) findViewById(R.id.wifiRB);
        bluetoothRB = (RadioButton) findViewById(R.id.bluetoothRB);
        mobiPOS = (RadioButton) findViewById(R.id.mobipos);
    }

    /**
     * check validation
     */

    boolean validation() {
        // Reads every input into the fields even when it later returns false, so the fields
        // reflect the last attempt. It returns false on an unparsable GST value or on the first
        // empty required field.
        nameString = namerestaurantET.getText().toString();
        mailString = mailrestaurantET.getText().toString();
        contactString = contactrestaurantET.getText().toString();
        ipaddressString = printeripaddress.getText().toString();
        addressString = addressrestaurantET.getText().toString();

        // An empty order number becomes 0, and a value such as "105" is stored as 105.
        if (!TextUtils.isEmpty(ordernoET.getText().toString())) {
            orderno = Long.parseLong(ordernoET.getText().toString());
        } else {
            orderno = 0;
        }
        // An empty GST field becomes 0.0. Any other text must parse as a double or
        // the field is flagged and validation fails.
        if (TextUtils.isEmpty(gstpercentageET.getText().toString())) {
            gstpercentage = 0.0;
        } else {
            try {
                gstpercentage = Double.parseDouble(gstpercentageET.getText().toString());
            } catch (NumberFormatException e) {
                gstpercentageET.requestFocus();
                gstpercentageET.setError("Invalid number");
                return false;
            }
        }


        // Within each yes/no pair the Yes check runs second. A pair with neither button checked
        // leaves its value unchanged: gstStr starts null, cashdrawer "" and table "NO".
        if (radioNoBtn.isChecked()) {
            gstStr = radioNoBtn.getText().toString();
        }
        if (radioYesBtn.isChecked()) {
            gstStr = radioYesBtn.getText().toString();
        }
        if (radioCNoBtn.isChecked()) {
            cashdrawer = radioCNoBtn.getText().toString();
        }
        if (radioCYesBtn.isChecked()) {
            cashdrawer = radioCYesBtn.getText().toString();
        }
        if (radioTNoBtn.isChecked()) {
            table = radioTNoBtn.getText().toString();
        }
        if (radioTYesBtn.isChecked()) {
            table = radioTYesBtn.getText().toString();
        }

        // An empty ending quote is stored as "" so the Restaurant never gets a missing quote.
        if (TextUtils.isEmpty(endingquoteET.getText().toString())) {
            quoteStr = "";
        } else {
            quoteStr = endingquoteET.getText().toString();
        }
        if (!TextUtils.isEmpty(printeripaddress.getText().toString())) {
            ipaddressString = printeripaddress.getText().toString();
        }
        currencytypeString = currencyspinner.getSelectedItem().toString();
        // The open time and am label are joined with the close time and pm label, with no
        // separators. For example, open "9" and close "10" give "9" + am + "10" + pm.
        workinghourtString = opentimespinner.getSelectedItem().toString() + getString(R.string.am) + closetimespinner.getSelectedItem().toString() + getString(R.string.pm);


        // Fields are checked in this order, and only the first empty one gets focus and an error.
        // With both mail and address empty, only mail is flagged.
        if (TextUtils.isEmpty(nameString)) {
            namerestaurantET.requestFocus();
            namerestaurantET.setError(getString(R.string.pleaseentername));
        } else if (TextUtils.isEmpty(mailString)) {
            mailrestaurantET.requestFocus();
            mailrestaurantET.setError(getString(R.string.pleaseentermail));
        } else if (TextUtils.isEmpty(contactString)) {
            contactrestaurantET.requestFocus();
            contactrestaurantET.setError(getString(R.string.pleaseentercontact));
        } else if (TextUtils.isEmpty(addressString)) {
            addressrestaurantET.requestFocus();
            addressrestaurantET.setError(getString(R.string.pleaseenteraddress));
        } else if (TextUtils.isEmpty(ipaddressString)) {
            printeripaddress.requestFocus();
            printeripaddress.setError(getString(R.string.pleaseenteripaddress));
        } else {
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow closes the screen without saving, and the item is still passed on
        // to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
