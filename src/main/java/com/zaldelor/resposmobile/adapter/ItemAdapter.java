/*
 * Lists menu items with name, price and an optional image, using a tablet or phone row layout.
 * Tapping a row builds a BackOfficeBo and calls updateOrderItems with the item and
 * CommonConstant.ORDERNO. The result goes to the getAllorderitems callback's orders method, so the
 * caller receives the updated order items. Images load through one ImageLoader created in the
 * constructor and shared by all rows.
 */
package com.zaldelor.resposmobile.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.activity.TableNoDashBoardActivity;
import com.zaldelor.resposmobile.api.manager.ImageLoader;
import com.zaldelor.resposmobile.beans.setting.ResItem;
import com.zaldelor.resposmobile.bo.BackOfficeBo;
import com.zaldelor.resposmobile.sqllite.OrderItemTempHelper;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.MyViewHolder> {
    /**
     * Callback supplied by the activity. Every row tap sends its result here, so it must be set
     * before any row is tapped.
     */
    TableNoDashBoardActivity.getAllorderitems getAllorderitems;
    private List<ResItem> itemList;
    private Activity activity;
    private TableNoDashBoardActivity.LoadItemClickListener onloadItemClickListener;
    private OrderItemTempHelper orderItemTempHelper;
    private ImageLoader imageLoader;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView itemnametv;
        private TextView itempricetv;
        private RelativeLayout row_RL;
        private ImageView itemimageView;

        public MyViewHolder(View v) {
            super(v);
            itemimageView = (ImageView) v.findViewById(R.id.itemimageView);
            itemnametv = (TextView) v.findViewById(R.id.itemnametv);
            itempricetv = (TextView) v.findViewById(R.id.itempricetv);
            row_RL = (RelativeLayout) v.findViewById(R.id.row_RL);
        }
    }

    public ItemAdapter(Activity activity, List<ResItem> itemList, OrderItemTempHelper orderItemTempHelper,
                       TableNoDashBoardActivity.LoadItemClickListener onloadItemClickListener,
                       TableNoDashBoardActivity.getAllorderitems getAllorderitems) {
        this.itemList = itemList;
        this.activity = activity;
        this.orderItemTempHelper = orderItemTempHelper;
        this.getAllorderitems = getAllorderitems;
        this.onloadItemClickListener = onloadItemClickListener;
        // One loader per adapter, with the same loading drawable passed as both arguments.
        imageLoader = new ImageLoader(R.drawable.loading_fnb, R.drawable.loading_fnb);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // The layout is picked each time a holder is created. Both layouts need the four ids the
        // holder looks up, or binding fails on a null view.
        if (Utils.isTablet(activity)) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_show_row_tab, parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_show_row_mob, parent, false);
        }
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final ResItem item = itemList.get(position);
        holder.itemnametv.setText(item.getItemname());
        // A new formatter is built on every bind from the decimalformat string resource. Its
        // output then goes through Utils.getDoubleDigit before the "Rs" prefix is added.
        DecimalFormat numberFormat = new DecimalFormat(activity.getString(R.string.decimalformat));
        String price = numberFormat.format((item.getPrice()));
        holder.itempricetv.setText("Rs" + Utils.getDoubleDigit(price));
        // The inner check repeats the outer one, so its else branch can never run; an item with no
        // image name has its image view hidden by the outer else branch.
        if (!TextUtils.isEmpty(item.getImagename())) {
            holder.itemimageView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getImagename())) {
                imageLoader.displayImage(item.getImagename(), holder.itemimageView);
            } else {
                holder.itemimageView.setVisibility(View.GONE);
            }
        } else {
            holder.itemimageView.setVisibility(View.GONE);
        }
        // The listener captures the final item bound here. CommonConstant.ORDERNO is read when the
        // row is tapped, not when it is bound.
        holder.row_RL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BackOfficeBo backOfficeBo = new BackOfficeBo();
                // A new BackOfficeBo is made on each tap. The value returned by updateOrderItems
                // is passed straight to the callback.
                getAllorderitems.orders(backOfficeBo.updateOrderItems(item, CommonConstant.ORDERNO));
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per item in the list given to the constructor.
        return itemList.size();
    }
}
