package com.zaldelor.resposmobile.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.adapter.SettingAdapter;
import com.zaldelor.resposmobile.beans.setting.Restaurant;
import com.zaldelor.resposmobile.sqllite.RestaurentHelper;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.toolbar.activity.BaseActivity;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.CommonUtils;

/**
 * Settings menu: company setup, categories, items and employees, listed by SettingAdapter. Opened
 * after a login with no other role, or from the order screen's drawer (extra SETTING).
 */
public class RestarantSettingActivity extends BaseActivity {
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restarant_setting);
        setTitle(getString(R.string.ord_setting));
        activity = this;
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.settingrecyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(new SettingAdapter(activity, CommonUtils.getSettingList()));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Request 1 is the company setup; once saved, its currency and printer type apply at once.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Restaurant restaurant = new RestaurentHelper(new SqlliteHelper(activity)).getRestaurants();
            if (restaurant != null) {
                CommonConstant.CurrencyType = restaurant.getCurrency();
                CommonConstant.PRINTERTYPE = restaurant.getPrintertype();
            }
        }
    }

    /**
     * The home arrow returns to the order screen when opened from there; after a login, whose
     * screen has closed, it goes back to the sign-in screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (!getIntent().hasExtra(CommonConstant.SETTING)) {
                startActivity(new Intent(activity, SpinnerLoginActivity.class));
            }
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
