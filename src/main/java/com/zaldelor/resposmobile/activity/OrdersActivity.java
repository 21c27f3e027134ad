/*
 * Shows orders in a vertical list and opens OrderDetailsActivity when a row is tapped; the adapter
 * reports taps through the ItemClickListener declared below.
 */
package com.zaldelor.resposmobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.adapter.OrdersAdapter;

public class OrdersActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orders);

        RecyclerView recyclerView = findViewById(R.id.rvOrders);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new OrdersAdapter(new ItemClickListener() {
            @Override
            public void OnClick(int position) {
                startActivity(new Intent(OrdersActivity.this, OrderDetailsActivity.class));
            }
        }));
    }

    /**
     * Callback that the adapter uses to pass a tapped row's position back to the activity.
     */
    public interface ItemClickListener {
        void OnClick(int position);
    }
}
