/*
 * Acts as the business layer between screens and the local database. Most calls reach the
 * DatabaseUtil singleton, and one category map instead comes from a Categoryhelper built on an
 * Activity. Reads turn stored Payment, Category, Product and User records into lists, maps and
 * report rows, and take date strings in yyyy-MM-dd form. Cart methods change Orderitemtemp records
 * and then reload the temporary cart through getCartItems, so a successful call returns the fresh
 * list. Category import goes from server-shaped Categorys through formatsaveCategorys or
 * saveCategorys into storeCategory. Most methods catch any exception, print it, and return null, a
 * partial list or a fixed status string instead of throwing.
 */
package com.zaldelor.resposmobile.bo;

import android.app.Activity;
import android.util.Log;

import com.zaldelor.resposmobile.beans.ItemReport;
import com.zaldelor.resposmobile.beans.Orderitem;
import com.zaldelor.resposmobile.beans.Orders;
import com.zaldelor.resposmobile.beans.Payment;
import com.zaldelor.resposmobile.beans.User;
import com.zaldelor.resposmobile.beans.category.Category;
import com.zaldelor.resposmobile.beans.category.Categorys;
import com.zaldelor.resposmobile.beans.category.Orderitemtemp;
import com.zaldelor.resposmobile.beans.category.Product;
import com.zaldelor.resposmobile.beans.category.Products;
import com.zaldelor.resposmobile.beans.setting.ResCategory;
import com.zaldelor.resposmobile.beans.setting.ResItem;
import com.zaldelor.resposmobile.sqllite.Categoryhelper;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.DatabaseUtil;
import com.zaldelor.resposmobile.utils.DateTimeUtils;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds no state: every method fetches DatabaseUtil.getInstance() when it needs it, so a new
 * instance can be created per call, as MasterBo does.
 */
public class BackOfficeBo {

    /**
     * Returns every stored Payment from getPayRecords with no date filter. getReceiptList()
     * without arguments loops over this list.
     */
    public List<Payment> getPayList(){
        Class paymentClass = Payment.class;
        // The raw Class variable gives back an unchecked List, which is returned as List<Payment>
        // without any element check.
        List payList=DatabaseUtil.getInstance().getPayRecords(paymentClass);
        return payList;

    }

