/*
 * Keeps the chosen category in selectedCategory, which both the item list and the add/edit dialog
 * read. Picking a category in the grid updates that field, gives the category adapter the new key
 * id, and rebuilds the item list. Saving in the dialog first validates the name and price, then
 * writes a product through DatabaseUtil and rebuilds the list again, so the list shows what was
 * just saved.
 */
package com.zaldelor.resposmobile.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.adapter.AddItemAdapter;
import com.zaldelor.resposmobile.adapter.ItemCategoryAdapter;
import com.zaldelor.resposmobile.beans.category.Product;
import com.zaldelor.resposmobile.beans.setting.ResCategory;
import com.zaldelor.resposmobile.beans.setting.ResItem;
import com.zaldelor.resposmobile.sqllite.Categoryhelper;
import com.zaldelor.resposmobile.sqllite.Itemhelper;
import com.zaldelor.resposmobile.toolbar.activity.BaseActivity;
import com.zaldelor.resposmobile.utils.DatabaseUtil;

import java.util.List;

/**
 * Items of one category: the category grid picks the category, the list shows its items with
 * delete and edit, and the add button opens the same dialog as edit. SettingAdapter opens this
 * screen only when at least one category exists.
 */
public class ItemActivity extends BaseActivity {

    /**
     * A tap on a category of the grid.
     */
    public interface CustomItemClickListener {
        /**
         * Receives the tapped category and its position in the grid.
         */
        void onItemClick(ResCategory category, int position);
    }

    /**
     * The edit action of an item row.
     */
    public interface onclickEdit {
        /**
         * Receives the item whose row asked for editing; this screen opens the edit dialog with
         * it.
         */
        void onedit(ResItem item);
    }

    public interface ReloadProductData {
    }

    Activity activity;
    Categoryhelper categoryHelper;
    Itemhelper itemHelper;
    ItemCategoryAdapter itemCategoryAdapter;
    /**
     * Holds the first category on open, then the last one tapped. Items are listed by its key id.
     */
    ResCategory selectedCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item);
        setTitle(getString(R.string.ord_items));
        activity = this;
        categoryHelper = new Categoryhelper(activity);
        itemHelper = new Itemhelper(activity);

        List<ResCategory> categoryList = categoryHelper.getAllCategorys();
        // Requires a non-empty category list, because get(0) throws on an empty one.
        selectedCategory = categoryList.get(0);
        itemCategoryAdapter = new ItemCategoryAdapter(activity, categoryList, categoryHelper, selectedCategory.getKeyid(), new CustomItemClickListener() {
            @Override
            public void onItemClick(ResCategory category, int position) {
                selectedCategory = category;
                itemCategoryAdapter.setcatid(category.getKeyid());
                // The field is updated before refresh because refresh reads it to load the items.
                refresh();
            }
        });
        RecyclerView categoryRecyclerView = (RecyclerView) findViewById(R.id.itemcategoryrecylerview);
        categoryRecyclerView.setAdapter(itemCategoryAdapter);
        categoryRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));

        findViewById(R.id.additemBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert(null);
            }
        });
        refresh();
    }

    /**
     * Builds a new adapter from the database on every call instead of updating the old one. Each
     * call therefore shows the current items of selectedCategory, looked up by its key id.
     */
    void refresh() {
        AddItemAdapter addItemAdapter = new AddItemAdapter(activity, itemHelper.getAllItems(selectedCategory.getKeyid()), itemHelper, new onclickEdit() {
            @Override
            public void onedit(ResItem item) {
                alert(item);
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.itemrecyclerview);
        recyclerView.setAdapter(addItemAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Add (item null) or edit dialog. An item keeps its category when edited; a new one goes to the
     * selected category. A name another item already has is refused.
     */
    void alert(final ResItem item) {
        // The dialog uses buttons from its own layout rather than the builder's positive and
        // negative buttons. A click that fails validation therefore leaves the dialog open with
        // the error shown.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final View dialogView = getLayoutInflater().inflate(R.layout.alert_item, null);
        builder.setView(dialogView);
        ((TextView) dialogView.findViewById(R.id.alertTitleTV)).setText(item == null ? R.string.set_additem : R.string.set_edititem);
        final EditText nameET = (EditText) dialogView.findViewById(R.id.itemnameET);
        final EditText priceET = (EditText) dialogView.findViewById(R.id.itempriceET);
        // Editing fills both fields from the item; adding leaves them empty.
        if (item != null) {
            nameET.setText(item.getItemname());
            priceET.setText(String.valueOf(item.getPrice()));
        }
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        ((Button) dialogView.findViewById(R.id.saveBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = nameET.getText().toString().trim();
                String price = priceET.getText().toString().trim();
                // Finds any product already stored under this name. The checks run in the order
                // empty name, taken name, empty price, and only the first failing one shows an
                // error. A taken name is allowed when editing that same product. Editing item 5
                // and keeping its name finds product 5 and passes, while renaming it to a name
                // held by product 7 is refused. With an empty name this lookup result is ignored,
                // because the first branch wins.
                Product existing = DatabaseUtil.getInstance().getProductByName(name);
                if (TextUtils.isEmpty(name)) {
                    nameET.setError(getString(R.string.set_pleaseenteritemname));
                } else if (existing != null && (item == null || existing.getProductid() != item.getItemid())) {
                    nameET.setError(getString(R.string.set_alreadyexitsitemname));
                } else if (TextUtils.isEmpty(price)) {
                    priceET.setError(getString(R.string.set_pleaseenterprice));
                } else {
                    Product product = new Product();
                    // A new product gets the selected category's id and name and no product id. An
                    // edited product carries over the item's id, category and image name.
                    if (item == null) {
                        product.setCategoryid(selectedCategory.getCategoryid());
                        product.setCategoryname(selectedCategory.getCategoryname());
                    } else {
                        // Looked up under the item's old name, before any rename, to copy over the
                        // kitchen name and open price.
                        Product stored = DatabaseUtil.getInstance().getProductByName(item.getItemname());
                        product.setProductid((int) item.getItemid());
                        product.setCategoryid(item.getCategoryid());
                        product.setCategoryname(item.getCategoryname());
                        product.setImagename(item.getImagename());
                        product.setKitchenname(stored.getKitchenname());
                        product.setOpenprice(stored.getOpenprice());
                    }
                    product.setProductname(name);
                    // The price is stored as the trimmed text, without parsing.
                    product.setSellprice(price);
                    DatabaseUtil.getInstance().saveProduct(product);
                    alertDialog.dismiss();
                    // Reloads the list so the saved item appears or shows its changes.
                    refresh();
                }
            }
        });
        ((Button) dialogView.findViewById(R.id.cancelBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
