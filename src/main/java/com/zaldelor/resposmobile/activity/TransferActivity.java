package com.zaldelor.resposmobile.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.beans.setting.TableGroup;
import com.zaldelor.resposmobile.fragments.TransferTableFragment;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.sqllite.TableGroupHelper;
import com.zaldelor.resposmobile.utils.CommonConstant;

import java.util.ArrayList;
import java.util.List;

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
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        for (TableGroup tableGroup : new TableGroupHelper(sqlliteHelper).getAllTableGroup()) {
            adapter.addFragment(TransferTableFragment.newInstance(tableGroup, sqlliteHelper), tableGroup.getGruopname());
        }
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
