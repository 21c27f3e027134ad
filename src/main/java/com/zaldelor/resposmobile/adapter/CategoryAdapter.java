/*
 * Lists categories with per-row delete and edit actions backed by the database. Delete, and an
 * edit that passes validation, both copy the row's id and a name into a Category and write it
 * through DatabaseUtil. Each then replaces categoryList with a fresh read from
 * BackOfficeBo.getCategoryListFromDB and redraws. Edit opens a dialog that forces the soft
 * keyboard open, so every path that closes the dialog calls closeKeyboard. A rename is refused
 * when the trimmed name is empty or a category with that name is already stored.
 */
package com.zaldelor.resposmobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.beans.category.Category;
import com.zaldelor.resposmobile.beans.setting.ResCategory;
import com.zaldelor.resposmobile.bo.BackOfficeBo;
import com.zaldelor.resposmobile.sqllite.Categoryhelper;
import com.zaldelor.resposmobile.utils.DatabaseUtil;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyViewHolder> {
    private List<ResCategory> categoryList;
    private Activity activity;
    private Categoryhelper categoryHelper;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView categorynametv, deleteTV, editTV;
        private RelativeLayout tablegroup_row_RL;

        public MyViewHolder(View view) {
            super(view);
            categorynametv = (TextView) view.findViewById(R.id.categorynametv);
            deleteTV = (TextView) view.findViewById(R.id.deleteTV);
            editTV = (TextView) view.findViewById(R.id.editTV);
            tablegroup_row_RL = (RelativeLayout) view.findViewById(R.id.row_RL);
        }
    }

    public CategoryAdapter(Activity activity, List<ResCategory> categoryList, Categoryhelper categoryHelper) {
        this.categoryList = categoryList;
        this.activity = activity;
        this.categoryHelper = categoryHelper;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final ResCategory category = categoryList.get(position);
        // Even rows are tinted and odd rows are reset, so recycled views do not keep the colour.
        if (position % 2 == 0) {
            holder.tablegroup_row_RL.setBackgroundColor(Color.parseColor("#DCF8C6"));
        } else {
            holder.tablegroup_row_RL.setBackgroundColor(Color.TRANSPARENT);
        }
        holder.categorynametv.setText(category.getCategoryname());

        //onclick for delete of category
        holder.deleteTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is read at tap time from the current categoryList, which an earlier
                // delete or edit may have replaced since this row was bound.
                final ResCategory category = categoryList.get(position);
                // The delete call takes a Category, so the ResCategory name and id are copied into
                // its productsubgroup fields.
                Category category1 = new Category();
                category1.setProductsubgroupname(category.getCategoryname());
                category1.setProductsubgroupid(category.getCategoryid());
                DatabaseUtil.getInstance().deleteCategory(category1);
                BackOfficeBo backOfficeBo = new BackOfficeBo();
                // The whole list is reloaded from the database rather than the row being removed
                // locally, so positions and the count match the stored categories.
                categoryList = backOfficeBo.getCategoryListFromDB();
                notifyDataSetChanged();
            }
        });

        //onclick for edit category
        holder.editTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Getting Item
                final ResCategory category = categoryList.get(position);
                alert(category);
            }
        });
    }

    /**
     * Builds and shows the rename dialog for one category. The field is prefilled with the current
     * name and the cursor sits after its last character, e.g. at index 6 for "Drinks". A valid
     * save keeps the category's id and stores only the new name.
     */
    void alert(final ResCategory category) {
        final android.support.v7.app.AlertDialog.Builder alertDialogBuilder = new android.support.v7.app.AlertDialog.Builder(activity);
        LayoutInflater li = activity.getLayoutInflater();
        View dialogView = li.inflate(R.layout.alert_edit, null);
        alertDialogBuilder.setView(dialogView);
        TextView alertTitle = (TextView) dialogView.findViewById(R.id.alertTitleTV);
        alertTitle.setText(R.string.editcategory);
        final EditText editText = (EditText) dialogView.findViewById(R.id.editText);
        editText.setText(category.getCategoryname());
        editText.setSelection(category.getCategoryname().length());
        editText.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, which is why each
        // closing path below calls closeKeyboard.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        Button cancelButton = (Button) dialogView.findViewById(R.id.cancelBtn);
        Button saveButton = (Button) dialogView.findViewById(R.id.saveBtn);
        // set dialog
        final android.support.v7.app.AlertDialog alertDialog = alertDialogBuilder.create();
        // This runs when the dialog is cancelled, e.g. by back, when neither button's handler has
        // hidden the keyboard.
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                closeKeyboard();
            }
        });
        alertDialog.show();
        // Outside taps do not close the dialog, so Save, Cancel or back must close it and hide the
        // keyboard.
        alertDialog.setCanceledOnTouchOutside(false);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emptiness check, the lookup and the saved name all use the trimmed text.
                if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                    // The lookup is by name only and does not exclude the category being edited.
                    Category checkCategoryName = DatabaseUtil.getInstance().getCategoryByName(editText.getText().toString().trim());
                    if (checkCategoryName == null) {
                        Log.d("Insert: ", "Inserting ..");
                        Category category1 = new Category();
                        // The original id goes with the new name, so the stored record is the one
                        // being renamed.
                        category1.setProductsubgroupid(category.getCategoryid());
                        category1.setProductsubgroupname(editText.getText().toString().trim());
                        DatabaseUtil.getInstance().storeCategory(category1);
                        alertDialog.dismiss();
                        BackOfficeBo backOfficeBo = new BackOfficeBo();
                        categoryList = backOfficeBo.getCategoryListFromDB();
                        // dismiss() does not fire the OnCancelListener, so the keyboard is hidden
                        // here as well.
                        closeKeyboard();
                        notifyDataSetChanged();
                    } else {
                        editText.setError(activity.getString(R.string.alreadyexitstablegroupname));
                    }
                } else {
                    editText.setError(activity.getString(R.string.pleaseentertablegroupname));
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with Save, dismissing does not reach the cancel listener, so the keyboard is
                // closed directly.
                alertDialog.dismiss();
                closeKeyboard();
            }
        });
    }

    /**
     * Hides the keyboard for the activity window, including one opened with SHOW_FORCED.
     */
    public void closeKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The activity's decor view supplies the window token, so no reference to the dialog's
        // EditText is needed.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }
}
