/*
 * Lists the items of an order being built for a table, one row per item with name, quantity, unit
 * price and line total. The row layout is chosen per device, a tablet row or a phone row. The row
 * buttons never change the list themselves: delete and add-remark both pass the item to the
 * removeItem callback, told apart by its boolean, and a tap on the quantity passes the item to
 * changeqty. When the caller has a new list, it passes it to setupdatedList, which swaps the
 * reference and redraws every row.
 */
package com.zaldelor.resposmobile.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.activity.TableNoDashBoardActivity;
import com.zaldelor.resposmobile.beans.category.Orderitemtemp;
import com.zaldelor.resposmobile.sqllite.OrderItemTempHelper;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class OrderedAdapter extends RecyclerView.Adapter<OrderedAdapter.MyViewHolder> {

    /**
     * Replaced as a whole by setupdatedList; single items are never changed here.
     */
    private List<Orderitemtemp> orderitemList;
    private RecyclerView orderitemsRecyclerview;
    private Activity activity;
    private OrderItemTempHelper orderItemTempHelper;
    private TableNoDashBoardActivity.removeItem removeItem;
    private TableNoDashBoardActivity.changeqty changeqty;
    /**
     * A row whose item name equals this value is marked selected in onBindViewHolder.
     */
    private String itemname = "";

    public OrderedAdapter(Activity activity1, List<Orderitemtemp> orderitemList1, OrderItemTempHelper orderItemTempHelper1, RecyclerView orderitemsRecyclerview1, TableNoDashBoardActivity.removeItem removeItem1, TableNoDashBoardActivity.changeqty changeqty1) {
        this.orderitemList = orderitemList1;
        this.activity = activity1;
        this.orderItemTempHelper = orderItemTempHelper1;
        this.orderitemsRecyclerview = orderitemsRecyclerview1;
        removeItem = removeItem1;
        this.changeqty = changeqty1;

    }


    @Override
    public OrderedAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        // Utils.isTablet decides which row layout to inflate; both layouts must provide every view
        // id the holder looks up.
        if (Utils.isTablet(activity)) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ordering_row_tab, parent, false);

        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ordering_row_mob, parent, false);
        }

        return new OrderedAdapter.MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final OrderedAdapter.MyViewHolder holder, final int position) {
        final Orderitemtemp orderitemtemp = orderitemList.get(position);

        holder.orderingitemnametv.setText(orderitemtemp.getItemname());

        // intValue drops any fraction, so the quantity is shown without decimals; for example, a
        // quantity of 2.7 shows as 2.
        Long qty = (long) orderitemtemp.getQunatity().intValue();

        holder.qtytv.setText(String.valueOf(qty));


        // Unit price and line total both use the pattern from the decimalformat string resource,
        // then Utils.getDoubleDigit, with the app's currency prefix.
        DecimalFormat dft = new DecimalFormat(activity.getString(R.string.decimalformat));
        String price = dft.format(orderitemtemp.getUnitprice());
        holder.pricetv.setText(CommonConstant.CurrencyType + Utils.getDoubleDigit(price));

        DecimalFormat dfts = new DecimalFormat(activity.getString(R.string.decimalformat));
        String pricetotal = dfts.format((orderitemtemp.getTotalprice()));
        holder.totaltv.setText(CommonConstant.CurrencyType + Utils.getDoubleDigit(pricetotal));
        // Background precedence: the stripe color set further down replaces this color, and a YES
        // current status replaces the stripe, so only setSelected lasts from this branch.
        if (itemname.equals(orderitemtemp.getItemname())) {
            holder.orderitemLL.setSelected(true);
            holder.orderitemLL.setBackgroundColor(activity.getResources().getColor(R.color.orange));

        } else {
            holder.orderitemLL.setBackgroundColor(activity.getResources().getColor(R.color.white));
        }

        holder.orderitemLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Orderitemtemp orderitemtemps = orderitemList.get(position);
            }
        });
        // Delete passes true to removeItem and add-remark passes false; the callback decides what
        // each value means.
        holder.buttonDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Orderitemtemp orderitemtemps = orderitemList.get(position);

                Log.d("itme tryingDelete", orderitemtemps + "xxxxxx Deleted");
                removeItem.remove(orderitemtemps, true);
            }
        });
        holder.addremark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Orderitemtemp orderitemtemps = orderitemList.get(position);
                removeItem.remove(orderitemtemps, false);
            }
        });

        // Tapping the quantity text asks changeqty to reduce that item.
        holder.qtytv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Orderitemtemp orderitemtemps = orderitemList.get(position);
                changeqty.reduce(orderitemtemps);

            }
        });


        // Even positions are orange and odd positions are white; this overrides the color chosen
        // by the name check above.
        if (position % 2 == 0) {
            holder.orderitemLL.setBackgroundColor(activity.getResources().getColor(R.color.orange));
        } else {
            holder.orderitemLL.setBackgroundColor(activity.getResources().getColor(R.color.white));

        }
        // Items whose current status is exactly YES turn light yellow over the stripe; equals is
        // called on the status, so a null status throws.
        if (orderitemtemp.getCurrentstatus().equals("YES")) {
            holder.orderitemLL.setBackgroundColor(activity.getResources().getColor(R.color.lightyellow));
        }
    }

    @Override
    public int getItemCount() {
        return orderitemList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        Button addremark, buttonDelete;
        private TextView orderingitemnametv, totaltv, qtytv, pricetv, ordertypetv, remarknamerv;
        private LinearLayout orderitemLL;

        public MyViewHolder(View view) {
            super(view);


            orderingitemnametv = (TextView) view.findViewById(R.id.orderingitemnametv);
            totaltv = (TextView) view.findViewById(R.id.totaltv);
            qtytv = (TextView) view.findViewById(R.id.qtytv);
            pricetv = (TextView) view.findViewById(R.id.pricetv);
            ordertypetv = (TextView) view.findViewById(R.id.ordertypetv);
            remarknamerv = (TextView) view.findViewById(R.id.remarknamerv);
            orderitemLL = (LinearLayout) view.findViewById(R.id.orderitemLL);

            // itemView is the same view passed to super, so these lookups search the same row as
            // the ones above.
            addremark = (Button) itemView.findViewById(R.id.addremark);
            buttonDelete = (Button) itemView.findViewById(R.id.delete);

        }
    }

    /**
     * Replaces the list reference and rebinds every row, so each row's listeners capture positions
     * in the new list.
     */
    public void setupdatedList(List<Orderitemtemp> list){
        this.orderitemList = list;
        notifyDataSetChanged();
    }
}
