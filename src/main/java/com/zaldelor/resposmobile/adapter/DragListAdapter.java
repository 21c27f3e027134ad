/*
 * Shows a list of strings as rows that can be reordered by dragging a handle and removed by
 * dismissing, keeping tableList in step with what the RecyclerView displays. onBindViewHolder
 * stripes the rows and hooks each handle's touch to OnStartDragListener. The
 * ItemTouchHelperAdapter methods onItemMove and onItemDismiss then change tableList and notify the
 * view. ItemViewHolder changes its background when it is selected and when it is cleared.
 */
package com.zaldelor.resposmobile.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.helper.ItemTouchHelperAdapter;
import com.zaldelor.resposmobile.helper.ItemTouchHelperViewHolder;
import com.zaldelor.resposmobile.helper.OnStartDragListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DragListAdapter extends RecyclerView.Adapter<DragListAdapter.ItemViewHolder> implements ItemTouchHelperAdapter {

    /**
     * Backs every position; with the list constructor it is the caller's own list object, so moves
     * and removals change that list too.
     */
    private List<String> tableList;
    private Map<String, Integer> categoryList;

    private Context context;
    private  OnStartDragListener mDragStartListener;

    public DragListAdapter(Context context , OnStartDragListener dragListener , List<String> tablelist) {
        mDragStartListener = dragListener;
        this.tableList = tablelist;
        this.context =context ;
    }

    /**
     * This constructor stores categoryList and fills tableList with its keys, since binding,
     * counting, moving and dismissing all read tableList.
     */
    public DragListAdapter(Context context , OnStartDragListener dragListener , Map<String, Integer> categoryList) {
        mDragStartListener = dragListener;
        this.categoryList = categoryList;
        // The initial row order is the map's key iteration order, so it depends on the Map
        // implementation passed in.
        this.tableList = new ArrayList<>(categoryList.keySet());
        this.context =context ;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_main, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        // Even positions get light green and odd ones transparent, so rows 0 and 2 are green and
        // row 1 is clear. Both branches set a color, so a recycled holder never keeps its old
        // stripe.
        if(position %2 == 0)
        {
            holder.frameLayout.setBackgroundColor(Color.parseColor("#DCF8C6"));

        }
        else
        {
            holder.frameLayout.setBackgroundColor(Color.TRANSPARENT);
        }
        holder.textView.setText(tableList.get(position));
        holder.handleView.setBackgroundColor(context.getResources().getColor(R.color.white));

        holder.textView.setBackgroundColor(context.getResources().getColor(R.color.white));
        holder.handleView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN starts a drag, so pressing the handle begins it at once.
                // Returning false leaves the event unconsumed.
                if (MotionEventCompat.getActionMasked(event) ==
                        MotionEvent.ACTION_DOWN) {
                    mDragStartListener.onStartDrag(holder);
                }
                return false;
            }
        });
    }

    @Override
    public void onItemDismiss(int position) {
        tableList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Exchanges only the two entries: moving 1 to 3 on [A,B,C,D] gives [A,D,C,B]. Shifting a
        // row across several places while keeping the others in order therefore needs one call per
        // adjacent step. Returning true reports the move as done.
        Collections.swap(this.tableList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public int getItemCount() {
        return tableList.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder
            implements ItemTouchHelperViewHolder {

        public TextView textView;
        public ImageView handleView;
        public FrameLayout frameLayout;


        public ItemViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.text);
            handleView = (ImageView) itemView.findViewById(R.id.handle);
            frameLayout = (FrameLayout) itemView.findViewById(R.id.item);

        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            // 0 is a fully transparent ARGB color, which undoes the LTGRAY set in onItemSelected.
            itemView.setBackgroundColor(0);
        }
    }
}
