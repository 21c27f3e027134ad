/*
 * Shows the activity_customer layout and does nothing else; no views, data or menus are set up in
 * code.
 */
package com.zaldelor.resposmobile.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zaldelor.resposmobile.R;

public class CustomerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer);
    }
}
