/*
 * Shows monthly report rows with a date, an order count and a total. It uses the cashier row
 * layout when cashierflag is true and the regular one otherwise. Rows alternate orange and white
 * by position.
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
import com.zaldelor.resposmobile.beans.MonthlyReport;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class MonthlyAdapter extends RecyclerView.Adapter<MonthlyAdapter.MyViewHolder> {

    private List<MonthlyReport> monthlyReports;
    private Context activity;
    /**
     * Fixed at construction and read for every new holder, so one adapter never mixes the two
     * layouts.
     */
    private boolean cashierflag;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView datetv,countTV;
        private LinearLayout row_RL;
        private TextView totaltv;

        public MyViewHolder(View v) {
            super(v);
            datetv = (TextView) v.findViewById(R.id.dateTV);
            countTV = (TextView) v.findViewById(R.id.ordercountTV);
            totaltv = (TextView) v.findViewById(R.id.totaltv);
            row_RL = (LinearLayout) v.findViewById(R.id.row_RL);
        }
    }

    public MonthlyAdapter(Context activity, List<MonthlyReport> monthlyReports, boolean cashierflag) {
        this.monthlyReports = monthlyReports;
        this.activity = activity;
        this.cashierflag = cashierflag;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (cashierflag) {

            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cashier_monthly_report_row, parent, false);

        } else {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.monthly_report_row, parent, false);
        }

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final MonthlyReport report = monthlyReports.get(position);
        // The date text is shown exactly as the report returns it.
        holder.datetv.setText(report.getCreatedate());
        // The count is turned into text with String.valueOf and then passed through
        // Utils.getDoubleDigit.
        holder.countTV.setText(Utils.getDoubleDigit(String.valueOf(report.getCount())));
        DecimalFormat total = new DecimalFormat(activity.getString(R.string.decimalformat));
        String totaltotal = total.format((report.getTotal()));
        // The total is formatted with the decimalformat resource pattern and then passed through
        // getDoubleDigit. It is prefixed with CommonConstant.CurrencyType rather than fixed text.
        holder.totaltv.setText(CommonConstant.CurrencyType + Utils.getDoubleDigit(totaltotal));
        // Even positions are orange, so rows 0 and 2 are orange and row 1 is white. Both branches
        // set a color, so a recycled row does not keep its old stripe.
        if (position % 2 == 0) {
            holder.row_RL.setBackgroundColor(activity.getResources().getColor(R.color.orange));
        } else {
            holder.row_RL.setBackgroundColor(activity.getResources().getColor(R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed to the constructor, which this adapter never
        // replaces.
        return monthlyReports.size();
    }
}
