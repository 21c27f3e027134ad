/*
 * Runs the order screen for one table. It reads the table name from the launching intent, finds or
 * creates the order number, and stores it and the dining/takeaway choice in static fields on
 * CommonConstant that other classes share. onCreate must set CommonConstant.orderactivity and the
 * table name before it builds the helpers, the Ordered tab and the item search, because each of
 * them takes those values when it is created. Toolbar taps go through onClick to the transfer,
 * split, void, print, new-order and search actions. Several of these finish the activity, as do a
 * local broadcast and a successful result from a child screen, and the back key is disabled.
 */
package com.zaldelor.resposmobile.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.adapter.ItemCategoryAdapter;
import com.zaldelor.resposmobile.adapter.SearchItemListAdapter;
import com.zaldelor.resposmobile.beans.Orders;
import com.zaldelor.resposmobile.beans.setting.ResCategory;
import com.zaldelor.resposmobile.beans.setting.ResItem;
import com.zaldelor.resposmobile.beans.setting.Restaurant;
import com.zaldelor.resposmobile.beans.setting.VoidReason;
import com.zaldelor.resposmobile.fragments.OrderedFragment;
import com.zaldelor.resposmobile.sqllite.Categoryhelper;
import com.zaldelor.resposmobile.sqllite.Itemhelper;
import com.zaldelor.resposmobile.sqllite.OrderItemHelper;
import com.zaldelor.resposmobile.sqllite.RestaurentHelper;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.sqllite.VoidReasonHelper;
import com.zaldelor.resposmobile.utils.BroadCastReceiver;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener so that one onClick handles every toolbar button registered in
 * onCreate.
 */
