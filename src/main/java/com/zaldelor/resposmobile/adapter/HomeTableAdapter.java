/*
 * Shows one row per dining table and marks tables that have an open order. At bind time each
 * table's order is read from OrderItemHelper by table name, so the row color and order details
 * always come from a fresh query. A table whose order holds items gets a red row with the order
 * number and total. Other tables get a plain white row. Tapping a row opens OrderDashBoardActivity
 * for that table.
 */
package com.zaldelor.resposmobile.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.activity.OrderDashBoardActivity;
import com.zaldelor.resposmobile.beans.Orders;
import com.zaldelor.resposmobile.beans.setting.Table;
import com.zaldelor.resposmobile.sqllite.OrderItemHelper;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.Utils;

import java.util.List;

public class HomeTableAdapter extends RecyclerView.Adapter<HomeTableAdapter.MyViewHolder> {

    /**
     * The list from the caller is kept as the same reference, and getItemCount and
     * onBindViewHolder read it directly, so changes to it show only after a notify call.
     */
    private List<Table> tableList;
    private Activity activity;
    private OrderItemHelper orderItemHelper;

    /**
     * Looks up the three row views once per inflated row so that each rebind reuses them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tablename;
        private LinearLayout row_RL;
        private TextView detailtabletv;

        public MyViewHolder(View v) {
            super(v);
            tablename = (TextView) v.findViewById(R.id.tablename);
            detailtabletv = (TextView) v.findViewById(R.id.detailtabletv);
            row_RL = (LinearLayout) v.findViewById(R.id.row_RL);
        }
    }

    public HomeTableAdapter(Activity activity, List<Table> tableList, OrderItemHelper orderItemHelper) {
        this.tableList = tableList;
        this.activity = activity;
        this.orderItemHelper = orderItemHelper;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_table_listrow, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Final so the click listener below uses the table bound to this row at bind time.
        final Table table = tableList.get(position);
        holder.tablename.setText(table.getTablename());
        holder.row_RL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gotoOrderDashActivity = new Intent(HomeTableAdapter.this.activity, OrderDashBoardActivity.class);
                // OrderDashBoardActivity receives the table name under the key "tablename".
                gotoOrderDashActivity.putExtra("tablename", table.getTablename());
                HomeTableAdapter.this.activity.startActivity(gotoOrderDashActivity);
            }
        });

        // The helper is queried on every bind. A null result means the table has no order and
        // leads to the plain look below.
        final Orders order=orderItemHelper.getOrder(table.getTablename());
        if(order!=null && order.getOrderitemqty()>0){

            // An order with zero or fewer items falls to the else branch, so a recycled view is
            // reset to the plain table look.
            if(order.getOrderitemqty()>0) {
                holder.row_RL.setBackgroundColor(activity.getResources().getColor(R.color.red));
                holder.tablename.setTextColor(activity.getResources().getColor(R.color.white));
                holder.detailtabletv.setVisibility(View.VISIBLE);
                // Puts "#" and the order id on the first line, and the currency constant with the
                // formatted total on the second. For example, order id 12 shows "#12" above the
                // amount.
                holder.detailtabletv.setText("#"+ order.getOrderid()+"\n"+CommonConstant.CurrencyType+ Utils.getDoubleDigit(String.valueOf(order.getOrdertotalprice())));
            }
        }else {
            // White background, black name and a hidden detail view form the free-table look.
            holder.row_RL.setBackgroundColor(activity.getResources().getColor(R.color.white));
            holder.tablename.setTextColor(activity.getResources().getColor(R.color.black));
            holder.detailtabletv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // One row per table, so an empty list shows no rows.
        return tableList.size();
    }
}
