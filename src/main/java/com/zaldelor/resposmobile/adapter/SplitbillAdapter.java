/*
 * Shows the order lines of a bill for splitting, each with quantity, unit price, line total,
 * remark and order type. The user ticks a line by tapping it. The checked flag lives on each
 * Orderitem bean; a tap flips it and the checkbox, then a full refresh rebinds every row so the
 * background follows the flag. On every bind the whole list is handed to the
 * SplitBillActivity.allitems callback, so the host screen holds the list with its current checked
 * flags.
 */
package com.zaldelor.resposmobile.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.activity.SplitBillActivity;
import com.zaldelor.resposmobile.beans.Orderitem;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class SplitbillAdapter extends RecyclerView.Adapter<SplitbillAdapter.MyViewHolder> {

    private List<Orderitem> orderitemList;
    private Activity activity;
    /**
     * Callback into the host screen; it receives the full list on each bind, not only the changed
     * item.
     */
    SplitBillActivity.allitems allitems;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView orderingitemnametv;
        private TextView qtytv;
        private TextView pricetv;
        private TextView totaltv;
        private TextView remarknamerv;
        private TextView ordertypetv;
        private LinearLayout orderitemLL;
        private CheckBox checked;

        public MyViewHolder(View view) {
            super(view);
            orderingitemnametv = (TextView) view.findViewById(R.id.orderingitemnametv);
            totaltv = (TextView) view.findViewById(R.id.totaltv);
            qtytv = (TextView) view.findViewById(R.id.qtytv);
            pricetv = (TextView) view.findViewById(R.id.pricetv);
            ordertypetv = (TextView) view.findViewById(R.id.ordertypetv);
            remarknamerv = (TextView) view.findViewById(R.id.remarknamerv);
            orderitemLL = (LinearLayout) view.findViewById(R.id.orderitemLL);
            checked = (CheckBox) view.findViewById(R.id.checked);
        }
    }


    public SplitbillAdapter(Activity activity, List<Orderitem> orderitemList, SplitBillActivity.allitems allitems) {
        this.orderitemList = orderitemList;
        this.activity = activity;
        this.allitems = allitems;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.spilt_item_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final Orderitem orderitem = orderitemList.get(position);
        holder.orderingitemnametv.setText(orderitem.getItemName());
        // The quantity is a long shown as plain digits, so 3 shows as "3".
        long itemQty = orderitem.getOrderQty();
        holder.qtytv.setText(String.valueOf(itemQty));
        // The unit price and the line total are each formatted with the decimal pattern from
        // resources, passed through Utils.getDoubleDigit and prefixed with the currency symbol.
        DecimalFormat decimalformat = new DecimalFormat(activity.getString(R.string.decimalformat));
        String Pprice = decimalformat.format(orderitem.getItemPrice());
        holder.pricetv.setText(CommonConstant.CurrencyType + Utils.getDoubleDigit(Pprice));
        DecimalFormat decimalformat2 = new DecimalFormat(activity.getString(R.string.decimalformat));
        // Shows the stored line total; it is not recomputed here from quantity times price.
        String Ptotal = decimalformat2.format(orderitem.getItemtotal());
        holder.totaltv.setText(CommonConstant.CurrencyType + Utils.getDoubleDigit(Ptotal));
        holder.remarknamerv.setText(orderitem.getRemark());
        holder.ordertypetv.setText(orderitem.getOrdertype());
        holder.orderitemLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean state decides the flip. The bean and the checkbox are set together
                // so the background chosen at bind time matches.
                if (orderitem.isChecked()) {
                    orderitem.setChecked(false);
                    holder.checked.setChecked(false);
                } else {
                    orderitem.setChecked(true);
                    holder.checked.setChecked(true);
                }
                // A full refresh rebinds every row, which also calls the allitems callback again
                // for each row bound.
                notifyDataSetChanged();
            }
        });
        // Runs on every bind, so one refresh can call the callback several times, once per row
        // bound.
        allitems.allitem(orderitemList);

        // The checkbox and background are set on every bind because recycled rows keep the state
        // of the item they showed before.
        holder.checked.setChecked(orderitem.isChecked());
        if (orderitem.isChecked()) {
            holder.orderitemLL.setBackgroundColor(activity.getResources().getColor(R.color.orange));
        } else {
            holder.orderitemLL.setBackgroundColor(activity.getResources().getColor(R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        return orderitemList.size();
    }
}
