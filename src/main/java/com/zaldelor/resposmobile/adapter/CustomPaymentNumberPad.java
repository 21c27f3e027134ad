/*
 * Supplies a payment keypad as RecyclerView rows, inflating payment_keyboard once per entry in
 * stringList. The strings themselves are not displayed; only their count is used. Binding sets the
 * adapter itself as the one click listener for every key in a row. onClick maps the clicked view
 * id to a string and a flag and passes both to AlertActivity.NumberClick. The receiver, not this
 * class, builds the amount and acts on Clear, Pay and Exact.
 */
package com.zaldelor.resposmobile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.activity.AlertActivity;

import java.util.List;

public class CustomPaymentNumberPad extends RecyclerView.Adapter<CustomPaymentNumberPad.MyViewHolder> implements View.OnClickListener {
    private List<String> stringList;
    Context context;
    AlertActivity.NumberClick numberClick;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Digit and fixed-amount keys are TextViews, while back, enter and exact are Buttons. All
         * of them feed the same onClick.
         */
        TextView number1, number2, number3, number4, number5, number6, number7, number8, number9, number0, number00, numberorg5, numberorg10, numberorg20, numberorg50, numberorg80, numberorg100;
        Button numberback, numberenter, numberexact;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.number1 = (TextView) itemView.findViewById(R.id.number1);
            this.number2 = (TextView) itemView.findViewById(R.id.number2);
            this.number3 = (TextView) itemView.findViewById(R.id.number3);
            this.number4 = (TextView) itemView.findViewById(R.id.number4);
            this.number5 = (TextView) itemView.findViewById(R.id.number5);
            this.number6 = (TextView) itemView.findViewById(R.id.number6);
            this.number7 = (TextView) itemView.findViewById(R.id.number7);
            this.number8 = (TextView) itemView.findViewById(R.id.number8);
            this.number9 = (TextView) itemView.findViewById(R.id.number9);
            this.number0 = (TextView) itemView.findViewById(R.id.number0);
            this.number00 = (TextView) itemView.findViewById(R.id.number00);
            this.numberback = (Button) itemView.findViewById(R.id.numberback);
            this.numberenter = (Button) itemView.findViewById(R.id.numberenter);
            this.numberexact = (Button) itemView.findViewById(R.id.numberexact);
            this.numberorg5 = (TextView) itemView.findViewById(R.id.numberorg5);
            this.numberorg10 = (TextView) itemView.findViewById(R.id.numberorg10);
            this.numberorg20 = (TextView) itemView.findViewById(R.id.numberorg20);
            this.numberorg50 = (TextView) itemView.findViewById(R.id.numberorg50);
            this.numberorg80 = (TextView) itemView.findViewById(R.id.numberorg80);
            this.numberorg100 = (TextView) itemView.findViewById(R.id.numberorg100);
        }
    }

    /**
     * The list is kept by reference, and its size sets how many keypads are drawn.
     */
    public CustomPaymentNumberPad(Context context, List<String> stringList, AlertActivity.NumberClick numberClick1) {
        this.stringList = stringList;
        this.context = context;
        numberClick = numberClick1;
    }


    /**
     * Every row uses the same layout, which must contain each id MyViewHolder looks up, because
     * binding calls setOnClickListener on all of them without null checks.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_keyboard, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The listeners are set again on every bind, so a recycled holder keeps working. position
        // is not used, because every row is an identical keypad.
        holder.number0.setOnClickListener(this);
        holder.number1.setOnClickListener(this);
        holder.number2.setOnClickListener(this);
        holder.number3.setOnClickListener(this);
        holder.number4.setOnClickListener(this);
        holder.number5.setOnClickListener(this);
        holder.number6.setOnClickListener(this);
        holder.number7.setOnClickListener(this);
        holder.number8.setOnClickListener(this);
        holder.number9.setOnClickListener(this);
        holder.number00.setOnClickListener(this);
        holder.numberback.setOnClickListener(this);
        holder.numberenter.setOnClickListener(this);
        holder.numberexact.setOnClickListener(this);
        holder.numberorg5.setOnClickListener(this);
        holder.numberorg10.setOnClickListener(this);
        holder.numberorg20.setOnClickListener(this);
        holder.numberorg50.setOnClickListener(this);
        holder.numberorg80.setOnClickListener(this);
        holder.numberorg100.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        // One keypad is drawn per list entry, so a caller that wants a single keypad passes a
        // one-element list.
        return stringList.size();
    }

    @Override
    public void onClick(View view) {
        // Digit keys send "0" to "9" and "00"; numberback sends "Clear", numberenter "Pay" and
        // numberexact "Exact". The receiver tells these apart by string value and added.
        switch (view.getId()) {
            case R.id.number0:
                numberClick.numberClick("0", false);
                break;
            case R.id.number1:
                numberClick.numberClick("1", false);
                break;
            case R.id.number2:
                numberClick.numberClick("2", false);
                break;
            case R.id.number3:
                numberClick.numberClick("3", false);
                break;
            case R.id.number4:
                numberClick.numberClick("4", false);
                break;
            case R.id.number5:
                numberClick.numberClick("5", false);
                break;
            case R.id.number6:
                numberClick.numberClick("6", false);
                break;
            case R.id.number7:
                numberClick.numberClick("7", false);
                break;
            case R.id.number8:
                numberClick.numberClick("8", false);
                break;
            case R.id.number9:
                numberClick.numberClick("9", false);
                break;
            case R.id.numberback:
                numberClick.numberClick("Clear", false);
                break;
            case R.id.numberenter:
                numberClick.numberClick("Pay", false);
                break;
            case R.id.numberexact:
                numberClick.numberClick("Exact", false);
                break;
            case R.id.number00:
                numberClick.numberClick("00", false);
                break;
            // The fixed-amount keys for 10 and 20 send their value with added set to true.
            case R.id.numberorg10:
                numberClick.numberClick("10", true);
                break;
            case R.id.numberorg20:
                numberClick.numberClick("20", true);
                break;
            // The numberorg keys send their amounts with added set, e.g. numberorg5 sends "5" and
            // true, so the receiver tells them from the number5 key.
            case R.id.numberorg5:
                numberClick.numberClick("5", true);
                break;
            case R.id.numberorg50:
                numberClick.numberClick("50", true);
                break;
            case R.id.numberorg80:
                numberClick.numberClick("80", true);
                break;
            case R.id.numberorg100:
                numberClick.numberClick("100", true);
                break;
            // These ids send the same strings as number1 and number2, but with added set to true.
            case R.id.numberorg1:
                numberClick.numberClick("1", true);
                break;
            case R.id.numberorg2:
                numberClick.numberClick("2", true);
                break;
        }
    }
}
