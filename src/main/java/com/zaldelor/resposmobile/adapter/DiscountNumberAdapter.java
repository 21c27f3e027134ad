/*
 * Renders a discount keypad through a RecyclerView and turns each key press into a string sent to
 * an AlertActivity.NumberClick callback. onCreateViewHolder inflates the whole keypad layout for
 * each row, MyViewHolder looks up its buttons once, and onBindViewHolder points every button at
 * this adapter. All presses therefore land in the single onClick, which switches on the view id to
 * choose the string. The list given to the constructor only decides how many keypads appear, since
 * its strings are never shown.
 */
package com.zaldelor.resposmobile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.activity.AlertActivity;

import java.util.List;

public class DiscountNumberAdapter extends RecyclerView.Adapter<DiscountNumberAdapter.MyViewHolder> implements  View.OnClickListener {

    /**
     * Only its size is read, by getItemCount; a one-element list gives exactly one keypad.
     */
    private List<String> stringList;

    Context context;

    /**
     * Receives every key press from onClick, so it has to be non-null by the time any button is
     * tapped.
     */
    AlertActivity.NumberClick numberClick;

    public DiscountNumberAdapter(Context context , List<String> stringlist , AlertActivity.NumberClick numberClick) {
        this.stringList = stringlist;

        this.context = context;

        this.numberClick = numberClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView;

            // attachToRoot is false because RecyclerView attaches the row itself; passing parent
            // still lets the layout's parameters be resolved against it.
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.discount_tab, parent, false);


            return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // The same listener, this adapter, goes on all 21 buttons, so rebinding a recycled holder
        // just sets it again. position is not used because every row is the same keypad.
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

        holder.numberorg1.setOnClickListener(this);
        holder.numberorg2.setOnClickListener(this);
        holder.numberorg5.setOnClickListener(this);
        holder.numberorg10.setOnClickListener(this);
        holder.numberorg20.setOnClickListener(this);
        holder.numberorg50.setOnClickListener(this);
        holder.numberorg80.setOnClickListener(this);
        holder.numberorg100.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    @Override
    public void onClick(View view) {
        // Each case sends a fixed label, and every branch passes false as the second argument; ids
        // not listed are ignored. For example, tapping number7 calls numberClick("7", false).
        // number00 sends "00", numberenter sends "Enter" and numberback sends "Clear".
        switch (view.getId()) {

            case R.id.number0:
                    numberClick.numberClick("0",false);
                    break;
            case R.id.number1:
                    numberClick.numberClick("1",false);
                    break;
            case R.id.number2:
                    numberClick.numberClick("2",false);
                    break;
            case R.id.number3:
                    numberClick.numberClick("3",false);
                    break;
            case R.id.number4:
                    numberClick.numberClick("4",false);
                    break;
            case R.id.number5:
                    numberClick.numberClick("5",false);
                    break;
            case R.id.number6:
                numberClick.numberClick("6",false);
                break;
            case R.id.number7:
                    numberClick.numberClick("7",false);
                    break;
            case R.id.number8:
                    numberClick.numberClick("8",false);
                    break;
            case R.id.number9:
                    numberClick.numberClick("9",false);
                    break;
            case R.id.number00:
                    numberClick.numberClick("00",false);
                    break;
            case R.id.numberenter:
                    numberClick.numberClick("Enter",false);
                    break;

            case R.id.numberback:
                    numberClick.numberClick("Clear",false);
            break;

            // The preset keys send the value written in their case, which does not always match
            // the id suffix: numberorg1 sends "10", numberorg5 sends "30", numberorg80 sends "80"
            // and numberorg100 sends "100".
            case R.id.numberorg1:
                    numberClick.numberClick("10",false);
            break;

            case R.id.numberorg2:
                    numberClick.numberClick("20",false);
                    break;

            case R.id.numberorg5:
                    numberClick.numberClick("30",false);
                    break;

            case R.id.numberorg10:
                    numberClick.numberClick("40",false);
            break;

            case R.id.numberorg20:
                    numberClick.numberClick("50",false);
                    break;

            case R.id.numberorg50:
                    numberClick.numberClick("60",false);
                    break;

            case R.id.numberorg80:
                    numberClick.numberClick("80",false);
            break;

            case R.id.numberorg100:
                    numberClick.numberClick("100",false);
                    break;
        }
    }


    /**
     * Static, so it holds no reference to the adapter; it caches each button once at creation so
     * binding does not repeat the findViewById lookups.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder  {
        Button number1, number2, number3, number4, number5, number6, number7, number8, number9, number0, number00, numberback, numberenter ;
        Button  numberorg1, numberorg2, numberorg5, numberorg10, numberorg20, numberorg50, numberorg80, numberorg100;

        public MyViewHolder(View view) {
            super(view);

            // Every id here must exist in discount_tab, because onBindViewHolder calls
            // setOnClickListener on each field and a missing view would leave that field null.
            number1 = view.findViewById(R.id.number1);
            number2 = view.findViewById(R.id.number2);
            number3 = view.findViewById(R.id.number3);
            number4 = view.findViewById(R.id.number4);
            number5 = view.findViewById(R.id.number5);
            number6 = view.findViewById(R.id.number6);
            number7 = view.findViewById(R.id.number7);
            number8 = view.findViewById(R.id.number8);
            number9 = view.findViewById(R.id.number9);
            number0 = view.findViewById(R.id.number0);
            number00 = view.findViewById(R.id.number00);
            numberback = view.findViewById(R.id.numberback);
            numberenter = view.findViewById(R.id.numberenter);
            numberorg1 = view.findViewById(R.id.numberorg1);
            numberorg2 = view.findViewById(R.id.numberorg2);
            numberorg5 = view.findViewById(R.id.numberorg5);
            numberorg10 = view.findViewById(R.id.numberorg10);
            numberorg20 = view.findViewById(R.id.numberorg20);
            numberorg50 = view.findViewById(R.id.numberorg50);
            numberorg80 = view.findViewById(R.id.numberorg80);

            numberorg100 = view.findViewById(R.id.numberorg100);
        }

    }
}
