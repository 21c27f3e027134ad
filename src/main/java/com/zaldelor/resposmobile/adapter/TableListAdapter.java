/*
 * Lists the tables of one group, identified by the int floorname, and lets the user delete or
 * rename each one; no tap handler is set on the row itself. Both actions write through TableHelper
 * and then reload only this group's tables with getAllTables(floorname). The reload replaces the
 * adapter's list before a full refresh. Rename runs in a dialog that rejects empty names and any
 * name the helper reports as taken.
 */
package com.zaldelor.resposmobile.adapter;

import android.app.Activity;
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
import com.zaldelor.resposmobile.beans.setting.Table;
import com.zaldelor.resposmobile.sqllite.TableHelper;

import java.util.List;

public class TableListAdapter extends RecyclerView.Adapter<TableListAdapter.MyViewHolder> {

    private List<Table> tableList;
    private Activity activity;
    /**
     * Group key passed in by the caller; it is used for every reload and stored on the renamed
     * table.
     */
    private int floorname;
    private TableHelper helper;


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


    public TableListAdapter(Activity activity, List<Table> tableList, TableHelper helper, int floorname) {
        this.tableList = tableList;
        this.activity = activity;
        this.helper = helper;
        this.floorname = floorname;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.table_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final Table table = tableList.get(position);
        holder.tablegroupnametv.setText(table.getTablename());
        holder.deleteTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Table deletetable = tableList.get(position);
                helper.deleteTable(deletetable);
                // Reloads only this group's tables, so the list stays scoped to floorname after
                // the delete.
                tableList = helper.getAllTables(floorname);
                notifyDataSetChanged();
            }
        });
        holder.editTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Table updatetable = tableList.get(position);
                alert(updatetable);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tableList.size();
    }


    /**
     * Uses the same dialog layout as the group rename, with a fixed English title. Touching
     * outside does not close it, but the back key still can.
     */
    void alert(final Table table) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.alert_edit, null);
        alertDialogBuilder.setView(view);
        TextView alertTitleTV = (TextView) view.findViewById(R.id.alertTitleTV);
        alertTitleTV.setText("Edit Table");
        final EditText editText = (EditText) view.findViewById(R.id.editText);
        editText.setText(table.getTablename());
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

                    // A result of 0 is taken to mean the name is free; otherwise the
                    // already-exists error is shown and the dialog stays open.
                    int getavoid = helper.avoidDublicate(editText.getText().toString());
                    if (getavoid == 0) {
                        // Rename the table
                        Table cateresobj = new Table(editText.getText().toString(), floorname, 0, table.getDragpostion());
                        Log.d("Insert: ", "Inserting ..");
                        // The new Table keeps this group's floorname and the old table's drag
                        // position, with 0 for the third field. The old name selects the row to
                        // update.
                        helper.updateTable(cateresobj, table.getTablename());
                        alertDialog.dismiss();
                        // The dialog closes first, then this group's tables are reloaded and the
                        // list refreshed.
                        tableList = helper.getAllTables(floorname);
                        notifyDataSetChanged();
                    } else {
                        editText.setError(activity.getString(R.string.alreadyexitstablename));
                    }
                } else {
                    editText.setError(activity.getString(R.string.entertablename));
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
