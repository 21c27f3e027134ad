/*
 * Displays the activity_dummy layout and nothing else; it sets no listeners, reads no extras and
 * returns no result.
 */
package com.zaldelor.resposmobile.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zaldelor.resposmobile.R;

public class DummyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dummy);

    }
}
