package com.zaldelor.resposmobile.sqllite;

import android.content.Context;

import com.zaldelor.resposmobile.beans.category.Category;
import com.zaldelor.resposmobile.beans.setting.ResCategory;
import com.zaldelor.resposmobile.utils.DatabaseUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Reads the menu categories for the setting and order screens. Every category is written to the
 * Realm store (download, CategoryActivity), so they are read back from there through
 * DatabaseUtil; keyid and categoryid both carry the category id, in drag order.
 */
public class Categoryhelper {
    Context context;

    public Categoryhelper(Context context) {
        this.context = context;
    }

    public List<ResCategory> getAllCategorys() {
        List<ResCategory> categoryList = new ArrayList<ResCategory>();
        for (Category category : DatabaseUtil.getInstance().getCategoriesList()) {
            int position = category.getCategorydragposition() == null ? Integer.MAX_VALUE : category.getCategorydragposition();
            ResCategory resCategory = new ResCategory(category.getProductsubgroupid(), category.getProductsubgroupname(), 0, position);
            resCategory.setKeyid(category.getProductsubgroupid());
            categoryList.add(resCategory);
        }
        Collections.sort(categoryList, new Comparator<ResCategory>() {
            @Override
            public int compare(ResCategory first, ResCategory second) {
                return Integer.compare(first.getCategorydragposition(), second.getCategorydragposition());
            }
        });
        return categoryList;
    }
}