public class OrderDashBoardActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Table this screen serves, taken from the "tablename" extra; it keeps its empty default when
     * the intent has no extras, and it is used to look up the order and to tag new orders.
     */
    private String tablenumber1 = "";
    private Categoryhelper categoryHelper;
    private Itemhelper itemHelper;
    private OrderItemHelper orderItemHelper;
    /**
     * Category id last tapped in the category grid; 0 means none is chosen yet, and the value is
     * passed to each new ItemCategoryAdapter.
     */
    private int categorySelected;
    private Button paymentBtn;
    private RadioButton diningRBtn, takeawayRBtn;
    private EditText autoCompleteTextView;
    private RecyclerView searchitemsrecylerview;
    private LinearLayout searchViewll;
    /**
     * True while the search panel is open; the search button flips it and its own label together.
     */
    private boolean searchflag = false;
    SearchItemListAdapter searchItemListAdapter;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    SqlliteHelper sqlliteHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board);
        // Set before the helpers below, which are all built from this static reference, and it
        // lets other classes reach the live activity.
        CommonConstant.orderactivity = this;
        // Must run before setupViewPager and the order-number lookup, because both read
        // tablenumber1.
        getBundel();
        sqlliteHelper = new SqlliteHelper(CommonConstant.orderactivity);
        categoryHelper = new Categoryhelper(CommonConstant.orderactivity);
        itemHelper = new Itemhelper(CommonConstant.orderactivity);
        orderItemHelper = new OrderItemHelper(sqlliteHelper);
        autoCompleteTextView = (EditText) findViewById(R.id.input_search);
        searchitemsrecylerview = (RecyclerView) findViewById(R.id.searchitemsrecylerview);
        searchViewll = (LinearLayout) findViewById(R.id.searchViewll);
        RadioGroup radiogrb = (RadioGroup) findViewById(R.id.radiogrb);
        diningRBtn = (RadioButton) findViewById(R.id.dinningRBtn);
        takeawayRBtn = (RadioButton) findViewById(R.id.takeawayRBtn);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        setupViewPager(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        // All the listed buttons share this activity as their listener; onClick tells them apart
        // by view id.
        int[] buttonIds = new int[]{R.id.quickpaybtn, R.id.voidorderbtn, R.id.neworderbtn, R.id.splitorderbtn, R.id.transferbtn
                , R.id.combinebtn, R.id.printorderbtn, R.id.reprintbtn, R.id.remarkbtn, R.id.guestbtn, R.id.searchbtn};
        for (int i = 0; i < buttonIds.length; i++) {
            findViewById(buttonIds[i]).setOnClickListener(this);
        }
        RestaurentHelper restaurentHelper = new RestaurentHelper(sqlliteHelper);
        Restaurant currentRestaurant = restaurentHelper.getRestaurants();
        // Reset first so that, if no restaurant is stored, the order number stays 0 instead of
        // keeping the value left by a table opened earlier.
        CommonConstant.ORDERNO = 0L;
        if (currentRestaurant != null) {
            // Picks the order number. With no orders stored at all, it starts from the
            // restaurant's configured number. Otherwise a table that already has items keeps its
            // order number, and a table without items reuses its old order id if that id is
            // non-zero. Failing both, it takes the highest id plus one: a max of 41 gives 42.
            long orderno = 0;
            if (orderItemHelper.getAllOrders().size() > 0) {
                if (orderItemHelper.getAllOrderItems(tablenumber1).size() > 0) {
                    orderno = orderItemHelper.getorderno(tablenumber1);
                } else {
                    if (orderItemHelper.getOldorderid(tablenumber1) != 0) {
                        orderno = orderItemHelper.getOldorderid(tablenumber1);
                    } else {
                        orderno = orderItemHelper.getMaxOrderid() + 1;
                    }
                }
            } else {
                orderno = currentRestaurant.getOrderno();
            }
            Log.d(tablenumber1 + "CHECKORDER::::", orderno + "");
            CommonConstant.ORDERNO = orderno;
            // When avoidDublicateorders returns 1, a new pending offline order row is inserted for
            // this number and table, stamped with the current employee and date; any other value
            // only logs that the order already exists.
            if (orderItemHelper.avoidDublicateorders(orderno) == 1) {
                orderItemHelper.addOrder(new Orders(CommonConstant.ORDERNO, CommonConstant.ORDERNO, "", CommonConstant.PENDING, 1, "Kitchen", 0, 0, 1, "", tablenumber1, 0, "", "", "NEW ORDER", CommonConstant.CurrentEmployee.getEmpname(), Utils.getCuurentDate(), CommonConstant.CurrentEmployee.getEmpname(), Utils.getCuurentDate(), CommonConstant.OFFLINE));
                Log.d(tablenumber1 + "NEWORDER::::", CommonConstant.ORDERNO + "");
            } else {
                Log.d(tablenumber1 + "OLDORDER::::", CommonConstant.ORDERNO + "");
            }
        } else {
            // With no restaurant configured the setup screen is started, but onCreate still
            // carries on below with ORDERNO at 0.
            startActivity(new Intent(CommonConstant.orderactivity, RestaurantActivity.class));
        }
        // Builds the category grid with no category selected, since categorySelected still holds 0
        // here.
        loadCategoryRecyclerView(categoryHelper.getAllCategorys());
        List<ResItem> allItems = itemHelper.getAllItems();
        List<String> autocompleteItemsList = new ArrayList<>();
        for (ResItem item : allItems) {
            autocompleteItemsList.add(item.getItemname());
        }
        // The search adapter gets a holder with every item plus the table and order number, so
        // this must run after ORDERNO is set above.
        ResCategory resCategory = new ResCategory();
        resCategory.setTablename(tablenumber1);
        resCategory.setOrderno(CommonConstant.ORDERNO);
        resCategory.setItemList(allItems);
        searchItemListAdapter = new SearchItemListAdapter(CommonConstant.orderactivity, resCategory, orderItemHelper);
        searchitemsrecylerview.setHasFixedSize(true);
        searchitemsrecylerview.setAdapter(searchItemListAdapter);
        searchitemsrecylerview.setLayoutManager(new GridLayoutManager(CommonConstant.orderactivity, 4));
        autoCompleteTextView.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                searchItemListAdapter.filter(text);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

        });
        // Dining is the default. The checked-change listener is attached only further down, so
        // ORDER_TYPE and the colours for this first state are set by hand here.
        diningRBtn.setChecked(true);
        CommonConstant.ORDER_TYPE = getString(R.string.dinning);
        diningRBtn.setTextColor(getResources().getColor(R.color.white));
        diningRBtn.setBackgroundColor(getResources().getColor(R.color.blacktransparent));
        takeawayRBtn.setTextColor(getResources().getColor(R.color.blacktransparent));
        takeawayRBtn.setBackgroundColor(getResources().getColor(R.color.white));

        radiogrb.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Keeps the shared ORDER_TYPE in step with the checked button and swaps the two
            // buttons' colours, so the chosen one shows white text on the dark background.
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.dinningRBtn) {
                    CommonConstant.ORDER_TYPE = getString(R.string.dinning);
                    diningRBtn.setTextColor(getResources().getColor(R.color.white));
                    diningRBtn.setBackgroundColor(getResources().getColor(R.color.blacktransparent));
                    takeawayRBtn.setTextColor(getResources().getColor(R.color.blacktransparent));
                    takeawayRBtn.setBackgroundColor(getResources().getColor(R.color.white));
                } else if (checkedId == R.id.takeawayRBtn) {
                    CommonConstant.ORDER_TYPE = getString(R.string.takeaway);
                    diningRBtn.setTextColor(getResources().getColor(R.color.blacktransparent));
                    diningRBtn.setBackgroundColor(getResources().getColor(R.color.white));
                    takeawayRBtn.setTextColor(getResources().getColor(R.color.white));
                    takeawayRBtn.setBackgroundColor(getResources().getColor(R.color.blacktransparent));
                }
            }
        });
    }

    /**
     * Copies the "tablename" extra into tablenumber1; with no extras bundle the field keeps its
     * empty default.
     */
    void getBundel() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            tablenumber1 = extras.getString("tablename");
        }
    }

    /**
     * The back key is swallowed, so the screen closes only through the void, new-order, transfer,
     * split or broadcast paths.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Creates the single "Ordered" tab from OrderedFragment.newInstance with the table name and
     * database helper, so both must be set before this is called.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        OrderedFragment fragment = new OrderedFragment();
        adapter.addFragment(fragment.newInstance(tablenumber1, sqlliteHelper), "Ordered");

        viewPager.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Transfer and split both use request code 33, and onActivityResult handles them the
            // same way.
            case R.id.transferbtn:
                Intent i = new Intent(CommonConstant.orderactivity, TransferActivity.class);
                i.putExtra(CommonConstant.INTENT_TABLENAME, tablenumber1);
                startActivityForResult(i, 33);
                break;
            case R.id.searchbtn:
                // Toggles the search panel; closing it also clears the query, so the next opening
                // starts with an empty search box.
                Button searchbtn = (Button) view;
                if (searchflag) {
                    autoCompleteTextView.setText("");
                    searchflag = false;
                    searchViewll.setVisibility(View.GONE);
                    searchbtn.setText("Search");
                } else {
                    searchflag = true;
                    searchViewll.setVisibility(View.VISIBLE);
                    searchbtn.setText("Close");
                }
                break;
            case R.id.splitorderbtn:
                // Split needs more than one item on the current order: with one item the toast
                // shows, and with two or more this screen finishes before the split screen starts.
                if (orderItemHelper.getAllOrderItems(CommonConstant.ORDERNO).size() > 1) {
                    finish();
                    Intent intent = new Intent(CommonConstant.orderactivity, SplitBillActivity.class);
                    intent.putExtra(CommonConstant.INTENT_TABLENAME, tablenumber1);
                    startActivityForResult(intent, 33);
                } else
                    Toast.makeText(CommonConstant.orderactivity, "Minimum Two items needed for Split Bill", Toast.LENGTH_LONG).show();
                break;
            case R.id.voidorderbtn:
                // Void asks for a reason in a dialog, and only that dialog's save button acts on
                // the order.
                alert(sqlliteHelper);

                break;
            case R.id.printorderbtn:
                // Printing goes through a static method on OrderedFragment, so no reference to the
                // tab's instance is needed here.
                OrderedFragment.print();
                break;
            case R.id.neworderbtn:
                // Starts a new order: it calls deleteOrderTableName for the current order number,
                // sends the invoice-server broadcast and then closes this screen.
                orderItemHelper.deleteOrderTableName(CommonConstant.ORDERNO);
                BroadCastReceiver.sendBroadcastInvoiceServer(CommonConstant.orderactivity);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from transfer or split closes this screen as well; any other result leaves
        // it open.
        if (requestCode == 33) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    /**
     * Rebuilds the whole category grid with a new adapter. Tapping a category stores its id in
     * categorySelected and calls this method again with fresh categories, so each rebuild passes
     * the new selection to the adapter.
     */
    void loadCategoryRecyclerView(List<ResCategory> itemTempList) {
        ItemCategoryAdapter itemCategoryAdapter = new ItemCategoryAdapter(CommonConstant.orderactivity, itemTempList, categoryHelper, categorySelected, new ItemActivity.CustomItemClickListener() {
            @Override
            public void onItemClick(ResCategory resCategory, int position) {
                categorySelected = resCategory.getCategoryid();
                loadCategoryRecyclerView(categoryHelper.getAllCategorys());
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.itemcategoryrecylerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(itemCategoryAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(CommonConstant.orderactivity, 5));
        if (categorySelected != 0) {
            List<ResItem> allItems = itemHelper.getAllItems(categorySelected);
        } else {
            List<ResItem> allItems = new ArrayList<>();
        }
    }

    /**
     * Shows a void dialog whose spinner lists every stored void reason by name. Save calls
     * deleteOrderTableName for the current order and closes both the dialog and the activity,
     * while cancel only closes the dialog.
     */
    void alert(SqlliteHelper sqlliteHelper) {
        List<VoidReason> allVoidReason = new VoidReasonHelper(sqlliteHelper).getAllVoidReason();
        AlertDialog.Builder bobuilder = new AlertDialog.Builder(CommonConstant.orderactivity);
        LayoutInflater inflater = CommonConstant.orderactivity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_voidorder, null);
        bobuilder.setView(dialogView);
        TextView textView = (TextView) dialogView.findViewById(R.id.alertTitleTV);
        textView.setText("Void Order");
        Spinner spinner = (Spinner) dialogView.findViewById(R.id.editText);
        List<String> voidReasonList = new ArrayList<>();
        for (VoidReason voidreason : allVoidReason) {
            voidReasonList.add(voidreason.getVoidreasonname());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_row, voidReasonList);
        spinner.setAdapter(dataAdapter);
        Button canceBtn = (Button) dialogView.findViewById(R.id.cancelBtn);
        Button saveBtn = (Button) dialogView.findViewById(R.id.saveBtn);
        final AlertDialog b = bobuilder.create();
        b.show();
        // Touches outside the dialog do not close it, so the user has to choose save or cancel.
        b.setCanceledOnTouchOutside(false);
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderItemHelper.deleteOrderTableName(CommonConstant.ORDERNO);
                b.dismiss();
                finish();
            }
        });
        canceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                b.dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is registered on every onResume and unregistered in onPause.
        LocalBroadcastManager.getInstance(CommonConstant.orderactivity).registerReceiver(message, new IntentFilter(CommonConstant.SEND_BROADCAST_TABLE));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(CommonConstant.orderactivity).unregisterReceiver(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(CommonConstant.orderactivity).unregisterReceiver(message);
    }

    /**
     * Finishes this screen when a SEND_BROADCAST_TABLE local broadcast arrives while the receiver
     * is registered, letting other code close the order screen.
     */
    private BroadcastReceiver message = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(CommonConstant.SEND_BROADCAST_TABLE)) {
                finish();
            }
        }
    };

    /**
     * Keeps fragments and tab titles in two parallel lists that addFragment keeps aligned, so
     * position i gives both the fragment and its title; the count comes from the fragment list.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {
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
