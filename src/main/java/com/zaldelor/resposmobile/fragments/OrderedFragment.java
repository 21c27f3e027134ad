/*
 * Shows the running order for CommonConstant.ORDERNO as an item list with a summary panel of
 * subtotal, GST-based service charge, discount and total. setlables is the central step: it sums
 * the item totals, reads the stored discount, derives service from the restaurant's GST
 * percentage, writes the total and service back to the database, and rebuilds the static payment
 * snapshot that print() hands to a printer activity. While the fragment is resumed, a local
 * broadcast on "orderitem" triggers recalculation after other screens change items or guests.
 * Discount entry goes through AlertActivity under request code 11, and its result updates the
 * labels and the stored discount.
 */
package com.zaldelor.resposmobile.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.activity.AlertActivity;
import com.zaldelor.resposmobile.activity.epson.EpsonPosActivity;
import com.zaldelor.resposmobile.adapter.OrderedAdapter;
import com.zaldelor.resposmobile.beans.Orderitem;
import com.zaldelor.resposmobile.beans.Payment;
import com.zaldelor.resposmobile.beans.setting.Restaurant;
import com.zaldelor.resposmobile.printproject.BluetoothPrinterActivity;
import com.zaldelor.resposmobile.sqllite.OrderItemHelper;
import com.zaldelor.resposmobile.sqllite.RestaurentHelper;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.utils.BroadCastReceiver;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.Utility;
import com.zaldelor.resposmobile.utils.Utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OrderedFragment extends Fragment {

    /**
     * Callback for removing an order item; what flag means is left to the implementor.
     */
    public interface removeItem {
        void remove(Orderitem orderitem, boolean flag);
    }

    /**
     * Callback through which an implementor lowers the quantity of an order item.
     */
    public interface changeqty {
        void reduce(Orderitem orderitem);
    }

    /**
     * True while the bottom summary panel is visible; it starts visible and each click on the
     * handle flips it.
     */
    private boolean bottomLflag = true;

    private static final String ARG_PARAM1 = "param1";

    private String tablename;
    OrderedAdapter orderingAdapter;
    RecyclerView orderitemsRecyclerview;
    /**
     * Static, so these hold the views from the most recent onCreateView; setlables and
     * onActivityResult write to whichever views they point at.
     */
    public static TextView subTotalTv, discountAmtTv, totalAmtTv, taxAmtTv, serviceAmtTv;

    private LinearLayout handle, bottomLL, discountLL, serviceLL;
    private ImageView handleimage;
    private Button paymentBtn, holdbtn, cancelbtn;
    TextView totalcureencySymbleTV, servicecreencySymbleTV, subtotalcreencySymbleTV,
            discountcreencySymbleTV;
    /**
     * discountAmtStr receives the formatted bill total after a discount is entered, not the
     * discount amount itself.
     */
    public static String discountAmtStr = "00.00", serviceAmtStr = "00.00";
    static SqlliteHelper sqlliteHelper;
    private OrderItemHelper orderItemHelper;
    RestaurentHelper restaurentHelper;
    Restaurant restaurant;
    private TextView orderidTV, noofguestTV, noofitemsTV;
    /**
     * Fixed at "CASH" in this class; pay() stores it with the completed order.
     */
    private String paymentMode = "CASH";

    /**
     * The helper is stored in a static field, so it is shared by every instance of this fragment.
     * A later call replaces it for all of them. It is not placed in the arguments Bundle, so
     * onCreate opens its own when the system recreates the fragment without this call.
     */
    public static OrderedFragment newInstance(String param1, SqlliteHelper sqliteHelper) {
        sqlliteHelper = sqliteHelper;
        OrderedFragment fragment = new OrderedFragment();
        Bundle args = new Bundle();
        fragment.sqlliteHelper = sqlliteHelper;
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (sqlliteHelper == null) {
            // recreated by the system without newInstance, e.g. after process death
            sqlliteHelper = new SqlliteHelper(getActivity());
        }
        // Both helpers are built only after sqlliteHelper has been made non-null above.
        orderItemHelper = new OrderItemHelper(sqlliteHelper);
        restaurentHelper = new RestaurentHelper(sqlliteHelper);
        // Without arguments tablename stays null, and that null is copied into each Payment built
        // here.
        if (getArguments() != null) {
            tablename = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        if (Utils.isTablet(getContext())) {
            view = inflater.inflate(R.layout.fragment_ordered_tab, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_ordered_tab, container, false);
        }

        orderitemsRecyclerview = (RecyclerView) view.findViewById(R.id.orderitemsRecyclerview);
        subTotalTv = (TextView) view.findViewById(R.id.subtotalAmtTv);
        discountAmtTv = (TextView) view.findViewById(R.id.discountAmtTv);
        totalAmtTv = (TextView) view.findViewById(R.id.totalAmtTv);
        taxAmtTv = (TextView) view.findViewById(R.id.taxAmtTv);
        handle = (LinearLayout) view.findViewById(R.id.handle);
        bottomLL = (LinearLayout) view.findViewById(R.id.bottomLl);
        discountLL = (LinearLayout) view.findViewById(R.id.discountLL);
        serviceLL = (LinearLayout) view.findViewById(R.id.serviceLL);
        serviceAmtTv = (TextView) view.findViewById(R.id.serviceAmtTv);
        totalcureencySymbleTV = (TextView) view.findViewById(R.id.totalcureencySymbleTV);
        servicecreencySymbleTV = (TextView) view.findViewById(R.id.servicecreencySymbleTV);
        subtotalcreencySymbleTV = (TextView) view.findViewById(R.id.subtotalcreencySymbleTV);
        totalcureencySymbleTV = (TextView) view.findViewById(R.id.totalcureencySymbleTV);
        discountcreencySymbleTV = (TextView) view.findViewById(R.id.discountcreencySymbleTV);
        handleimage = (ImageView) view.findViewById(R.id.handleimage);
        orderidTV = (TextView) view.findViewById(R.id.orderidTV);
        noofguestTV = (TextView) view.findViewById(R.id.noofguestTV);
        noofitemsTV = (TextView) view.findViewById(R.id.noofitemsTV);
        // Labels are filled from the database before the listeners are wired, and because
        // setlables also writes the total and service, every view creation updates the stored
        // order.
        List<Orderitem> fastTrackListItemBeans = orderItemHelper.getAllOrderItems(CommonConstant.ORDERNO);
        refresh(fastTrackListItemBeans);

        // Toggles the bottom summary panel: a down arrow means the panel is hidden, an up arrow
        // means it is shown.
        handle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomLflag) {
                    handleimage.setImageDrawable(getResources().getDrawable(R.drawable.downarrow));
                    bottomLflag = false;
                    bottomLL.setVisibility(View.GONE);

                } else {
                    handleimage.setImageDrawable(getResources().getDrawable(R.drawable.uparrow));
                    bottomLflag = true;
                    bottomLL.setVisibility(View.VISIBLE);
                }
            }
        });
        paymentBtn = (Button) view.findViewById(R.id.paymentbtn);
        holdbtn = (Button) view.findViewById(R.id.holdbtn);
        cancelbtn = (Button) view.findViewById(R.id.cancelbtn);
        // Hold leaves the order in the database as it is, notifies the order activity through
        // BroadCastReceiver and closes the host activity.
        holdbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BroadCastReceiver.sendBroadcastInvoiceServer(CommonConstant.orderactivity);
                getActivity().finish();
            }
        });
        // In table mode (getTable() equal to "YES") the cancel button is relabelled Refresh, and
        // its click reloads the order instead of leaving.
        restaurant = restaurentHelper.getRestaurants();
        if (restaurant != null) {
            if ("YES".equals(restaurant.getTable())) {
                cancelbtn.setText("Refresh");
            }
        }
        cancelbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // restaurant comes from getRestaurants() further up and can be null. In that case
                // the button acts as cancel.
                if (restaurant != null && restaurant.getTable() != null && restaurant.getTable().equals("YES")) {
                    List<Orderitem> fastTrackListItemBeans = orderItemHelper.getAllOrderItems(CommonConstant.ORDERNO);
                    refresh(fastTrackListItemBeans);
                } else {
                    // An order with no items has its table-name record deleted before the screen
                    // closes; an order that still has items is kept.
                    if (orderItemHelper.getAllOrderItems(CommonConstant.ORDERNO).size() == 0) {
                        orderItemHelper.deleteOrderTableName(CommonConstant.ORDERNO);
                    }
                    BroadCastReceiver.sendBroadcastInvoiceServer(CommonConstant.orderactivity);
                    getActivity().finish();
                }
            }
        });
        paymentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // payment is the static snapshot from setlables; while it is null the click only
                // recalculates and does not pay.
                if (payment == null) {
                    List<Orderitem> fastTrackListItemBeans = orderItemHelper.getAllOrderItems(CommonConstant.ORDERNO);
                    refresh(fastTrackListItemBeans);
                } else {
                    if (orderItemHelper.getAllOrderItems(CommonConstant.ORDERNO).size() > 0) {
                        // The amounts are parsed back from the label text, so the labels must hold
                        // plain numbers that Double.parseDouble accepts, as setlables writes them.
                        double subtotal = Double.parseDouble(subTotalTv.getText().toString());
                        double service = Double.parseDouble(serviceAmtTv.getText()
                                .toString());
                        double discount = Double.parseDouble(discountAmtTv.getText()
                                .toString());
                        double total = Double.parseDouble(totalAmtTv.getText().toString());
                        Payment payment = new Payment();
                        payment.setSubTotal(subtotal);
                        payment.setService(service);
                        payment.setDiscount(discount);
                        payment.setTotal(total);
                        payment.setTabName(tablename);
                        payment.setOrderitemList(orderItemHelper.getAllOrderItems(CommonConstant.ORDERNO));
                        payment.setWaiterName(CommonConstant.CurrentEmployee.getEmpname());
                        // Marks the order and its items COMPLETED in the database; nothing is
                        // printed and the screen stays open.
                        pay();
                    } else {
                        Toast.makeText(getContext(), "Please Add Items", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // The discount dialog opens only when the order has items; it receives the current
        // discount text and answers under request code 11 in onActivityResult.
        discountLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Orderitem> fastTrackListItemBeans = orderItemHelper.getAllOrderItems(CommonConstant.ORDERNO);
                if (fastTrackListItemBeans != null && fastTrackListItemBeans.size() > 0) {
                    Intent dialogueIntent = new Intent(getContext(), AlertActivity.class);
                    dialogueIntent.putExtra(CommonConstant.INTENT_TITLE, "Discount");
                    dialogueIntent.putExtra(CommonConstant.INTENT_PRICE, discountAmtTv.getText().toString());
                    startActivityForResult(dialogueIntent, 11);

                } else {
                    Toast.makeText(getContext(), "Please Add Items", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Every amount label shows the same currency symbol from CommonConstant.CurrencyType.
        totalcureencySymbleTV.setText(CommonConstant.CurrencyType);
        servicecreencySymbleTV.setText(CommonConstant.CurrencyType);
        subtotalcreencySymbleTV.setText(CommonConstant.CurrencyType);
        totalcureencySymbleTV.setText(CommonConstant.CurrencyType);
        discountcreencySymbleTV.setText(CommonConstant.CurrencyType);

        return view;
    }

    /**
     * The "itemname" extra selects the action: "Delete" reloads the list and labels, "Guest"
     * updates only the guest count, and any other value recalculates the labels. With no extras
     * the value stays empty, so the labels are recalculated.
     */
    private BroadcastReceiver message = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            String increment = "";
            if (bundle != null) {
                increment = bundle.getString("itemname");
            }
            if (increment.equals("Delete")) {
                getallItemList();
            } else if (increment.equals("Guest")) {
                noofguestTV.setText("Guest: " + orderItemHelper.getGuest(CommonConstant.ORDERNO));
            } else {
                setlables(orderItemHelper.getAllOrderItems(CommonConstant.ORDERNO));
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is registered in every onResume and unregistered in onPause.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(message, new IntentFilter("orderitem"));

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so broadcasts are handled only while the
        // fragment is resumed.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(message);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(message);
    }


    /**
     * Acts only when the total label and paymentMode are both non-empty; it marks the order row
     * COMPLETED with the payment mode first and then its items.
     */
    void pay() {
        if (!TextUtils.isEmpty(totalAmtTv.getText().toString())) {
            if (!TextUtils.isEmpty(paymentMode)) {
                orderItemHelper.updateOrderStatus(CommonConstant.ORDERNO, CommonConstant.COMPLETED, paymentMode);
                orderItemHelper.updateOrderitemStatus(CommonConstant.ORDERNO, CommonConstant.COMPLETED);
            }
        }
    }


    /**
     * Builds a fresh vertical layout manager on each call, re-attaches the adapter, then
     * recomputes the labels from the given list.
     */
    void refresh(List<Orderitem> fastTrackListItemBeans) {
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        orderitemsRecyclerview.setLayoutManager(mLayoutManager);
        orderitemsRecyclerview.setAdapter(orderingAdapter);
        setlables(fastTrackListItemBeans);
    }

    /**
     * Rebuilt by every setlables call in any instance; print() sends whatever the latest
     * recalculation left here.
     */
    static Payment payment;

    /**
     * Example: items totalling 10.00 and 5.50 give a subtotal of 15.50; with GST at 10 percent the
     * service is 1.55; with a stored discount of 2.00 the total is 15.50 + 1.55 - 2.00 = 15.05.
     * The total, item count and service are then saved, and payment is rebuilt.
     */
    public void setlables(List<Orderitem> fastTrackListItemBeans) {
        List<Double> itemTotalList = new ArrayList<>();
        if (fastTrackListItemBeans.size() > 0) {
            for (Orderitem fastTrackBeans : fastTrackListItemBeans) {
                itemTotalList.add(fastTrackBeans.getItemtotal());
            }
        }
        double subtotal = 0;
        if (itemTotalList != null) {
            for (int i = 0; i < itemTotalList.size(); i++) {
                subtotal = subtotal + itemTotalList.get(i);
            }
        }
        // Formatting and then parsing rounds the subtotal to the R.string.decimalformat pattern;
        // US symbols keep a dot separator, so parseDouble works on any device locale.
        DecimalFormat format = new DecimalFormat(getString(R.string.decimalformat), DecimalFormatSymbols.getInstance(Locale.US));
        String format1 = format.format(subtotal);
        subtotal = Double.parseDouble(format1);
        if (!TextUtils.isEmpty(String.valueOf(subtotal))) {
            subTotalTv.setText(Utils.getDoubleDigit(String.valueOf(subtotal)));
        }
        orderidTV.setText(String.valueOf(CommonConstant.ORDERNO));
        noofguestTV.setText("Guest: " + orderItemHelper.getGuest(CommonConstant.ORDERNO));
        noofitemsTV.setText("Items: " + fastTrackListItemBeans.size());
        DecimalFormat decimal = new DecimalFormat(getString(R.string.decimalformat), DecimalFormatSymbols.getInstance(Locale.US));
        String discount = decimal.format(orderItemHelper.getDiscountCharge(CommonConstant.ORDERNO));
        discountAmtTv.setText(Utils.getDoubleDigit(String.valueOf(discount)));
        Restaurant restaurant = restaurentHelper.getRestaurants();
        double service;
        // Service and total use the subtotal as shown in the label, so they build on the already
        // rounded value.
        double subTotalDouble = Double.parseDouble(subTotalTv.getText().toString());
        // With GST set to "YES", service is gstpercentage / 100 * subtotal, so 10 and 15.50 give
        // 1.55. Otherwise the service row is hidden and service is 0, and nothing in this class
        // shows the row again.
        if (restaurant != null && restaurant.getGst().equals("YES")) {
            String gst = Utility.doubleFormatter(restaurant.getGstpercentage() / 100.0 * subTotalDouble);
            service = Double.parseDouble(gst);
        } else {
            serviceLL.setVisibility(View.GONE);
            service = 0.0;
        }
        decimal = new DecimalFormat(getString(R.string.decimalformat), DecimalFormatSymbols.getInstance(Locale.US));
        String serviceStr = decimal.format(service);
        serviceAmtTv.setText(Utils.getDoubleDigit(String.valueOf(serviceStr)));
        // The discount is read back from its label, the value just loaded from the database for
        // this order.
        double discountDouble = Double.parseDouble(discountAmtTv.getText().toString());
        String totalamt = decimal.format(((subTotalDouble + service) - discountDouble));
        double total = Double.parseDouble(totalamt);
        totalAmtTv.setText(Utils.getDoubleDigit(String.valueOf(total)));
        // Saves the item count and total against the order number, and the service amount against
        // the order id shown in orderidTV.
        orderItemHelper.updateOrdertotal(fastTrackListItemBeans.size(), total, CommonConstant.ORDERNO);
        orderItemHelper.updateService(service, orderidTV.getText().toString());
        // Tax is always 0 in the snapshot built here.
        double tax = 0;
        payment = new Payment();
        payment.setSubTotal(subTotalDouble);
        payment.setService(service);
        payment.setDiscount(discountDouble);
        payment.setTotal(total);
        payment.setTax(tax);
        payment.setTabName(tablename);
        payment.setOrderitemList(fastTrackListItemBeans);
    }

    /**
     * Static and run on CommonConstant.orderactivity. PRINTERTYPE "Wifi" opens EpsonPosActivity
     * and "Bluetooth" opens BluetoothPrinterActivity, ignoring case, each with the payment
     * snapshot; any other value does nothing.
     */
    public static void print() {
        if (CommonConstant.PRINTERTYPE.equalsIgnoreCase("Wifi")) {
            Intent intent = new Intent(CommonConstant.orderactivity, EpsonPosActivity.class);
            intent.putExtra(CommonConstant.PAYMENT_DETAILS, payment);
            CommonConstant.orderactivity.startActivity(intent);
        } else if (CommonConstant.PRINTERTYPE.equalsIgnoreCase("Bluetooth")) {
            Intent intent = new Intent(CommonConstant.orderactivity, BluetoothPrinterActivity.class);
            intent.putExtra(CommonConstant.PAYMENT_DETAILS, payment);
            CommonConstant.orderactivity.startActivity(intent);
        }

    }

    /**
     * Reloads the current order's items from the database and recomputes the labels; refresh below
     * recomputes them again after re-attaching the list.
     */
    void getallItemList() {
        List<Orderitem> fastTrackListItemBeans = orderItemHelper.getAllOrderItems(CommonConstant.ORDERNO);
        setlables(fastTrackListItemBeans);
        refresh(fastTrackListItemBeans);
    }

    public interface NumberClick {
        public void numberClick(String number);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == getActivity().RESULT_OK) {
                Bundle bundle = data.getExtras();
                String increment = "";
                if (bundle != null) {
                    increment = bundle.getString("itemname");
                }
            }
        } else if (requestCode == 11) {
            // Result of the discount dialog: KEY carries the entered number and TYPE says whether
            // it is a percentage ("%") or a fixed amount.
            if (resultCode == getActivity().RESULT_OK) {
                String key = data.getStringExtra("KEY");
                String type = data.getStringExtra("TYPE");
                double parseKey = Double.parseDouble(key);
                double parseBillAmt = Double.parseDouble(subTotalTv.getText().toString());
                double dis;
                // A percentage is taken of the displayed subtotal, so 10 on 15.50 gives 1.55; any
                // other TYPE treats KEY as a fixed amount.
                if (type.equals("%")) {
                    dis = (parseKey * parseBillAmt) / 100;
                } else {
                    dis = Double.parseDouble(key);
                }
                String discStr = new DecimalFormat(getContext().getString(R.string.decimalformat), DecimalFormatSymbols.getInstance(Locale.US)).format(dis);
                discountAmtTv.setText(discStr);
                double pos = Double.parseDouble(serviceAmtTv.getText().toString());

                // The total is recomputed here as subtotal - discount + tax label + service label,
                // e.g. 15.50 - 1.55 + 0 + 1.55 = 15.50. The static payment snapshot is not rebuilt
                // until the next setlables call.
                double billAmt = parseBillAmt - dis;
                billAmt = billAmt + Double.parseDouble(taxAmtTv.getText().toString()) + pos;
                discountAmtStr = new DecimalFormat(getContext().getString(R.string.decimalformat), DecimalFormatSymbols.getInstance(Locale.US)).format(billAmt);
                discountAmtStr = Utils.getDoubleDigit(discountAmtStr);
                totalAmtTv.setText(discountAmtStr);
                // Stores the discount against the order id shown in orderidTV, so later
                // recalculations start from it.
                orderItemHelper.updateDiscount(dis, orderidTV.getText().toString());
            }
        }
    }


}
