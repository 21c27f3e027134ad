/*
 * Shows ResItem rows in a RecyclerView, each with its name and category, a formatted price and an
 * optional image, plus delete and edit actions when the matching collaborator was given. The
 * constructor used decides which actions work. A non-null Itemhelper enables delete, which removes
 * the item from the database and reloads the list for that item's category. A non-null onclickEdit
 * enables edit, which passes the tapped item to that callback. Delete and setList both replace the
 * list reference and then call notifyDataSetChanged, so getItemCount and binding read the new
 * list.
 */
package com.zaldelor.resposmobile.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.activity.ItemActivity;
import com.zaldelor.resposmobile.api.manager.ImageLoader;
import com.zaldelor.resposmobile.beans.setting.ResItem;
import com.zaldelor.resposmobile.sqllite.Itemhelper;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class AddItemAdapter extends RecyclerView.Adapter<AddItemAdapter.MyViewHolder> {
    private List<ResItem> ItemList;
    private Activity activity;
    ItemActivity.onclickEdit alertss;
    private ImageLoader imageLoader;
    private Itemhelper itemHelper;
    private ItemActivity.ReloadProductData reloadProductData;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView itemnametv, itempricetv, deleteTV, editTV;

        private RelativeLayout row_RL;
        private ImageView imageView;

        public MyViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.imageView);
            itemnametv = (TextView) view.findViewById(R.id.itemnametv);
            itempricetv = (TextView) view.findViewById(R.id.itempricetv);
            deleteTV = (TextView) view.findViewById(R.id.deleteTV);
            editTV = (TextView) view.findViewById(R.id.editTV);
            row_RL = (RelativeLayout) view.findViewById(R.id.row_RL);
        }
    }

    /**
     * This constructor leaves itemHelper and alertss null; delete and edit are hidden, as they
     * need the other constructor.
     */
    public AddItemAdapter(Activity activity, List<ResItem> ItemList, ItemActivity.ReloadProductData itemHelper1) {
        this.ItemList = ItemList;
        this.activity = activity;
        this.reloadProductData = itemHelper1;

        imageLoader = new ImageLoader(R.drawable.loading_fnb, R.drawable.loading_fnb);
    }

    public AddItemAdapter(Activity activity, List<ResItem> ItemList, Itemhelper itemHelper, ItemActivity.onclickEdit alertss) {
        this.alertss = alertss;
        this.ItemList = ItemList;
        this.activity = activity;
        this.itemHelper = itemHelper;
        imageLoader = new ImageLoader(R.drawable.loading_fnb, R.drawable.loading_fnb);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Tablets and phones use separate row layouts. Both must contain every id MyViewHolder
        // looks up, because onBindViewHolder uses each view without a null check.
        if (Utils.isTablet(activity)) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_row_tab, parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_row_mob, parent, false);
        }
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Even rows get the tint and odd rows are reset, since row views are recycled.
        if (position % 2 == 0) {
            holder.row_RL.setBackgroundColor(Color.parseColor("#DCF8C6"));
        } else {
            holder.row_RL.setBackgroundColor(Color.TRANSPARENT);
        }

        final ResItem item = ItemList.get(position);
        // The name and category are joined with two spaces and a dash, e.g. "Tea" and "Drinks"
        // give "Tea  -Drinks".
        holder.itemnametv.setText(item.getItemname() + "  -" + item.getCategoryname());
        // The pattern comes from the decimalformat string resource, and the formatted text goes
        // through Utils.getDoubleDigit before the currency prefix is added.
        DecimalFormat decimalFormat = new DecimalFormat(activity.getString(R.string.decimalformat));
        String p = decimalFormat.format(item.getPrice());
        holder.itempricetv.setText(CommonConstant.CurrencyType + Utils.getDoubleDigit(p));
        if (!TextUtils.isEmpty(item.getImagename())) {
            holder.imageView.setVisibility(View.VISIBLE);
            Log.d("path", item.getImagename());
            // An image stored on the device is tried first; the name goes to ImageLoader only when
            // loadImageFromStorage returns false.
            if (!Utils.loadImageFromStorage(item.getImagename(), holder.imageView)) {
                if (TextUtils.isEmpty(item.getImagename()))
                    holder.imageView.setVisibility(View.GONE);
                else
                    imageLoader.displayImage(item.getImagename(), holder.imageView);
            }
        } else {
            holder.imageView.setVisibility(View.GONE);
        }

        //onclick for delete of item
        holder.deleteTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is read again at tap time from whatever list the adapter holds then,
                // because a delete may have replaced the list since this row was bound.
                final ResItem item = ItemList.get(position);
                itemHelper.deleteItem(item);
                // The reload is for the deleted item's category only, so afterwards the adapter
                // shows that category's items, whatever list it held before.
                ItemList = itemHelper.getAllItems(item.getCategoryid());
                notifyDataSetChanged();
            }
        });

        //onclick for edit item
        holder.editTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ResItem item = ItemList.get(position);
                alertss.onedit(item);
            }
        });

        // These visibilities follow which constructor filled itemHelper and alertss, so the click
        // handlers above can only be reached when their collaborator exists.
        holder.deleteTV.setVisibility(itemHelper != null ? View.VISIBLE : View.GONE);
        holder.editTV.setVisibility(alertss != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return ItemList.size();
    }

    /**
     * Swaps in the given list reference as is, with no copy, and redraws every row.
     */
    public void setList(List<ResItem> ItemList) {
        this.ItemList = ItemList;
        this.notifyDataSetChanged();
    }
}
