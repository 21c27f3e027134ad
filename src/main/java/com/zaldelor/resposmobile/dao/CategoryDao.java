package com.zaldelor.resposmobile.dao;

import com.zaldelor.resposmobile.beans.User;
import com.zaldelor.resposmobile.beans.category.Category;
import com.zaldelor.resposmobile.beans.category.Product;
import com.zaldelor.resposmobile.utils.DatabaseUtil;

/**
 * Data access used by CategoryBo: hands each save on to the Realm store through DatabaseUtil.
 */
public class CategoryDao {

    public void saveCategory(Category category) {
        DatabaseUtil.getInstance().storeCategory(category);
    }

    public void saveProduct(Product product) {
        DatabaseUtil.getInstance().saveProduct(product);
    }

    public void saveUser(User user) {
        DatabaseUtil.getInstance().saveUser(user);
    }
}
