package com.zaldelor.resposmobile.toolbar.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

/**
 * Base of the app's screens: the action bar shows the home-as-up arrow (each screen handles
 * android.R.id.home); hideToolbar(), called before setContentView, removes the bar.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    protected void hideToolbar() {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
