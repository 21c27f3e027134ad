/*
 * Lists orders as selectable bill rows, each showing its order id, its formatted total and a
 * checkbox. Tapping a row flips its checkbox and records the choice in checkedBills, keyed by bill
 * id. It then reports the bill id to the billselector callback and redraws every row. On each
 * redraw, rows whose bill id equals CommonConstant.ORDERNO are painted orange and the rest white,
 * so the highlight follows that shared value.
 */
package com.zaldelor.resposmobile.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.activity.SplitBillActivity;
import com.zaldelor.resposmobile.beans.Orders;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.Utils;

import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BillAdapter extends RecyclerView.Adapter<BillAdapter.MyViewHolder> {
    private List<Orders> orderses;
    private Activity activity;
    SplitBillActivity.billselector billselector;
    /**
     * Bill ids currently ticked. As a set it holds each id at most once, and rows that share a
     * bill id show the same checkbox state.
     */
    private Set<Long> checkedBills = new HashSet<Long>();

    public BillAdapter(Activity activity, List<Orders> orderses, SplitBillActivity.billselector billselector) {
        this.orderses = orderses;
        this.activity = activity;
        this.billselector = billselector;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView invoicenoTV, totaltv;
        private RelativeLayout tablegroup_row_RL;
        private CheckBox checkbox;

        public MyViewHolder(View view) {
            super(view);
            invoicenoTV = (TextView) view.findViewById(R.id.invoicenoTV);
            totaltv = (TextView) view.findViewById(R.id.totaltv);
            tablegroup_row_RL = (RelativeLayout) view.findViewById(R.id.row_RL);
            checkbox = (CheckBox) view.findViewById(R.id.checked);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bill_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        Orders orders = orderses.get(position);
        holder.invoicenoTV.setText("Order ID:" + orders.getOrderid());
        DecimalFormat decimalFormat = new DecimalFormat(activity.getString(R.string.decimalformat));
        String p = decimalFormat.format(orders.getOrdertotalprice());
        holder.totaltv.setText(CommonConstant.CurrencyType + Utils.getDoubleDigit(p));
        // The checkbox state is kept per bill id and restored on every bind, so a redraw or
        // recycled holder shows the state that was tapped for that order.
        holder.checkbox.setChecked(checkedBills.contains(orders.getBillid()));
        holder.tablegroup_row_RL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reads the checkbox rather than checkedBills and updates both, so the
                // two stay in step.
                if (holder.checkbox.isChecked()) {
                    holder.checkbox.setChecked(false);
                    checkedBills.remove(orders.getBillid());
                } else {
                    holder.checkbox.setChecked(true);
                    checkedBills.add(orders.getBillid());
                }

                // The callback receives only the bill id, not whether the bill was ticked or
                // cleared.
                billselector.billselector(orders.getBillid());
                // Rebinding every row restores each checkbox from checkedBills and recomputes each
                // background from CommonConstant.ORDERNO.
                notifyDataSetChanged();
            }
        });
        if (CommonConstant.ORDERNO == orders.getBillid()) {
            holder.tablegroup_row_RL.setBackgroundColor(activity.getResources().getColor(R.color.orange));
        } else {
            holder.tablegroup_row_RL.setBackgroundColor(activity.getResources().getColor(R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        return orderses.size();
    }
}
