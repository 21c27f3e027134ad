/*
 * Shows item sales report rows with name, unit price, quantity and line total. It uses the cashier
 * row layout when cashierflag is true and the regular one otherwise. Rows alternate orange and
 * white by position.
 */
package com.zaldelor.resposmobile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.beans.ItemReport;
import com.zaldelor.resposmobile.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class ItemReportAdapter extends RecyclerView.Adapter<ItemReportAdapter.MyViewHolder> {

    private List<ItemReport> employeeList;
    private Context activity;
    /**
     * Set once in the constructor and read for every new holder, so all rows of one adapter share
     * one layout.
     */
    private boolean cashierflag;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView itemnametv,itempricetv,totaltv;
        private LinearLayout row_RL;
        private TextView qtytv;

        /**
         * Both row layouts must contain these five ids, because each lookup is cast and used
         * without a check.
         */
        public MyViewHolder(View v) {
            super(v);
            itemnametv =(TextView)v.findViewById(R.id.itemnametv);
            itempricetv =(TextView)v.findViewById(R.id.unitpricetv);
            totaltv=(TextView)v.findViewById(R.id.totaltv);
            qtytv =(TextView)v.findViewById(R.id.qtytv);
            row_RL =(LinearLayout)v.findViewById(R.id.row_RL);
        }
    }

    public ItemReportAdapter(Context activity, List<ItemReport> employeeList,boolean cashierflag) {
        Log.d("cashierFlag",cashierflag+"xxx");
        this.employeeList = employeeList;
        this.activity=activity;
        this.cashierflag=cashierflag;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if(cashierflag) {

            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cashier_saleitem_row, parent, false);

        }
        else
        {
             itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.saleitem_row, parent, false);
        }

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final ItemReport employee = employeeList.get(position);
        holder.itemnametv.setText(employee.getItemname());
        // Each amount is formatted with the decimalformat string resource pattern, then passed
        // through Utils.getDoubleDigit, then prefixed with "Rs". The unit price and the total each
        // get their own formatter built from the same pattern.
        DecimalFormat numberFormat = new DecimalFormat(activity.getString(R.string.decimalformat));
        String unitprice=numberFormat.format((employee.getUnitprice()));
        holder.itempricetv.setText("Rs"+Utils.getDoubleDigit(unitprice));
        // Quantity is shown with String.valueOf and no number formatting.
        holder.qtytv.setText(String.valueOf(employee.getItemqty()));
        DecimalFormat total = new DecimalFormat(activity.getString(R.string.decimalformat));
        String totaltotal=total.format((employee.getTotal()));
        holder.totaltv.setText("Rs"+Utils.getDoubleDigit(totaltotal));

        // Even positions are orange and odd ones white, so rows 0, 2 and 4 are orange and rows 1
        // and 3 are white. Both branches set a color, so a recycled row takes the stripe of its
        // new position.
        if(position%2==0){
            holder.row_RL.setBackgroundColor(activity.getResources().getColor(R.color.orange));
        }else{
            holder.row_RL.setBackgroundColor(activity.getResources().getColor(R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed in, which is not copied or reloaded here.
        return employeeList.size();
    }
}
