/*
 * Shows table names in a RecyclerView and styles each one by whether its table has an order with
 * items. On every bind the adapter looks up that table's order by name through an OrderItemHelper
 * built over a new SqlliteHelper. It then either shows the order id and formatted total on a red
 * background or keeps the name on the default background. Tapping a name starts
 * OrderDashBoardActivity with the table name in the "tablename" extra.
 */
package com.zaldelor.resposmobile.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.activity.OrderDashBoardActivity;
import com.zaldelor.resposmobile.beans.Orders;
import com.zaldelor.resposmobile.sqllite.OrderItemHelper;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.Utils;

import java.util.List;

public class TableListOldAdapter extends RecyclerView.Adapter<TableListOldAdapter.ViewHolder> {
    private List<String> mDataset;
    private Context mContext;
    private OrderItemHelper orderItemHelper;

    /**
     * The list is kept by reference, not copied, so changes to it appear only after the caller
     * notifies the adapter.
     */
    public TableListOldAdapter(List<String> myDataset, Context context) {
        mDataset = myDataset;
        mContext = context;
        orderItemHelper = new OrderItemHelper(new SqlliteHelper(mContext));
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The name is set on every bind so that a recycled view that last showed an order's id and
        // total gets its table name back.
        final String tableName = mDataset.get(position);
        holder.mTextView.setText(tableName);


        // The listener captures the bind-time position, and the activity receives the table name,
        // not the order.
        holder.mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tablename = mDataset.get(position);
                Intent intent = new Intent(mContext, OrderDashBoardActivity.class);
                intent.putExtra("tablename", tablename);
                mContext.startActivity(intent);
            }
        });

        // One database lookup per bind, keyed by table name; a null result takes the plain branch
        // below.
        Orders order = orderItemHelper.getOrder(tableName);


        // A table with an order but zero item quantity gets the same plain background as a
        // table with no order.
        if (order != null && order.getOrderitemqty() > 0) {
            if (order.getOrderitemqty() > 0) {
                // The red selector marks a table with at least one ordered item; the text becomes
                // "#", the order id, a line break, the CommonConstant.CurrencyType prefix and the
                // total passed through Utils.getDoubleDigit.
                holder.mTextView.setBackground(mContext.getResources().getDrawable(R.drawable.red_btn_selector));
                holder.mTextView.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.mTextView.setText("#" + order.getOrderid() + "\n" + CommonConstant.CurrencyType + Utils.getDoubleDigit(order.getOrdertotalprice() + ""));
            }
        } else {
            // Both branches set the background and text colour, so a recycled view does not keep
            // the red style of an earlier table.
            holder.mTextView.setBackground(mContext.getResources().getDrawable(R.drawable.button_selector));
            holder.mTextView.setTextColor(mContext.getResources().getColor(R.color.white));
        }

    }


    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.table_item_old, parent, false);
        ViewHolder vh = new ViewHolder(v);


        return vh;
    }


    // Provide a reference to the views for each data item
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;

        public ViewHolder(View v) {
            super(v);
            // numberTextview is the only child the adapter binds, and it carries both the text and
            // the click handling.
            mTextView = (TextView) v.findViewById(R.id.numberTextview);


            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                }
            });

        }
    }
}
