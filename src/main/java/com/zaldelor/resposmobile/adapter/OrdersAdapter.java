/*
 * Shows four rows of the item_order layout and reports each tap by adapter position to an
 * OrdersActivity listener. The rows carry no bound data; the integers only set the count.
 */
package com.zaldelor.resposmobile.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.activity.OrdersActivity;

import java.util.ArrayList;
import java.util.List;

public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.OrderViewHolder> {

    OrdersActivity.ItemClickListener listener;

    List<Integer> items=new ArrayList<>();
    public OrdersAdapter(OrdersActivity.ItemClickListener listener) {
        this.listener = listener;

        // Four entries make getItemCount return 4; the values themselves are never read.
        items.add(0);
        items.add(1);
        items.add(2);
        items.add(3);
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order,parent,false);
        return new OrderViewHolder(view);
    }

    /**
     * Nothing is bound, so every row shows the layout as inflated.
     */
    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {

    }

    public class OrderViewHolder extends RecyclerView.ViewHolder{
        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            // The listener is attached once per holder and reads getAdapterPosition at tap time,
            // so it reports the row's current position rather than its position when the holder
            // was created.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnClick(getAdapterPosition());
                }
            });
        }


    }
    @Override
    public int getItemCount() {
        return items.size();
    }
}
