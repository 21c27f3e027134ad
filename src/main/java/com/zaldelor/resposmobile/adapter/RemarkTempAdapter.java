/*
 * Lists remark strings, each with a remove control whose tap passes the row's index to the
 * stringClick callback. The adapter never edits the list itself; the caller owns the list and must
 * notify the adapter after changing it so rows and indexes match.
 */
package com.zaldelor.resposmobile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.activity.AddRemarkActivity;

import java.util.List;

public class RemarkTempAdapter extends RecyclerView.Adapter<RemarkTempAdapter.MyViewHolder> {

    private List<String> stringList;
    Context context;
    AddRemarkActivity.stringClick stringClick;

    public RemarkTempAdapter(Context context, List<String> remarksList, AddRemarkActivity.stringClick stringClick) {
        this.stringList = remarksList;
        this.context = context;
        this.stringClick = stringClick;
    }
    @Override
    public RemarkTempAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.remark_temp, parent, false);


        return new RemarkTempAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RemarkTempAdapter.MyViewHolder holder, final int position) {
        holder.reamrkNameTV.setText(stringList.get(position));


        holder.removeRemarkImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index passed is the position this row was bound at, captured through the
                // final parameter.
                stringClick.stringClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView reamrkNameTV;
        /**
         * A TextView serves as the remove control, so the layout's removeRemarkImg view must be a
         * TextView or a subclass for the cast to succeed.
         */
        private TextView removeRemarkImg;

        public MyViewHolder(View view) {
            super(view);
            reamrkNameTV = (TextView) view.findViewById(R.id.reamrkNameTV);
            removeRemarkImg = (TextView) view.findViewById(R.id.removeRemarkImg);


        }
    }

}
