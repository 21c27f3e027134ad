/*
 * Keeps one shared Realm database handle and gives the rest of the app its queries, daily sales
 * reports, saves and deletes for payments, order items, users, products, categories and the
 * restaurant record. Read methods return live Realm results, which follow later changes to the
 * table. Most write methods wrap a single upsert or delete in executeTransaction. Before a new
 * product, user or category is stored, it gets an id: the id of an existing record with the same
 * name, or the current maximum plus one. The daily reports pass a day range from DateTimeUtils to
 * a between filter on saledate. Most failures are caught and printed, so callers get null, zero,
 * an empty list or an empty string instead of an exception.
 */
package com.zaldelor.resposmobile.utils;

import android.util.Log;

import com.zaldelor.resposmobile.beans.ItemReport;
import com.zaldelor.resposmobile.beans.Orderitem;
import com.zaldelor.resposmobile.beans.Payment;
import com.zaldelor.resposmobile.beans.User;
import com.zaldelor.resposmobile.beans.category.Category;
import com.zaldelor.resposmobile.beans.category.Orderitemtemp;
import com.zaldelor.resposmobile.beans.category.Product;
import com.zaldelor.resposmobile.beans.setting.Restaurant;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DatabaseUtil {
    /**
     * Static, so every caller shares it. The constructor sets it and clearInstance clears it. A
     * Realm from getDefaultInstance is bound to the thread that opened it, so every method here
     * must run on that thread.
     */
    private static Realm realm;
    /**
     * Lazily created singleton. It is null until the first getInstance call and again after
     * clearInstance.
     */
    private static DatabaseUtil databaseUtil;

    private DatabaseUtil() {
        realm = Realm.getDefaultInstance();
    }

    /**
     * Synchronized so that two threads cannot both create an instance. Creating the instance also
     * opens the default Realm.
     */
    public static synchronized DatabaseUtil getInstance() {
        if (databaseUtil == null) {
            databaseUtil = new DatabaseUtil();
        }
        return databaseUtil;
    }

    /**
     * Drops both references without closing the Realm, and the next getInstance opens a fresh
     * default Realm. Because realm is static, a DatabaseUtil reference kept from before now sees a
     * null realm, so callers must call getInstance again.
     */
    public static void clearInstance() {
        realm = null;
        databaseUtil = null;
    }

    public Object getCountRecord(Class logcat) {
        // count() gives the row count of the class as a long, returned here boxed as an Object.
        Object ob = realm.where(logcat).count();
        return ob;
    }

    public List<RealmObject> getRecords(Class logcat) {
        // findAll returns a live RealmResults typed as a List. Because logcat is a raw Class,
        // nothing checks that its rows match the declared element type.
        List<RealmObject> realmResult = realm.where(logcat).findAll();
        return realmResult;
    }

    public List<Orderitemtemp> getTempRecords(Class logcat) {
        // Same query as getRecords, only typed for temporary order items; logcat must actually be
        // that model class.
        List<Orderitemtemp> realmResult = realm.where(logcat).findAll();
        return realmResult;
    }

    public List<Payment> getPayRecords(Class logcat) {
        List<Payment> realmResult = realm.where(logcat).findAll();
        return realmResult;
    }

    public List getFilteredRecords(Class logcat, String fieldName, Long value) {
        // fieldName must name an integer-typed field of logcat, because the value is compared as a
        // Long.
        List realmResult = realm.where(logcat).equalTo(fieldName, value).findAll();
        return realmResult;
    }

    public Payment getPayRecord(Class logcat, Long orderNo) {
        Payment realmResult = null;
        Log.d("orderNo>>>", orderNo + "result");
        // findFirst returns null when no payment has this orderno.
        realmResult = (Payment) realm.where(logcat).equalTo("orderno", orderNo).findFirst();
        return realmResult;
    }

    public Object getSummaryTotalReport(Class logcat, Date filterDate) {
        Object obj = null;
        Log.d("filterDate>>>", filterDate + "result");
        // Sums total over rows whose saledate lies between 00:00:00 and 23:59:59 of filterDate's
        // day in local time, both ends included. For example, a filterDate at 14:30 covers that
        // whole calendar day. With no matching rows the sum is zero.
        obj = realm.where(logcat).between("saledate", DateTimeUtils.dateWithStartTime(filterDate), DateTimeUtils.dateWithEndTime(filterDate)).sum("total");
        return obj;
    }

    public Object getSummaryCountReport(Class logcat, Date filterDate) {
        Object obj = null;
        Log.d("filterDate>>>", filterDate + "result");
        // Uses the same day range as getSummaryTotalReport but counts the rows instead of summing
        // them.
        obj = realm.where(logcat).between("saledate", DateTimeUtils.dateWithStartTime(filterDate), DateTimeUtils.dateWithEndTime(filterDate)).count();
        return obj;
    }

    /**
     * Builds one report row per distinct item sold in the orders paid on filterDate. It first
     * collects those payments' order numbers, then sums item totals and quantities per item within
     * them. For example, if item 5 appears in order 10 (qty 2, total 6.0) and order 11 (qty 1,
     * total 3.0), the result is one row for item 5 with total 9.0 and qty 3.
     */
    public List<ItemReport> getItemSummaryReport(Class logcat, Date filterDate) {
        List<ItemReport> itemReportList = new ArrayList<>();
        Double qty = 0.00;
        Long qty1 = 0L;
        ItemReport itemReport = new ItemReport();
        try {
            // only the items of the orders paid on filterDate
            List<Payment> payments = getPayRecords(Payment.class, filterDate);
            // The array has one slot per payment of the day, in the order the payments were
            // returned, and feeds the in() filters below.
            Long[] orders = new Long[payments.size()];
            for (int i = 0; i < orders.length; i++) {
                orders[i] = payments.get(i).getOrderno();
            }
            // distinct keeps one Orderitem per itemId. That row's name and price stand for every
            // row of the same item.
            RealmResults<Orderitem> orderitemList = realm.where(Orderitem.class).in("orderId", orders).distinct("itemId");
            for (Orderitem orderitemNew : orderitemList) {
                itemReport = new ItemReport();
                itemReport.setItemname(orderitemNew.getItemName());
                // Sums itemtotal across all rows of this item in the day's orders, not only the
                // representative row.
                qty = (Double) realm.where(Orderitem.class).in("orderId", orders).equalTo("itemId", Long.valueOf(orderitemNew.getItemId())).sum("itemtotal");
                // Sums orderQty the same way, giving the total quantity sold of this item that
                // day.
                qty1 = (Long) realm.where(Orderitem.class).in("orderId", orders).equalTo("itemId", Long.valueOf(orderitemNew.getItemId())).sum("orderQty");
                Log.d("u>>>>!!!", orderitemNew.getItemName() + "," + orderitemNew.getItemPrice() + ",,," + qty1);
                itemReport.setTotal(qty);
                itemReport.setUnitprice(orderitemNew.getItemPrice());
                itemReport.setItemqty(qty1);
                itemReportList.add(itemReport);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        Log.d("itemReportList>>>", itemReportList + "itemReportList");

        return itemReportList;
    }

    public List<Payment> getPayRecords(Class logcat, Date filterDate) {
        List<Payment> realmResult = null;
        Log.d("filterDate>>>", filterDate + "result");
        // Uses the same inclusive 00:00:00–23:59:59 local-day range on saledate as the summary
        // reports. This overload is the one getItemSummaryReport uses to find the day's orders.
        realmResult = realm.where(logcat).between("saledate", DateTimeUtils.dateWithStartTime(filterDate), DateTimeUtils.dateWithEndTime(filterDate)).findAll();
        return realmResult;
    }

    public void updateCurrentStatusOfOrders(Class logcat, Long orderNo) {
        try {
            // Every temporary line of the order is set to "NO" in one transaction. If any step
            // throws, the whole change is cancelled and the exception is printed.
            // executeTransaction passes this same Realm as bgRealm, so using the field inside is
            // equivalent.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm bgRealm) {
                    List<Orderitemtemp> results = realm.where(Orderitemtemp.class).equalTo("orderno", orderNo).findAll();
                    for (Orderitemtemp orderTemp : results) {
                        orderTemp.setCurrentstatus("NO");
                        realm.insertOrUpdate(orderTemp);
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the first row of modelClass whose String field equals value. It returns null when
     * there is no match or the query throws.
     */
    public Object filterByField(String fieldName, String value, Class modelClass) {
        Integer isFiltered = -1;
        Object user = null;
        try {
            Log.d("fieldName", "fieldName" + fieldName + ",value" + value);
            // The results are typed as Category, but the raw query works for any model class
            // passed in.
            RealmResults<Category> results = realm.where(modelClass).equalTo(fieldName, value).findAll();
            if (results != null && results.size() > 0) {
                user = results.get(0);
                Log.d("namecat::", user.getClass().getName() + " record found");
                isFiltered = 1;
            } else {
                Log.d("namecat::", " not record found");
                isFiltered = 0;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return user;
    }

    /**
     * Deletes every row of modelClass in one transaction. It returns an empty string whether or
     * not the delete succeeded.
     */
    public String deleteObjects(Class modelClass) {
        try {
            // Get all records of the class
            RealmResults<Category> results = realm.where(modelClass).findAll();
            if (results != null) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // The results captured from outside can be used here because the
                        // transaction runs on the same Realm and thread.
                        results.deleteAllFromRealm();
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        String success = "";
        return success;
    }

    /**
     * Deletes every row of modelClass whose Long field equals value. It returns an empty string in
     * every case.
     */
    public String deleteObjects(String fieldName, Long value, Class modelClass) {

        try {
            // Get the records of the class whose field holds the value
            realm.beginTransaction();
            RealmResults<Category> results = realm.where(modelClass).equalTo(fieldName, value).findAll();
            realm.commitTransaction();
            // deleteAllFromRealm needs an open write transaction, so a second transaction is begun
            // after the query's own one is committed.
            realm.beginTransaction();
            results.deleteAllFromRealm();
            realm.commitTransaction();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        String success = "";
        return success;
    }

    /**
     * copyToRealmOrUpdate copies the object into Realm and overwrites any row with the same
     * primary key, so the model needs a primary key. The managed copy it returns is discarded, and
     * the method always returns an empty string.
     */
    public String saveManageObject(RealmObject inputRecord) {
        String success = "";
        try {
            realm.executeTransaction(new Realm.Transaction() {

                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(inputRecord);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return success;
    }

    /**
     * Same upsert as saveManageObject, but insertOrUpdate creates no managed copy, so inputRecord
     * stays as the caller passed it.
     */
    public String saveObject(RealmObject inputRecord) {
        String success = "";
        try {
            realm.executeTransaction(new Realm.Transaction() {

                @Override
                public void execute(Realm realm) {
                    realm.insertOrUpdate(inputRecord);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return success;
    }

    /**
     * Finds the row whose fieldName holds the table's current maximum and whose fieldName2 equals
     * value2. For example, with a maximum of 42 it returns the row with fieldName 42 only if that
     * row's fieldName2 is value2. It returns null for an empty table, no match, or an error.
     */
    public Object orderRecord(String fieldName, Class logcat, String fieldName2, Double value2) {
        Number maxRecordid = 0;
        Object result = null;
        try {
            maxRecordid = realm.where(logcat).max(fieldName);
            if (maxRecordid != null) {
                // The maximum is compared as a long, so fieldName must be an integer field.
                result = realm.where(logcat).equalTo(fieldName, maxRecordid.longValue()).equalTo(fieldName2, value2).findFirst();
                Log.d("maxRecordid", fieldName + "," + maxRecordid);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    // Returns the next id after the current maximum of the field, or 1 when there are no records
    public Number maxRecord(String fieldName, Class logcat) {
        // Stays 0 if the query throws, so 0 in the result means failure, not a valid next id.
        Number maxRecordid = 0;
        try {
            maxRecordid = realm.where(logcat).max(fieldName);
            Log.d("maxRecordid", fieldName + "," + maxRecordid);
            if (maxRecordid != null) {
                // For example, a maximum of 7 gives 8.
                maxRecordid = maxRecordid.intValue() + 1;
            } else {
                maxRecordid = 1;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return maxRecordid;
    }

    public User getUserByPin(String pin1) {
        // Logs only a fixed message, never the pin itself.
        Log.d("pin", "pin provided");
        Integer isFiltered = -1;
        User user = null;
        try {
            // Matches the stored password field exactly against pin1. If several users share the
            // pin, the first in Realm's order is returned, and null is returned when none match.
            RealmResults<User> results = realm.where(User.class).equalTo("password", pin1).findAll();
            if (results != null && results.size() > 0) {
                user = results.get(0);
                Log.d("namecat::", user.getName() + " record found");
                isFiltered = 1;
            } else {
                Log.d("namecat::", " not record found");
                isFiltered = 0;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return user;
    }

    /**
     * Runs the same lookup as getUserByPin but returns a status: 1 when a user matches, 0 when
     * none does, and -1 when the query threw.
     */
    public Integer loginValidationByPin(String pin1) {
        Log.d("pin", "pin provided");
        Integer isFiltered = -1;
        User user = null;
        try {
            RealmResults<User> results = realm.where(User.class).equalTo("password", pin1).findAll();
            if (results != null && results.size() > 0) {
                user = results.get(0);
                Log.d("namecat::", user.getName() + " record found");
                isFiltered = 1;
            } else {
                Log.d("namecat::", " not record found");
                isFiltered = 0;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return isFiltered;
    }

    public List<Product> getProductList() {
        RealmResults<Product> results = realm.where(Product.class).findAll();
        return results;
    }

    public List<User> getUserList(String role) {
        RealmResults<User> results = null;
        try {
            // Null is returned only if the query threw; a role with no users gives an empty live
            // list.
            results = realm.where(User.class).equalTo("role", role).findAll();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return results;
    }

    public List<Product> getProductList(String categoryName) {
        RealmResults<Product> results = null;
        try {
            // Filters on the product's categoryname text, not on its category id.
            results = realm.where(Product.class).equalTo("categoryname", categoryName).findAll();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return results;
    }

    public List<Product> getProductList(Integer categoryId) {
        RealmResults<Product> productList = null;
        try {
            // Filters on the numeric categoryid, so this overload and the String one select
            // different fields.
            productList = realm.where(Product.class).equalTo("categoryid", categoryId).findAll();
            Log.d("productList", productList + " list");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return productList;
    }

    public Restaurant getRestaurant() {
        Restaurant restaurant = null;
        // The restaurant is read as the first stored row, and null is returned when none exists
        // yet.
        List<Restaurant> realmRestaurant = realm.where(Restaurant.class).findAll();
        if (realmRestaurant != null && realmRestaurant.size() > 0) {
            restaurant = realmRestaurant.get(0);
        }
        return restaurant;
    }

    public void saveRestaurant(Restaurant restaurant) {
        // A null or non-positive id becomes 1, so repeated saves of a restaurant without an id all
        // upsert the same row.
        if (restaurant.getId() == null || restaurant.getId() < 1) {
            restaurant.setId(1);
        }
        Log.d("productReady", restaurant.getId() + "," + restaurant.getName());
        final Restaurant readyRestaurant = restaurant;
        realm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                realm.insertOrUpdate(readyRestaurant);
            }
        });
    }

    public void saveProduct(Product product) {
        // A product without a positive id gets one from refreshProduct: the id of a same-named
        // product, or the maximum plus one.
        if (product.getProductid() == null || product.getProductid() < 1) {
            product = refreshProduct(product);
        }
        Log.d("productReady", product.getProductid() + "," + product.getProductname() + "catID" + product.getCategoryid());
        final Product readyProduct = product;
        realm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                // The category is looked up inside the transaction, so the link points at a
                // managed Category of this Realm. If no category has that name, the product's
                // category becomes null.
                Category category = realm.where(Category.class).equalTo("productsubgroupname", readyProduct.getCategoryname()).findFirst();
                readyProduct.setCategory(category);
                realm.insertOrUpdate(readyProduct);
            }
        });
    }

    /**
     * Upserts the user as given. No id is assigned here; refreshUser or refereshEmp does that
     * beforehand.
     */
    public void saveUser(User user) {

        final User readyUser = user;
        realm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                realm.insertOrUpdate(readyUser);
            }
        });
    }

    public void saveEmp(User user) {

        final User readyUser = user;
        // Same upsert as saveUser, but it also logs the id, name and role first.
        Log.d("productReady", user.getUserid() + "," + user.getName() + "catID" + user.getRole());
        realm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                realm.insertOrUpdate(readyUser);
            }
        });
    }

    /**
     * Reuses the userid of the first stored user with the same name. Otherwise it uses the maximum
     * userid plus one, stored as text. For example, with no match and a maximum of 4 the user gets
     * "5", and with an empty table "1". On an error the user is returned unchanged.
     */
    public User refereshEmp(User user) {
        try {
            User emp = getEmpByName(user.getName());
            Number maxuserid = null;

            if (emp != null) {
                Log.d("Name Found", emp.getUserid() + "*******");
                user.setUserid(emp.getUserid());
            } else {
                maxuserid = realm.where(User.class).max("userid");
                if (maxuserid != null) {
                    maxuserid = maxuserid.intValue() + 1;
                } else {
                    maxuserid = 1;
                }
                Log.d("User not Found", maxuserid + "*******");
                user.setUserid(String.valueOf(maxuserid));

            }
            Log.d("PROD ID and Name>>>", user.getUserid() + ",,,," + user.getName());

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return user;
    }

    public Product refreshProduct(Product product) {
        try {
            // Looks up an existing product by exact name so that saving a product whose name is
            // already stored reuses that product's id.
            Product prod = getProductByName(product.getProductname());
            Number maxcategoryid = null;

            if (prod != null) {
                Log.d("Name Found", prod.getProductid() + "*******");
                product.setProductid(prod.getProductid());
            } else {
                maxcategoryid = realm.where(Product.class).max("productid");
                if (maxcategoryid != null) {
                    maxcategoryid = maxcategoryid.intValue() + 1;
                } else {
                    maxcategoryid = 1;
                }
                Log.d("Product not Found", maxcategoryid + "*******");
                // Both branches store a boxed int, so the cast to Integer succeeds. For example, a
                // maximum of 9 gives 10, and an empty table gives 1.
                product.setProductid((Integer) maxcategoryid);
            }
            Log.d("PROD ID and Name>>>", product.getProductid() + ",,,," + product.getProductname());

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return product;
    }

    public User getEmpByName(String name) {
        User dbemp = null;
        try {
            Log.d("name....XXXXXXX", name);
            // Exact name match. The first of several same-named users wins, and null is returned
            // when none exists or the query throws.
            RealmResults<User> records = realm.where(User.class).equalTo("name", name).findAll();
            if (records != null && records.size() > 0) {
                dbemp = records.get(0);
                Log.d("empName::", name + " record found");
            } else {
                Log.d("namecat::", name + " not record found");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return dbemp;

    }

    public Product getProductByName(String name) {
        Product dbproduct = null;
        try {
            // Exact match on productname. It returns the first match, or null when none exists or
            // the query throws.
            RealmResults<Product> records = realm.where(Product.class).equalTo("productname", name).findAll();
            if (records != null && records.size() > 0) {
                dbproduct = records.get(0);
                Log.d("namecat::", name + " record found");
            } else {
                Log.d("namecat::", name + " not record found");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return dbproduct;

    }

    /**
     * Same single upsert as saveUser.
     */
    public void storeUser(User user) {
        final User readyUser = user;
        realm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                realm.insertOrUpdate(readyUser);
            }
        });
    }

    public User getUserByName(String name) {
        User dbuser = null;
        try {
            RealmResults<User> records = realm.where(User.class).equalTo("name", name).findAll();
            if (records != null && records.size() > 0) {
                dbuser = records.get(0);
                Log.d("namecat::", name + " record found");
            } else {
                Log.d("namecat::", name + " not record found");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return dbuser;

    }

    /**
     * All users as a live list that reflects later inserts and deletes.
     */
    public List<User> getUserList() {
        RealmResults<User> results = realm.where(User.class).findAll();
        return results;
    }

    /**
     * dbObject must already be managed by this Realm, because only a managed object can be deleted
     * from it.
     */
    public void deleteObject(RealmObject dbObject) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                dbObject.deleteFromRealm();
            }
        });
    }

    public void deleteUser(User user) {
        // Looks up the stored user by name so that an unmanaged copy can be passed in. If no user
        // has that name, the delete throws inside the transaction, which Realm cancels before
        // rethrowing to the caller.
        final User readyUser = getUserByName(user.getName());

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                readyUser.deleteFromRealm();
            }
        });
    }

    public void deleteCategory(Category category) {
        // Resolves the stored category by name before deleting it. A name with no match makes the
        // transaction throw and be cancelled.
        final Category readyCategory = getCategoryByName(category.getProductsubgroupname());

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                readyCategory.deleteFromRealm();
            }
        });
    }

    public void storeCategory(Category category) {
        // A category without a positive id gets the id of a same-named category, or the maximum
        // plus one, from refreshCategory.
        if (category.getProductsubgroupid() == null || category.getProductsubgroupid() < 1) {
            category = refreshCategory(category);
        }
        // The drag position is reset to the id on every store. For example, id 3 gives position 3,
        // overwriting any earlier position.
        category.setCategorydragposition(category.getProductsubgroupid());
        final Category readyCategory = category;
        realm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                realm.insertOrUpdate(readyCategory);
            }
        });
    }

    public void storeCategoriesList(final List<Category> mlist) {

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Unlike insertOrUpdate, insert does not overwrite existing rows. A duplicate
                // primary key makes it fail, and the cancelled transaction then stores none of the
                // list.
                realm.insert(mlist);
            }
        });
    }

    public void updateCategory(final Category category) {
        Log.d("update cateogvy", category.getProductsubgroupname());
        realm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                // Upserts through copyToRealmOrUpdate. The log reads the name, so category must
                // not be null here.
                realm.copyToRealmOrUpdate(category);
            }
        });
    }

    public Integer getTotalCategory() {
        Integer maxcategoryid = 0;

        try {
            // This is the row count of categories, not a maximum id. It returns 0 on error.
            maxcategoryid = (int) realm.where(Category.class).count();
            Log.d("new Iextid", "" + maxcategoryid);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return maxcategoryid;
    }

    public User refreshUser(User user) {
        try {
            // Same id rule as refereshEmp: reuse the id of the first user with the same name,
            // otherwise the maximum userid plus one as text.
            User cat = getUsByName(user.getName());
            Number maxuserid;

            if (cat != null) {
                Log.d("Name Found", cat.getUserid() + "*******");
                user.setUserid(cat.getUserid());
            } else {
                maxuserid = realm.where(User.class).max("userid");
                if (maxuserid != null) {
                    maxuserid = maxuserid.intValue() + 1;
                } else {
                    maxuserid = 1;
                }
                Log.d("Name not Found", maxuserid + "*******");
                user.setUserid(String.valueOf(maxuserid));
            }
            Log.d("new ID and Name>>>", user.getUserid() + ",,,," + user.getName());

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return user;
    }

    public Category refreshCategory(Category category) {
        try {
            // Reuses the productsubgroupid of a category with the same name, otherwise assigns the
            // maximum plus one. For example, with categories 1 to 6 and a new name, the category
            // gets 7.
            Category cat = getCategoryByName(category.getProductsubgroupname());
            Number maxcategoryid;

            if (cat != null) {
                Log.d("Name Found", cat.getProductsubgroupid() + "*******");
                category.setProductsubgroupid(cat.getProductsubgroupid());
            } else {
                maxcategoryid = realm.where(Category.class).max("productsubgroupid");
                if (maxcategoryid != null) {
                    maxcategoryid = maxcategoryid.intValue() + 1;
                } else {
                    maxcategoryid = 1;
                }
                Log.d("Name not Found", maxcategoryid + "*******");
                category.setProductsubgroupid((Integer) maxcategoryid);
            }
            Log.d("new ID and Name>>>", category.getProductsubgroupid() + ",,,," + category.getProductsubgroupname());

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return category;
    }

    public List<Category> getCategoriesList() {
        RealmResults<Category> results = realm.where(Category.class).findAll();
        return results;
    }

    public User getUsByName(String name) {
        User role = null;
        try {
            Log.d("name", name + "<<<<<<<<<>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
            RealmResults<User> records = realm.where(User.class).equalTo("name", name).findAll();
            if (records != null && records.size() > 0) {
                role = records.get(0);
                Log.d("namecat::", name + " record found");
            } else {
                Log.d("namecat::", name + " not record found");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return role;

    }

    public Category getCategoryByName(String name) {
        Category cat = null;
        try {
            // Exact, case-sensitive match on productsubgroupname. It returns the first match, or
            // null.
            RealmResults<Category> records = realm.where(Category.class).equalTo("productsubgroupname", name).findAll();
            if (records != null && records.size() > 0) {
                cat = records.get(0);
                Log.d("namecat::", name + " record found");
            } else {
                Log.d("namecat::", name + " not record found");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return cat;

    }

    public void updateCategory(Category category, String oldname) {
        // Gives the edited category the id stored under oldname before the upsert. Nothing is
        // written when oldname is not found.
        Category dbcateogry = getCategoryByName(oldname);
        if (dbcateogry != null) {
            category.setProductsubgroupid(dbcateogry.getProductsubgroupid());
            final Category readyCategoty = category;
            realm.executeTransaction(new Realm.Transaction() {

                @Override
                public void execute(Realm realm) {
                    realm.insertOrUpdate(readyCategoty);
                }
            });
        }
    }

    public void updateCategory(final String name, final Integer position) {

        realm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                // The query runs inside the transaction, so the managed category can be changed in
                // place. When no category has that name, nothing changes.
                RealmResults<Category> records = realm.where(Category.class).equalTo("productsubgroupname", name).findAll();
                if (records != null && records.size() > 0) {
                    Category category = records.get(0);
                    category.setCategorydragposition(position);
                    realm.insertOrUpdate(category);
                }
            }
        });
    }

    public void updateCategoryRecord(Category updatedcategory) {

        // A null category is ignored. Otherwise it is upserted in one transaction.
        if (updatedcategory != null) {
            final Category readycategory = updatedcategory;

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Update the Realm instance
                    realm.insertOrUpdate(readycategory);
                }
            });

        }
    }
}
