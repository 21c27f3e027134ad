/*
 * Lists table groups by name and lets the user open, delete or rename each one. Tapping a row
 * starts TableActivity with the TableGroup bean as an extra. Delete and rename write through
 * TableGroupHelper, then replace the adapter's list with a fresh result from the helper and
 * refresh the whole view. Rename uses a dialog that rejects empty names and any name the helper
 * reports as taken.
 */
package com.zaldelor.resposmobile.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.activity.TableActivity;
import com.zaldelor.resposmobile.beans.setting.TableGroup;
import com.zaldelor.resposmobile.sqllite.TableGroupHelper;

import java.util.List;

public class TableGroupAdapter extends RecyclerView.Adapter<TableGroupAdapter.MyViewHolder> {

    /**
     * Reassigned to the helper's fresh result after each delete or rename, so the list given to
     * the constructor is no longer the one shown afterwards.
     */
    private List<TableGroup> tableGroupList;
    private Activity activity;
    private TableGroupHelper tableGroupHelper;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tablegroupnametv;
        private TextView deleteTV;
        private TextView editTV;
        private RelativeLayout tablegroup_row_RL;

        public MyViewHolder(View view) {
            super(view);
            tablegroupnametv = (TextView) view.findViewById(R.id.tablegroupnametv);
            deleteTV = (TextView) view.findViewById(R.id.deleteTV);
            editTV = (TextView) view.findViewById(R.id.editTV);
            tablegroup_row_RL = (RelativeLayout) view.findViewById(R.id.row_RL);
        }
    }


    public TableGroupAdapter(Activity activity, List<TableGroup> tableGroupList, TableGroupHelper tableGroupHelper) {
        this.tableGroupList = tableGroupList;
        this.activity = activity;
        this.tableGroupHelper = tableGroupHelper;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tablegroup_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final TableGroup tableGroup = tableGroupList.get(position);
        holder.tablegroupnametv.setText(tableGroup.getGruopname());
        holder.tablegroup_row_RL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TableGroup gettablegroup = tableGroupList.get(position);
                Intent tableintent = new Intent(activity, TableActivity.class);
                // The key is "floorname" but the value is the whole TableGroup, which putExtra
                // accepts only as a Serializable or Parcelable. TableActivity must read the same
                // key.
                tableintent.putExtra("floorname", gettablegroup);
                activity.startActivity(tableintent);
            }
        });
        holder.deleteTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TableGroup gettablegroup = tableGroupList.get(position);
                tableGroupHelper.deleteTableGroup(gettablegroup);
                // The list is reloaded from the database rather than edited in place, so the rows
                // match what the helper returns after the delete.
                tableGroupList = tableGroupHelper.getAllTableGroup();
                notifyDataSetChanged();
            }
        });
        holder.editTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TableGroup gettablegroup = tableGroupList.get(position);
                alert(gettablegroup);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tableGroupList.size();
    }

    /**
     * Builds the rename dialog from the alert_edit layout, prefilled with the current group name.
     * The layout's own buttons handle save and cancel. Touching outside does not close the dialog,
     * but the back key still can.
     */
    void alert(final TableGroup tableGroup) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.alert_edit, null);
        alertDialogBuilder.setView(view);
        TextView alertTitleTV = (TextView) view.findViewById(R.id.alertTitleTV);
        alertTitleTV.setText(R.string.editcategory);
        final EditText editText = (EditText) view.findViewById(R.id.editText);
        editText.setText(tableGroup.getGruopname());
        Button cancelBtn = (Button) view.findViewById(R.id.cancelBtn);
        Button saveBtn = (Button) view.findViewById(R.id.saveBtn);

        // Show Dialog
        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name shows an error on the field and leaves the dialog open.
                if (!TextUtils.isEmpty(editText.getText().toString())) {

                    // A result of 0 is taken to mean no group has this name; any other result
                    // shows the already-exists error and keeps the dialog open.
                    int getavoid = tableGroupHelper.avoidDublicate(editText.getText().toString());
                    if (getavoid == 0) {
                        // Rename the table group
                        TableGroup updatedGroup = new TableGroup(editText.getText().toString(), 0, 0);
                        Log.d("Update: ", "success ..");

                        // The old name selects the row to update. The new bean carries the typed
                        // name, with both numeric fields set to 0.
                        tableGroupHelper.updateTableGroup(updatedGroup, tableGroup.getGruopname());
                        alertDialog.dismiss();
                        // The dialog closes first, then the list is reloaded and refreshed.
                        tableGroupList = tableGroupHelper.getAllTableGroup();
                        notifyDataSetChanged();
                    } else {
                        editText.setError(activity.getString(R.string.alreadyexitstablegroupname));
                    }
                } else {
                    editText.setError(activity.getString(R.string.pleaseentertablegroupname));
                }
            }

        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }
}
