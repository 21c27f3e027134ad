package com.zaldelor.resposmobile.beans.category;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of chinesemenu.htm: the restaurant's menu as a list of categories with their products.
 */
public class CategoryResponse implements Serializable {

    @SerializedName("categories")
    private List<Categorys> categoryList;

    public List<Categorys> getCategoryList() {
        return categoryList;
    }
}
