/*
 * Keeps restaurant order data in two SQLite tables reached through the shared SqlliteHelper. The
 * item table orderitemtemp holds the line items of each order, and the orders table holds
 * order-level values such as guests, remark, totals, discount, service, payment and sync state.
 * Each method opens its own handle, runs one statement, copies rows by column position into
 * Orderitem or Orders beans, and closes the handle. Calls are linked through column values rather
 * than through objects. Open orders carry status NEW_ORDER, the status updates move them to other
 * values, and datastatus switches from OFFLINE to ONLINE. Several methods read the globals
 * CommonConstant.ORDERNO, ORDER_TYPE and CurrentEmployee instead of parameters, and most print and
 * swallow exceptions, then return a default value.
 */
package com.zaldelor.resposmobile.sqllite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.zaldelor.resposmobile.beans.Orderitem;
import com.zaldelor.resposmobile.beans.Orders;
import com.zaldelor.resposmobile.beans.category.Orderitemtemp;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state beyond the helper. Because each method fetches and closes its own handle, the
 * methods can be called in any order, but every call pays for getting a fresh database handle.
 */
public class OrderItemTempHelper {

    /**
     * Shared by every method. Each call asks it for a handle and closes that handle when the call
     * finishes, so no handle is kept between calls.
     */
    SqlliteHelper sqlliteHelper;

    /**
     * Only stores the helper. Nothing is opened here, so a null helper goes unnoticed until the
     * first method asks it for a database.
     */
    public OrderItemTempHelper(SqlliteHelper sqlliteHelper) {
        this.sqlliteHelper = sqlliteHelper;
    }

    //Add new item

    public void addOrderitem(Orderitem orderitem)
    {

        // Writes one new row to orderitemtemp. The cancel reason is not in the insert, so it holds
        // the column default until updateOrderitem writes it. Exceptions are printed and
        // swallowed, so the method returns normally whether or not a row was stored.
        SQLiteDatabase db = null;
        try {

            db = this.sqlliteHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            // Values go in by column name, so the order of these put calls does not matter. The
            // positional reads in the query methods depend instead on the table's real column
            // order.
            values.put("orderid", orderitem.getOrderId());
            values.put("itemname", orderitem.getItemName());
            values.put("price", orderitem.getItemPrice());
            values.put("cost", orderitem.getItemCost());
            values.put("itemid", orderitem.getItemId());
            values.put("orderQty", orderitem.getOrderQty());
            values.put("itemtotal", orderitem.getItemtotal());
            values.put("remark", orderitem.getRemark());
            // selected is stored as the bean's flag value, and the queries read it back with
            // getInt.
            values.put("selected", orderitem.getSelected());
            values.put("ordertype", orderitem.getOrdertype());
            values.put("billid", orderitem.getBillId());
            values.put("kitchendisplayids", orderitem.getKitchenDisplayId());
            values.put("kitchenitemname", orderitem.getKitchenItemName());
            values.put("kitchennotegroupid", orderitem.getKitchenNoteGroupId());
            values.put("printerIds", orderitem.getPrinterIds());
            values.put("tablename", orderitem.getTabName());
            values.put("status", orderitem.getStatus());
            // Creator and modifier come from CommonConstant.CurrentEmployee, not from the item. If
            // that field is null, getEmpname throws here, the catch prints the error, and no row
            // is inserted.
            values.put("createby", CommonConstant.CurrentEmployee.getEmpname());
            values.put("modifyby", CommonConstant.CurrentEmployee.getEmpname());
            // Both timestamps receive the value Utils returns at insert time. Later status changes
            // through updateOrderitemStatus restamp only modifydate.
            values.put("createdate", Utils.getCuurentDate());
            values.put("modifydate", Utils.getCuurentDate());

            // Inserting Row
            db.insert("orderitemtemp", null, values);
        } catch (Exception ex) {
            // SQLiteDatabase.insert reports a rejected row by returning -1 rather than throwing,
            // so this catch sees failures such as a null bean or employee, not constraint
            // conflicts.
            ex.printStackTrace();
        } finally {
            // Closing in finally releases the handle even when building the values threw.
            if (db != null) {
                db.close();
            }
        }

    }


