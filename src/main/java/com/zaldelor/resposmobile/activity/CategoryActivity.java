/*
 * Lists the stored categories and lets the user add one, reorder them or open the settings.
 * refresh reads the category list through BackOfficeBo, and loadRecyclerView shows it through a
 * new CategoryAdapter. The list is reloaded at start, after each added category, and when the drag
 * or settings screen returns RESULT_OK. The options menu has three items: a plus item opens an add
 * dialog that rejects empty and existing names, a drag item opens DragTableActivity under request
 * code 1, and a settings item opens SettingActivity under request code 100.
 */
package com.zaldelor.resposmobile.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.adapter.CategoryAdapter;
import com.zaldelor.resposmobile.beans.category.Category;
import com.zaldelor.resposmobile.beans.setting.ResCategory;
import com.zaldelor.resposmobile.bo.BackOfficeBo;
import com.zaldelor.resposmobile.sqllite.Categoryhelper;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.toolbar.activity.BaseActivity;
import com.zaldelor.resposmobile.utils.DatabaseUtil;
import com.zaldelor.resposmobile.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CategoryActivity extends BaseActivity{
    Activity activity;
    Categoryhelper categoryHelper;
    /**
     * Holds the list last shown; each refresh replaces it.
     */
    List<ResCategory> categories;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        setTitle(getString(R.string.Titel_Category));
        activity=this;
        // Tablets are locked to landscape and all other devices to portrait.
        if(Utils.isTablet(activity)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }else{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        categories=new ArrayList<>();
        new SqlliteHelper(this);
        categoryHelper= new Categoryhelper(activity);
        refresh();
    }

    /**
     * A new adapter is built on every call, so the screen always shows exactly the list passed in;
     * the category helper goes to the adapter with it.
     */
    void loadRecyclerView(List<ResCategory> resCategories){
        CategoryAdapter categoryAdapter = new CategoryAdapter(activity,resCategories,categoryHelper);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.tablerecyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(categoryAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,false));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.category_menu, menu);

        MenuItem gotoitemd = menu.findItem(R.id.menu_item);
        MenuItem setting = menu.findItem(R.id.menu_item3);

        MenuItem printer = menu.findItem(R.id.menu_item2);
        // The item under menu_item2 gets the drag icon and opens the reorder screen.
        printer.setIcon(getResources().getDrawable(R.drawable.drag));
        setting.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                startActivityForResult(new Intent(activity,SettingActivity.class),100);

                return false;
            }
        });

        printer.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent intent = new Intent(activity,DragTableActivity.class);
                // The "category" extra goes to DragTableActivity, and request code 1 is matched in
                // onActivityResult to reload the list.
                intent.putExtra("category","category");
                activity.startActivityForResult(intent,1);
                return false;
            }
        });
        gotoitemd.setIcon(getResources().getDrawable(R.drawable.rsz_plus_white));
        gotoitemd.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                LayoutInflater inflater = getLayoutInflater();
                final View dialogView = inflater.inflate(R.layout.alert_edit, null);
                builder.setView(dialogView);

                TextView teismissTitle = (TextView) dialogView.findViewById(R.id.alertTitleTV);
                teismissTitle.setText(R.string.addcategory);

                final EditText editText = (EditText) dialogView.findViewById(R.id.editText);
                editText.setHint(R.string.entercategoryname);
                editText.setFocusable(true);
                InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Forces the keyboard open as the dialog appears; closeKeyboard hides it after save
                // or cancel.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

                final Button cancelButton = (Button) dialogView.findViewById(R.id.cancelBtn);
                Button saveButton = (Button) dialogView.findViewById(R.id.saveBtn);

                final AlertDialog alertDialog = builder.create();
                // The cancel listener runs only for the back key or a tap outside the dialog, not
                // for dismiss(), so the save and cancel buttons hide the keyboard themselves.
                alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        closeKeyboard();
                    }
                });
                alertDialog.show();

                saveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A name is trimmed before the empty check, so all-space input is rejected.
                        if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                            // The trimmed name is looked up first. A match sets an error on the
                            // field and leaves the dialog open, so nothing is stored.
                            Category category = DatabaseUtil.getInstance().getCategoryByName(editText.getText().toString().trim());
                            if (category == null) {
                                Log.d("Insert: ", "Inserting ..");
                                Category catgorydb = new Category();
                                catgorydb.setProductsubgroupname(editText.getText().toString().trim());
                                DatabaseUtil.getInstance().storeCategory(catgorydb);
                                // The dialog is closed before refresh, so the list is read again
                                // after the new category has been stored.
                                alertDialog.dismiss();
                                refresh();
                                closeKeyboard();
                            } else {
                                editText.setError(getString(R.string.alreadyexitscategoryname));
                            }
                        } else {
                            editText.setError(getString(R.string.pleaseentercategoryname));
                        }


                    }
                });

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        closeKeyboard();
                    }
                });
                // Returning false leaves the tap unconsumed, so it also reaches
                // onOptionsItemSelected.
                return false;
            }
        });
        return true;
    }

    /**
     * Hides the soft keyboard using the window token of the activity's decor view.
     */
    public void closeKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
    void refresh(){
        categories = new BackOfficeBo().getCategoryListFromDB();
        Log.i("totalCat",categories.size()+"xx");
        loadRecyclerView(categories);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:

                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Both the drag screen (code 1) and the settings screen (code 100) trigger a reload only
        // when they return RESULT_OK; any other result leaves the list as it is.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                refresh();
            }
        }else if(requestCode == 100){
            if (resultCode == RESULT_OK) {
                refresh();
            }
        }

    }

}
