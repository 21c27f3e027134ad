/*
 * Shows a category's items as tappable rows with name, formatted price and an optional image, and
 * filters those rows by name. The adapter keeps a full copy of the item list taken at
 * construction. Rows are bound from the category's own list, which filter() clears and refills
 * from that copy. Tapping a row asks OrderItemHelper whether the item already has a line on the
 * current order (CommonConstant.ORDERNO). It then either inserts a new line with quantity 1 or
 * raises the stored quantity by one, and sends a broadcast carrying the item name.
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

import com.zaldelor.resposmobile.BroadcastReciever;
import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.api.manager.ImageLoader;
import com.zaldelor.resposmobile.beans.Orderitem;
import com.zaldelor.resposmobile.beans.setting.ResCategory;
import com.zaldelor.resposmobile.beans.setting.ResItem;
import com.zaldelor.resposmobile.sqllite.OrderItemHelper;
import com.zaldelor.resposmobile.utils.CommonConstant;

import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.List;

public class SearchItemListAdapter extends RecyclerView.Adapter<SearchItemListAdapter.MyViewHolder> {

    /**
     * Full snapshot of the category's items. filter() reads from it, so items dropped from the
     * shown list can come back.
     */
    private List<ResItem> arraylist;
    private ResCategory category;
    private Activity activity;
    private OrderItemHelper orderItemHelper;
    private ImageLoader imageLoader;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView itemnametv;
        private TextView itempricetv;
        private ImageView itemimageView;
        private RelativeLayout row_RL;

        public MyViewHolder(View view) {
            super(view);
            itemimageView = (ImageView) view.findViewById(R.id.itemimageView);
            itemnametv = (TextView) view.findViewById(R.id.itemnametv);
            itempricetv = (TextView) view.findViewById(R.id.itempricetv);
            row_RL = (RelativeLayout) view.findViewById(R.id.row_RL);
        }
    }


    public SearchItemListAdapter(Activity activity, ResCategory cuisineList, OrderItemHelper orderItemHelper) {
        this.category = cuisineList;
        this.activity = activity;
        // Copied into a new list because filter() clears and refills the category's list; without
        // the copy the dropped items would be lost.
        this.arraylist = new ArrayList<>();
        this.arraylist.addAll(category.getItemList());
        this.orderItemHelper = orderItemHelper;
        imageLoader = new ImageLoader(R.drawable.loading_fnb, R.drawable.loading_fnb);
    }

    @Override
    public SearchItemListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_show_row_tab, parent, false);

        return new SearchItemListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final SearchItemListAdapter.MyViewHolder holder, final int position) {
        // Reads the category's live list, not the snapshot, so the row agrees with the current
        // filter and with getItemCount().
        final ResItem item = (ResItem) category.getItemList().get(position);
        holder.itemnametv.setText(item.getItemname());
        DecimalFormat decimalformat = new DecimalFormat(activity.getString(R.string.decimalformat));
        String price = decimalformat.format(item.getPrice());
        holder.itempricetv.setText(CommonConstant.CurrencyType + price);
        // A null or empty image name hides the image view. Rows are recycled, so visibility is set
        // in both branches.
        if (!TextUtils.isEmpty(item.getImagename())) {
            holder.itemimageView.setVisibility(View.VISIBLE);
            imageLoader.displayImage(item.getImagename(), holder.itemimageView);
        } else {
            holder.itemimageView.setVisibility(View.GONE);
        }
        holder.row_RL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A result of 0 is taken to mean the item has no line yet on the current order;
                // any other value updates the existing line.
                int getavoid = orderItemHelper.avoidDublicate(item.getKeyid(), CommonConstant.ORDERNO);
                if (getavoid == 0) {
                    addOrdertolocal(item, false);
                } else {
                    addOrdertolocal(item, true);
                }
                BroadcastReciever.SEND_BROADCAST_ORDERITEM(activity, item.getItemname());
            }
        });
    }

    /**
     * When avoidDuplicate is true, the stored quantity is read as a string, must parse as an
     * integer, and is raised by one. The subtotal is the new quantity times the unit price: a
     * stored "2" at 3.50 gives quantity 3 and 10.5. That subtotal is formatted with the decimal
     * pattern and parsed back, so the saved value is rounded to the pattern. Otherwise a new line
     * is added with quantity 1 and a subtotal equal to the unit price. Both paths store the
     * category's table name.
     */
    void addOrdertolocal(ResItem item, boolean avoidDuplicate) {
        if (avoidDuplicate) {
            String getorderQty = orderItemHelper.getQuantity(CommonConstant.ORDERNO, item.getItemname());
            long orderqty = Integer.parseInt(getorderQty) + 1;
            Double price = item.getPrice();
            Double totalprice = orderqty * price;
            DecimalFormat decimalformat = new DecimalFormat(activity.getString(R.string.decimalformat));
            String finalSubtotal = decimalformat.format(totalprice);
            orderItemHelper.updateOrderitem(new Orderitem(CommonConstant.ORDERNO, item.getItemname(), item.getPrice(), item.getCost(), item.getKeyid(), orderqty, decimalformat.parse(finalSubtotal, new ParsePosition(0)).doubleValue(), "", 1, CommonConstant.ORDER_TYPE, CommonConstant.ORDERNO, "", "", item.getItemkitchentype(), "", "", category.getTablename(), CommonConstant.NEW_ORDER, CommonConstant.OFFLINE));
        } else {
            long qty = 1;
            orderItemHelper.addOrderitem(new Orderitem(CommonConstant.ORDERNO, item.getItemname(), item.getPrice(), item.getCost(), item.getKeyid(), qty, item.getPrice(), "", 1, CommonConstant.ORDER_TYPE, CommonConstant.ORDERNO, "", "", item.getItemkitchentype(), "", "", category.getTablename(), CommonConstant.NEW_ORDER, CommonConstant.OFFLINE));
        }
    }

    @Override
    public int getItemCount() {
        return category.getItemList().size();
    }

    // Filters the shown items by name
    public void filter(String charText) {
        // Mutates the ResCategory object's own list, so any other holder of that category sees the
        // filtered items.
        category.getItemList().clear();
        // An empty query restores every item from the snapshot.
        if (charText.length() == 0) {
            category.getItemList().addAll(arraylist);

        } else {
            for (ResItem wp : arraylist) {
                // Matches when the query is a substring of the upper-cased or the lower-cased
                // name, with the query converted to the same case.
                if (wp.getItemname().toUpperCase().contains(charText.toUpperCase()) || (wp.getItemname().toLowerCase().contains(charText.toLowerCase()))) {
                    category.getItemList().add(wp);
                }
            }
        }
        // Full refresh, because any number of rows may have been added or removed.
        notifyDataSetChanged();
    }
}
