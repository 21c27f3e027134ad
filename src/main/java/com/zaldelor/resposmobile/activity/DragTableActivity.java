/*
 * Lets the user reorder a list of names by dragging and then saves their positions. getBundel
 * picks one of three modes from the intent extras: "floorname" (tables of a floor), "category" or
 * "itemcategoryname" (items of a category). refresh loads the names for that mode into stringList,
 * and loadRecyclerView shows them in a draggable list. The save button runs
 * AsyncSavePositionsRunner, which writes stringList back in its current order and closes the
 * screen with RESULT_OK.
 */
package com.zaldelor.resposmobile.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.adapter.DragListAdapter;
import com.zaldelor.resposmobile.beans.setting.ResCategory;
import com.zaldelor.resposmobile.beans.setting.ResItem;
import com.zaldelor.resposmobile.beans.setting.Table;
import com.zaldelor.resposmobile.bo.BackOfficeBo;
import com.zaldelor.resposmobile.helper.OnStartDragListener;
import com.zaldelor.resposmobile.helper.SimpleItemTouchHelperCallback;
import com.zaldelor.resposmobile.sqllite.Categoryhelper;
import com.zaldelor.resposmobile.sqllite.Itemhelper;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.sqllite.TableHelper;
import com.zaldelor.resposmobile.toolbar.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DragTableActivity extends BaseActivity implements OnStartDragListener {

    private ItemTouchHelper mItemTouchHelper;
    private Context context;
    /**
     * Only the helper for the chosen mode is created in getBundel; the others stay null.
     */
    SqlliteHelper sqlliteHelper;
    TableHelper tableSqliteHelper;
    Categoryhelper categoryHelper;
    Map<String, Integer> categoryMap;
    Itemhelper itemHelper;
    /**
     * These hold the int extras read in getBundel and are passed to the table and item helpers as
     * their filter.
     */
    int floorname, categoryname;
    /**
     * This is set by getBundel and chooses the branch used by both refresh and the save task.
     */
    String caseString;
    List<String> stringList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drag_table);
        context = DragTableActivity.this;
        setTitle(getString(R.string.Title_DragView));
        Button savebtn = (Button) findViewById(R.id.saveBtn);
        savebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving is done off the UI thread; the screen finishes when it completes.
                new AsyncSavePositionsRunner().execute();

            }
        });
        sqlliteHelper = new SqlliteHelper(this);
        getBundel();
    }


    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    private class AsyncSavePositionsRunner extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... params) {

            switch (caseString) {

                case "floorname":

                    // Positions are counted from 1. For example, the list [T3, T1] stores T3 at 1
                    // and T1 at 2 on the current floor.
                    int i=1;
                     for(String st:stringList){
                        tableSqliteHelper.updateTable(new Table(st.toString(), floorname,i,0));
                        i++;
                     }
                    break;
                case "category":
                    // The category order is written as one list by BackOfficeBo, not item by item
                    // as in the other two modes.
                    BackOfficeBo backOfficeBo=new BackOfficeBo();
                    backOfficeBo.updateCategoryList(stringList);
                    break;

                case "itemcategoryname":
                 // Item positions also start at 1, in the order the names appear in stringList.
                 int k=1;
                  for(String st:stringList){
                      itemHelper.updateItem(new ResItem(st.toString(),k) );
                      k++;
                  }
                    break;


            }
            return "sucess";

        }

        @Override
        protected void onProgressUpdate(String... text) {
        }

        /**
         * Reports RESULT_OK to the caller and closes, whatever happened in the save branch.
         */
        @Override
        protected void onPostExecute(String result) {
            Log.e("dragposition Saved:", result);
            setResult(RESULT_OK);
            finish();

        }
    }

    /**
     * Rebuilds stringList from the database each time it is called. If the query returns no rows,
     * no adapter is set and the list stays empty.
     */
    void refresh(String caseString){
        stringList= new ArrayList<>();
        switch (caseString){
            case "floorname":
                List<Table> tablelst= tableSqliteHelper.getAllTables(floorname);
                if(!tablelst.isEmpty()){
                    for(Table table:tablelst){
                        stringList.add(table.getTablename());
                    }
                    loadRecyclerView(stringList);
                }

                break;
            case "category":
                BackOfficeBo backOfficeBo=new BackOfficeBo();
                List<ResCategory> catgList=backOfficeBo.getCategoryListFromDB();
                // categoryMap maps each category name to its id for the category mode.
                categoryMap=new HashMap<>();
                if(!catgList.isEmpty()){
                    for(ResCategory cat:catgList){
                        stringList.add(cat.getCategoryname());
                        categoryMap.put(cat.getCategoryname(),cat.getCategoryid());
                    }
                    loadRecyclerView(stringList);
                }

                break;
            case "itemcategoryname":
                List<ResItem> resItemList=itemHelper.getAllItems(categoryname);
                if(!resItemList.isEmpty()){
                    for(ResItem cat:resItemList){
                        stringList.add(cat.getItemname());
                    }
                    loadRecyclerView(stringList);
                }

                break;

        }
    }

    /**
     * The keys are checked in a fixed order (floorname, category, itemcategoryname), and the first
     * key present decides the mode. With no extras nothing is loaded.
     */
    void getBundel() {
        Bundle dataBundle = getIntent().getExtras();
        if (dataBundle != null) {
            if (dataBundle.containsKey("floorname")) {
                caseString="floorname";
                floorname = dataBundle.getInt("floorname");
                setTitle("Drag Table");
                tableSqliteHelper = new TableHelper(sqlliteHelper);
                refresh(caseString);

            } else if (dataBundle.containsKey("category")) {
                caseString="category";
                categoryHelper = new Categoryhelper(context);
                refresh(caseString);

            } else if (dataBundle.containsKey("itemcategoryname")) {
                categoryname = dataBundle.getInt("itemcategoryname");
                caseString="itemcategoryname";
                itemHelper= new Itemhelper(context);
                refresh(caseString);

            }
        }
    }

    /**
     * A new adapter and a new ItemTouchHelper are created on every call. The adapter gets this
     * activity as its drag listener, so onStartDrag reaches the latest helper.
     */
    void loadRecyclerView(List<String> tblnamelst) {
        DragListAdapter adapter = new DragListAdapter(context, this, tblnamelst);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.dragrecyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
       recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ItemTouchHelper.Callback callback =
                new SimpleItemTouchHelperCallback(adapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(recyclerView);

    }

    /**
     * This relies on loadRecyclerView having run; before that, mItemTouchHelper is still null.
     */
    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        mItemTouchHelper.startDrag(viewHolder);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Leaving with the home button closes the screen without saving the new order.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
