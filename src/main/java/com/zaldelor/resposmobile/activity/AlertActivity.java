/*
 * Dialog-sized screen for entering a discount or price amount, choosing percent or dollar mode,
 * and returning both to the caller. Amounts come from an on-screen numeric keypad built from a
 * string array, or from five preset buttons that return at once. The keypad accumulates digits in
 * typeStr and mirrors them into priceET. On Enter or a preset button, the text in priceET is sent
 * back under "KEY" and the mode under "TYPE". The caller can supply a title and starting price;
 * without extras, the screen defaults to discount entry.
 */
package com.zaldelor.resposmobile.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.adapter.DiscountNumberAdapter;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.CommonUtils;

import java.util.Arrays;
import java.util.List;

public class AlertActivity extends AppCompatActivity implements View.OnClickListener {

    private Context context;
    private RecyclerView keyboard_RecyclerView;
    private RelativeLayout cancelIconRl;
    private TextView titleTv;
    private EditText priceET;
    private RadioButton percentageRadioBtn, dollerRadioBtn;
    /**
     * Mode sent back as "TYPE": "%" by default, switched to "$" when the dollar radio button is
     * checked.
     */
    public String isType = "%";
    /**
     * Digits typed on the keypad since the last Clear or cap; it starts empty even when priceET is
     * prefilled, so the first digit replaces the shown price.
     */
    private String typeStr = "";
    private Button percentage5btn, percentage10btn, percentage15btn, percentage20btn, percentage30btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        context = this;
        setContentView(R.layout.activity_alert_tab);
        // Makes the window full width but only as tall as its content, giving a dialog-like sheet.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);



        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radiogrb);
        cancelIconRl = (RelativeLayout) findViewById(R.id.cancelIconRl);
        percentageRadioBtn = (RadioButton) findViewById(R.id.percentageRBtn);
        dollerRadioBtn = (RadioButton) findViewById(R.id.dollerRBtn);
        priceET = (EditText) findViewById(R.id.dicountEt);
        titleTv = (TextView) findViewById(R.id.tile);
        percentage5btn = (Button) findViewById(R.id.percentage5btn);
        percentage10btn = (Button) findViewById(R.id.percentage10btn);
        percentage15btn = (Button) findViewById(R.id.percentage15btn);
        percentage20btn = (Button) findViewById(R.id.percentage20btn);
        percentage30btn = (Button) findViewById(R.id.percentage30btn);
        keyboard_RecyclerView = (RecyclerView) findViewById(R.id.keyboard_view);
        percentage5btn.setOnClickListener(this);
        percentage10btn.setOnClickListener(this);
        percentage15btn.setOnClickListener(this);
        percentage20btn.setOnClickListener(this);
        percentage30btn.setOnClickListener(this);
        // Percent is preselected and styled as the active button, matching the default isType.
        percentageRadioBtn.setChecked(true);
        percentageRadioBtn.setTextColor(getResources().getColor(R.color.white));
        percentageRadioBtn.setBackgroundColor(getResources().getColor(R.color.buttoncolor));
        dollerRadioBtn.setTextColor(getResources().getColor(R.color.buttoncolor));
        dollerRadioBtn.setBackgroundColor(getResources().getColor(R.color.white));

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Keeps isType and the swapped text and background colors of the two radio buttons
                // in step with the checked one.
                if (checkedId == R.id.percentageRBtn) {
                    isType = "%";

                    percentageRadioBtn.setTextColor(getResources().getColor(R.color.white));
                    percentageRadioBtn.setBackgroundColor(getResources().getColor(R.color.buttoncolor));
                    dollerRadioBtn.setTextColor(getResources().getColor(R.color.buttoncolor));
                    dollerRadioBtn.setBackgroundColor(getResources().getColor(R.color.white));
                } else if (checkedId == R.id.dollerRBtn) {
                    isType = "$";
                    percentageRadioBtn.setTextColor(getResources().getColor(R.color.buttoncolor));
                    percentageRadioBtn.setBackgroundColor(getResources().getColor(R.color.white));
                    dollerRadioBtn.setTextColor(getResources().getColor(R.color.white));
                    dollerRadioBtn.setBackgroundColor(getResources().getColor(R.color.buttoncolor));
                }

            }
        });
        showKeyboard();
        getBundle();

        cancelIconRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    void showKeyboard() {
        // Each keypad label comes from the disnumber array; the adapter reports the tapped label
        // back through NumberClick.
        List<String> numberStrings = Arrays.asList(getResources().getStringArray(R.array.disnumber));
        keyboard_RecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        keyboard_RecyclerView.setHasFixedSize(true);
        keyboard_RecyclerView.setItemAnimator(new DefaultItemAnimator());
        DiscountNumberAdapter discountNumberAdapter = new DiscountNumberAdapter(context, numberStrings, new NumberClick() {
            @Override
            public void numberClick(String str, boolean added) {
                // Enter returns whatever priceET shows, including a prefilled price that was never
                // edited.
                if (str.equals(getString(R.string.enter))) {
                    String disc = priceET.getText().toString();
                    if (TextUtils.isEmpty(disc)) {
                        // The message reuses the hint, so with no extras it reads "Please Enter
                        // Discount price!".
                        CommonUtils.alert(context, "Alert", "Please " + priceET.getHint().toString() + " price!");
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("KEY", disc);
                        intent.putExtra("TYPE", isType);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                } else if (str.equals(getString(R.string.Clear))) {
                    priceET.setText("");
                    typeStr = "";
                } else {
                    // A digit is appended and the whole string is parsed as an integer. For
                    // example, 1 then 5 gives 15, shown as "15" plus the point_00 string. The
                    // sequence 1, 0, 0 reaches 100, so the field shows the hundred string and
                    // typeStr resets, making the next digit start a new number.
                    typeStr = typeStr + str;
                    try {
                        int value = Integer.parseInt(typeStr);
                        if (value >= 100) {
                            priceET.setText(R.string.hundred);
                            typeStr = "";
                        } else {
                            priceET.setText(typeStr.concat(getString(R.string.point_00)));
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        keyboard_RecyclerView.setAdapter(discountNumberAdapter);
    }

    /**
     * Extras with a title set the heading, hint and starting price, extras without a title close
     * the screen, and no extras at all keep the default discount entry.
     */
    private void getBundle() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(CommonConstant.INTENT_TITLE)) {
                String price = bundle.getString(CommonConstant.INTENT_PRICE);
                String title = bundle.getString(CommonConstant.INTENT_TITLE);
                titleTv.setText(title);
                priceET.setHint("Enter " + title);
                priceET.setText(price);
            } else {
                finish();
            }
        } else {
            priceET.setHint("Enter Discount");
        }
    }

    @Override
    public void onClick(View v) {
        // Each preset writes a fixed amount into priceET and returns it immediately with the
        // current mode. For example, with dollar mode checked, the 10 button returns "10.00" and
        // "$".
        Intent intent=new Intent();
        switch (v.getId()) {
            case R.id.percentage5btn:
                priceET.setText("5.00");
                intent.putExtra("KEY", priceET.getText().toString());
                intent.putExtra("TYPE", isType);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.percentage10btn:
                priceET.setText("10.00");
                intent.putExtra("KEY", priceET.getText().toString());
                intent.putExtra("TYPE", isType);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.percentage15btn:
                priceET.setText("15.00");
                intent.putExtra("KEY", priceET.getText().toString());
                intent.putExtra("TYPE", isType);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.percentage20btn:
                priceET.setText("20.00");
                intent.putExtra("KEY", priceET.getText().toString());
                intent.putExtra("TYPE", isType);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.percentage30btn:
                priceET.setText("30.00");
                intent.putExtra("KEY", priceET.getText().toString());
                intent.putExtra("TYPE", isType);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;

        }
    }

    /**
     * Keypad callback carrying the tapped label; the added flag is not read by this screen.
     */
    public interface NumberClick {
        void numberClick(String number, boolean added);
    }
}
