package com.zaldelor.resposmobile.sqllite;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zaldelor.resposmobile.beans.category.Product;
import com.zaldelor.resposmobile.beans.setting.ResItem;
import com.zaldelor.resposmobile.utils.DatabaseUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and deletes the menu items for the setting and order screens. Products are written to the
 * Realm store (download, ItemActivity), so they are read back from there through DatabaseUtil.
 */
public class Itemhelper {
    Context context;

    public Itemhelper(Context context) {
        this.context = context;
    }

    public List<ResItem> getAllItems() {
        return toItems(DatabaseUtil.getInstance().getProductList());
    }

    public List<ResItem> getAllItems(int categoryid) {
        return toItems(DatabaseUtil.getInstance().getProductList(Integer.valueOf(categoryid)));
    }

    /**
     * Image names of all products that have one, for the image cache.
     */
    public List<String> getAllProductImageList() {
        List<String> imageList = new ArrayList<String>();
        for (Product product : DatabaseUtil.getInstance().getProductList()) {
            if (!TextUtils.isEmpty(product.getImagename())) {
                imageList.add(product.getImagename());
            }
        }
        return imageList;
    }

    /**
     * Drag order of an item, matched by name. The Realm Product has no position field, so the
     * position cannot be kept and the items keep their stored order.
     */
    public void updateItem(ResItem item) {
        Log.d("updateItem", item.getItemname() + " position " + item.getDragposition() + " not stored");
    }

    public void deleteItem(ResItem item) {
        Product product = DatabaseUtil.getInstance().getProductByName(item.getItemname());
        if (product != null) {
            DatabaseUtil.getInstance().deleteObject(product);
        }
    }

    List<ResItem> toItems(List<Product> productList) {
        List<ResItem> itemList = new ArrayList<ResItem>();
        if (productList == null) {
            return itemList;
        }
        for (Product product : productList) {
            ResItem item = new ResItem();
            item.setItemid(product.getProductid());
            item.setKeyid(product.getProductid());
            item.setItemname(product.getProductname());
            item.setPrice(price(product.getSellprice()));
            item.setItemkitchentype(product.getKitchenname());
            item.setImagename(product.getImagename());
            item.setCategoryid(product.getCategoryid() == null ? 0 : product.getCategoryid());
            item.setCategoryname(product.getCategoryname());
            itemList.add(item);
        }
        return itemList;
    }

    /**
     * The sell price is stored as text; no price or text that is not a number reads as 0.
     */
    double price(String sellprice) {
        try {
            return Double.parseDouble(sellprice);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
