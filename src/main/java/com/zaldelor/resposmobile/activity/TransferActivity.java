package com.zaldelor.resposmobile.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.beans.setting.TableGroup;
import com.zaldelor.resposmobile.fragments.TransferTableFragment;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.sqllite.TableGroupHelper;
import com.zaldelor.resposmobile.utils.CommonConstant;

/**
 * Picks the table the open order moves to: one tab per table group. Tapping a table moves the
 * order, returns RESULT_OK and closes this screen (TransferTableAdapter).
 */
public class TransferActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer);
        setTitle(getString(R.string.ord_transfertable) + " " + getIntent().getStringExtra(CommonConstant.INTENT_TABLENAME));
        SqlliteHelper sqlliteHelper = new SqlliteHelper(this);
        OrderDashBoardActivity.ViewPagerAdapter adapter = new OrderDashBoardActivity.ViewPagerAdapter(getSupportFragmentManager());
        for (TableGroup tableGroup : new TableGroupHelper(sqlliteHelper).getAllTableGroup()) {
            adapter.addFragment(TransferTableFragment.newInstance(tableGroup, sqlliteHelper), tableGroup.getGruopname());
        }
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }
}
