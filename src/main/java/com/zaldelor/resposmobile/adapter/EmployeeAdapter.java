/*
 * Lists users by name and role, with a delete action and an edit action on each row. Deleting goes
 * through DatabaseUtil and then reloads the whole list from it. Editing passes the row's User to
 * EmployeeActivity.ReloadUserData.
 */
package com.zaldelor.resposmobile.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.activity.EmployeeActivity;
import com.zaldelor.resposmobile.beans.User;
import com.zaldelor.resposmobile.beans.setting.Employee;
import com.zaldelor.resposmobile.sqllite.Employeehelper;
import com.zaldelor.resposmobile.utils.DatabaseUtil;

import java.util.List;

public class EmployeeAdapter extends RecyclerView.Adapter<EmployeeAdapter.UserViewHolder> {

    private List<Employee> employeeList;
    private List<User> userList;

    private Activity activity;

    private EmployeeActivity.ReloadUserData reloadUserData;

    private Employeehelper employeehelper;

    public EmployeeAdapter(Activity activity, List<User> userList, Employeehelper employeehelper) {
        this.userList = userList;
        this.activity = activity;
        this.employeehelper = employeehelper;
    }

    /**
     * The edit button calls reloadUserData, which only this constructor sets, so use this
     * constructor wherever edit must work.
     */
    public EmployeeAdapter(Activity activity, List<User> userList, Employeehelper employeehelper, EmployeeActivity.ReloadUserData reloadUserData) {
        this.userList = userList;
        this.activity = activity;
        this.employeehelper = employeehelper;
        this.reloadUserData = reloadUserData;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.user_row_tab, parent, false);

        return new UserViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {

        User user = userList.get(position);
        holder.nametv.setText(user.getName());
        holder.roletv.setText(user.getRole());

        holder.deleteTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

               // After the delete, userList is replaced by a fresh list from DatabaseUtil instead
               // of having one entry removed. notifyDataSetChanged then redraws every row from
               // that list, and the list passed to the constructor is no longer used.
               DatabaseUtil.getInstance().deleteUser(user);

                userList = DatabaseUtil.getInstance().getUserList();
                notifyDataSetChanged();

            }
        });

        holder.editTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the User captured when the row was bound; the log line only records
                    // that user's name.
                    Log.d("selected user..",user.getName());
                reloadUserData.refresh(user);
            }
        });
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }


    public class UserViewHolder extends RecyclerView.ViewHolder {

        private TextView nametv, roletv, deleteTV, editTV;
        private RelativeLayout row_RL;

        public UserViewHolder(View view) {
            super(view);
            nametv = view.findViewById(R.id.nametv);
            roletv = view.findViewById(R.id.roletv);
            deleteTV = view.findViewById(R.id.deleteTV);
            editTV = view.findViewById(R.id.editTV);
            row_RL = view.findViewById(R.id.user_row_RL);
        }
    }

    void alertss(Employee employee) {

    }
}
