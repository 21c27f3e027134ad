/*
 * Shows monthly report rows (date, order count, formatted total), each with a checkbox, so rows
 * can be picked for deletion. The choice is stored in each MonthlyReport's choosed flag rather
 * than in the views, and onBindViewHolder reads it back when a row is recycled. Every change to
 * the choice, whether from a row tap or from selectAll, passes the whole list to the onClick
 * callback, so the activity always sees the current selection. The list given to the constructor
 * is kept by reference and changed in place.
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
import com.zaldelor.resposmobile.activity.DeleteMonthByDateActivity;
import com.zaldelor.resposmobile.beans.MonthlyReport;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MonthlyReportDeleteAdapter extends RecyclerView.Adapter<MonthlyReportDeleteAdapter.MyViewHolder> {

    /**
     * The same list the caller passed in; selection changes are written into these objects.
     */
    private List<MonthlyReport> monthlyReports;
    private Context activity;
    private boolean cashierflag;
    DeleteMonthByDateActivity.onClick onClick;


    public MonthlyReportDeleteAdapter(Context context, List<MonthlyReport> monthlyReports, boolean cashierflag,DeleteMonthByDateActivity.onClick onclick) {
        this.monthlyReports = monthlyReports;
        this.activity = context;
        this.cashierflag = cashierflag;
        onClick = onclick;

    }

    /**
     * Returns the adapter's own list, the one given to the constructor, so the caller sees every
     * row with its current choosed flag.
     */
    public List<MonthlyReport> getList() {

        List<MonthlyReport> monthlyReports=new ArrayList<>();
        monthlyReports.clear();
        return this.monthlyReports;
    }

    /**
     * Sets every row's flag to isChecked, redraws all rows so the checkboxes follow, then reports
     * the whole list to the callback once; an empty list still fires the callback with that empty
     * list.
     */
    public void selectAll(boolean isChecked){
        for (MonthlyReport obj : monthlyReports) {
            obj.setChoosed(isChecked);
        }
        notifyDataSetChanged();
        onClick.onClick(monthlyReports);
    }


    @Override
    public MonthlyReportDeleteAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.monthly_report_row_delete, parent, false);


        return new MonthlyReportDeleteAdapter.MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final MonthlyReportDeleteAdapter.MyViewHolder holder, final int position) {
        final MonthlyReport monthlyReport = monthlyReports.get(position);


        holder.datetv.setText(monthlyReport.getCreatedate());


        holder.countTV.setText(Utils.getDoubleDigit(String.valueOf(monthlyReport.getCount())));


        // The total is formatted with the pattern from the decimalformat string resource, passed
        // through Utils.getDoubleDigit, and shown after the currency prefix.
        DecimalFormat dft = new DecimalFormat(activity.getString(R.string.decimalformat));
        String price = dft.format(monthlyReport.getTotal());
        holder.totaltv.setText(CommonConstant.CurrencyType + Utils.getDoubleDigit(price));


        // Even positions (0, 2, 4) are orange and odd positions are white, which stripes the rows.
        if (position % 2 == 0) {
            holder.row_RL.setBackgroundColor(activity.getResources().getColor(R.color.orange));
        } else {
            holder.row_RL.setBackgroundColor(activity.getResources().getColor(R.color.white));

        }

        // A tap flips the flag and the checkbox together, then reports the full list; set writes
        // the same object back at the same index.
        holder.row_RL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MonthlyReport monthlyReport1 = monthlyReports.get(position);

                // Toggle the selection of the tapped row and report the updated list
                if (monthlyReport1.isChoosed()){
                    holder.checkBox.setChecked(false);
                    monthlyReport1.setChoosed(false);
                    monthlyReports.set(position, monthlyReport1);
                    onClick.onClick(monthlyReports);
                }else{
                    holder.checkBox.setChecked(true);
                    monthlyReport1.setChoosed(true);
                    monthlyReports.set(position, monthlyReport1);
                    onClick.onClick(monthlyReports);
                }
            }
        });

        // The checkbox is set from the flag on every bind, in both directions, because a recycled
        // holder may still show the previous row's state.
        if(monthlyReport.isChoosed()){
            holder.checkBox.setChecked(true);
        }else{
            holder.checkBox.setChecked(false);
        }

    }

    @Override
    public int getItemCount() {
        return monthlyReports.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {


        private TextView datetv, countTV, totaltv;
        private CheckBox checkBox;
        private LinearLayout row_RL;

        public MyViewHolder(View view) {
            super(view);

            checkBox = (CheckBox) view.findViewById(R.id.checkbox);
            datetv = (TextView) view.findViewById(R.id.dateTV);
            countTV = (TextView) view.findViewById(R.id.ordercountTV);
            totaltv = (TextView) view.findViewById(R.id.totaltv);
            row_RL = (LinearLayout) view.findViewById(R.id.row_RL);


        }
    }

}
