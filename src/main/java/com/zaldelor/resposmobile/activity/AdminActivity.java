/*
 * Admin menu with three buttons that open order management, employee management and the monthly
 * sales delete-by-date screen. The toolbar home action returns to SpinnerLoginActivity and closes
 * this screen. The system back key instead opens the order management screen, leaving this one on
 * the stack.
 */
package com.zaldelor.resposmobile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.toolbar.activity.BaseActivity;

public class AdminActivity extends BaseActivity implements View.OnClickListener {
    private Context context;
    Button manageordersBtn, employeemanagementBtn, managemonthlysalesBtn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin);
        context = this;
        manageordersBtn = findViewById(R.id.manageordersBtn);
        employeemanagementBtn = findViewById(R.id.employeemanagementBtn);
        managemonthlysalesBtn = findViewById(R.id.managemonthlysalesBtn);
        manageordersBtn.setOnClickListener(this);
        employeemanagementBtn.setOnClickListener(this);
        managemonthlysalesBtn.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow is handled here; the superclass is still called afterward for every
        // item.
        switch (item.getItemId()) {
            case android.R.id.home:
                onbackpressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Overrides back without calling super, so this screen never closes on the back key and
        // the order management screen opens on top of it.
        Intent intent = new Intent(context, DeleteOrdersActivity.class);
        startActivity(intent);
    }

    void onbackpressed() {
        Intent intent = new Intent(context, SpinnerLoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.manageordersBtn:
                startActivity(new Intent(context, DeleteOrdersActivity.class));
                break;
            case R.id.employeemanagementBtn:
                startActivity(new Intent(context, EmployeeActivity.class));
                break;
            case R.id.managemonthlysalesBtn:
                startActivity(new Intent(context, DeleteMonthByDateActivity.class));
                break;
        }
    }
}
