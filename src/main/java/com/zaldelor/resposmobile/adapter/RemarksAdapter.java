/*
 * Lists kitchen notes from Kitchennote objects; when a note's text is tapped, that text, not the
 * object or its index, goes to the IMyViewHolderClicks callback. Only the name TextView is
 * clickable, not the whole row.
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
import com.zaldelor.resposmobile.beans.setting.Kitchennote;

import java.util.List;

public class RemarksAdapter extends RecyclerView.Adapter<RemarksAdapter.MyViewHolder> {

    /**
     * Kept by reference; getItemCount follows its current size.
     */
    private List<Kitchennote> remarksList;
    Context context;
    AddRemarkActivity.IMyViewHolderClicks iMyViewHolderClicks;

    public RemarksAdapter(Context context, List<Kitchennote> remarksList, AddRemarkActivity.IMyViewHolderClicks iMyViewHolderClicks) {
        this.remarksList = remarksList;
        this.context = context;
        this.iMyViewHolderClicks = iMyViewHolderClicks;
    }
    @Override
    public RemarksAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.remarks_tab, parent, false);


        return new RemarksAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RemarksAdapter.MyViewHolder holder, final int position) {
        holder.reamrkNameTV.setText(remarksList.get(position).getKitchennote());

        // The text is read again from the list at tap time, using the position this row was bound
        // at.
        holder.reamrkNameTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iMyViewHolderClicks.onClick(remarksList.get(position).getKitchennote());
            }
        });
    }

    @Override
    public int getItemCount() {
        return remarksList.size();
    }


    /**
     * Static, so the holder keeps no reference to the adapter; it holds only the note's TextView.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView reamrkNameTV;

        public MyViewHolder(View itemView) {
            super(itemView);
            reamrkNameTV = (TextView) itemView.findViewById(R.id.reamrkNameTV);

        }
    }

}
