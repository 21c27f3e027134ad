/*
 * Shows the order detail layout; it reads no intent extras and puts no data into the views.
 */
package com.zaldelor.resposmobile.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zaldelor.resposmobile.R;

public class OrderDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
    }
}