    //get all new order items of an order
    public List<Orderitem> getAllOrderItems(long orderid) {

        // The list is returned even when the query fails. An empty result therefore means either
        // no open items for the order or an error that was only printed.
        List<Orderitem> datalist = new ArrayList<Orderitem>();
        // Select All Query
        String selectQuery = "SELECT  * FROM orderitemtemp where status='"+ CommonConstant.NEW_ORDER+"' and orderid="+orderid+" order by id DESC";
        // Only rows whose status equals CommonConstant.NEW_ORDER are selected. The id DESC
        // ordering puts the row with the highest id first.
        Log.d("getAllOrderItems Query*",selectQuery);
        SQLiteDatabase db = null;
        Cursor c = null;
        try {

            db = this.sqlliteHelper.getWritableDatabase();
            // The order id is joined into the SQL text rather than bound, so the logged string is
            // exactly the statement that runs.
            c = db.rawQuery(selectQuery, null);
            // On an empty result, moveToFirst returns false, so the loop is skipped and the list
            // stays empty.
            if (c != null && !c.isClosed()) {
            // looping through all rows and adding to list
                Log.d("Cursor Available Fo","aa");
                if (c.moveToFirst()) {
                    do {


                        Orderitem data = new Orderitem();
                        // Columns are read by position from SELECT *, so indexes 0 to 17 must
                        // match the table's column order. Index 0 feeds the key, 12 the cancel
                        // reason and 17 the table name. Adding or reordering columns in the table
                        // would shift every later index.
                        data.setKeyid(c.getLong(0));
                        // The order id is read through getInt, so the value is limited to the int
                        // range even though callers pass a long.
                        data.setOrderId(c.getInt(1));
                        data.setItemName(c.getString(2));
                        data.setItemPrice(c.getDouble(3));
                        data.setItemCost(c.getDouble(4));
                        data.setItemId(c.getLong(5));
                        data.setOrderQty(c.getLong(6));
                        data.setItemtotal(c.getDouble(7));
                        data.setRemark(c.getString(8));
                        data.setSelected(c.getInt(9));
                        data.setOrdertype(c.getString(10));
                        data.setBillId(c.getLong(11));
                        // The cancel reason is read from index 12 even though addOrderitem never
                        // writes it. Rows updateOrderitem has not touched return the column
                        // default here.
                        data.setCancelReason(c.getString(12));
                        data.setKitchenDisplayIds(c.getString(13));
                        data.setKitchenItemName(c.getString(14));
                        data.setKitchenNoteGroupId(c.getString(15));
                        data.setPrinterIds(c.getString(16));
                        // The last column read is 17. Any column after it, such as the creator or
                        // date fields written by addOrderitem, is never copied into the bean.
                        data.setTabName(c.getString(17));
                        // Adding data to list
                        datalist.add(data);
                    } while (c.moveToNext());
                    Log.d("Cursor If reached","aa");
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // The cursor is closed before the database so its resources are released while the
            // connection is still open. A failure while closing is printed and does not stop the
            // list from being returned.
            try {
                if (c != null) {
                    c.close();
                }
                if (db != null) {
                    db.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // return data list
        return datalist;
    }

    public List<Orderitem> getAllOrderItemsold(long orderid) {

        // Runs the same NEW_ORDER query for one order, with the same column mapping as
        // getAllOrderItems(long), and returns an equivalent list for the same data.
        List<Orderitem> datalist = new ArrayList<Orderitem>();
        // Select All Query
        String selectQuery = "SELECT  * FROM orderitemtemp where status='"+ CommonConstant.NEW_ORDER+"' and orderid="+orderid+" order by id DESC";
        Log.d("getAllOrderItems",selectQuery);
        SQLiteDatabase db = null;
        Cursor c = null;
        try {

            db = this.sqlliteHelper.getWritableDatabase();
            c = db.rawQuery(selectQuery, null);
            if (c != null && !c.isClosed()) {
                if (c.moveToFirst()) {
                    do {


                        Orderitem data = new Orderitem();
                        data.setKeyid(c.getLong(0));
                        data.setOrderId(c.getInt(1));
                        data.setItemName(c.getString(2));
                        data.setItemPrice(c.getDouble(3));
                        data.setItemCost(c.getDouble(4));
                        data.setItemId(c.getLong(5));
                        data.setOrderQty(c.getLong(6));
                        data.setItemtotal(c.getDouble(7));
                        data.setRemark(c.getString(8));
                        data.setSelected(c.getInt(9));
                        data.setOrdertype(c.getString(10));
                        data.setBillId(c.getLong(11));
                        data.setCancelReason(c.getString(12));
                        data.setKitchenDisplayIds(c.getString(13));
                        data.setKitchenItemName(c.getString(14));
                        data.setKitchenNoteGroupId(c.getString(15));
                        data.setPrinterIds(c.getString(16));
                        data.setTabName(c.getString(17));
                        // Adding data to list
                        datalist.add(data);
                    } while (c.moveToNext());
                    c.close();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (c != null) {
                    c.close();
                }
                if (db != null) {
                    db.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // return data list
        return datalist;
    }

    public List<Orderitem> getPaidOrderItems(long orderid) {

        // Uses the same mapping as the open-item query but selects rows whose status is
        // CommonConstant.COMPLETED, such as those updateOrderitemStatus marks when called with
        // that value.
        List<Orderitem> datalist = new ArrayList<Orderitem>();
        // Select All Query
        String selectQuery = "SELECT  * FROM orderitemtemp where status='"+ CommonConstant.COMPLETED+"' and orderid="+orderid+" order by id DESC";
        Log.d("getAllOrderItems",selectQuery);
        SQLiteDatabase db = null;
        Cursor c = null;
        try {
            db = this.sqlliteHelper.getWritableDatabase();
            c = db.rawQuery(selectQuery, null);
            // An exception thrown partway through the loop lands in the catch, so the caller can
            // receive a list holding only the rows copied before the failure.
            if (c.moveToFirst()) {
                do {

                    Orderitem data = new Orderitem();
                    data.setKeyid(c.getLong(0));
                    data.setOrderId(c.getInt(1));
                    data.setItemName(c.getString(2));
                    data.setItemPrice(c.getDouble(3));
                    data.setItemCost(c.getDouble(4));
                    data.setItemId(c.getLong(5));
                    data.setOrderQty(c.getLong(6));
                    data.setItemtotal(c.getDouble(7));
                    data.setRemark(c.getString(8));
                    data.setSelected(c.getInt(9));
                    data.setOrdertype(c.getString(10));
                    data.setBillId(c.getLong(11));
                    data.setCancelReason(c.getString(12));
                    data.setKitchenDisplayIds(c.getString(13));
                    data.setKitchenItemName(c.getString(14));
                    data.setKitchenNoteGroupId(c.getString(15));
                    data.setPrinterIds(c.getString(16));
                    data.setTabName(c.getString(17));
                    // Adding data to list
                    datalist.add(data);
                } while (c.moveToNext());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (c != null) {
                    c.close();
                }
                if (db != null) {
                    db.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // return data list
        return datalist;
    }


    //get all order under table name here
    public List<Orderitem> getAllOrderItems(String tablename) {

        // Unlike the id-based query, this one binds the table name as an argument and has no ORDER
        // BY, so rows come back in whatever order SQLite yields them.
        List<Orderitem> datalist = new ArrayList<Orderitem>();
        // Select All Query
        String selectQuery = "SELECT  * FROM orderitemtemp where status='"+ CommonConstant.NEW_ORDER+"' and tablename=?";
        Log.d("getAllOrderItems",selectQuery);
        SQLiteDatabase db = null;
        Cursor c = null;
        try {
            db = this.sqlliteHelper.getWritableDatabase();
            // String.valueOf turns a null table name into the four-letter text null. A null
            // argument therefore matches only rows whose tablename holds that text, rather than
            // raising an error.
            c = db.rawQuery(selectQuery, new String[]{String.valueOf(tablename)});
            if (c.moveToFirst()) {
                do {

                    Orderitem data = new Orderitem();
                    data.setKeyid(c.getLong(0));
                    data.setOrderId(c.getInt(1));
                    data.setItemName(c.getString(2));
                    data.setItemPrice(c.getDouble(3));
                    data.setItemCost(c.getDouble(4));
                    data.setItemId(c.getLong(5));
                    data.setOrderQty(c.getLong(6));
                    data.setItemtotal(c.getDouble(7));
                    data.setRemark(c.getString(8));
                    data.setSelected(c.getInt(9));
                    data.setOrdertype(c.getString(10));
                    data.setBillId(c.getLong(11));
                    data.setCancelReason(c.getString(12));
                    data.setKitchenDisplayIds(c.getString(13));
                    data.setKitchenItemName(c.getString(14));
                    data.setKitchenNoteGroupId(c.getString(15));
                    data.setPrinterIds(c.getString(16));
                    data.setTabName(c.getString(17));
                    // Adding data to list
                    datalist.add(data);
                } while (c.moveToNext());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (c != null) {
                    c.close();
                }
                if (db != null) {
                    db.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // return data list
        return datalist;
    }

    //get all order under table name here
    public List<Orderitem> getAllOrderItemsvalidate(String tablename) {

        // Runs the same NEW_ORDER by table name query and mapping as getAllOrderItems(String), so
        // both return equal lists for the same data. A change to the filter in one must be copied
        // to the other to keep them aligned.
        List<Orderitem> datalist = new ArrayList<Orderitem>();
        // Select All Query
        String selectQuery = "SELECT  * FROM orderitemtemp where status='"+ CommonConstant.NEW_ORDER+"' and tablename=?";
        Log.d("getAllOrderItems",selectQuery);
        SQLiteDatabase db = null;
        Cursor c = null;
        try {
            db = this.sqlliteHelper.getWritableDatabase();
            // Table names are bound, so names containing quotes or spaces are matched exactly as
            // given.
            c = db.rawQuery(selectQuery, new String[]{String.valueOf(tablename)});
            if (c.moveToFirst()) {
                do {

                    Orderitem data = new Orderitem();
                    data.setKeyid(c.getLong(0));
                    data.setOrderId(c.getInt(1));
                    data.setItemName(c.getString(2));
                    data.setItemPrice(c.getDouble(3));
                    data.setItemCost(c.getDouble(4));
                    data.setItemId(c.getLong(5));
                    data.setOrderQty(c.getLong(6));
                    data.setItemtotal(c.getDouble(7));
                    data.setRemark(c.getString(8));
                    data.setSelected(c.getInt(9));
                    data.setOrdertype(c.getString(10));
                    data.setBillId(c.getLong(11));
                    data.setCancelReason(c.getString(12));
                    data.setKitchenDisplayIds(c.getString(13));
                    data.setKitchenItemName(c.getString(14));
                    data.setKitchenNoteGroupId(c.getString(15));
                    data.setPrinterIds(c.getString(16));
                    data.setTabName(c.getString(17));
                    // Adding data to list
                    datalist.add(data);
                } while (c.moveToNext());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (c != null) {
                    c.close();
                }
                if (db != null) {
                    db.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // return data list
        return datalist;
    }

    public void updateOrderitem(Orderitem orderitem) {
        // Rewrites every item column except status, the creator fields and the dates. Rows are
        // matched by item name within the order number held in CommonConstant.ORDERNO, not by the
        // bean's key or its own order id.
        SQLiteDatabase db = null;
        try {

            db = this.sqlliteHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            // The new orderid comes from the bean, while the WHERE clause uses
            // CommonConstant.ORDERNO. For example, with ORDERNO 12 and a bean whose order id is
            // 15, rows with the bean's name in order 12 end up under order 15.
            values.put("orderid", orderitem.getOrderId());
            values.put("itemname", orderitem.getItemName());
            values.put("price", orderitem.getItemPrice());
            values.put("cost", orderitem.getItemCost());
            values.put("itemid", orderitem.getItemId());
            values.put("orderQty", orderitem.getOrderQty());
            values.put("itemtotal", orderitem.getItemtotal());
            values.put("remark", orderitem.getRemark());
            values.put("selected", orderitem.getSelected());
            values.put("ordertype", orderitem.getOrdertype());
            values.put("billid", orderitem.getBillId());
            // This is the only place in the class that writes cancelreason; addOrderitem leaves it
            // unset.
            values.put("cancelreason", orderitem.getCancelReason());
            values.put("kitchendisplayids", orderitem.getKitchenDisplayId());
            values.put("kitchenitemname", orderitem.getKitchenItemName());
            values.put("kitchennotegroupid", orderitem.getKitchenNoteGroupId());
            values.put("printerIds", orderitem.getPrinterIds());
            // The table name is written too, so an item can be moved to another table through this
            // call.
            values.put("tablename", orderitem.getTabName());

            // updating row
            db.update("orderitemtemp", values, "itemname = ? and orderid = ?", new String[]{orderitem.getItemName(), String.valueOf(CommonConstant.ORDERNO)});

        } catch (Exception ex) {
            // The count of changed rows that update returns is not used. If the bean's item name
            // differs from the stored one, nothing matches and the call still returns normally.
            ex.printStackTrace();
        } finally {
            if (db != null) {
                try {
                    db.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

    }

    //split bill items
    public void updateOrderitemsplitbill(Orderitem orderitem,long orderno) {
        // Moves the matching item rows to the order number passed in. Rows are picked by the
        // bean's item name, the global CommonConstant.ORDERNO and the global
        // CommonConstant.ORDER_TYPE, so only the item name is taken from orderitem.
        SQLiteDatabase db = null;
        try {

            db = this.sqlliteHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            // Order and bill ids get the same value. For example, orderno 30 makes matching rows
            // of order ORDERNO carry orderid 30 and billid 30, after which getAllOrderItems(30)
            // lists them while their status is still NEW_ORDER.
            values.put("orderid", orderno);
            values.put("billid", orderno);

            // updating row
            db.update("orderitemtemp", values, "itemname = ? and orderid = ? and ordertype = ?", new String[]{orderitem.getItemName(), String.valueOf(CommonConstant.ORDERNO), CommonConstant.ORDER_TYPE});

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (db != null) {
                try {
                    db.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

    }


    public void deleteOrderitem(Orderitemtemp orderitemTemp) {
        // The only filter is the item name, so rows with that name are removed from every order
        // and table in orderitemtemp, whatever their status. A null name becomes the text null
        // through String.valueOf.
        SQLiteDatabase db = null;
        try {

            db = this.sqlliteHelper.getWritableDatabase();
            // deleting rows
            db.delete("orderitemtemp", "itemname = ?", new String[]{String.valueOf(orderitemTemp.getItemname())});

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (db != null) {
                    db.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void deletealltemorderitems()
    {
        // Empties orderitemtemp completely, including open and completed items of every order. The
        // orders table is left unchanged, so its totals and counts no longer match any remaining
        // items.
        SQLiteDatabase db = null;
        try {
            db = this.sqlliteHelper.getWritableDatabase();
            db.execSQL("delete from orderitemtemp");
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (db != null) {
                    db.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void deleteOrderitem(String tablename) {
        // Removes every item row stored under the table name, for any order and status. The
        // matching orders rows are kept.
        SQLiteDatabase db = null;
        try {
            db = this.sqlliteHelper.getWritableDatabase();
            // deleting rows
            db.delete("orderitemtemp", "tablename = ?", new String[]{String.valueOf(tablename)});

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (db != null) {
                    db.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    //get items in order table
    public int getOrderitemCount() {
        // Counts every row of orderitemtemp by loading them all and asking the cursor for its
        // size. With no try block, a database error is thrown to the caller instead of turning
        // into 0.
        int count = 0;
        String countQuery = "SELECT  * FROM orderitemtemp";
        SQLiteDatabase db = this.sqlliteHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        count = cursor.getCount();
        cursor.close();
        db.close();

        return count;
    }

    //get old order
    public int getOldorderid(String tablename) {
        // Looks in orders, not in the item table, for an order on the given table whose
        // Orederitemscount is 0, a value addOrder or updateOrdertotal can store. Status is not
        // checked, so completed orders with a zero count qualify too.
        SQLiteDatabase db = null;
        Cursor cursor =null;
        // Returns 0 when no order matches or when the query fails.
        int orderid=0;
        try {
            String selectQuery = "SELECT orderid FROM orders where Orederitemscount=0 and tablename=?";
            db = this.sqlliteHelper.getWritableDatabase();
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(tablename)});
            if (cursor != null && !cursor.isClosed())
            {
                if (cursor.moveToFirst())
                {
                    // When several orders match, each row overwrites orderid, so the last row the
                    // cursor yields wins. With no ORDER BY, which row comes last is not tied to
                    // any column.
                    do {
                        orderid = cursor.getInt(0);

                    } while (cursor.moveToNext());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
           } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return orderid;
    }

    //count the rows of an order that hold the item id
    public int avoidDublicate(long mampingid, long orderid) {
        // Returns the number of item rows in one order that carry the given item id, or 0 when
        // none match or the query fails. For example, two rows for item 8 in order 40 give 2, so
        // any value above 0 means the item is already present.
        int error = 0;
        SQLiteDatabase db=null;
        Cursor cursor=null;
        try {
            String selectQuery = "SELECT  itemname FROM orderitemtemp where itemid=" + mampingid + " and orderid="+orderid ;
            db = this.sqlliteHelper.getReadableDatabase();
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && !cursor.isClosed())
            {
                // getCount gives the row count without stepping through the rows, so no column
                // values are read.
                error = cursor.getCount();
            }


        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return error;
    }

    public String avoidDublicateItemname(String itemname, long orderid)
     {
        // Returns the stored item name when at least one row of the order has that name. It
        // returns an empty string when none matches or on error, so callers test for emptiness
        // rather than null.
        String error = "";
        SQLiteDatabase db=null;
        Cursor cursor=null;
        try {
            db = this.sqlliteHelper.getReadableDatabase();
            String selectQuery = "SELECT  itemname FROM orderitemtemp where itemname=? and orderid="+orderid ;
            Log.d("avoidDublicate",selectQuery);
            // Only the name is bound. The order id is joined into the text, and a null name
            // becomes the text null.
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(itemname)});
            if (cursor != null && !cursor.isClosed() && cursor.moveToFirst())
            {
                do
                {
                    // The WHERE clause already fixes itemname, so every row read here holds the
                    // matching name, and looping to the last row changes nothing but which copy is
                    // kept.
                    error=cursor.getString(0);
                }while(cursor.moveToNext());
            }else
            {
                error="";
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return error;
    }

    public String getQuantity(long orderId, String itemname) {
        // Returns the stored orderQty of the item row as text, defaulting to the string 0. Rows
        // are limited to the given order, the given item name and CommonConstant.ORDER_TYPE, so an
        // item recorded under another order type reports 0.
        String count = "0";
        // The database is opened before the try block, so a failure to open it is thrown to the
        // caller rather than printed.
        SQLiteDatabase db = this.sqlliteHelper.getWritableDatabase();
        String selectQuery = "select orderQty FROM orderitemtemp where orderid=" + orderId + " and itemname=? and ordertype='"+CommonConstant.ORDER_TYPE+"'";
        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(itemname)});
            if (cursor != null && !cursor.isClosed())
            {
            if (cursor.moveToFirst()) {
                do {
                    // getString returns a numeric orderQty in its text form, so a quantity of 3
                    // comes back as 3. If several rows match, the last one read wins.
                    count = cursor.getString(0);

                } while (cursor.moveToNext());
            }
            }else
            {
                cursor.close();
            }
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return count;
    }

    //add new order
    public void addOrder(Orders orders)
    {

        // Inserts one order row. Unlike addOrderitem, creator and modifier come from the bean, not
        // from CommonConstant.CurrentEmployee. Discount and service are not written here, so they
        // hold the column defaults until updateDiscount and updateService set them.
        SQLiteDatabase db = null;
        try {

            db = this.sqlliteHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("orderid", orders.getOrderid());
            values.put("billid", orders.getBillid());
            values.put("paymentmode", orders.getPaymentmode());
            values.put("paymentstatus", orders.getPayementstatus());
            values.put("kitchendisplayids", orders.getKitchendisplayid());
            values.put("kitchenitemname", orders.getKitchendisplayname());
            // Orederitemscount, spelled as the column is, stores the item quantity. getOldorderid
            // later looks for orders whose count is still 0.
            values.put("Orederitemscount", orders.getOrderitemqty());
            values.put("totalprice", orders.getOrdertotalprice());
            values.put("guest", orders.getGuest());
            values.put("voidreason", orders.getOrdervoidreason());
            values.put("tablename", orders.getTablename());
            values.put("remark", orders.getRemark());
            values.put("status", orders.getStatus());
            values.put("createby", orders.getCreateby());
            values.put("modifyby", orders.getModifyby());
            // Both dates are stamped with the value Utils returns now. Dates already present in
            // the bean are not written.
            values.put("createdate", Utils.getCuurentDate());
            values.put("modifydate", Utils.getCuurentDate());
            // datastatus decides which of getAllOfflineOrders and getAllOrdersOnline returns the
            // order. updateDatastatus later switches it to ONLINE.
            values.put("datastatus",orders.getDatastatus());
            values.put("deviceid", orders.getDeviceid());


            // Inserting Row
            db.insert("orders", null, values);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
            if (db != null) {
                db.close();
            }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }


    public List<Orders> getAllOrders() {

        // Returns every order row regardless of status, payment or sync state, in the order SQLite
        // yields them.
        List<Orders> datalist = new ArrayList<Orders>();
        // Select All Query
        String selectQuery = "SELECT  * FROM orders";
        Log.d("getAllOrderItems",selectQuery);
        SQLiteDatabase db = null;
        Cursor c=null;
        try {

        db = this.sqlliteHelper.getWritableDatabase();
        c = db.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            do {

                Orders data = new Orders();
                // The 21 columns are read by position, and every orders query below repeats this
                // mapping. Index 11 is discount, 12 service, 14 status, 16 createdate, 17 modifyby
                // and 20 deviceid, so the table must keep exactly this column order.
                data.setOrderid(c.getLong(0));
                data.setBillid(c.getLong(1));
                data.setPaymentmode(c.getString(2));
                data.setPayementstatus(c.getString(3));
                data.setKitchendisplayid(c.getInt(4));
                data.setKitchendisplayname(c.getString(5));
                data.setOrderitemqty(c.getLong(6));
                data.setOrdertotalprice(c.getDouble(7));
                data.setGuest(c.getInt(8));
                data.setOrdervoidreason(c.getString(9));
                data.setTablename(c.getString(10));
                data.setDiscount(c.getDouble(11));
                data.setService(c.getDouble(12));
                data.setRemark(c.getString(13));
                data.setStatus(c.getString(14));
                data.setCreateby(c.getString(15));
                data.setCreatedate(c.getString(16));
                data.setModifyby(c.getString(17));
                data.setModifydate(c.getString(18));
                data.setDatastatus(c.getString(19));
                data.setDeviceid(c.getString(20));

                // Adding data to list
                datalist.add(data);
            } while (c.moveToNext());
        }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Unlike most methods here, the close calls are not wrapped in their own try, so an
            // exception while closing reaches the caller.
            if (c != null) {
                c.close();
            }
            if (db != null) {
                db.close();
            }
        }
        // return data list
        return datalist;
    }

    //get offline order
    public List<Orders> getAllOfflineOrders() {

        // Selects orders whose datastatus equals CommonConstant.OFFLINE, meaning orders inserted
        // with that value that updateDatastatus has not yet switched to ONLINE. The mapping is the
        // same positional read as getAllOrders.
        List<Orders> datalist = new ArrayList<Orders>();
        // Select All Query
        String selectQuery = "SELECT  * FROM orders where datastatus='"+ CommonConstant.OFFLINE+"'";
        Log.d("getAllOrderItems",selectQuery);
        SQLiteDatabase db = null;
        Cursor c=null;
        try {

            db = this.sqlliteHelper.getWritableDatabase();
            c = db.rawQuery(selectQuery, null);
            if (c.moveToFirst()) {
                do {

                    Orders data = new Orders();
                    data.setOrderid(c.getLong(0));
                    data.setBillid(c.getLong(1));
                    data.setPaymentmode(c.getString(2));
                    data.setPayementstatus(c.getString(3));
                    data.setKitchendisplayid(c.getInt(4));
                    data.setKitchendisplayname(c.getString(5));
                    data.setOrderitemqty(c.getLong(6));
                    data.setOrdertotalprice(c.getDouble(7));
                    data.setGuest(c.getInt(8));
                    data.setOrdervoidreason(c.getString(9));
                    data.setTablename(c.getString(10));
                    data.setDiscount(c.getDouble(11));
                    data.setService(c.getDouble(12));
                    data.setRemark(c.getString(13));
                    data.setStatus(c.getString(14));
                    data.setCreateby(c.getString(15));
                    data.setCreatedate(c.getString(16));
                    data.setModifyby(c.getString(17));
                    data.setModifydate(c.getString(18));
                    data.setDatastatus(c.getString(19));
                    data.setDeviceid(c.getString(20));

                    // Adding data to list
                    datalist.add(data);
                } while (c.moveToNext());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
            if (db != null) {
                db.close();
            }
        }
        // return data list
        return datalist;
    }


    //get void orders of a day
    public List<Orders> getAllOrdersByDayVoid(String date) {

        // Returns orders with paymentstatus RETURN, the value updateOrderStatusVoid writes, whose
        // modifydate falls on the given day.
        List<Orders> datalist = new ArrayList<Orders>();
        // Select All Query
        String selectQuery = "SELECT  * FROM orders where paymentstatus='RETURN' and date(modifydate)=?";
        Log.d("getAllOrderItems",selectQuery);
        SQLiteDatabase db = null;
        Cursor c=null;
        try {

            db = this.sqlliteHelper.getWritableDatabase();
            // SQLite's date() reduces modifydate to year-month-day text, so the argument must be
            // in that same form. A date written another way matches nothing, and so does a
            // modifydate that date() cannot parse, because it yields NULL.
            c = db.rawQuery(selectQuery, new String[]{String.valueOf(date)});
            if (c.moveToFirst()) {
                do {

                    Orders data = new Orders();
                    data.setOrderid(c.getLong(0));
                    data.setBillid(c.getLong(1));
                    data.setPaymentmode(c.getString(2));
                    data.setPayementstatus(c.getString(3));
                    data.setKitchendisplayid(c.getInt(4));
                    data.setKitchendisplayname(c.getString(5));
                    data.setOrderitemqty(c.getLong(6));
                    data.setOrdertotalprice(c.getDouble(7));
                    data.setGuest(c.getInt(8));
                    data.setOrdervoidreason(c.getString(9));
                    data.setTablename(c.getString(10));
                    data.setDiscount(c.getDouble(11));
                    data.setService(c.getDouble(12));
                    data.setRemark(c.getString(13));
                    data.setStatus(c.getString(14));
                    data.setCreateby(c.getString(15));
                    data.setCreatedate(c.getString(16));
                    data.setModifyby(c.getString(17));
                    data.setModifydate(c.getString(18));
                    data.setDatastatus(c.getString(19));
                    data.setDeviceid(c.getString(20));

                    // Adding data to list
                    datalist.add(data);
                } while (c.moveToNext());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
            if (db != null) {
                db.close();
            }
        }
        // return data list
        return datalist;
    }

    //get all paid orders of a day
    public List<Orders> getAllOrdersByDay(String date) {

        // Applies the same day filter as the void report but for paymentstatus PAID, which
        // updateOrderStatus writes. That call also restamps modifydate, so an order is listed
        // under the modifydate written when it was marked PAID, not under its createdate.
        List<Orders> datalist = new ArrayList<Orders>();
        // Select All Query
        String selectQuery = "SELECT  * FROM orders where paymentstatus='PAID' and date(modifydate)=?";
        Log.d("getAllOrderItems",selectQuery);
        SQLiteDatabase db = null;
        Cursor c=null;
        try {

            db = this.sqlliteHelper.getWritableDatabase();
            c = db.rawQuery(selectQuery, new String[]{String.valueOf(date)});
            if (c.moveToFirst()) {
                do {

                    Orders data = new Orders();
                    data.setOrderid(c.getLong(0));
                    data.setBillid(c.getLong(1));
                    data.setPaymentmode(c.getString(2));
                    data.setPayementstatus(c.getString(3));
                    data.setKitchendisplayid(c.getInt(4));
                    data.setKitchendisplayname(c.getString(5));
                    data.setOrderitemqty(c.getLong(6));
                    data.setOrdertotalprice(c.getDouble(7));
                    data.setGuest(c.getInt(8));
                    data.setOrdervoidreason(c.getString(9));
                    data.setTablename(c.getString(10));
                    data.setDiscount(c.getDouble(11));
                    data.setService(c.getDouble(12));
                    data.setRemark(c.getString(13));
                    data.setStatus(c.getString(14));
                    data.setCreateby(c.getString(15));
                    data.setCreatedate(c.getString(16));
                    data.setModifyby(c.getString(17));
                    data.setModifydate(c.getString(18));
                    data.setDatastatus(c.getString(19));
                    data.setDeviceid(c.getString(20));

                    // Adding data to list
                    datalist.add(data);
                } while (c.moveToNext());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
            if (db != null) {
                db.close();
            }
        }
        // return data list
        return datalist;
    }

    //get online orders
    public List<Orders> getAllOrdersOnline() {

        // Selects orders marked with CommonConstant.ONLINE. That includes orders updateDatastatus
        // switched over and orders addOrder inserted with that value directly.
        List<Orders> datalist = new ArrayList<Orders>();
        // Select All Query
        String selectQuery = "SELECT  * FROM orders where datastatus='"+ CommonConstant.ONLINE+"'";
        Log.d("getAllOrderItems",selectQuery);
        SQLiteDatabase db = null;
        Cursor c=null;
        try {

            db = this.sqlliteHelper.getWritableDatabase();
            c = db.rawQuery(selectQuery, null);
            if (c.moveToFirst()) {
                do {

                    Orders data = new Orders();
                    data.setOrderid(c.getLong(0));
                    data.setBillid(c.getLong(1));
                    data.setPaymentmode(c.getString(2));
                    data.setPayementstatus(c.getString(3));
                    data.setKitchendisplayid(c.getInt(4));
                    data.setKitchendisplayname(c.getString(5));
                    data.setOrderitemqty(c.getLong(6));
                    data.setOrdertotalprice(c.getDouble(7));
                    data.setGuest(c.getInt(8));
                    data.setOrdervoidreason(c.getString(9));
                    data.setTablename(c.getString(10));
                    data.setDiscount(c.getDouble(11));
                    data.setService(c.getDouble(12));
                    data.setRemark(c.getString(13));
                    data.setStatus(c.getString(14));
                    data.setCreateby(c.getString(15));
                    data.setCreatedate(c.getString(16));
                    data.setModifyby(c.getString(17));
                    data.setModifydate(c.getString(18));
                    data.setDatastatus(c.getString(19));
                    data.setDeviceid(c.getString(20));

                    // Adding data to list
                    datalist.add(data);
                } while (c.moveToNext());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
            if (db != null) {
                db.close();
            }
        }
        // return data list
        return datalist;
    }

    public List<Orders> getAllOrders(String tablename) {

        // Lists the open orders (status CommonConstant.NEW_ORDER) on one table. The table name is
        // bound, and a null name matches the text null through String.valueOf.
        List<Orders> datalist = new ArrayList<Orders>();
        // Select All Query
        String selectQuery = "SELECT  * FROM orders where tablename=? and status='"+CommonConstant.NEW_ORDER+"'";
        Log.d("getAllOrderItems",selectQuery);
        SQLiteDatabase db = null;
        Cursor c=null;
        try {

            db = this.sqlliteHelper.getWritableDatabase();
            c = db.rawQuery(selectQuery, new String[]{String.valueOf(tablename)});
            if (c.moveToFirst()) {
                do {

                    Orders data = new Orders();
                    data.setOrderid(c.getLong(0));
                    data.setBillid(c.getLong(1));
                    data.setPaymentmode(c.getString(2));
                    data.setPayementstatus(c.getString(3));
                    data.setKitchendisplayid(c.getInt(4));
                    data.setKitchendisplayname(c.getString(5));
                    data.setOrderitemqty(c.getLong(6));
                    data.setOrdertotalprice(c.getDouble(7));
                    data.setGuest(c.getInt(8));
                    data.setOrdervoidreason(c.getString(9));
                    data.setTablename(c.getString(10));
                    data.setDiscount(c.getDouble(11));
                    data.setService(c.getDouble(12));
                    data.setRemark(c.getString(13));
                    data.setStatus(c.getString(14));
                    data.setCreateby(c.getString(15));
                    data.setCreatedate(c.getString(16));
                    data.setModifyby(c.getString(17));
                    data.setModifydate(c.getString(18));
                    data.setDatastatus(c.getString(19));
                    data.setDeviceid(c.getString(20));

                    // Adding data to list
                    datalist.add(data);
                } while (c.moveToNext());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
            if (db != null) {
                db.close();
            }
        }
        // return data list
        return datalist;
    }

    //get single order
    public Orders getOrder(String tablename) {

        // Stays null when the table has no open order, or when the query fails before any whole
        // row is read, so callers must check for null. If several open orders share the table, the
        // last row the cursor yields is returned.
        Orders data = null;
        // Select All Query
        String selectQuery = "SELECT  * FROM orders where tablename=? and status='"+CommonConstant.NEW_ORDER+"'";
        Log.d("SINGLE ORDER",selectQuery);
        SQLiteDatabase db = null;
        Cursor c=null;
        try {

            db = this.sqlliteHelper.getWritableDatabase();
            c = db.rawQuery(selectQuery, new String[]{String.valueOf(tablename)});
            if (c.moveToFirst()) {

                do {
                    // only a fully read row replaces the previous one
                    Orders order = new Orders();
                    order.setOrderid(c.getLong(0));
                    order.setBillid(c.getLong(1));
                    order.setPaymentmode(c.getString(2));
                    order.setPayementstatus(c.getString(3));
                    order.setKitchendisplayid(c.getInt(4));
                    order.setKitchendisplayname(c.getString(5));
                    order.setOrderitemqty(c.getLong(6));
                    order.setOrdertotalprice(c.getDouble(7));
                    order.setGuest(c.getInt(8));
                    order.setOrdervoidreason(c.getString(9));
                    order.setTablename(c.getString(10));
                    order.setDiscount(c.getDouble(11));
                    order.setService(c.getDouble(12));
                    order.setRemark(c.getString(13));
                    order.setStatus(c.getString(14));
                    order.setCreateby(c.getString(15));
                    order.setCreatedate(c.getString(16));
                    order.setModifyby(c.getString(17));
                    order.setModifydate(c.getString(18));
                    order.setDatastatus(c.getString(19));
                    order.setDeviceid(c.getString(20));
                    data = order;

                } while (c.moveToNext());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return data;
    }

    //get single order
    public Orders getOrder(long orderno) {

        // Looks up an open order by id. A completed or voided order with that id gives null,
        // because status must equal CommonConstant.NEW_ORDER.
        Orders data = null;
        // Select All Query
        String selectQuery = "SELECT  * FROM orders where orderid="+ orderno+" and status='"+CommonConstant.NEW_ORDER+"'";
        Log.d("SINGLE ORDER",selectQuery);
        SQLiteDatabase db = null;
        Cursor c=null;
        try {

            db = this.sqlliteHelper.getWritableDatabase();
            c = db.rawQuery(selectQuery, null);
            if (c.moveToFirst())
            {
                do

                {
                    // only a fully read row replaces the previous one
                    Orders order = new Orders();
                    order.setOrderid(c.getLong(0));
                    order.setBillid(c.getLong(1));
                    order.setPaymentmode(c.getString(2));
                    order.setPayementstatus(c.getString(3));
                    order.setKitchendisplayid(c.getInt(4));
                    order.setKitchendisplayname(c.getString(5));
                    order.setOrderitemqty(c.getLong(6));
                    order.setOrdertotalprice(c.getDouble(7));
                    order.setGuest(c.getInt(8));
                    order.setOrdervoidreason(c.getString(9));
                    order.setTablename(c.getString(10));
                    order.setDiscount(c.getDouble(11));
                    order.setService(c.getDouble(12));
                    order.setRemark(c.getString(13));
                    order.setStatus(c.getString(14));
                    order.setCreateby(c.getString(15));
                    order.setCreatedate(c.getString(16));
                    order.setModifyby(c.getString(17));
                    order.setModifydate(c.getString(18));
                    order.setDatastatus(c.getString(19));
                    order.setDeviceid(c.getString(20));
                    data = order;

                } while (c.moveToNext());
            }
        } catch (Exception ex)
        {
            ex.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return data;
    }

    //get all paid orders of a day

    public List<Orders> getAllPaidOrder(String date) {

        // Runs the same PAID-by-day query as getAllOrdersByDay, and also gives each bean a running
        // serial number and a cleared selection flag.
        List<Orders> datalist = new ArrayList<Orders>();

        // Select All Query
        String selectQuery = "SELECT  * FROM orders where paymentstatus='PAID' and date(modifydate)=?";
        Log.d("getAllOrderItems",selectQuery);
        SQLiteDatabase db = null;
        Cursor c=null;

        try {

            db = this.sqlliteHelper.getWritableDatabase();
            c = db.rawQuery(selectQuery, new String[]{String.valueOf(date)});
            // count starts at 0 and is raised before each row is mapped, so serial numbers run 1,
            // 2, 3 in cursor order. Three paid orders on the day give sno values 1 to 3.
            int count=0;
            if (c.moveToFirst()) {
                do {

                    count++;
                    Orders data = new Orders();
                    data.setSno(count);
                    data.setOrderid(c.getLong(0));
                    data.setBillid(c.getLong(1));
                    data.setPaymentmode(c.getString(2));
                    data.setPayementstatus(c.getString(3));
                    data.setKitchendisplayid(c.getInt(4));
                    data.setKitchendisplayname(c.getString(5));
                    data.setOrderitemqty(c.getLong(6));
                    data.setOrdertotalprice(c.getDouble(7));
                    data.setGuest(c.getInt(8));
                    data.setOrdervoidreason(c.getString(9));
                    data.setTablename(c.getString(10));
                    data.setDiscount(c.getDouble(11));
                    data.setService(c.getDouble(12));
                    data.setRemark(c.getString(13));
                    data.setStatus(c.getString(14));
                    data.setCreateby(c.getString(15));
                    data.setCreatedate(c.getString(16));
                    data.setModifyby(c.getString(17));
                    data.setModifydate(c.getString(18));
                    data.setDatastatus(c.getString(19));
                    data.setDeviceid(c.getString(20));
                    // Every returned bean starts with choosed set to false, whatever was stored
                    // before.
                    data.setChoosed(false);

                    // Adding data to list
                    datalist.add(data);
                } while (c.moveToNext());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try{
                if (c != null) {
                    c.close();
                }
                if (db != null) {
                    db.close();
                }
            }catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
        // return data list
        return datalist;
    }

    //Update guest nos

    public void updateOrderguest(int guest, long orderid)
    {
        // Sets the guest count on every orders row with that id, whatever its status. getGuest
        // reads it back only while the order is NEW_ORDER.
        SQLiteDatabase db = null;
        try {

            db = this.sqlliteHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("guest", guest);

            // updating row
            db.update("orders", values, "orderid = ?", new String[]{String.valueOf(orderid)});

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (db != null) {
                try {
                    db.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

    }

    //transfer order table

    public void updateTransfertable(long orderno, String tablename)
    {
        // Moves an order's item rows to another table by rewriting their tablename. Only
        // orderitemtemp changes; the orders row keeps its own tablename, so getOrder(String) and
        // getAllOrders(String) still find the order under the table it had before.
        SQLiteDatabase db = null;
        try {

            db = this.sqlliteHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("tablename", tablename);

            // updating row
            db.update("orderitemtemp", values, "orderid = ?", new String[]{String.valueOf(orderno)});

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (db != null) {
                try {
                    db.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

    }


    //update order reamark
    public void updateOrderremark(String remark, long orderid)
    {
        // Overwrites the remark of the orders rows with that id. getorderreamrk returns it only
        // while the order is open.
        SQLiteDatabase db = null;
        try {

            db = this.sqlliteHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("remark", remark);

            // updating row
            db.update("orders", values, "orderid = ?", new String[]{String.valueOf(orderid)});

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (db != null) {
                try {
                    db.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

    }
    //update order total and items quntity

    public void updateOrdertotal(int ordetqty, double totalamount, long orderid)
    {

        // Stores the item quantity in Orederitemscount and the total in totalprice in one update,
        // so both change together. Passing 0 items makes the order visible to getOldorderid for
        // its table.
        SQLiteDatabase db = null;
        try {
            db = this.sqlliteHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("Orederitemscount",ordetqty);
            values.put("totalprice",totalamount);

            // updating row
            db.update("orders", values, "orderid = ?", new String[]{String.valueOf(orderid)});

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (db != null) {
                try {
                    db.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

    }


    //update discount

    public void updateDiscount(double discount,String orderid)
    {

        // Writes the discount value that getDiscountCharge reads back for open orders. The order
        // id arrives as text and is used as the bound argument unchanged.
        SQLiteDatabase db=null;

        try
        {

            db=this.sqlliteHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            // Only the discount column is set; totalprice is left as it is.
            values.put("discount", discount);
            db.update("orders", values, "orderid = ?", new String[] { orderid });
        } catch (Exception e) {

            e.printStackTrace();

        } finally {
            if(db!=null) {
                try {
                    db.close();
                }catch(Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

    }

    //update service charge

    public void updateService(double service,String orderid)
    {
       // The handle is requested before the try, so a failure to open the database is thrown to
       // the caller, and only the update itself is guarded. getServiceCharge reads this value back
       // while the order is open.
       SQLiteDatabase db=this.sqlliteHelper.getWritableDatabase();

        try
        {

            ContentValues values = new ContentValues();
            values.put("service", service);
            db.update("orders", values, "orderid = ?", new String[] { orderid });
        } catch (Exception e) {

            e.printStackTrace();

        } finally {
            if(db!=null) {
                try {
                    db.close();
                    }catch(Exception ex) {
                        ex.printStackTrace();
                    }
            }
        }

    }

    //mark order data as online
    public void updateDatastatus(String orderid)
    {

        // Marks the orders rows with that id as CommonConstant.ONLINE. This moves them out of
        // getAllOfflineOrders and into getAllOrdersOnline.
        SQLiteDatabase db=null;

        try
        {

            db=this.sqlliteHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("datastatus", CommonConstant.ONLINE);
            db.update("orders", values, "orderid = ?", new String[] { orderid });
        } catch (Exception e) {

            e.printStackTrace();

        } finally {
            if(db!=null) {
                try {
                    db.close();
                }catch(Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

    }

    //avoid dublicate order

    public long avoidDublicateorders(long orderid) {
        // Returns the id of an open order with that id, or the starting value 1 when none exists
        // or the query fails. For example, an open order 57 gives 57 and a missing one gives 1.
        // The id is read through getInt.
        long error = 1 ;
        SQLiteDatabase db=null;
        Cursor cursor=null;
        try {
            String selectQuery = "SELECT orderid FROM orders where orderid=" + orderid + " and status='" +CommonConstant.NEW_ORDER+"'"  ;
            db = this.sqlliteHelper.getReadableDatabase();
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && !cursor.isClosed())
            {
                if (cursor.moveToFirst()) {
                    do
                    {
                        error = cursor.getInt(0);

                    } while (cursor.moveToNext());
                }


            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return error;
    }

    //get total order count

    public int getTotalOrders() {
        // COUNT(*) always produces exactly one row, so the starting value 1 survives only when the
        // query throws. An empty orders table returns 0.
        int count = 1;
        SQLiteDatabase db=null;
        Cursor cursor=null;
        try {
            String selectQuery = "SELECT Count(*) FROM orders";
            db = this.sqlliteHelper.getReadableDatabase();
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && !cursor.isClosed()) {
                if (cursor.moveToFirst()) {
                    do
                    {


                        count = cursor.getInt(0);
                    } while (cursor.moveToNext());
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return count;
    }


    /**
     * Takes the order number from the open item rows of a table rather than from orders. A table
     * whose open order has no items yet gives 0, and with several rows the last one read supplies
     * the value.
     */
    public int getorderno(String tablename) {
        int orderid = 0;
        SQLiteDatabase db=null;
        Cursor cursor=null;
        try {
            String selectQuery = "SELECT  orderid FROM orderitemtemp where status='"+ CommonConstant.NEW_ORDER+"' and tablename=?" ;
            db = this.sqlliteHelper.getReadableDatabase();
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(tablename)});
            if (cursor != null && !cursor.isClosed())
            {
                if (cursor.moveToFirst()) {
                    do
                    {

                        orderid = cursor.getInt(0);


                    } while (cursor.moveToNext());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
            if (cursor != null) {
                cursor.close();
            }
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return orderid;
    }

    /**
     * Does the same lookup against the orders table, so an open order with no items is still
     * found. There is no try block, so query errors are thrown to the caller.
     */
    public int getordernofromOrders(String tablename) {
        int orderid = 0;
        SQLiteDatabase db = this.sqlliteHelper.getReadableDatabase();

        String selectQuery = "SELECT  orderid FROM orders where status='"+ CommonConstant.NEW_ORDER+"' and tablename=?" ;
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(tablename)});
        if (cursor != null&&!cursor.isClosed()) {
            if (cursor.moveToFirst()) {
                do {

                    orderid = cursor.getInt(0);


                } while (cursor.moveToNext());
            }
        }else
        {
            cursor.close();
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        return orderid;
    }

    //getservice
    public double getServiceCharge(long orderno) {
        // Returns the service value of the open order with that id, or 0 when there is none or the
        // query fails.
        double servicecharge = 0;
        SQLiteDatabase db=null;
        Cursor cursor=null;
        try {
            String selectQuery = "SELECT service FROM orders where orderid="+orderno +" and status='"+CommonConstant.NEW_ORDER+"'";
            db = this.sqlliteHelper.getReadableDatabase();
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && !cursor.isClosed())
            {
                if (cursor.moveToFirst()) {
                    do {

                        servicecharge = cursor.getDouble(0);

                    } while (cursor.moveToNext());
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return servicecharge;
    }


    /**
     * Returns the highest orderid among orders whose status is the literal COMPLETED. MAX yields a
     * single row even when no order matches, and that row then holds NULL.
     */
    public int getMaxOrderid() {
        int orderid = 0;
        SQLiteDatabase db=null;
        Cursor cursor=null;
        try {
            String selectQuery = "select max(orderid) from orders where status='COMPLETED'";
            db = this.sqlliteHelper.getReadableDatabase();
            cursor = db.rawQuery(selectQuery, null);

            if (cursor != null && !cursor.isClosed())
            {
                if (cursor.moveToFirst()) {
                    do {
                        orderid = cursor.getInt(0);

                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return orderid;
    }

    //get discount

    public double getDiscountCharge(long orderid ) {
        // Returns the discount of the open order with that id, or 0 when it is absent. The value
        // is exactly what updateDiscount stored.
        double discount = 0;
        SQLiteDatabase db=null;
        Cursor cursor=null;
        try {
            String selectQuery = "SELECT discount FROM orders where orderid="+orderid +" and status='"+CommonConstant.NEW_ORDER+"'";
            db = this.sqlliteHelper.getReadableDatabase();
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && !cursor.isClosed())
            {
                if (cursor.moveToFirst()) {
                    do {
                        discount = cursor.getDouble(0);

                    } while (cursor.moveToNext());
                }
            }else
            {
                cursor.close();
            }
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return discount;
    }
    //get order remark
    public String getorderreamrk(long orderno )
    {
        // Starts as an empty string, so a missing or already completed order yields empty text
        // rather than null.
        String reamark="";
        SQLiteDatabase db=null;
        Cursor cursor=null;
        try {
            String selectQuery = "SELECT remark FROM orders where orderid="+orderno +" and status='"+CommonConstant.NEW_ORDER+"'";
            db = this.sqlliteHelper.getReadableDatabase();
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (!cursor.isClosed()) {
                    if (cursor.moveToFirst()) {
                        do {
                            reamark = cursor.getString(0);
                        } while (cursor.moveToNext());
                    }
                } else {
                    reamark = "";
                }
            }



        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }



        return reamark;


    }


    //clean all hold order from db

    public void deleteOrderTableName(long orderno) {
        // Deletes the orders row only while it is still NEW_ORDER. Its items stay, and
        // deleteOrderitemTableName or deleteOrderitem(long) removes them. With no try block,
        // errors reach the caller.
        SQLiteDatabase db = this.sqlliteHelper.getWritableDatabase();
        db.execSQL("delete FROM orders where orderid="+orderno +" and status='"+CommonConstant.NEW_ORDER+"'");
        db.close();

    }

    //delete  dublicate orders
    public void deleteorderbydublicate()
    {
        // Removes every order whose status equals CommonConstant.DUBLICATE, across all tables and
        // ids. Item rows are not touched.
        SQLiteDatabase db = this.sqlliteHelper.getWritableDatabase();
        db.execSQL("delete FROM orders where  status='"+ CommonConstant.DUBLICATE+"'");
        db.close();
    }


    //clean all hold order from db orderitemtable

    public void deleteOrderitemTableName(long orderno) {
        // Removes all item rows of the order, whatever their status. It issues the same statement
        // as deleteOrderitem(long).
        SQLiteDatabase db = this.sqlliteHelper.getWritableDatabase();
        db.execSQL("delete FROM orderitemtemp where orderid="+orderno);
        db.close();

    }


    //delete order
    public void deleteOrders(long orderid)
    {
        // Deletes the orders row by id regardless of status, unlike deleteOrderTableName, which
        // only removes open orders. A failure while closing is dropped without being printed.
        SQLiteDatabase db = null;
        try {
            db = this.sqlliteHelper.getWritableDatabase();

            db.execSQL("delete FROM orders where orderid="+orderid );

        } catch (Exception ex) {

            ex.printStackTrace();
        } finally {
            try {
                if (db != null) {
                    db.close();
                }
            } catch (Exception ex) {
            }
        }


    }



    //clean all hold order items from db
    public void deleteOrderitem(long orderno) {
        // Runs the same delete as deleteOrderitemTableName. With no try block, errors reach the
        // caller.
        SQLiteDatabase db = this.sqlliteHelper.getWritableDatabase();
        db.execSQL("delete FROM orderitemtemp where orderid="+orderno);
        db.close();

    }

    //get guset no

    public int getGuest(long orderno) {
        // Reads the guest count of the open order, or 0 when it is absent or the query fails.
        int guest = 0;
        SQLiteDatabase db=null;
        Cursor cursor=null;
        try {
            String selectQuery = "select guest FROM orders where orderid="+orderno +" and status='"+CommonConstant.NEW_ORDER+"'";
            db = this.sqlliteHelper.getWritableDatabase();
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && !cursor.isClosed()) {
                if (cursor.moveToFirst()) {
                    do {

                        guest = cursor.getInt(0);

                    } while (cursor.moveToNext());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return guest;
    }

    //update complete status
    public void updateOrderStatus(long orderid, String status,String paymentmode)
    {
        // Marks every orders row with that id as PAID, with the given status and payment mode, and
        // restamps modifydate and modifyby. The day reports key on the new modifydate, so the
        // order is listed under the date this call writes.
        SQLiteDatabase db = null;
        try {

            db = this.sqlliteHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("paymentmode", paymentmode);
            values.put("paymentstatus", "PAID");
            values.put("status", status);
            values.put("modifydate", Utils.getCuurentDate());
            // If CommonConstant.CurrentEmployee is null, this throws before the update runs; the
            // catch prints the error and the order stays unchanged.
            values.put("modifyby", CommonConstant.CurrentEmployee.getEmpname());

            // updating row
            db.update("orders", values, "orderid = ?", new String[]{String.valueOf(orderid)});
            Log.d("Order Updated", status+" "+String.valueOf(orderid));

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // The close here has no inner try, so an exception from close reaches the caller.
            if (db != null) {
                    db.close();

            }
        }

    }
    //update complete status void items
    public void updateOrderStatusVoid(long orderid, String status,String paymentmode)
    {
        // Works like updateOrderStatus but writes paymentstatus RETURN, which places the order in
        // getAllOrdersByDayVoid instead of the PAID reports.
        SQLiteDatabase db = null;
        try {

            db = this.sqlliteHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("paymentmode", paymentmode);
            values.put("paymentstatus", "RETURN");
            values.put("status", status);
            values.put("modifydate", Utils.getCuurentDate());
            values.put("modifyby", CommonConstant.CurrentEmployee.getEmpname());

            // updating row
            db.update("orders", values, "orderid = ?", new String[]{String.valueOf(orderid)});
            Log.d("Order Updated", status+" "+String.valueOf(orderid));

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (db != null) {
                try {
                    db.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

    }
    //update order items status
    public void updateOrderitemStatus(long orderid, String status)
    {
        // Sets the status of every item row of the order. Passing CommonConstant.COMPLETED moves
        // them from getAllOrderItems(long) to getPaidOrderItems(long).
        SQLiteDatabase db = null;
        try {

            db = this.sqlliteHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("status", status);
            values.put("modifydate", Utils.getCuurentDate());
            // modifyby comes from CommonConstant.CurrentEmployee. If that is null, the exception
            // skips the update and is only printed.
            values.put("modifyby", CommonConstant.CurrentEmployee.getEmpname());
            Log.d("Order item Updated", status+" "+String.valueOf(orderid));

            // updating row
            db.update("orderitemtemp", values, "orderid = ?", new String[]{String.valueOf(orderid)});

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (db != null)
            {
                try {
                    db.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

    }



}
