/*
 * Lists kitchen notes, each row with delete and edit actions backed by KitchenNoteHelper. Delete
 * removes the note through the helper, reloads the whole list from the helper and redraws. Edit
 * opens a dialog whose save rejects empty text and text that avoidDublicate reports as existing.
 * Otherwise it updates the note by its old text and reloads the list the same way. After each
 * change the adapter's list is replaced with the helper's fresh list rather than edited in place.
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
import com.zaldelor.resposmobile.beans.setting.Kitchennote;
import com.zaldelor.resposmobile.sqllite.KitchenNoteHelper;

import java.util.List;

public class KitchennoteAdpater extends RecyclerView.Adapter<KitchennoteAdpater.MyViewHolder> {

    /**
     * The list from the constructor is only the starting contents. It is swapped for
     * getAllKitchenNote's result after each delete or save.
     */
    private List<Kitchennote> kitchenNoteList;
    private Activity activity;
    private KitchenNoteHelper kitchenNoteHelper;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView deleteTV;
        private TextView kitchennotenametv;
        private TextView editTV;
        private RelativeLayout rowRl;

        public MyViewHolder(View v) {
            super(v);
            kitchennotenametv = (TextView) v.findViewById(R.id.kitchennotenametv);
            deleteTV = (TextView) v.findViewById(R.id.deleteTV);
            editTV = (TextView) v.findViewById(R.id.editTV);
            rowRl = (RelativeLayout) v.findViewById(R.id.row_RL);
        }
    }

    public KitchennoteAdpater(Activity activity, List<Kitchennote> kitchenNoteList, KitchenNoteHelper kitchenNoteHelper) {
        this.kitchenNoteList = kitchenNoteList;
        this.activity = activity;
        this.kitchenNoteHelper = kitchenNoteHelper;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.kitchennote_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final Kitchennote kitchennote = kitchenNoteList.get(position);
        holder.kitchennotenametv.setText(kitchennote.getKitchennote());

        holder.deleteTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time to find the note in the current list
                // before deleting it through the helper.
                Kitchennote kitchennoteDelete = KitchennoteAdpater.this.kitchenNoteList.get(position);
                kitchenNoteHelper.deleteKitchenNote(kitchennoteDelete);
                // Reloading before notifying keeps getItemCount and the rows in step with the
                // stored notes.
                kitchenNoteList = kitchenNoteHelper.getAllKitchenNote();
                notifyDataSetChanged();
            }
        });
        holder.editTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Kitchennote kitchennoteDelete = KitchennoteAdpater.this.kitchenNoteList.get(position);
                // Opens the edit dialog for the note found at the captured position in the current
                // list.
                alert(kitchennoteDelete);
            }
        });
    }

    /**
     * Builds and shows an edit dialog from the alert_edit layout, prefilled with the note's
     * current text. The save and cancel listeners are attached after show, and both reach the
     * dialog through the final alert variable.
     */
    void alert(final Kitchennote kitchenNote) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.alert_edit, null);
        alertBuilder.setView(alertLayout);
        final AlertDialog alert;
        TextView alertTitle = (TextView) alertLayout.findViewById(R.id.alertTitleTV);
        alertTitle.setText(R.string.editkitchennote);
        final EditText editText = (EditText) alertLayout.findViewById(R.id.editText);
        editText.setText(kitchenNote.getKitchennote());
        Button cancelBtn = (Button) alertLayout.findViewById(R.id.cancelBtn);
        Button saveBtn = (Button) alertLayout.findViewById(R.id.saveBtn);
        alert = alertBuilder.create();
        alert.show();
        // Touching outside the dialog does not close it, so it closes only through the dismiss
        // calls below or other means such as the back key.
        alert.setCanceledOnTouchOutside(false);

        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    // Only a return of 0 from avoidDublicate leads to a save. Any other value sets
                    // the "already exists" error and keeps the dialog open.
                    if (kitchenNoteHelper.avoidDublicate(editText.getText().toString()) == 0) {
                        Log.d("Updating: ", "Inserting ..void reason");
                        // Passes a new Kitchennote with the entered text and 0 as the replacement.
                        // The old text is the second argument, which identifies the note to
                        // change.
                        kitchenNoteHelper.updateKitchenNote(new Kitchennote(editText.getText().toString(), 0), kitchenNote.getKitchennote());
                        alert.dismiss();
                        // The list is reloaded after the dialog is dismissed so that the edited
                        // text shows in its row.
                        kitchenNoteList = kitchenNoteHelper.getAllKitchenNote();
                        notifyDataSetChanged();
                    } else {
                        editText.setError(activity.getString(R.string.alreadyexitskitchennote));
                    }
                } else {
                    // Empty input only marks the field with an error. Nothing is written and the
                    // dialog stays open.
                    editText.setError(activity.getString(R.string.pleaseenterkitchennote));
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without calling the helper or changing the list.
                alert.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        return kitchenNoteList.size();
    }
}
