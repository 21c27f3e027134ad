/*
 * Lists void reasons, and each row has delete and edit actions that write to the database through
 * VoidReasonHelper. After a change the adapter replaces its list with a fresh getAllVoidReason()
 * result and calls notifyDataSetChanged, so the rows follow what the helper returns rather than a
 * local edit. Editing opens a custom dialog that rejects empty text and names that avoidDublicate
 * reports as taken. Otherwise it updates the stored reason found by its old name.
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
import com.zaldelor.resposmobile.beans.setting.VoidReason;
import com.zaldelor.resposmobile.sqllite.VoidReasonHelper;

import java.util.List;

public class VoidReasonAdapter extends RecyclerView.Adapter<VoidReasonAdapter.MyViewHolder> {


    /**
     * Starts as the caller's list but is replaced by a new helper result after each delete or
     * successful edit, so the caller's own reference no longer matches what is shown.
     */
    private List<VoidReason> voidReasonList;
    private Activity activity;
    private VoidReasonHelper voidReasonHelper;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView voidnametv, deleteTV, editTV;
        private RelativeLayout rowRl;

        public MyViewHolder(View view) {
            super(view);
            voidnametv = view.findViewById(R.id.voidnametv);
            deleteTV = view.findViewById(R.id.deleteTV);
            editTV = view.findViewById(R.id.editTV);
            rowRl = view.findViewById(R.id.row_RL);

        }
    }

    public VoidReasonAdapter(Activity activity, List<VoidReason> mobileList, VoidReasonHelper voidReasonHelper) {
        this.voidReasonList = mobileList;
        this.activity = activity;
        this.voidReasonHelper=voidReasonHelper;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.void_reason_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final VoidReason voidReason = voidReasonList.get(position);
        holder.voidnametv.setText(voidReason.getVoidreasonname());

        holder.deleteTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the item again at the bind-time position captured by the listener.
                VoidReason voidReason = voidReasonList.get(position);
                voidReasonHelper.deleteVoidReason(voidReason);
                // Reloading every reason instead of removing one entry keeps the list in step with
                // the database; notifyDataSetChanged then rebinds all rows.
                voidReasonList = voidReasonHelper.getAllVoidReason();
                notifyDataSetChanged();
            }
        });

        holder.editTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VoidReason voidReason = voidReasonList.get(position);
                alert(voidReason);
            }
        });
    }

    /**
     * Builds the edit dialog from alert_edit, prefilled with the current name; the button
     * listeners are attached right after show returns and take effect on the first click.
     */
    void alert(final VoidReason voidReason) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.alert_edit, null);
        alertDialogBuilder.setView(view);
        TextView alertTitleTV = view.findViewById(R.id.alertTitleTV);
        alertTitleTV.setText(R.string.editvoidreason);
        final EditText editText = view.findViewById(R.id.editText);
        editText.setText(voidReason.getVoidreasonname());
        Button cancelButton = view.findViewById(R.id.cancelBtn);
        Button saveButton = view.findViewById(R.id.saveBtn);
        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        // Touching outside does not close the dialog, so an edit ends only by a successful Save,
        // by Cancel or by the back key.
        alertDialog.setCanceledOnTouchOutside(false);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(editText.getText().toString())) {

                    // A return of 0 means no clash with the entered name; any other value is
                    // treated as a duplicate and shown as an error on the field.
                    int up = voidReasonHelper.avoidDublicate(editText.getText().toString());
                    if (up == 0) {
                        Log.d("Insert: ", "Inserting .." + "void reason");
                        // The new name is saved with 0 as the second constructor argument, the old
                        // name picks which stored reason to change, and the dialog closes only
                        // after the update.
                        voidReasonHelper.updateVoidReason(new VoidReason(editText.getText().toString(), 0),voidReason.getVoidreasonname());
                        alertDialog.dismiss();
                        voidReasonList = voidReasonHelper.getAllVoidReason();
                        notifyDataSetChanged();
                    } else {
                        editText.setError(activity.getString(R.string.alreadyexitsvoidreason));
                    }
                } else {
                    // An empty field keeps the dialog open with an error instead of saving.
                    editText.setError(activity.getString(R.string.pleaseentervoidreason));
                }

            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }



    @Override
    public int getItemCount() {
        return voidReasonList.size();
    }

}
