/*
 * Saves categories, products and users through a new CategoryDao per call and turns the outcome
 * into a status string, success or fail; an exception is printed, not thrown.
 */
package com.zaldelor.resposmobile.bo;

import com.zaldelor.resposmobile.beans.User;
import com.zaldelor.resposmobile.beans.category.Category;
import com.zaldelor.resposmobile.beans.category.Product;
import com.zaldelor.resposmobile.dao.CategoryDao;

import java.util.List;

public class CategoryBo {

    /**
     * Saves in list order and stops at the first failure. Categories saved before it stay saved,
     * while the result is fail.
     */
    public String saveCategoryList(List<Category> catList){
        String result = "success";
        CategoryDao categoryDao = new CategoryDao();
        try {
            for (Category category:catList
                 ) {
                categoryDao.saveCategory(category);

            }

        }catch (Exception ex){
            ex.printStackTrace();
            result = "fail";
        }
        return result;
    }

    public String saveCategory(Category category){
        String result = "success";
        CategoryDao categoryDao = new CategoryDao();
        try {

           categoryDao.saveCategory(category);

        }catch (Exception ex){
            ex.printStackTrace();
            result = "fail";
        }
        return result;

    }

    /**
     * Saves one product through the DAO and returns fail only if that call throws.
     */
    public String saveProduct(Product product){
        String result = "success";
        CategoryDao categoryDao = new CategoryDao();
        try {

            categoryDao.saveProduct(product);

        }catch (Exception ex){
            ex.printStackTrace();
            result = "fail";
        }
        return result;

    }

    public String saveUser(User user){
        String result = "success";
        CategoryDao categoryDao = new CategoryDao();
        try {

            categoryDao.saveUser(user);

        }catch (Exception ex){
            ex.printStackTrace();
            result = "fail";
        }
        return result;

    }
}