     /**
      * Reports whether the local store holds enough data. It is false when the category or product
      * count comes back null, or when the user count is null or at most zero. Zero categories or
      * zero products still pass, because only null is checked for those two.
      */
     public Boolean checkAllRecords(){
         Boolean status=true;
         try {
             Class categoryClass = Category.class;
             // The result is cast to Long, so getCountRecord must return a Long or null. Any other
             // Number type throws ClassCastException.
             Long catCount=(Long)DatabaseUtil.getInstance().getCountRecord(categoryClass);
             if(catCount==null){
                 return  false;
             }
             Log.d("catCount",catCount+" cc");
            Class itemclss=Product.class;
             Long itemCount=(Long)DatabaseUtil.getInstance().getCountRecord(itemclss);
             if(itemCount==null){
                 return  false;
             }
             Log.d("itemCount",itemCount+" cc");
             Class userClass=User.class;
             Long empCount=(Long)DatabaseUtil.getInstance().getCountRecord(userClass);
             if(empCount==null || empCount<=0){
                 return  false;
             }
             Log.d("empCount",empCount+" cc");


         }catch (Exception ex){
             ex.printStackTrace();
         }
         return status;

     }
    /**
     * Parses the yyyy-MM-dd string into a Date and returns the Orderitem summary rows for that
     * day. There is no try block, so an exception from makeDate or from the query reaches the
     * caller.
     */
    public List<ItemReport> getItemReports(String sDate){

        Date date = DateTimeUtils.makeDate(sDate, "yyyy-MM-dd");
        Class clss = Orderitem.class;
        List result = DatabaseUtil.getInstance().getItemSummaryReport(clss,date);

        return result;

    }
    /**
     * Builds a three-entry list: the day as dd/MMM/yyyy, the payment total prefixed with Rs, and
     * the payment count as text. Entries are added in that order, so an exception cuts the list
     * short; for example, a failing total leaves only the date.
     */
    public List getSaleSummaryByDate(String sDate){
        List sumList=new ArrayList();
        try {
            Date date = DateTimeUtils.makeDate(sDate, "yyyy-MM-dd");

            String reportDate= DateTimeUtils.parseDateTime(date, "dd/MMM/yyyy");
            sumList.add(reportDate);
            Class clss = Payment.class;

            Object result = DatabaseUtil.getInstance().getSummaryTotalReport(clss,date);
            Log.d("result>>>",result+" amt");
            // The pattern ##.## drops trailing zeros and keeps at most two decimals: a total of
            // 1234.5 prints as Rs1234.5 and 10.0 as Rs10. No locale is given, so the decimal
            // separator follows the device default.
            DecimalFormat df = new DecimalFormat("##.##");
            // format(Object) accepts only a Number. A null or non-numeric result throws
            // IllegalArgumentException, which is caught here, so the list holds just the date.
            String amount = df.format(result);

            sumList.add("Rs"+amount);
            Object totalRec = DatabaseUtil.getInstance().getSummaryCountReport(clss,date);
            Log.d("result>>>",totalRec+" amt");
            // String concatenation turns a null count into the text null instead of failing.
            sumList.add(totalRec+"");

            Log.d("result rec","sss");
        }catch (Exception ex){
            ex.printStackTrace();
        }


        return sumList;

    }
    /**
     * Lists one day's receipts, built from that day's payments. Only payments with a positive
     * order number and a positive total become Orders. The method returns null if parsing or the
     * query fails before the list exists, and the rows built so far if a later record fails.
     */
    public List<Orders> getReceiptList(String sDate) {
        List<Payment> paymentList;
        List<Orders> orderList=null;
        try {
            Date date = DateTimeUtils.makeDate(sDate, "yyyy-MM-dd");

                // paymentList must not be null: the size() call below would throw and the method
                // would return null.
                paymentList = DatabaseUtil.getInstance().getPayRecords(Payment.class,date);

            Log.d("totalRec",paymentList.size()+" ccc");
            orderList=new ArrayList<Orders>();
            for (Payment pay:paymentList
                    ) {
                // Payments with a zero or negative order number or total are skipped, for example
                // a zero-value payment.
                if(pay.getOrderno()>0 && pay.getTotal()>0D){
                    Orders order = new Orders();
                    order.setOrderid(pay.getOrderno());
                    // The day's running order number passes through its string form into an
                    // Integer, so it must be a whole number within int range.
                    order.setSno(new Integer(""+ pay.getTodayorderno()));
                    // The sale date is stored as display text in dd/MM/yy HH:mm:ss form with a
                    // two-digit year, not as a Date.
                    order.setModifydate(DateTimeUtils.parseDateTime(pay.getSaledate(), "dd/MM/yy HH:mm:ss"));
                    order.setOrdertotalprice(pay.getTotal());
                    orderList.add(order);
                }




            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return  orderList;

    }

    /**
     * Applies the same filter and mapping as the dated overload, but to every payment from
     * getPayList with no date limit.
     */
    public List<Orders> getReceiptList(){
        List<Orders> orderList=null;
        try {

            orderList=new ArrayList<Orders>();
            for (Payment pay:getPayList()
                    ) {
                if(pay.getOrderno()>0 && pay.getTotal()>0D){
                    Orders order = new Orders();
                    order.setOrderid(pay.getOrderno());
                    order.setSno(new Integer(""+ pay.getTodayorderno()));
                    order.setModifydate(DateTimeUtils.parseDateTime(pay.getSaledate(), "dd/MM/yy HH:mm:ss"));
                    order.setOrdertotalprice(pay.getTotal());
                    orderList.add(order);
                }




            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return  orderList;

    }

    /**
     * Returns one role per stored user, in getUserList order, so repeated roles appear more than
     * once. If an error occurs partway, the roles read so far are returned.
     */
    public List<String> getRoles(){
        List<String> roleList=new ArrayList<String>();

        try{
            List<User> userList=DatabaseUtil.getInstance().getUserList();
            for (User user:userList
                    ) {
                roleList.add(user.getRole());


            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return roleList;
    }
    /**
     * Deletes the given cart record and then reloads the cart. It returns null if the delete or
     * the reload throws, so callers must handle a null list.
     */
    public List<Orderitemtemp> removeItem(Orderitemtemp object){
        List<Orderitemtemp> orderitem=null;
        try {
            Log.d("removeItem>>>>>", object.getOrderitemtempid() + ", remove");
            DatabaseUtil dbUtil = DatabaseUtil.getInstance();
            dbUtil.deleteObject(object);
            orderitem = getCartItems(CommonConstant.ORDERNO);
        }catch (Exception ex){
            ex.printStackTrace();

        }
        return  orderitem;
    }

    /**
     * Rewrites one cart line with a new quantity and returns the reloaded cart. qty must be a
     * decimal integer string: non-numeric text throws NumberFormatException inside the try, and
     * the method returns null.
     */
    public List<Orderitemtemp> updateOrderQty(Orderitemtemp objectRecord,String qty){
        List<Orderitemtemp> orderitem=null;
        try {

            Log.d("orderitemid>>>>>", objectRecord.getOrderitemtempid()+", new qty"+qty);
            // A new object is filled from the record, including its status.
            Orderitemtemp orderitemtemp = new Orderitemtemp();
            orderitemtemp.setOrderitemtempid(objectRecord.getOrderitemtempid());
            orderitemtemp.setStatus(objectRecord.getStatus());
            orderitemtemp.setCurrentstatus(objectRecord.getCurrentstatus());
            orderitemtemp.setItemname(objectRecord.getItemname());
            orderitemtemp.setItemid(objectRecord.getItemid());
            orderitemtemp.setUnitprice(objectRecord.getUnitprice());
            orderitemtemp.setOrderno(objectRecord.getOrderno());
            Integer curQtt= Integer.parseInt(qty);
            // A quantity of zero is raised to one; negative values pass through unchanged.
            if(curQtt==0){
                curQtt=1;
            }
            Double price=orderitemtemp.getUnitprice();
            // The line total is quantity times unit price. For example, price 1.333 and quantity 3
            // give 3.999, which is formatted below as 4 and saved as 4.0. A null unit price throws
            // on unboxing, and the method returns null.
            Double totPrice=curQtt * price;

            // Locale.US fixes the dot as the decimal separator, because Double.valueOf below
            // parses only the dot form; a comma from another locale would make it throw.
            DecimalFormat df = new DecimalFormat("##.##", new DecimalFormatSymbols(Locale.US));
            String amount = df.format(totPrice);
            orderitemtemp.setTotalprice(Double.valueOf(amount));
            orderitemtemp.setQunatity(new Integer(""+curQtt));
            // The rebuilt copy, carrying the record's id, is saved in place of changing
            // objectRecord; the cart is then read again.
            DatabaseUtil.getInstance().saveManageObject(orderitemtemp);
            orderitem=getCartItems(CommonConstant.ORDERNO);
        }catch (Exception ex){
            ex.printStackTrace();

        }
        return  orderitem;
    }
    /**
     * Adds one unit of item to the cart for orderNo and returns the reloaded cart, or null if any
     * step throws. Lines are matched by item name, not by id, so two items with the same name add
     * to the same line.
     */
    public List<Orderitemtemp> updateOrderItems(ResItem item,Long orderNo){
        List<Orderitemtemp> orderitem=null;
        try {
            Log.d("orderNo", CommonConstant.ORDERNO+" Found>>>>>>>>>>>>");
            // Runs before the lookup and the save, so the line written below with currentstatus
            // YES comes after this bulk status update and is not changed by it.
            DatabaseUtil.getInstance().updateCurrentStatusOfOrders(Orderitemtemp.class,orderNo);

            // The single match is cast directly, so filterByField must return an Orderitemtemp or
            // null.
            Orderitemtemp object = (Orderitemtemp)DatabaseUtil.getInstance().filterByField("itemname",item.getItemname(),Orderitemtemp.class);
            Log.d("objectRecord",object+"");
            if(object!=null){
                Log.d("update Recird",object.getItemname());
                Integer curreQtt=object.getQunatity();
                Log.d("curQtt",curreQtt+"");
                // A missing quantity counts as one and a missing price as one. For example, stored
                // quantity 2 at price 50 becomes quantity 3 with total 150; a null quantity
                // becomes 2.
                if(curreQtt==null){
                    curreQtt=1;
                }
                Double unitPrice=object.getUnitprice();
                if(unitPrice==null){
                    unitPrice=1D;
                }

                curreQtt+=1;
                Double totPrice=unitPrice*curreQtt;
                Orderitemtemp orderitemtemp = new Orderitemtemp();
                orderitemtemp.setOrderitemtempid(object.getOrderitemtempid());
                orderitemtemp.setItemid(object.getItemid());
                orderitemtemp.setUnitprice(unitPrice);
                orderitemtemp.setQunatity(curreQtt);
                orderitemtemp.setItemname(object.getItemname());
                orderitemtemp.setOrderno(object.getOrderno());
                orderitemtemp.setTotalprice(totPrice);
                orderitemtemp.setStatus(object.getStatus());
                // The touched line is marked current with YES, while the status copied from the
                // old record is kept.
                orderitemtemp.setCurrentstatus("YES");
                Log.d("updatedRec",orderitemtemp.getOrderitemtempid()+""+orderitemtemp.getOrderno());
                DatabaseUtil.getInstance().saveObject(orderitemtemp);

            }else {
                // A new line takes its id from maxRecord over orderitemtempid. A null result makes
                // longValue throw, and the method returns null.
                Number number = DatabaseUtil.getInstance().maxRecord("orderitemtempid",Orderitemtemp.class);

                Orderitemtemp orderitemtemp = new Orderitemtemp();
                orderitemtemp.setOrderitemtempid(number.longValue());
                orderitemtemp.setItemname(item.getItemname());
                orderitemtemp.setItemid(item.getItemid());
                orderitemtemp.setQunatity(1);
                orderitemtemp.setUnitprice(item.getPrice());
                orderitemtemp.setTotalprice(item.getPrice());
                // New lines start in DRAFT with quantity one and a total equal to the unit price.
                orderitemtemp.setStatus("DRAFT");
                orderitemtemp.setOrderno(orderNo);
                orderitemtemp.setCurrentstatus("YES");
                DatabaseUtil.getInstance().saveObject(orderitemtemp);
                Log.d("record saved",orderNo +"ORDER"+orderitemtemp.getItemname()+" saved");


            }


            orderitem=getCartItems(orderNo);
        }catch (Exception ex){
            ex.printStackTrace();

        }
        return  orderitem;
    }
    /**
     * Writes each category name with its 0-based position in the list, so list order becomes the
     * stored position; for example, Drinks, Snacks gives 0 and 1. The method returns an empty
     * string every time. A failure stops the loop, and the positions already written stay.
     */
    public String updateCategoryList(List<String> catList){
        String result = "";

        try {

            Integer  i=0;
            for (String cat:catList
                    ) {
                DatabaseUtil.getInstance().updateCategory(cat,i);
               i++;

            }
        }
        catch (Exception ex){ex.printStackTrace();}



        return  result;
    }
    public String updateCategoryList(List<String> catList,Map<String, Integer> catMap){
        String result = "";

        try {

            Integer  i=0;
            Category category = new Category();
            category.setCategorydragposition(i);
            category.setProductsubgroupname("axxxxx");
            Log.d("trting to save","save record");
            DatabaseUtil.getInstance().storeCategory(category);
        }
        catch (Exception ex){ex.printStackTrace();}



        return  result;
    }
    /**
     * Maps category name to id using Categoryhelper on the given Activity. A repeated name keeps
     * the id of the last row read. The method returns null if the helper or query throws before
     * the map is created.
     */
    public Map<String,Integer> getCategoryMapFromDB(Activity activity){
        Map<String, Integer> carCatMap =null;
        try {
            List<ResCategory> categoryList =new Categoryhelper(activity).getAllCategorys();
            carCatMap= new HashMap<String, Integer>();
            for (ResCategory  category:categoryList
                    ) {
                carCatMap.put(category.getCategoryname(),category.getCategoryid());

            }
        }catch (Exception ex){ex.printStackTrace();}
        return carCatMap;
    }

    /**
     * Builds the same name-to-id map from the Category records in DatabaseUtil, keyed by subgroup
     * name with the subgroup id as value.
     */
    public Map<String,Integer> getCategoryMapFromDB(){
        Map<String, Integer> carCatMap =null;
        try {
            List<Category> categoryList = DatabaseUtil.getInstance().getCategoriesList();
            carCatMap= new HashMap<String, Integer>();
            for (Category category:categoryList
                    ) {
                carCatMap.put(category.getProductsubgroupname(),category.getProductsubgroupid());

            }
        }catch (Exception ex){ex.printStackTrace();}
        return carCatMap;
    }

    /**
     * Converts each stored Category into a ResCategory carrying only the subgroup id and name;
     * products are not copied. The method returns null if the query throws.
     */
    public List<ResCategory> getCategoryListFromDB(){
        List<ResCategory> categoryRes = null;

        try {
            List<Category> categoryList = DatabaseUtil.getInstance().getCategoriesList();
            categoryRes = new ArrayList<ResCategory>();
            for (Category category:categoryList
                 ) {
                ResCategory catRes = new ResCategory();
                catRes.setCategoryid(category.getProductsubgroupid());
                catRes.setCategoryname(category.getProductsubgroupname());
                categoryRes.add(catRes);
            }
        }catch (Exception ex){ex.printStackTrace();}
        return categoryRes;

    }

    // The order number is not used; all temporary cart records are returned.
    public List<Orderitemtemp> getCartItems(Long OrderNo){
        List<Orderitemtemp> cartItemList=DatabaseUtil.getInstance().getTempRecords(Orderitemtemp.class);
        return cartItemList;
    }
    /**
     * Copies every temporary cart record into an Orderitem. The order number parameter is not
     * used, so every temporary record is included.
     */
    public List<Orderitem> getOrderCartitems(Long OrderNo){
        List<Orderitem> orderList = null;
        try {
            // Each record is cast to Orderitemtemp, so getRecords must return only that type. A
            // mismatch stops the copy, and the items copied so far are returned.
            List<RealmObject> cartItemList=DatabaseUtil.getInstance().getRecords(Orderitemtemp.class);
            orderList = new ArrayList<Orderitem>();
            for (Object record:cartItemList) {
                Orderitem orderItem= new Orderitem();
                Orderitemtemp item = (Orderitemtemp) record;
                orderItem.setItemId(item.getItemid());
                orderItem.setItemName(item.getItemname());
                orderItem.setOrderQty(item.getQunatity());
                orderItem.setItemPrice(item.getUnitprice());
                orderItem.setItemtotal(item.getTotalprice());
                orderItem.setOrderId(item.getOrderno());
                // The cart's order number fills both the order id and the bill id.
                orderItem.setBillId(item.getOrderno());
                orderList.add(orderItem);


            }

        }catch (Exception ex){ex.printStackTrace();}
        return orderList;
    }

    /**
     * Builds item rows for a category id and prices each one from retailprice, unlike the other
     * overloads, which parse sellprice.
     */
    public List<ResItem> getProductListFromDB(Integer categoryId){
        List<ResItem> productRes=null;
        try{
            List<Product> productList=DatabaseUtil.getInstance().getProductList(categoryId);
            productRes=new ArrayList<ResItem>();
            for (Product product:productList
                 ) {
                ResItem item = new ResItem();
                // Product ids are narrowed to int, so an id beyond int range wraps around.
                item.setItemid(product.getProductid().intValue());
                item.setItemname(product.getProductname());
                item.setPrice(product.getRetailprice());
                item.setCategoryname(product.getCategoryname());
                productRes.add(item);
            }

        }catch (Exception ex){ex.printStackTrace();}

        return productRes;
    }

    /**
     * Returns the last user in the role's list whose name and role are both set. It returns null
     * when none qualifies or the query throws.
     */
    public User getUserByRole(String role){
        User resUser=null;
        try{

            List<User> userList=DatabaseUtil.getInstance().getUserList(role);
            Log.d("userList",userList+"xx");
            if(userList!=null && userList.size()>0){
                for (User user:userList
                     ) {
                    if( user.getName()!=null && user.getRole()!=null){
                        resUser=user;
                    }

                }
            }
        }catch (Exception ex){ex.printStackTrace();}
        return resUser;
    }

    /**
     * Builds item rows for a category name, including each product's image name.
     */
    public List<ResItem> getProductListFromDB(String category){
        List<ResItem> productRes=null;
        try{
            List<Product> productList=DatabaseUtil.getInstance().getProductList(category);
            productRes=new ArrayList<ResItem>();
            for (Product product:productList
                    ) {
                ResItem item = new ResItem();
                item.setItemid(product.getProductid().intValue());
                item.setItemname(product.getProductname());
                // sellprice is stored as text. A null price becomes 0, and a non-numeric one
                // throws NumberFormatException, which ends the loop so the rows built so far are
                // returned.
                if(product.getSellprice()!=null) {
                    item.setPrice(Double.parseDouble(product.getSellprice()));
                }else{
                    item.setPrice(0D);
                }
                item.setImagename(product.getImagename());
                Log.d("imggggg",item.getItemname()+".,,,"+item.getImagename());
                item.setCategoryname(product.getCategoryname());
                productRes.add(item);
            }

        }catch (Exception ex){ex.printStackTrace();}

        return productRes;
    }

    /**
     * Applies the same mapping to every product, without the image name.
     */
    public List<ResItem> getProductListFromDB(){
        List<ResItem> productRes=null;
        try{
            List<Product> productList=DatabaseUtil.getInstance().getProductList();
            productRes=new ArrayList<ResItem>();
            for (Product product:productList
                    ) {
                ResItem item = new ResItem();
                item.setItemid(product.getProductid().intValue());
                item.setItemname(product.getProductname());
                if(product.getSellprice()!=null) {
                    item.setPrice(Double.parseDouble(product.getSellprice()));
                }else{
                    item.setPrice(0D);
                }
                item.setCategoryname(product.getCategoryname());
                productRes.add(item);
            }

        }catch (Exception ex){ex.printStackTrace();}

        return productRes;
    }

    /**
     * Stores categories from the server shape with only subgroup id and name; their product lists
     * are dropped. Errors are only printed, so the result is success whatever happens.
     */
    public String saveCategorys(List<Categorys> catList){

        List<Category> categoryList;
        try {
            categoryList = new ArrayList<Category>();
            for (Categorys item:catList
                    ) {
                Category category = new Category();
                category.setProductsubgroupid(item.getProductsubgroupid());
                category.setProductsubgroupname(item.getProductsubgroupname());
                categoryList.add(category);

            }
            saveCategoryList(categoryList);


        }catch (Exception ex){ex.printStackTrace();}

        return "success";
    }

    /**
     * Converts server categories into Category records that carry their products in a RealmList,
     * in the shape MasterBo passes to storeCategory and saveProduct. A failure stops the
     * conversion, and the categories built so far are returned.
     */
    public List<Category> formatsaveCategorys(List<Categorys> catList){

        List<Category> categoryList=null;
        try {
            categoryList = new ArrayList<Category>();
            for (Categorys item:catList
                    ) {
                Category category = new Category();
                category.setProductsubgroupid(item.getProductsubgroupid());
                category.setProductsubgroupname(item.getProductsubgroupname());

                RealmList products = new RealmList();
                List<Products> prodList=item.getProductsList();
                for (Products prod:prodList
                        ) {
                    Product product= new Product();
                    product.setProductname(prod.getProductname());
                    // The sell price is kept as its string form, for example 45.0 becomes 45.0 as
                    // text, which the product-list methods parse back with Double.parseDouble.
                    product.setSellprice(prod.getSellprice()+"");
                    product.setProductid(prod.getProductid());
                    product.setImagename(prod.getImgname());
                    // Each product copies its parent's subgroup id and name as its own category id
                    // and name.
                    product.setCategoryid(category.getProductsubgroupid());
                    product.setCategoryname(category.getProductsubgroupname());
                    products.add(product);

                }
                category.setProducts(products);
                categoryList.add(category);

            }


        }catch (Exception ex){ex.printStackTrace();}

        return categoryList;
    }

    /**
     * Stores each category in list order. A failure stops the loop with earlier categories already
     * stored, and the result is still success.
     */
    public String saveCategoryList(List<Category> categoryList){
        try {


            for (Category category:categoryList
                 ) {
                DatabaseUtil.getInstance().storeCategory(category);
                Log.d("catName",category.getProductsubgroupname());

            }


        }catch (Exception ex){ex.printStackTrace();}

        return "success";
    }

    public List<ItemReport> getAllSalesItembyCashier(String cashier){

        return null;
    }
}
