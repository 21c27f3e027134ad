/*
 * Lists the restaurant setting entries and opens a setup screen when a row is tapped. The screen
 * is chosen by the row's position, not by the setting's content. The list passed in must therefore
 * be ordered to match the four cases: restaurant, category, item and employee. Tapping a row past
 * the fourth does nothing.
 */
package com.zaldelor.resposmobile.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.activity.CategoryActivity;
import com.zaldelor.resposmobile.activity.EmployeeActivity;
import com.zaldelor.resposmobile.activity.ItemActivity;
import com.zaldelor.resposmobile.activity.RestaurantActivity;
import com.zaldelor.resposmobile.beans.setting.RestaurantSetting;
import com.zaldelor.resposmobile.sqllite.Categoryhelper;
import com.zaldelor.resposmobile.utils.CommonUtils;
import com.zaldelor.resposmobile.utils.DatabaseUtil;

import java.util.List;

public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.MyViewHolder> {

    /**
     * Held by reference; the position-to-screen mapping in onBindViewHolder depends on its order.
     */
    private List<RestaurantSetting> settingList;
    private Activity activity;
    private Categoryhelper categoryHelper;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView settingnametv;
        private TextView settingdiscriptv;
        private RelativeLayout setting_row_RL;

        public MyViewHolder(View view) {
            super(view);
            settingnametv = (TextView) view.findViewById(R.id.settingnametv);
            settingdiscriptv = (TextView) view.findViewById(R.id.settingdiscriptv);
            setting_row_RL = (RelativeLayout) view.findViewById(R.id.setting_row_RL);
        }
    }


    /**
     * The activity is used both to start screens and to read string resources for the alert.
     */
    public SettingAdapter(Activity activity, List<RestaurantSetting> settingList) {
        this.settingList = settingList;
        this.activity = activity;
        categoryHelper = new Categoryhelper(this.activity);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.setting_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        RestaurantSetting setting = settingList.get(position);
        holder.settingnametv.setText(setting.getSettingname());
        holder.settingdiscriptv.setText(setting.getDiscription());
        holder.setting_row_RL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches on the position captured at bind time; any position other than 0 to 3
                // falls through with no action.
                switch (position) {
                    case 0:
                        Intent restauranintent = new Intent(activity, RestaurantActivity.class);
                        // Started for a result with request code 1, so the hosting activity's
                        // onActivityResult receives the outcome; the other screens are started
                        // without a result.
                        activity.startActivityForResult(restauranintent, 1);
                        break;
                    case 1:
                        Intent categoryintent = new Intent(activity, CategoryActivity.class);
                        activity.startActivity(categoryintent);
                        break;
                    case 2:
                        // The item screen opens only when at least one category exists, as counted
                        // through the shared DatabaseUtil instance. With zero categories, an alert
                        // asks the user to add categories first.
                        int totalcategory = DatabaseUtil.getInstance().getTotalCategory();
                        if (totalcategory > 0) {
                            Intent iteminent = new Intent(activity, ItemActivity.class);
                            activity.startActivity(iteminent);
                        } else {
                            CommonUtils.alert(activity,activity.getString(R.string.alert),activity.getString(R.string.beforeenterpleaseaddcategorys));
                        }
                        break;
                    case 3:
                        Intent empintent = new Intent(activity, EmployeeActivity.class);
                        activity.startActivity(empintent);
                        break;

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return settingList.size();
    }
}
