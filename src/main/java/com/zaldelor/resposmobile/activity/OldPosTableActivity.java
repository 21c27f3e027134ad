/*
 * Shows a drawer-based table screen whose grid holds tables 1 to 10 in one row of ten columns. One
 * onClick method serves every view whose id is listed in the static arrays and acts on each id by
 * a switch. A local broadcast with action SEND_BROADCAST_TABLE rebuilds the grid. The receiver is
 * registered in onResume and removed only in onDestroy.
 */
package com.zaldelor.resposmobile.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.adapter.TableListOldAdapter;
import com.zaldelor.resposmobile.utils.CommonConstant;

import java.util.ArrayList;
import java.util.List;

public class OldPosTableActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {


    private Activity activity;
    private TextView waiternameTV;
    private CheckedTextView section1TV, section2TV, section3TV, takeawayTV;
    private RecyclerView table_recyclerView;
    /**
     * In onCreate every id in these three arrays gets this activity as its click listener, and
     * each is cast to the view type its array implies, so an id placed in the wrong array causes a
     * ClassCastException.
     */
    private static final int[] TEXTVIEW_IDS = {R.id.lockedtableTV};
    private static final int[] CHE_TEXTVIEW_IDS = {R.id.section1TV, R.id.section2TV, R.id.takeawayTV, R.id.section3TV};
    private static final int[] CHE_LinearL_IDS = {R.id.menuLL, R.id.oderlisLL, R.id.settelementLL, R.id.transactionLL, R.id.deliveryoderLL, R.id.enddateLL, R.id.cashdrawerLL, R.id.signoutLL, R.id.quiteLL, R.id.memberLL, R.id.stockcheckLL, R.id.timeentryLL};
    /**
     * Always reloads the section-one tables, whichever section is checked when the broadcast
     * arrives.
     */
    private BroadcastReceiver message = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(CommonConstant.SEND_BROADCAST_TABLE)) {
                setTable_recyclerView(getSection1());

            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table_oldpos);
        activity = this;
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);


        table_recyclerView = (RecyclerView) findViewById(R.id.table_recyclerView);


        for (int id : TEXTVIEW_IDS) {
            ((TextView) findViewById(id)).setOnClickListener(this);
        }
        for (int id : CHE_TEXTVIEW_IDS) {
            ((CheckedTextView) findViewById(id)).setOnClickListener(this);
        }
        for (int id : CHE_LinearL_IDS) {
            ((LinearLayout) findViewById(id)).setOnClickListener(this);
        }
        // Section one starts checked, matching the grid that is loaded right after.
        section1TV = (CheckedTextView) findViewById(R.id.section1TV);
        section2TV = (CheckedTextView) findViewById(R.id.section2TV);
        section3TV = (CheckedTextView) findViewById(R.id.section3TV);
        takeawayTV = (CheckedTextView) findViewById(R.id.takeawayTV);

        section1TV.setChecked(true);
        setTable_recyclerView(getSection1());


    }

    void setTable_recyclerView(List<String> tableData) {
        // A new layout manager and adapter are created on every call, so each reload replaces the
        // grid entirely. With ten columns, the ten tables of section one fill one row.
        table_recyclerView.setLayoutManager(new GridLayoutManager(activity, 10));
        TableListOldAdapter adapter = new TableListOldAdapter(tableData, activity);
        table_recyclerView.setAdapter(adapter);
    }

    /**
     * Produces the labels "1" to "10" as strings for the adapter.
     */
    List<String> getSection1() {
        List<String> stringList = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            stringList.add("" + i);
        }
        return stringList;
    }


    @Override
    public void onClick(View v) {
        Intent i;
        switch (v.getId()) {
            case R.id.quiteLL:
                finish();
                break;
            case R.id.signoutLL:
                // Calling finish first still lets startActivity run, because finish only marks
                // this activity to close.
                finish();
                i = new Intent(activity, SpinnerLoginActivity.class);
                startActivity(i);
                break;
            case R.id.section1TV:
                // The other sections are unchecked by hand so that only one CheckedTextView
                // appears selected.
                section1TV.setChecked(true);
                section2TV.setChecked(false);
                section3TV.setChecked(false);
                takeawayTV.setChecked(false);
                setTable_recyclerView(getSection1());
                break;
            case R.id.menuLL:
                DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
                drawer.openDrawer(Gravity.START);
                break;


        }
    }


    /**
     * Does the same as the signoutLL branch of onClick.
     */
    void signout() {
        Intent i = new Intent(activity, SpinnerLoginActivity.class);
        activity.startActivity(i);
        finish();
    }


    /**
     * Back only closes an open drawer and never calls super, so the back key cannot leave this
     * screen.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }


    /**
     * Logout closes this screen, while settings keeps it on the back stack. The drawer is closed
     * in either case, and returning true marks the item as handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        switch (id) {
            case R.id.nav_logout:
                Intent i = new Intent(activity, SpinnerLoginActivity.class);
                startActivity(i);
                finish();
                break;
            case R.id.nav_setting:
                i = new Intent(activity, RestaurantActivity.class);
                startActivity(i);
                break;
        }
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unregistering before registering keeps a single registration when onResume runs more
        // than once.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(message);
        LocalBroadcastManager.getInstance(activity)
                .registerReceiver(message, new IntentFilter(CommonConstant.SEND_BROADCAST_TABLE));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Since removal happens only here, broadcasts that arrive while the screen is in the
        // background still rebuild the grid.
        LocalBroadcastManager.getInstance(activity)
                .unregisterReceiver(message);
    }
}
