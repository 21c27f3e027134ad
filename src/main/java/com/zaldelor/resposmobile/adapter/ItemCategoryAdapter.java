/*
 * Shows category names as rows and highlights the category whose id equals catid. The highlighted
 * row has a dark gray background with white text, and every other row is white with black text.
 * Tapping a row passes its category and position to the CustomItemClickListener. setcatid changes
 * which id is highlighted and redraws every row.
 */
package com.zaldelor.resposmobile.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.activity.ItemActivity;
import com.zaldelor.resposmobile.beans.setting.ResCategory;
import com.zaldelor.resposmobile.sqllite.Categoryhelper;
import com.zaldelor.resposmobile.utils.Utils;

import java.util.List;

public class ItemCategoryAdapter extends RecyclerView.Adapter<ItemCategoryAdapter.MyViewHolder> {

    private List<ResCategory> categoryList;
    private Activity activity;
    private Categoryhelper categoryHelper;
    ItemActivity.CustomItemClickListener customItemClickListener;
    /**
     * Id of the highlighted category, compared with each category's id on bind. With the default
     * of 0, no row is highlighted unless some category has id 0.
     */
    int catid=0;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView categorynametv;
        private RelativeLayout tablegroup_row_RL;

        public MyViewHolder(View v) {
            super(v);
            categorynametv = (TextView) v.findViewById(R.id.categorynametv);
            tablegroup_row_RL = (RelativeLayout) v.findViewById(R.id.row_RL);
        }
    }

    public ItemCategoryAdapter(Activity activity, List<ResCategory> categoryList, Categoryhelper categoryHelper,int catid,ItemActivity.CustomItemClickListener customItemClickListener) {
        this.categoryList = categoryList;
        this.activity = activity;
        this.categoryHelper = categoryHelper;
        this.customItemClickListener=customItemClickListener;
        this.catid=catid;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // The layout is chosen per holder by Utils.isTablet. Both layouts need the categorynametv
        // and row_RL ids.
        if (Utils.isTablet(activity)) {
             itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_category_row_tab, parent, false);
        }else{
             itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_category_row_mob, parent, false);
        }

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final ResCategory category = categoryList.get(position);

        // Both branches set the background, the text color and the text, so a recycled row never
        // keeps the other state's look.
        if (catid==categoryList.get(position).getCategoryid()) {
            holder.tablegroup_row_RL.setBackgroundColor(activity.getResources().getColor(R.color.darkgray));
            holder.categorynametv.setTextColor(activity.getResources().getColor(R.color.white));
            holder.categorynametv.setText(category.getCategoryname());}
        else {
            holder.tablegroup_row_RL.setBackgroundColor(activity.getResources().getColor(R.color.white));
            holder.categorynametv.setTextColor(activity.getResources().getColor(R.color.black));
            holder.categorynametv.setText(category.getCategoryname());
        }

        holder.tablegroup_row_RL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index captured when this row was last bound, so it is reported
                // along with the category object.
                customItemClickListener.onItemClick(category,position);
            }
        });
    }

    /**
     * notifyDataSetChanged rebinds all rows in one pass. For example, calling setcatid(5) while
     * catid is 3 turns the row for category 3 white and the row for category 5 dark gray.
     */
    public void setcatid(int catid) {
        this.catid = catid;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return categoryList.size();
    }
}
