/*
 * Shows a number pad in a RecyclerView and turns each key into a string for
 * OrderedFragment.NumberClick. Each list entry yields one pad inflated from login_number_pad.
 * onBindViewHolder points all 13 keys at this adapter, and onClick switches on the view id to pick
 * the string. Only the list's size is read, never its strings.
 */
package com.zaldelor.resposmobile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.fragments.OrderedFragment;

import java.util.List;

public class GuestNumberPadAdapter extends RecyclerView.Adapter<GuestNumberPadAdapter.MyViewHolder> implements View.OnClickListener {

    private List<String> stringList;

    Context context;

    /**
     * Called from onClick for every key with a single string, so it must be non-null before any
     * key is tapped.
     */
    OrderedFragment.NumberClick numberClick;

    public GuestNumberPadAdapter(Context context, List<String> stringlist, OrderedFragment.NumberClick numberClick) {
        this.stringList = stringlist;

        this.context = context;

        this.numberClick = numberClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;

        // login_number_pad must contain every id looked up in MyViewHolder, or the binding calls
        // would hit a null field.
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.login_number_pad, parent, false);


        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // position is ignored because every row is the same pad; rebinding a recycled holder just
        // sets the same listener again.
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
        holder.numberback.setOnClickListener(this);
        holder.numberbackspace.setOnClickListener(this);
        holder.numberenter.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    @Override
    public void onClick(View view) {
        // Digits send their own digit, so tapping number4 sends "4"; ids not listed are ignored.
        switch (view.getId()) {

            case R.id.number0:
                numberClick.numberClick("0");
                break;
            case R.id.number1:
                numberClick.numberClick("1");
                break;
            case R.id.number2:
                numberClick.numberClick("2");
                break;
            case R.id.number3:
                numberClick.numberClick("3");
                break;
            case R.id.number4:
                numberClick.numberClick("4");
                break;
            case R.id.number5:
                numberClick.numberClick("5");
                break;
            case R.id.number6:
                numberClick.numberClick("6");
                break;
            case R.id.number7:
                numberClick.numberClick("7");
                break;
            case R.id.number8:
                numberClick.numberClick("8");
                break;
            case R.id.number9:
                numberClick.numberClick("9");
                break;

            case R.id.numberenter:
                numberClick.numberClick("Enter");
                break;

            // These are two different keys: numberback sends "Clear" and numberbackspace sends
            // "back", so the receiver has to tell these strings apart.
            case R.id.numberback:
                numberClick.numberClick("Clear");
                break;
            case R.id.numberbackspace:

                numberClick.numberClick("back");
                break;
        }
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        Button number1, number2, number3, number4, number5, number6, number7, number8, number9, number0, numberback;
        /**
         * Enter and backspace are RelativeLayouts rather than Buttons; setOnClickListener works on
         * any View, and the switch only looks at their ids.
         */
        RelativeLayout numberenter, numberbackspace;

        public MyViewHolder(View view) {
            super(view);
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
            numberback = view.findViewById(R.id.numberback);
            numberbackspace = view.findViewById(R.id.numberbackspace);
            numberenter = view.findViewById(R.id.numberenter);

        }

    }
}
