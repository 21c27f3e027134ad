/*
 * Lists orders for deletion; each row shows the creation date and the total price, with a
 * checkbox. Selection is stored on each Orders object through its choosed flag. A row tap flips
 * the flag and the checkbox, then passes the whole list to the onClick callback. selectAll sets
 * every flag at once. getList returns that same list, so callers see the flags as last set.
 */
package com.zaldelor.resposmobile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.activity.DeleteOrdersActivity;
import com.zaldelor.resposmobile.beans.Orders;

import java.util.ArrayList;
import java.util.List;

public class DeleteRecieptAdapter extends RecyclerView.Adapter<DeleteRecieptAdapter.MyViewHolder> {
    private List<Orders> orderses;
    private Context activity;
    private long orderid = 0;
    DeleteOrdersActivity.onClick onClick;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView dateTV, orderidTV;
        private LinearLayout row_RL;
        private CheckBox checkbox;

        public MyViewHolder(View view) {
            super(view);
            dateTV = (TextView) view.findViewById(R.id.dateTV);
            orderidTV = (TextView) view.findViewById(R.id.orderidTV);
            row_RL = (LinearLayout) view.findViewById(R.id.row_RL);
            checkbox = (CheckBox) view.findViewById(R.id.checkbox);
        }
    }

    public DeleteRecieptAdapter(Context activity, List<Orders> orderses, DeleteOrdersActivity.onClick onClick) {
        this.orderses = orderses;
        this.activity = activity;
        this.onClick = onClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.receipt_delete_group, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final Orders orders = orderses.get(position);
        holder.dateTV.setText(String.valueOf(orders.getCreatedate()));
        holder.orderidTV.setText(String.valueOf(orders.getOrdertotalprice()));

        holder.row_RL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order is read again by position and written back with set, so the flag
                // change is in the list the callback receives.
                final Orders orders1 = orderses.get(position);
                orderid = orderses.get(position).getOrderid();
                if (orders1.isChoosed()) {
                    holder.checkbox.setChecked(false);
                    orders1.setChoosed(false);
                    orderses.set(position, orders1);
                    // The callback gets the adapter's own list, not a copy, so it can read every
                    // order's choosed flag.
                    onClick.onClick(orderses);
                } else {
                    holder.checkbox.setChecked(true);
                    orders1.setChoosed(true);
                    orderses.set(position, orders1);
                    onClick.onClick(orderses);
                }

            }
        });
        // The checkbox is reset from the flag on every bind, so a recycled row does not keep a
        // tick from another order.
        if (orders.isChoosed()) {
            holder.checkbox.setChecked(true);
        } else {
            holder.checkbox.setChecked(false);
        }

    }

    /**
     * Returns the adapter's own list with the current flags, from which callers can pick the
     * orders whose choosed flag is set.
     */
    public List<Orders> getList() {
        List<Orders> newList = new ArrayList<>();
        newList.clear();
        return orderses;
    }

    /**
     * Sets or clears every order's flag and redraws; unlike a row tap, this does not notify the
     * onClick callback.
     */
    public void selectAll(boolean all) {
        for (Orders orders : orderses) {
            orders.setChoosed(all);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return orderses.size();
    }
}
