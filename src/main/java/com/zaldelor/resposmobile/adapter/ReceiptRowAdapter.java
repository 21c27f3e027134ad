/*
 * Shows the items of one order as read-only receipt rows (quantity, item name and formatted line
 * total), with no click handling. The list passed in is kept by reference and only read.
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
import com.zaldelor.resposmobile.beans.Orderitem;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class ReceiptRowAdapter extends RecyclerView.Adapter<ReceiptRowAdapter.MyViewHolder> {

    private List<Orderitem> orderitemList;
    private Context activity;


    /**
     * The context is needed when binding to read the decimalformat string resource.
     */
    public ReceiptRowAdapter(Context context, List<Orderitem> orderitems) {
        orderitemList = orderitems;
        activity = context;

    }

    @Override
    public ReceiptRowAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.receipt_row, parent, false);


        return new ReceiptRowAdapter.MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ReceiptRowAdapter.MyViewHolder holder, final int position) {
        final Orderitem orderitem = orderitemList.get(position);




        holder.qtytv.setText(String.valueOf(orderitem.getOrderQty()));
        // String.valueOf turns a null item name into the text null instead of throwing.
        holder.itemnametv.setText(String.valueOf(orderitem.getItemName()));

        // The line total uses the decimalformat resource pattern, then Utils.getDoubleDigit, with
        // the app's currency prefix.
        DecimalFormat dft = new DecimalFormat(activity.getString(R.string.decimalformat));
        String price = dft.format(orderitem.getItemtotal());
        holder.totaltv.setText(CommonConstant.CurrencyType+Utils.getDoubleDigit(price));

    }

    @Override
    public int getItemCount() {
        return orderitemList.size();
    }


    /**
     * Holds the views of one inflated receipt_row, looked up once so binding does not search the
     * layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        private TextView qtytv, itemnametv, totaltv;
        private LinearLayout row_RL;

        public MyViewHolder(View view) {
            super(view);

            qtytv = (TextView) view.findViewById(R.id.qtytv);
            itemnametv = (TextView) view.findViewById(R.id.itemnametv);
            totaltv = (TextView) view.findViewById(R.id.totaltv);
            row_RL = (LinearLayout) view.findViewById(R.id.row_RL);


        }
    }

}
