/*
 * Lists order items with name, quantity, remark, unit price and line total, and hands row actions
 * back to DublicateEntryActivity through two callbacks. onBindViewHolder formats prices with the
 * decimalformat string resource and a CommonConstant.CurrencyType prefix. It wires the delete and
 * addremark buttons to removeItem.remove, with true or false as the flag, and a tap on the
 * quantity to changeqty.reduce. setupdatedList swaps in a new list and redraws every row.
 */
package com.zaldelor.resposmobile.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.activity.DublicateEntryActivity;
import com.zaldelor.resposmobile.beans.Orderitem;
import com.zaldelor.resposmobile.sqllite.OrderItemTempHelper;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class DublicateOrderAdapter extends RecyclerView.Adapter<DublicateOrderAdapter.MyViewHolder>{

    /**
     * Read by position inside each click listener, so it must still hold the bound item at that
     * position when the tap occurs.
     */
    private List<Orderitem> orderitemList;

    private String itemname = "";

    private Activity activity;

    private RecyclerView orderitemsRecyclerview;

    private DublicateEntryActivity.removeItem removeItem;

    private  DublicateEntryActivity.changeqty changeqty;

    private OrderItemTempHelper orderItemTempHelper;

    public DublicateOrderAdapter(Activity activity, List<Orderitem> orderitemList, OrderItemTempHelper orderItemTempHelper,RecyclerView orderitemsRecyclerview,DublicateEntryActivity.removeItem removeItem , DublicateEntryActivity.changeqty changeqty) {
        this.orderitemList = orderitemList;
        this.activity = activity;
        this.orderItemTempHelper = orderItemTempHelper;

        this.orderitemsRecyclerview = orderitemsRecyclerview;

        this.removeItem = removeItem;
        this.changeqty = changeqty;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView;

        if (Utils.isTablet(activity)) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ordering_row_tab, parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ordering_row_tab, parent, false);
        }

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Orderitem orderitem = orderitemList.get(position);
        holder.orderingitemnametv.setText(orderitem.getItemName());

        // The quantity is shown as a whole number, so a quantity of 3 displays as "3".
        long qty = orderitem.getOrderQty();
        holder.qtytv.setText(String.valueOf(qty));

        holder.remarknamerv.setText(orderitem.getRemark());

        // The pattern comes from R.string.decimalformat; Utils.getDoubleDigit then runs on the
        // formatted text before the currency prefix is added.
        DecimalFormat df = new DecimalFormat(activity.getString(R.string.decimalformat));
        String price = df.format(orderitem.getItemPrice());
        holder.pricetv.setText(CommonConstant.CurrencyType + Utils.getDoubleDigit(price));

        DecimalFormat df1 = new DecimalFormat(activity.getString(R.string.decimalformat));
        String total = df1.format(orderitem.getItemtotal());
        holder.totaltv.setText(CommonConstant.CurrencyType + Utils.getDoubleDigit(total));

        if (itemname.equals(orderitem.getItemName())) {
            holder.orderitemLL.setSelected(true);
            holder.orderitemLL.setBackgroundColor(activity.getResources().getColor(R.color.orange));
        } else {
            holder.orderitemLL.setBackgroundColor(activity.getResources().getColor(R.color.white));
        }

        holder.orderitemLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Orderitem orderitem = orderitemList.get(position);
            }
        });

        // These listeners use the position from binding, so the rows must be rebound, as
        // setupdatedList does, after any change to the list's order or length.
        holder.buttonDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Orderitem orderitem = orderitemList.get(position);
                // The true flag separates delete from the addremark button, which passes false to
                // the same callback.
                removeItem.remove(orderitem,true);
            }
        });

        holder.addremark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Orderitem orderitem = orderitemList.get(position);
                removeItem.remove(orderitem,false);
            }
        });

        holder.qtytv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Orderitem orderitem = orderitemList.get(position);
                // Tapping the quantity text, not a button, triggers changeqty.reduce for this
                // row's item.
                changeqty.reduce(orderitem);
            }
        });

        // Even positions get lightwhite and odd ones white, so rows 0 and 2 are lightwhite and row
        // 1 is white.
        if (position % 2 == 0) {
            holder.orderitemLL.setBackgroundColor(activity.getResources().getColor(R.color.lightwhite));
        } else {
            holder.orderitemLL.setBackgroundColor(activity.getResources().getColor(R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        return orderitemList.size();
    }


    /**
     * Stores the given reference instead of copying it, and notifyDataSetChanged rebinds all rows
     * so every listener reads positions from the new list.
     */
    public void setupdatedList(List<Orderitem> orderList) {
        this.orderitemList = orderList;
        this.notifyDataSetChanged();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView orderingitemnametv,  pricetv, qtytv, totaltv, ordertypetv, remarknamerv;

        Button addremark, buttonDelete;

        private LinearLayout orderitemLL;

        public MyViewHolder(View view) {
            super(view);
            orderingitemnametv = view.findViewById(R.id.orderingitemnametv);
            totaltv = view.findViewById(R.id.totaltv);
            qtytv = view.findViewById(R.id.qtytv);
            pricetv = view.findViewById(R.id.pricetv);
            ordertypetv = view.findViewById(R.id.ordertypetv);
            remarknamerv = view.findViewById(R.id.remarknamerv);
            orderitemLL = view.findViewById(R.id.orderitemLL);
            // itemView is the same view passed to super, so these lookups search the same row as
            // the ones above that use view.
            addremark = itemView.findViewById(R.id.addremark);
            buttonDelete = itemView.findViewById(R.id.delete);

        }
    }
}
