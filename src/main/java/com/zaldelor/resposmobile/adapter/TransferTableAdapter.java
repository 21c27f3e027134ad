/*
 * Lists the tables an open order can be moved to and performs the move when one is tapped. A tap
 * passes CommonConstant.ORDERNO and the chosen table name to the caller's OrderItemHelper, then
 * notifies the invoice server by broadcast. It then finishes the hosting activity with RESULT_OK,
 * so the screen serves a single choice.
 */
package com.zaldelor.resposmobile.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.beans.setting.Table;
import com.zaldelor.resposmobile.beans.setting.TableGroup;
import com.zaldelor.resposmobile.sqllite.OrderItemHelper;
import com.zaldelor.resposmobile.utils.BroadCastReceiver;
import com.zaldelor.resposmobile.utils.CommonConstant;

import java.util.List;

public class TransferTableAdapter extends RecyclerView.Adapter<TransferTableAdapter.MyViewHolder> {

private List<Table> tableList;

private Activity activity;

private TableGroup tableGroup;

private OrderItemHelper orderItemHelper;

public class MyViewHolder extends RecyclerView.ViewHolder {
    private TextView tablename;

    public MyViewHolder(View view) {
        super(view);

        tablename = view.findViewById(R.id.tablename);
    }
}

/**
 * The helper comes from the caller, so the adapter writes through the same helper instance the
 * activity holds.
 */
public TransferTableAdapter(Activity activity, List<Table> mobileList, OrderItemHelper orderItemHelper, TableGroup tableGroup) {
    this.tableList = mobileList;
    this.activity = activity;
    this.orderItemHelper = orderItemHelper;
    this.tableGroup = tableGroup;
}

@Override
public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.transfertable_row, parent, false);

    return new MyViewHolder(itemView);
}

@Override
public void onBindViewHolder(MyViewHolder holder, final int position) {
    final Table table = tableList.get(position);
    holder.tablename.setText(table.getTablename());

    holder.tablename.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both helper calls are keyed by the current order number, update with the chosen name
            // first and then deleteOrderTableName; the broadcast is sent only after both return.
            String tablename = tableList.get(position).getTablename();
            orderItemHelper.updateTransfertable(CommonConstant.ORDERNO, tablename);
            orderItemHelper.deleteOrderTableName(CommonConstant.ORDERNO);
            BroadCastReceiver.sendBroadcastInvoiceServer(activity);
            // A caller that started this activity for a result gets RESULT_OK, and finish ends the
            // screen after the first tap.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    });
}

@Override
public int getItemCount() {
    return tableList.size();
}
}
