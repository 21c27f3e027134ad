/*
 * Lists orders as receipt rows showing serial number, modify date and formatted total, and passes
 * a tapped row's Orders object to the onClick callback. Row color is decided by comparing each
 * order's id with the orderid field.
 */
package com.zaldelor.resposmobile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.activity.ReceiptActivity;
import com.zaldelor.resposmobile.beans.Orders;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class ReceiptAdapter extends RecyclerView.Adapter<ReceiptAdapter.MyViewHolder> {

    private List<Orders> orderses;
    private Context activity;
    ReceiptActivity.onClick onClick;
    /**
     * Compared with each order's id in onBindViewHolder; a matching row turns orange.
     */
    private long orderid=0;
    private int sno=0;


    public ReceiptAdapter(Context context, List<Orders> orderses, ReceiptActivity.onClick onclick) {
        this.orderses = orderses;
        this.activity = context;
        this.onClick = onclick;

    }


    @Override
    public ReceiptAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.receipt_group, parent, false);


        return new ReceiptAdapter.MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ReceiptAdapter.MyViewHolder holder, final int position) {
        final Orders orders = orderses.get(position);

        holder.snoTV.setText(String.valueOf(orders.getSno()));
        holder.dateTV.setText(String.valueOf(orders.getModifydate()));
        // Overwritten below by the formatted total, which is the text that stays shown.
        holder.orderidTV.setText(String.valueOf(orders.getOrdertotalprice()));

        // The currency prefix is a literal inside the pattern, so the formatted text already
        // starts with it.
        DecimalFormat dft = new DecimalFormat(CommonConstant.CurrencyType+activity.getString(R.string.decimalformat));
        String price = dft.format(orders.getOrdertotalprice());
        holder.orderidTV.setText(Utils.getDoubleDigit(String.valueOf(price)));

        // The orderid check below always replaces this stripe color, because it sets every row to
        // either orange or white.
        if (position % 2 == 0) {
            holder.row_RL.setBackgroundColor(activity.getResources().getColor(R.color.orange));
        }
        // The tap looks up the order by the position this row was bound at and passes that order
        // on.
        holder.row_RL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Orders orders1 = orderses.get(position);
                onClick.onClick(orders1);
            }
        });

        // While orderid holds 0, only orders with id 0 turn orange, so the row's position has no
        // effect on its final color.
        if (orderid==orders.getOrderid()) {
            holder.row_RL.setBackgroundColor(activity.getResources().getColor(R.color.orange));
        } else {
            holder.row_RL.setBackgroundColor(activity.getResources().getColor(R.color.white));
        }


    }

    @Override
    public int getItemCount() {
        return orderses.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {


        private TextView snoTV, dateTV, orderidTV;
        private LinearLayout row_RL;

        public MyViewHolder(View view) {
            super(view);

            snoTV = (TextView) view.findViewById(R.id.snoTV);
            dateTV = (TextView) view.findViewById(R.id.dateTV);
            orderidTV = (TextView) view.findViewById(R.id.orderidTV);
            row_RL=(LinearLayout)view.findViewById(R.id.row_RL);


        }
    }

}
