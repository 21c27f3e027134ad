/*
 * Stores and queries order lines in the orderitem table and order headers in the orders table of a
 * local SQLite database. Each method asks the shared SqlliteHelper for a database, runs one query
 * or statement, and in most methods closes cursor and database in a finally block, so nothing
 * stays open between calls. Readers turn rows into Orderitem or Orders beans by column position.
 * The status column separates open orders (CommonConstant.NEW_ORDER) from the rest, and
 * paymentstatus PAID or RETURN plus date(modifydate) drive the by-day readers and deletes. Several
 * methods also read shared static state from CommonConstant: ORDERNO, ORDER_TYPE, CurrentEmployee
 * and the status constants.
 */
package com.zaldelor.resposmobile.sqllite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.zaldelor.resposmobile.beans.Orderitem;
import com.zaldelor.resposmobile.beans.Orders;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class OrderItemHelper {
    /**
     * The only state this class holds. Every method gets its database from this helper on each
     * call, so two calls never share a cursor or a transaction.
     */
    SqlliteHelper sqlliteHelper;

    /**
     * The helper is stored without any check; a null helper is not detected here but when a method
     * first asks it for a database.
     */
    public OrderItemHelper(SqlliteHelper sqlliteHelper) {
        this.sqlliteHelper = sqlliteHelper;
    }

    /**
     * Inserts one orderitem row built from the bean. cancelreason is not written here;
     * updateOrderitem is the method that sets it. The audit columns come from
     * CommonConstant.CurrentEmployee and Utils.getCuurentDate, not from the bean, so an employee
     * must be set before this is called.
     */
    public void addOrderitem(Orderitem orderitem) {

        SQLiteDatabase db = null;

        try {
            // The database is opened inside the try, so a failure to open is printed like any
            // other error and db stays null, which makes the finally block skip close.
            db = this.sqlliteHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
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
            // The getter is getKitchenDisplayId while the column is kitchendisplayids; the readers
            // fill it back through setKitchenDisplayIds from position 13.
            values.put("kitchendisplayids", orderitem.getKitchenDisplayId());
            values.put("kitchenitemname", orderitem.getKitchenItemName());
            values.put("kitchennotegroupid", orderitem.getKitchenNoteGroupId());
            values.put("printerIds", orderitem.getPrinterIds());
            values.put("tablename", orderitem.getTabName());
            // The stored status decides which readers see the row: getAllOrderItems and
            // getAllOrderItemsvalidate want CommonConstant.NEW_ORDER, getPaidOrderItems wants
            // CommonConstant.COMPLETED.
            values.put("status", orderitem.getStatus());
            // Both createby and modifyby take the current employee's name. If CurrentEmployee is
            // null the exception is caught below and no row is inserted.
            values.put("createby", CommonConstant.CurrentEmployee.getEmpname());
            values.put("modifyby", CommonConstant.CurrentEmployee.getEmpname());
            // createdate and modifydate come from two separate calls.
            // deleteSalesBSelectedDateOrderItems later matches items by date(modifydate), so the
            // format returned here must be one SQLite's date function accepts.
            values.put("createdate", Utils.getCuurentDate());
            values.put("modifydate", Utils.getCuurentDate());

            // Inserting Row
            db.insert("orderitem", null, values);

        } catch (Exception e) {
            // The error is only printed, so the caller gets no signal that the row was not
            // written.
            e.printStackTrace();
        }
        finally {
            // db is null only when opening failed, so close is attempted only on a handle that was
            // actually obtained.
            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * Returns the open (NEW_ORDER) items of one order, highest id first. The list is never null:
     * it is empty when nothing matches, and if an exception is thrown partway through the read it
     * holds the rows read before that point.
     */
    public List<Orderitem> getAllOrderItems(long orderid) {
        List<Orderitem> statelist = new ArrayList<Orderitem>();

        // orderid is a long, so concatenation yields a plain number; the status constant is
        // inlined between single quotes. For orderid 12 the text ends in orderid=12 order by id
        // DESC.
        String selectQuery = "SELECT  * FROM orderitem where status='" + CommonConstant.NEW_ORDER
                + "' and orderid=" + orderid + " order by id DESC";

        Log.d("getAllOrderItems Query*", selectQuery);

        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = this.sqlliteHelper.getWritableDatabase();
            cursor = db.rawQuery(selectQuery, null);
            // On an empty result moveToFirst returns false, which skips the loop and leaves the
            // list empty.
            if(cursor != null && !cursor.isClosed()){
                Log.d("Cursor Available Fo","aa");
                if (cursor.moveToFirst()) {
                    do {
                        Orderitem dd = new Orderitem();

                        // Columns are read by position, so this mapping assumes the orderitem
                        // column order: 0 key, 1 orderid, 2 itemname, 3 price, 4 cost, 5 itemid, 6
                        // orderQty, 7 itemtotal, 8 remark, 9 selected, 10 ordertype, 11 billid, 12
                        // cancel reason, 13 to 16 kitchen and printer fields, 17 tablename. Every
                        // orderitem reader in this class repeats it, so a schema change affects
                        // all of them.
                        dd.setKeyid(cursor.getLong(0));
                        dd.setOrderId(cursor.getInt(1));
                        dd.setItemName(cursor.getString(2));
                        dd.setItemPrice(cursor.getDouble(3));
                        dd.setItemCost(cursor.getDouble(4));
                        dd.setItemId(cursor.getLong(5));
                        dd.setOrderQty(cursor.getLong(6));
                        dd.setItemtotal(cursor.getDouble(7));
                        dd.setRemark(cursor.getString(8));
                        dd.setSelected(cursor.getInt(9));
                        dd.setOrdertype(cursor.getString(10));
                        dd.setBillId(cursor.getLong(11));
                        // Position 12 is read as the cancel reason. addOrderitem does not write
                        // that column, while updateOrderitem does.
                        dd.setCancelReason(cursor.getString(12));
                        dd.setKitchenDisplayIds(cursor.getString(13));
                        dd.setKitchenItemName(cursor.getString(14));
                        dd.setKitchenNoteGroupId(cursor.getString(15));
                        dd.setPrinterIds(cursor.getString(16));
                        dd.setTabName(cursor.getString(17));

                        statelist.add(dd);

                    } while (cursor.moveToNext());
                    Log.d("Cursor If reached", "aa");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed before the database, and both sit in their own try, so an error
            // while closing is printed instead of replacing the list about to be returned.
            try {
                if (cursor != null) {
                    cursor.close();
                }
                if (db != null) {
                    db.close();
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        return statelist;
    }

    /**
     * Same query, filter, ordering and mapping as getAllOrderItems(long). The only difference is
     * that the cursor is also closed right after the loop, before the finally block closes it
     * again.
     */
    public List<Orderitem> getAllOrderItemsold(long orderid) {
        List<Orderitem> statelist = new ArrayList<Orderitem>();

        String selectQuery = "SELECT  * FROM orderitem where status='" + CommonConstant.NEW_ORDER
                + "' and orderid=" + orderid + " order by id DESC";

        Log.d("getAllOrderItems", selectQuery);

        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = this.sqlliteHelper.getWritableDatabase();
            cursor = db.rawQuery(selectQuery, null);
            if(cursor != null && !cursor.isClosed() ){
                if (cursor.moveToFirst()) {
                    do {
                        Orderitem dd = new Orderitem();

                        dd.setKeyid(cursor.getLong(0));
                        dd.setOrderId(cursor.getInt(1));
                        dd.setItemName(cursor.getString(2));
                        dd.setItemPrice(cursor.getDouble(3));
                        dd.setItemCost(cursor.getDouble(4));
                        dd.setItemId(cursor.getLong(5));
                        dd.setOrderQty(cursor.getLong(6));
                        dd.setItemtotal(cursor.getDouble(7));
                        dd.setRemark(cursor.getString(8));
                        dd.setSelected(cursor.getInt(9));
                        dd.setOrdertype(cursor.getString(10));
                        dd.setBillId(cursor.getLong(11));
                        dd.setCancelReason(cursor.getString(12));
                        dd.setKitchenDisplayIds(cursor.getString(13));
                        dd.setKitchenItemName(cursor.getString(14));
                        dd.setKitchenNoteGroupId(cursor.getString(15));
                        dd.setPrinterIds(cursor.getString(16));
                        dd.setTabName(cursor.getString(17));

                        statelist.add(dd);

                    } while (cursor.moveToNext());
                    cursor.close();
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
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return statelist;
    }

    /**
     * Same mapping and ordering as getAllOrderItems(long), but keeps only items whose status is
     * CommonConstant.COMPLETED, such as items that updateOrderitemStatus was given that status.
     */
    public List<Orderitem> getPaidOrderItems(long orderid) {
        List<Orderitem> statelist = new ArrayList<Orderitem>();

        String selectQuery = "SELECT  * FROM orderitem where status='" + CommonConstant.COMPLETED
                + "' and orderid=" + orderid + " order by id DESC";

        Log.d("getAllOrderItems", selectQuery);

        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = this.sqlliteHelper.getWritableDatabase();
            cursor = db.rawQuery(selectQuery, null);

            // No isClosed check here; an empty result still just skips the loop and returns an
            // empty list.
            if (cursor.moveToFirst()) {
                do {
                    Orderitem dd = new Orderitem();

                    dd.setKeyid(cursor.getLong(0));
                    dd.setOrderId(cursor.getInt(1));
                    dd.setItemName(cursor.getString(2));
                    dd.setItemPrice(cursor.getDouble(3));
                    dd.setItemCost(cursor.getDouble(4));
                    dd.setItemId(cursor.getLong(5));
                    dd.setOrderQty(cursor.getLong(6));
                    dd.setItemtotal(cursor.getDouble(7));
                    dd.setRemark(cursor.getString(8));
                    dd.setSelected(cursor.getInt(9));
                    dd.setOrdertype(cursor.getString(10));
                    dd.setBillId(cursor.getLong(11));
                    dd.setCancelReason(cursor.getString(12));
                    dd.setKitchenDisplayIds(cursor.getString(13));
                    dd.setKitchenItemName(cursor.getString(14));
                    dd.setKitchenNoteGroupId(cursor.getString(15));
                    dd.setPrinterIds(cursor.getString(16));
                    dd.setTabName(cursor.getString(17));

                    statelist.add(dd);


                } while (cursor.moveToNext());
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
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return statelist;
    }

    /**
     * Despite the parameter name, the value is bound to the tablename column, so this returns the
     * open items of every order on one table. There is no ORDER BY, unlike the long overload, so
     * rows come back in whatever order SQLite produces.
     */
    public List<Orderitem> getAllOrderItems(String orderid) {
        List<Orderitem> statelist = new ArrayList<Orderitem>();

        String selectQuery = "SELECT  * FROM orderitem where status='" + CommonConstant.NEW_ORDER
                + "' and tablename=?";

        Log.d("getAllOrderItems", selectQuery);

        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = this.sqlliteHelper.getWritableDatabase();
            // The value goes in as a bind argument, so quotes inside a table name cannot end the
            // SQL string. String.valueOf turns a null argument into the text "null", and that text
            // is what gets matched.
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(orderid)});
            if (cursor.moveToFirst()) {
                do {
                    Orderitem dd = new Orderitem();

                    dd.setKeyid(cursor.getLong(0));
                    dd.setOrderId(cursor.getInt(1));
                    dd.setItemName(cursor.getString(2));
                    dd.setItemPrice(cursor.getDouble(3));
                    dd.setItemCost(cursor.getDouble(4));
                    dd.setItemId(cursor.getLong(5));
                    dd.setOrderQty(cursor.getLong(6));
                    dd.setItemtotal(cursor.getDouble(7));
                    dd.setRemark(cursor.getString(8));
                    dd.setSelected(cursor.getInt(9));
                    dd.setOrdertype(cursor.getString(10));
                    dd.setBillId(cursor.getLong(11));
                    dd.setCancelReason(cursor.getString(12));
                    dd.setKitchenDisplayIds(cursor.getString(13));
                    dd.setKitchenItemName(cursor.getString(14));
                    dd.setKitchenNoteGroupId(cursor.getString(15));
                    dd.setPrinterIds(cursor.getString(16));
                    dd.setTabName(cursor.getString(17));

                    statelist.add(dd);


                } while (cursor.moveToNext());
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
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return statelist;
    }

    /**
     * Runs the same query as getAllOrderItems(String) and returns the same list. A non-empty
     * result means the table has at least one orderitem row still in NEW_ORDER status.
     */
    public List<Orderitem> getAllOrderItemsvalidate(String tablename) {
        List<Orderitem> statelist = new ArrayList<Orderitem>();

        String selectQuery = "SELECT  * FROM orderitem where status='" + CommonConstant.NEW_ORDER
                + "' and tablename=?";

        Log.d("getAllOrderItems", selectQuery);

        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = this.sqlliteHelper.getWritableDatabase();
            // The table name is bound as text, so a match needs the exact stored spelling;
            // SQLite's default text comparison is case-sensitive.
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(tablename)});

            if (cursor.moveToFirst()) {
                do {
                    Orderitem dd = new Orderitem();

                    dd.setKeyid(cursor.getLong(0));
                    dd.setOrderId(cursor.getInt(1));
                    dd.setItemName(cursor.getString(2));
                    dd.setItemPrice(cursor.getDouble(3));
                    dd.setItemCost(cursor.getDouble(4));
                    dd.setItemId(cursor.getLong(5));
                    dd.setOrderQty(cursor.getLong(6));
                    dd.setItemtotal(cursor.getDouble(7));
                    dd.setRemark(cursor.getString(8));
                    dd.setSelected(cursor.getInt(9));
                    dd.setOrdertype(cursor.getString(10));
                    dd.setBillId(cursor.getLong(11));
                    dd.setCancelReason(cursor.getString(12));
                    dd.setKitchenDisplayIds(cursor.getString(13));
                    dd.setKitchenItemName(cursor.getString(14));
                    dd.setKitchenNoteGroupId(cursor.getString(15));
                    dd.setPrinterIds(cursor.getString(16));
                    dd.setTabName(cursor.getString(17));

                    statelist.add(dd);


                } while (cursor.moveToNext());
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
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return statelist;
    }

    /**
     * Reads all items of the order whose id is in the shared static CommonConstant.ORDERNO, with
     * no status filter, so open and completed items both come back. The result depends on what
     * ORDERNO holds at the moment of the call.
     */
    public List<Orderitem> getpositems() {
        List<Orderitem> statelist = new ArrayList<Orderitem>();

        // With ORDERNO 25 the query is SELECT * FROM orderitem where orderid=25 order by id DESC.
        String selectQuery = "SELECT  * FROM orderitem where orderid="
                + CommonConstant.ORDERNO + " order by id DESC";

        Log.d("getAllOrderItems", selectQuery);

        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = this.sqlliteHelper.getWritableDatabase();
            cursor = db.rawQuery(selectQuery, null);

            if (cursor.moveToFirst()) {
                do {
                    Orderitem dd = new Orderitem();

                    dd.setKeyid(cursor.getLong(0));
                    dd.setOrderId(cursor.getInt(1));
                    dd.setItemName(cursor.getString(2));
                    dd.setItemPrice(cursor.getDouble(3));
                    dd.setItemCost(cursor.getDouble(4));
                    dd.setItemId(cursor.getLong(5));
                    dd.setOrderQty(cursor.getLong(6));
                    dd.setItemtotal(cursor.getDouble(7));
                    dd.setRemark(cursor.getString(8));
                    dd.setSelected(cursor.getInt(9));
                    dd.setOrdertype(cursor.getString(10));
                    dd.setBillId(cursor.getLong(11));
                    dd.setCancelReason(cursor.getString(12));
                    dd.setKitchenDisplayIds(cursor.getString(13));
                    dd.setKitchenItemName(cursor.getString(14));
                    dd.setKitchenNoteGroupId(cursor.getString(15));
                    dd.setPrinterIds(cursor.getString(16));
                    dd.setTabName(cursor.getString(17));

                    statelist.add(dd);


                } while (cursor.moveToNext());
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
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return statelist;
    }

    /**
     * Same as getpositems, but the order id is passed in instead of read from
     * CommonConstant.ORDERNO, so it can read any order's items whatever their status.
     */
    public List<Orderitem> getpositemsforreceipts(long orderno) {
        List<Orderitem> statelist = new ArrayList<Orderitem>();

        String selectQuery = "SELECT  * FROM orderitem where orderid="
                + orderno + " order by id DESC";

        Log.d("getAllOrderItems", selectQuery);

        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = this.sqlliteHelper.getWritableDatabase();
            cursor = db.rawQuery(selectQuery, null);

            if (cursor.moveToFirst()) {
                do {
                    Orderitem dd = new Orderitem();

                    dd.setKeyid(cursor.getLong(0));
                    dd.setOrderId(cursor.getInt(1));
                    dd.setItemName(cursor.getString(2));
                    dd.setItemPrice(cursor.getDouble(3));
                    dd.setItemCost(cursor.getDouble(4));
                    dd.setItemId(cursor.getLong(5));
                    dd.setOrderQty(cursor.getLong(6));
                    dd.setItemtotal(cursor.getDouble(7));
                    dd.setRemark(cursor.getString(8));
                    dd.setSelected(cursor.getInt(9));
                    dd.setOrdertype(cursor.getString(10));
                    dd.setBillId(cursor.getLong(11));
                    dd.setCancelReason(cursor.getString(12));
                    dd.setKitchenDisplayIds(cursor.getString(13));
                    dd.setKitchenItemName(cursor.getString(14));
                    dd.setKitchenNoteGroupId(cursor.getString(15));
                    dd.setPrinterIds(cursor.getString(16));
                    dd.setTabName(cursor.getString(17));

                    statelist.add(dd);


                } while (cursor.moveToNext());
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
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return statelist;
    }

    /**
     * Copies the bean's fields except status and the audit columns over the matching rows. Unlike
     * addOrderitem it writes cancelreason, and it leaves modifyby and modifydate as they were, so
     * by-day item deletes keep seeing the earlier date.
     */
    public void updateOrderitem(Orderitem orderitem) {

        SQLiteDatabase db = null;
        try {
            db = this.sqlliteHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            // orderid is written too, but the where clause uses the same value, so the order a row
            // belongs to does not change here.
            values.put("orderid", orderitem.getOrderId());
            // itemname is both written and used to find the rows, so this method cannot rename an
            // item: a new name would be looked up and match nothing.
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
            values.put("cancelreason", orderitem.getCancelReason());
            values.put("kitchendisplayids", orderitem.getKitchenDisplayId());
            values.put("kitchenitemname", orderitem.getKitchenItemName());
            values.put("kitchennotegroupid", orderitem.getKitchenNoteGroupId());
            values.put("printerIds", orderitem.getPrinterIds());
            values.put("tablename", orderitem.getTabName());

            // Rows are matched by item name and the item's own orderid, not by its key. Every row
            // in that order with the same name is overwritten with these values. status, createby
            // and createdate are left unchanged.
            db.update("orderitem", values, "itemname = ? and orderid = ?",
                    new String[]{orderitem.getItemName(), String.valueOf(orderitem.getOrderId())});

        } catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            if (db != null) {
                try {
                    db.close();
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Moves the rows of one item from the current order, CommonConstant.ORDERNO, to the order
     * splitbillid, setting both orderid and billid to splitbillid. Only rows whose ordertype
     * equals CommonConstant.ORDER_TYPE move; the bean supplies only the item name.
     */
    public void updateOrderitemsplitbill(Orderitem orderitem, long splitbillid) {

        SQLiteDatabase db = null;
        try {
            db = this.sqlliteHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            // With ORDERNO 12, splitbillid 40 and item Tea, each Tea row of order 12 with the
            // current type ends up with orderid 40 and billid 40. A second identical call finds no
            // Tea row left in order 12 and changes nothing.
            values.put("orderid", splitbillid);
            values.put("billid", splitbillid);

            db.update("orderitem", values, "itemname = ? and orderid = ? and ordertype = ?",
                    new String[]{orderitem.getItemName(), String.valueOf(CommonConstant.ORDERNO), CommonConstant.ORDER_TYPE});

        } catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            if (db != null) {
                try {
                    db.close();
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    // Deletes the items with the given name and order type from the item's order
    public void deleteOrderitem(Orderitem order) {




        SQLiteDatabase db = null;
        try {
            db = this.sqlliteHelper.getWritableDatabase();
            // Only rows of the item's own order are removed. String.valueOf turns a null name or
            // type into the text "null", and that text is what gets matched.
            db.delete("orderitem", "itemname = ? and ordertype = ? and orderid = ?", new String[]{String.valueOf(order.getItemName()), String.valueOf(order.getOrdertype()), String.valueOf(order.getOrderId())});
        } catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            if (db != null) {
                try {
                    db.close();
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    // Deletes all items of the given table
    public void deleteOrderitem(String tablename) {

        SQLiteDatabase db = null;
        try {
            db = this.sqlliteHelper.getWritableDatabase();
            // Removes the table's rows whatever their status or order id, so completed items
            // stored under this table name go as well.
            db.delete("orderitem", "tablename = ?", new String[]{String.valueOf(tablename)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            if (db != null) {
                try {
                    db.close();
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    // Getting Orderitem Count
    public int getOrderitemCount() {
        // Counts by fetching every row and asking the cursor for its size, so the number covers
        // all orders and all statuses.
        String countQuery = "SELECT  * FROM orderitem";
        // There is no try here, so an error from opening or querying reaches the caller instead of
        // being printed as in the other methods.
        SQLiteDatabase db = this.sqlliteHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        db.close();

        // return count
        return count;
    }

    /**
     * Looks in orders for a row of this table whose Orederitemscount is 0, the count written by
     * addOrder or updateOrdertotal, and returns its orderid, or 0 when there is none. Status is
     * not checked.
     */
    public int getOldorderid(String tablename) {
        String countQuery = "SELECT orderid FROM orders where Orederitemscount=0 and tablename=?";
        int oldOrderid = 0;
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = this.sqlliteHelper.getWritableDatabase();
            cursor = db.rawQuery(countQuery, new String[]{String.valueOf(tablename)});

            if (cursor != null && !cursor.isClosed()) {
                if (cursor.moveToFirst()) {
                    do {
                        // Each row overwrites the previous value, so with several matches the last
                        // row the cursor yields wins; without ORDER BY SQLite does not promise
                        // which row that is.
                        oldOrderid = cursor.getInt(0);

                    } while (cursor.moveToNext());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (cursor != null){
                    cursor.close();
                }
                if (db != null){
                    db.close();
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        return oldOrderid;
    }

    /**
     * Counts the orderitem rows with this item id in this order, of any status. 0 means the item
     * is not in the order yet; 2 means it is there twice. For itemid 8 and orderid 12 the filter
     * reads itemid=8 and orderid=12.
     */
    public int avoidDublicate(long itemid, long orderid) {
        int count = 0;

        String selectQuery = "SELECT  itemname FROM orderitem where itemid=" + itemid + " and orderid=" + orderid;

        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = this.sqlliteHelper.getReadableDatabase();
            cursor = db.rawQuery(selectQuery, null);

            if (cursor != null && !cursor.isClosed()) {
                // A failed query leaves count at 0, which reads the same as no rows.
                count = cursor.getCount();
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
     * Returns the item name itself when the order already has a row with exactly that name, and
     * otherwise the value the variable starts with. The name is bound as an argument while the
     * order id is concatenated as a number.
     */
    public String avoidDublicateItemname(String itemname, long orderid) {

        String itemfromdb = "";

        String selectQuery = "SELECT  itemname FROM orderitem where itemname=? and orderid=" + orderid;

        Log.d("avoidDublicate", selectQuery);

        SQLiteDatabase db = null;
        try {
            db = this.sqlliteHelper.getReadableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(itemname)});
            // The checks chain with &&, so moveToFirst runs only on an open cursor, and an empty
            // result skips the loop.
            if (cursor != null && !cursor.isClosed() && cursor.moveToFirst()) {
                do {
                    itemfromdb = cursor.getString(0);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return itemfromdb;
    }

    /**
     * Returns orderQty of the named item in the order as text, looking only at rows of type
     * CommonConstant.ORDER_TYPE, and "0" when none match. SQLite converts a stored number to text
     * for getString, so quantity 3 comes back as "3" and the caller must parse it.
     */
    public String getQuantity(long orderid, String itemname) {
        // The database is opened before the try, so a failure to open reaches the caller instead
        // of being printed.
        SQLiteDatabase db = this.sqlliteHelper.getWritableDatabase();
        String itemfromdb = "0";

        Cursor cursor = null;
        try {
            // The type constant is inlined between quotes and the item name is bound. There is no
            // status filter, so completed rows of the same order count as well; with several rows
            // the last one read wins.
            String query = "select orderQty FROM orderitem where orderid=" + orderid + " and itemname=? and ordertype='" + CommonConstant.ORDER_TYPE + "'";

            cursor = db.rawQuery(query, new String[]{String.valueOf(itemname)});
            if (cursor != null && !cursor.isClosed()) {
                if (cursor.moveToFirst()) {
                    do {
                        itemfromdb = cursor.getString(0);
                    } while (cursor.moveToNext());
                }
            } else {
                cursor.close();
            }
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return itemfromdb;
    }

    /**
     * Inserts one orders row from the bean. discount and service are not written here;
     * updateDiscount and updateService set them later, and the readers take them from positions 13
     * and 14. createby and modifyby come from the bean, unlike addOrderitem, which takes both from
     * CurrentEmployee.
     */
    public void addOrder(Orders orders) {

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
            // The item count goes to the column spelled Orederitemscount; getOldorderid and
            // updateOrdertotal use the same spelling, so renaming it in one place breaks the
            // others.
            values.put("Orederitemscount", orders.getOrderitemqty());
            values.put("totalprice", orders.getOrdertotalprice());
            values.put("guest", orders.getGuest());
            values.put("voidreason", orders.getOrdervoidreason());
            values.put("tablename", orders.getTablename());
            values.put("todayorderno", orders.getTodayorderno());
            // saledate is stored as the bean gives it. getmaxorderno compares it as exact text
            // while gettodayorderno compares date(saledate), so its format decides whether both of
            // them match.
            values.put("saledate", orders.getSaledate());
            values.put("remark", orders.getRemark());
            values.put("status", orders.getStatus());
            values.put("createby", orders.getCreateby());
            values.put("modifyby", orders.getModifyby());
            // The by-day readers and deletes apply date() to modifydate; if the stored text is not
            // in a form SQLite's date function recognises, date() yields NULL and those queries
            // match nothing.
            values.put("createdate", Utils.getCuurentDate());
            values.put("modifydate", Utils.getCuurentDate());
            // datastatus is the flag getAllOfflineOrders and getAllOrdersOnline filter on;
            // updateDatastatus later sets it to ONLINE.
            values.put("datastatus", orders.getDatastatus());
            values.put("deviceid", orders.getDeviceid());

            // Inserting Row
            db.insert("orders", null, values);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                try {
                    db.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns every orders row as a bean, in no specified order. The list is empty when the table
     * is empty or the query fails before the first row.
     */
    public List<Orders> getAllOrders() {
        List<Orders> statelist = new ArrayList<Orders>();

        SQLiteDatabase db = null;
        Cursor cursor = null;
        String selectQuery = "SELECT  * FROM orders";
        Log.d("getAllOrderItems", selectQuery);
        try {
            db = this.sqlliteHelper.getWritableDatabase();
            cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    Orders orders = new Orders();
                    // The orders mapping is also by position: 0 orderid, 1 billid, 2 paymentmode,
                    // 3 paymentstatus, 4 and 5 kitchen fields, 6 item count, 7 total, 8 guest, 9
                    // void reason, 10 tablename, 11 day order number, 12 saledate, 13 discount, 14
                    // service, 15 remark, 16 status, 17 to 20 audit columns, 21 datastatus, 22
                    // deviceid. Every orders reader in this class repeats it.
                    orders.setOrderid(cursor.getLong(0));
                    orders.setBillid(cursor.getLong(1));
                    orders.setPaymentmode(cursor.getString(2));
                    orders.setPayementstatus(cursor.getString(3));
                    orders.setKitchendisplayid(cursor.getInt(4));
                    orders.setKitchendisplayname(cursor.getString(5));
                    orders.setOrderitemqty(cursor.getLong(6));
                    orders.setOrdertotalprice(cursor.getDouble(7));
                    orders.setGuest(cursor.getInt(8));
                    orders.setOrdervoidreason(cursor.getString(9));
                    orders.setTablename(cursor.getString(10));
                    orders.setTodayorderno(cursor.getLong(11));
                    orders.setSaledate(cursor.getString(12));
                    // addOrder leaves discount and service unset, so until updateDiscount or
                    // updateService runs these positions hold whatever the table has for an unset
                    // column.
                    orders.setDiscount(cursor.getDouble(13));
                    orders.setService(cursor.getDouble(14));
                    orders.setRemark(cursor.getString(15));
                    orders.setStatus(cursor.getString(16));
                    orders.setCreateby(cursor.getString(17));
                    orders.setCreatedate(cursor.getString(18));
                    orders.setModifyby(cursor.getString(19));
                    orders.setModifydate(cursor.getString(20));
                    orders.setDatastatus(cursor.getString(21));
                    orders.setDeviceid(cursor.getString(22));


                    statelist.add(orders);

                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return statelist;
    }

    /**
     * Same mapping as getAllOrders, limited to rows whose datastatus equals
     * CommonConstant.OFFLINE. An order drops out of this list once updateDatastatus has set it to
     * ONLINE.
     */
    public List<Orders> getAllOfflineOrders() {
        List<Orders> statelist = new ArrayList<Orders>();

        SQLiteDatabase db = null;
        Cursor cursor = null;
        String selectQuery = "SELECT  * FROM orders where datastatus='" + CommonConstant.OFFLINE + "'";

        Log.d("getAllOrderItems", selectQuery);
        try {
            db = this.sqlliteHelper.getWritableDatabase();
            cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    Orders orders = new Orders();
                    orders.setOrderid(cursor.getLong(0));
                    orders.setBillid(cursor.getLong(1));
                    orders.setPaymentmode(cursor.getString(2));
                    orders.setPayementstatus(cursor.getString(3));
                    orders.setKitchendisplayid(cursor.getInt(4));
                    orders.setKitchendisplayname(cursor.getString(5));
                    orders.setOrderitemqty(cursor.getLong(6));
                    orders.setOrdertotalprice(cursor.getDouble(7));
                    orders.setGuest(cursor.getInt(8));
                    orders.setOrdervoidreason(cursor.getString(9));
                    orders.setTablename(cursor.getString(10));
                    orders.setTodayorderno(cursor.getLong(11));
                    orders.setSaledate(cursor.getString(12));
                    orders.setDiscount(cursor.getDouble(13));
                    orders.setService(cursor.getDouble(14));
                    orders.setRemark(cursor.getString(15));
                    orders.setStatus(cursor.getString(16));
                    orders.setCreateby(cursor.getString(17));
                    orders.setCreatedate(cursor.getString(18));
                    orders.setModifyby(cursor.getString(19));
                    orders.setModifydate(cursor.getString(20));
                    orders.setDatastatus(cursor.getString(21));
                    orders.setDeviceid(cursor.getString(22));


                    statelist.add(orders);

                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return statelist;
    }

    /**
     * Returns orders that updateOrderStatusVoid marked with paymentstatus RETURN, keyed on the day
     * of their last change. date(modifydate) reduces the stored timestamp to year-month-day text,
     * so day must be given in that form; a day in any other format matches nothing.
     */
    public List<Orders> getAllOrdersByDayVoid(String day) {
        List<Orders> statelist = new ArrayList<Orders>();

        SQLiteDatabase db = null;
        Cursor cursor = null;
        // The RETURN literal must match the text updateOrderStatusVoid writes for the void list to
        // find anything.
        String selectQuery = "SELECT  * FROM orders where paymentstatus='RETURN' and date(modifydate)=?";
        Log.d("getAllOrderItems", selectQuery);
        try {
            db = this.sqlliteHelper.getWritableDatabase();
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(day)});
            if (cursor.moveToFirst()) {
                do {
                    Orders orders = new Orders();
                    orders.setOrderid(cursor.getLong(0));
                    orders.setBillid(cursor.getLong(1));
                    orders.setPaymentmode(cursor.getString(2));
                    orders.setPayementstatus(cursor.getString(3));
                    orders.setKitchendisplayid(cursor.getInt(4));
                    orders.setKitchendisplayname(cursor.getString(5));
                    orders.setOrderitemqty(cursor.getLong(6));
                    orders.setOrdertotalprice(cursor.getDouble(7));
                    orders.setGuest(cursor.getInt(8));
                    orders.setOrdervoidreason(cursor.getString(9));
                    orders.setTablename(cursor.getString(10));
                    orders.setTodayorderno(cursor.getLong(11));
                    orders.setSaledate(cursor.getString(12));
                    orders.setDiscount(cursor.getDouble(13));
                    orders.setService(cursor.getDouble(14));
                    orders.setRemark(cursor.getString(15));
                    orders.setStatus(cursor.getString(16));
                    orders.setCreateby(cursor.getString(17));
                    orders.setCreatedate(cursor.getString(18));
                    orders.setModifyby(cursor.getString(19));
                    orders.setModifydate(cursor.getString(20));
                    orders.setDatastatus(cursor.getString(21));
                    orders.setDeviceid(cursor.getString(22));

                    statelist.add(orders);

                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return statelist;
    }

    /**
     * Same as getAllOrdersByDayVoid but for paymentstatus PAID, the value updateOrderStatus
     * writes. Because the match is on modifydate, calling updateOrderStatus again on a later day
     * moves the order to that later day.
     */
    public List<Orders> getAllOrdersByDay(String day) {
        List<Orders> statelist = new ArrayList<Orders>();

        SQLiteDatabase db = null;
        Cursor cursor = null;
        String selectQuery = "SELECT  * FROM orders where paymentstatus='PAID' and date(modifydate)=?";
        Log.d("getAllOrderItems", selectQuery);
        try {
            db = this.sqlliteHelper.getWritableDatabase();
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(day)});
            if (cursor.moveToFirst()) {
                do {
                    Orders orders = new Orders();
                    orders.setOrderid(cursor.getLong(0));
                    orders.setBillid(cursor.getLong(1));
                    orders.setPaymentmode(cursor.getString(2));
                    orders.setPayementstatus(cursor.getString(3));
                    orders.setKitchendisplayid(cursor.getInt(4));
                    orders.setKitchendisplayname(cursor.getString(5));
                    orders.setOrderitemqty(cursor.getLong(6));
                    orders.setOrdertotalprice(cursor.getDouble(7));
                    orders.setGuest(cursor.getInt(8));
                    orders.setOrdervoidreason(cursor.getString(9));
                    orders.setTablename(cursor.getString(10));
                    orders.setTodayorderno(cursor.getLong(11));
                    orders.setSaledate(cursor.getString(12));
                    orders.setDiscount(cursor.getDouble(13));
                    orders.setService(cursor.getDouble(14));
                    orders.setRemark(cursor.getString(15));
                    orders.setStatus(cursor.getString(16));
                    orders.setCreateby(cursor.getString(17));
                    orders.setCreatedate(cursor.getString(18));
                    orders.setModifyby(cursor.getString(19));
                    orders.setModifydate(cursor.getString(20));
                    orders.setDatastatus(cursor.getString(21));
                    orders.setDeviceid(cursor.getString(22));

                    statelist.add(orders);

                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return statelist;
    }

    /**
     * Same mapping as getAllOrders, limited to rows whose datastatus equals CommonConstant.ONLINE,
     * which is what updateDatastatus writes.
     */
    public List<Orders> getAllOrdersOnline() {
        List<Orders> statelist = new ArrayList<Orders>();

        SQLiteDatabase db = null;
        Cursor cursor = null;
        String selectQuery = "SELECT  * FROM orders where datastatus='" + CommonConstant.ONLINE + "'";
        Log.d("getAllOrderItems", selectQuery);
        try {
            db = this.sqlliteHelper.getWritableDatabase();
            cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    Orders orders = new Orders();
                    orders.setOrderid(cursor.getLong(0));
                    orders.setBillid(cursor.getLong(1));
                    orders.setPaymentmode(cursor.getString(2));
                    orders.setPayementstatus(cursor.getString(3));
                    orders.setKitchendisplayid(cursor.getInt(4));
                    orders.setKitchendisplayname(cursor.getString(5));
                    orders.setOrderitemqty(cursor.getLong(6));
                    orders.setOrdertotalprice(cursor.getDouble(7));
                    orders.setGuest(cursor.getInt(8));
                    orders.setOrdervoidreason(cursor.getString(9));
                    orders.setTablename(cursor.getString(10));
                    orders.setTodayorderno(cursor.getLong(11));
                    orders.setSaledate(cursor.getString(12));
                    orders.setDiscount(cursor.getDouble(13));
                    orders.setService(cursor.getDouble(14));
                    orders.setRemark(cursor.getString(15));
                    orders.setStatus(cursor.getString(16));
                    orders.setCreateby(cursor.getString(17));
                    orders.setCreatedate(cursor.getString(18));
                    orders.setModifyby(cursor.getString(19));
                    orders.setModifydate(cursor.getString(20));
                    orders.setDatastatus(cursor.getString(21));
                    orders.setDeviceid(cursor.getString(22));

                    statelist.add(orders);

                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return statelist;
    }

    /**
     * Returns the open (NEW_ORDER) orders of one table. More than one row comes back if the table
     * has several open orders; getOrder(String) runs the same query but keeps only the last.
     */
    public List<Orders> getAllOrders(String tableno) {
        List<Orders> statelist = new ArrayList<Orders>();

        SQLiteDatabase db = null;
        Cursor cursor = null;
        String selectQuery = "SELECT  * FROM orders where tablename=? and status='"
                + CommonConstant.NEW_ORDER + "'";
        Log.d("getAllOrderItems", selectQuery);
        try {
            db = this.sqlliteHelper.getWritableDatabase();
            // The table name is bound, while the status constant is inlined between quotes in the
            // query text.
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(tableno)});
            if (cursor.moveToFirst()) {
                do {
                    Orders orders = new Orders();
                    orders.setOrderid(cursor.getLong(0));
                    orders.setBillid(cursor.getLong(1));
                    orders.setPaymentmode(cursor.getString(2));
                    orders.setPayementstatus(cursor.getString(3));
                    orders.setKitchendisplayid(cursor.getInt(4));
                    orders.setKitchendisplayname(cursor.getString(5));
                    orders.setOrderitemqty(cursor.getLong(6));
                    orders.setOrdertotalprice(cursor.getDouble(7));
                    orders.setGuest(cursor.getInt(8));
                    orders.setOrdervoidreason(cursor.getString(9));
                    orders.setTablename(cursor.getString(10));
                    orders.setTodayorderno(cursor.getLong(11));
                    orders.setSaledate(cursor.getString(12));
                    orders.setDiscount(cursor.getDouble(13));
                    orders.setService(cursor.getDouble(14));
                    orders.setRemark(cursor.getString(15));
                    orders.setStatus(cursor.getString(16));
                    orders.setCreateby(cursor.getString(17));
                    orders.setCreatedate(cursor.getString(18));
                    orders.setModifyby(cursor.getString(19));
                    orders.setModifydate(cursor.getString(20));
                    orders.setDatastatus(cursor.getString(21));
                    orders.setDeviceid(cursor.getString(22));


                    statelist.add(orders);

                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return statelist;
    }

    /**
     * Runs the same query as getAllOrders(String) but keeps one variable, so each row replaces the
     * previous bean and the last row the cursor yields is returned. Returns null when the table
     * has no open order or the read fails before any row.
     */
    public Orders getOrder(String tableno) {
        Orders order = null;

        SQLiteDatabase db = null;
        Cursor cursor = null;
        String selectQuery = "SELECT  * FROM orders where tablename=? and status='"
                + CommonConstant.NEW_ORDER + "'";
        Log.d("SINGLE ORDER", selectQuery);
        try {
            db = this.sqlliteHelper.getWritableDatabase();
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(tableno)});
            if (cursor.moveToFirst()) {
                do {
                    // A fresh bean per row means an earlier match is dropped, not merged.
                    order = new Orders();
                    order.setOrderid(cursor.getLong(0));
                    order.setBillid(cursor.getLong(1));
                    order.setPaymentmode(cursor.getString(2));
                    order.setPayementstatus(cursor.getString(3));
                    order.setKitchendisplayid(cursor.getInt(4));
                    order.setKitchendisplayname(cursor.getString(5));
                    order.setOrderitemqty(cursor.getLong(6));
                    order.setOrdertotalprice(cursor.getDouble(7));
                    order.setGuest(cursor.getInt(8));
                    order.setOrdervoidreason(cursor.getString(9));
                    order.setTablename(cursor.getString(10));
                    order.setTodayorderno(cursor.getLong(11));
                    order.setSaledate(cursor.getString(12));
                    order.setDiscount(cursor.getDouble(13));
                    order.setService(cursor.getDouble(14));
                    order.setRemark(cursor.getString(15));
                    order.setStatus(cursor.getString(16));
                    order.setCreateby(cursor.getString(17));
                    order.setCreatedate(cursor.getString(18));
                    order.setModifyby(cursor.getString(19));
                    order.setModifydate(cursor.getString(20));
                    order.setDatastatus(cursor.getString(21));
                    order.setDeviceid(cursor.getString(22));


                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return order;
    }

    /**
     * Returns the open order with this id, or null when the id is unknown, the order is no longer
     * NEW_ORDER, or the read fails. The id is concatenated as a number, e.g. orderid=12.
     */
    public Orders getOrder(long orderid) {
        Orders order = null;

        SQLiteDatabase db = null;
        Cursor cursor = null;
        String selectQuery = "SELECT  * FROM orders where orderid=" + orderid + " and status='"
                + CommonConstant.NEW_ORDER + "'";
        Log.d("SINGLE ORDER", selectQuery);
        try {
            db = this.sqlliteHelper.getWritableDatabase();
            cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    order = new Orders();
                    order.setOrderid(cursor.getLong(0));
                    order.setBillid(cursor.getLong(1));
                    order.setPaymentmode(cursor.getString(2));
                    order.setPayementstatus(cursor.getString(3));
                    order.setKitchendisplayid(cursor.getInt(4));
                    order.setKitchendisplayname(cursor.getString(5));
                    order.setOrderitemqty(cursor.getLong(6));
                    order.setOrdertotalprice(cursor.getDouble(7));
                    order.setGuest(cursor.getInt(8));
                    order.setOrdervoidreason(cursor.getString(9));
                    order.setTablename(cursor.getString(10));
                    order.setTodayorderno(cursor.getLong(11));
                    order.setSaledate(cursor.getString(12));
                    order.setDiscount(cursor.getDouble(13));
                    order.setService(cursor.getDouble(14));
                    order.setRemark(cursor.getString(15));
                    order.setStatus(cursor.getString(16));
                    order.setCreateby(cursor.getString(17));
                    order.setCreatedate(cursor.getString(18));
                    order.setModifyby(cursor.getString(19));
                    order.setModifydate(cursor.getString(20));
                    order.setDatastatus(cursor.getString(21));
                    order.setDeviceid(cursor.getString(22));


                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return order;
    }

    /**
     * Same query and mapping as getAllOrdersByDay, plus each bean's choosed flag cleared, so the
     * result starts with nothing selected. The list is created at the start of the try, so a
     * non-null list is returned even when the query fails.
     */
    public List<Orders> getAllPaidOrder(String selecteddate) {
        List<Orders> statelist = null;

        SQLiteDatabase db = null;
        try {


            statelist = new ArrayList<Orders>();

            String selectQuery = "SELECT  * FROM orders where paymentstatus='PAID' and date(modifydate)=?";
            Log.d("getAllOrderItems", selectQuery);


            db = this.sqlliteHelper.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(selecteddate)});

            if (cursor.moveToFirst()) {
                do {
                    Orders orders = new Orders();
                    orders.setOrderid(cursor.getLong(0));
                    orders.setBillid(cursor.getLong(1));
                    orders.setPaymentmode(cursor.getString(2));
                    orders.setPayementstatus(cursor.getString(3));
                    orders.setKitchendisplayid(cursor.getInt(4));
                    orders.setKitchendisplayname(cursor.getString(5));
                    orders.setOrderitemqty(cursor.getLong(6));
                    orders.setOrdertotalprice(cursor.getDouble(7));
                    orders.setGuest(cursor.getInt(8));
                    orders.setOrdervoidreason(cursor.getString(9));
                    orders.setTablename(cursor.getString(10));
                    orders.setTodayorderno(cursor.getLong(11));
                    orders.setSaledate(cursor.getString(12));
                    orders.setDiscount(cursor.getDouble(13));
                    orders.setService(cursor.getDouble(14));
                    orders.setRemark(cursor.getString(15));
                    orders.setStatus(cursor.getString(16));
                    orders.setCreateby(cursor.getString(17));
                    orders.setCreatedate(cursor.getString(18));
                    orders.setModifyby(cursor.getString(19));
                    orders.setModifydate(cursor.getString(20));
                    orders.setDatastatus(cursor.getString(21));
                    orders.setDeviceid(cursor.getString(22));
                    // Among the readers here, only this one sets choosed; the others leave it as
                    // the Orders constructor set it.
                    orders.setChoosed(false);

                    statelist.add(orders);


                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                try {
                    db.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return statelist;

    }

    /**
     * Sets the guest count on the orders row with this id, whatever its status. getGuest reads it
     * back only while the order is NEW_ORDER. modifydate is not touched, so the by-day lists are
     * unaffected.
     */
    public void updateOrderguest(int guest, long orderid) {
        SQLiteDatabase db = null;

        try {
            db = this.sqlliteHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("guest", guest);

            db.update("orders", values, "orderid = ?",
                    new String[]{String.valueOf(orderid)});

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                try {
                    db.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Moves an order to another table by rewriting tablename on all of its orderitem rows. The
     * orders row keeps its own tablename, so getOrder(String), getAllOrders(String) and
     * getordernofromOrders still find the order under the old table, while getorderno and
     * getAllOrderItems(String) find it under the new one.
     */
    public void updateTransfertable(long orderno, String tableno) {
        SQLiteDatabase db = null;

        try {
            db = this.sqlliteHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("tablename", tableno);
            db.update("orderitem", values, "orderid = ?",
                    new String[]{String.valueOf(orderno)});

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                try {
                    db.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Overwrites remark on the orders row with this id, whatever its status; getorderreamrk reads
     * it back only while the order is open.
     */
    public void updateOrderremark(String remark, long orderid) {
        SQLiteDatabase db = null;

        try {
            db = this.sqlliteHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("remark", remark);
            db.update("orders", values, "orderid = ?",
                    new String[]{String.valueOf(orderid)});

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                try {
                    db.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Writes an order's item count and total price together. A count of 0 makes the order visible
     * to getOldorderid for its table. Example: 3 items totalling 27.5 store Orederitemscount 3 and
     * totalprice 27.5.
     */
    public void updateOrdertotal(int totalitemcount, double ordertotalprice, long orderid) {
        SQLiteDatabase db = null;

        try {
            db = this.sqlliteHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("Orederitemscount", totalitemcount);

            values.put("totalprice", ordertotalprice);

            db.update("orders", values, "orderid = ?",
                    new String[]{String.valueOf(orderid)});

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                try {
                    db.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Stores the discount for the order whose id arrives as text, such as "12"; the string is
     * bound as it is given. getDiscountCharge reads it back while the order is open.
     */
    public void updateDiscount(double discount, String orderid) {
        SQLiteDatabase db = null;

        try {
            db = this.sqlliteHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("discount", discount);

            db.update("orders", values, "orderid = ?",
                    new String[]{orderid});

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                try {
                    db.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same shape as updateDiscount, for the service column read back by getServiceCharge. Here the
     * database is opened before the try, so a failure to open reaches the caller instead of being
     * printed.
     */
    public void updateService(double servicetax, String orderid) {
        SQLiteDatabase db = this.sqlliteHelper.getWritableDatabase();

        try {
            ContentValues values = new ContentValues();
            values.put("service", servicetax);

            db.update("orders", values, "orderid = ?",
                    new String[]{orderid});

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                try {
                    db.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Marks one order ONLINE. If it was OFFLINE, this moves it from getAllOfflineOrders' result to
     * getAllOrdersOnline's.
     */
    public void updateDatastatus(String orderid) {
        SQLiteDatabase db = null;

        try {
            db = this.sqlliteHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("datastatus", CommonConstant.ONLINE);

            db.update("orders", values, "orderid = ?",
                    new String[]{orderid});

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                try {
                    db.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns orderid itself when an open order with that id exists, and otherwise 1. Example:
     * with open order 7, a call with 7 gives 7; once order 7 is no longer NEW_ORDER it gives 1. An
     * open order numbered 1 and no matching order both give 1.
     */
    public long avoidDublicateorders(long orderid) {
        long thisisorderno = 1;
        String selectQuery = "SELECT orderid FROM orders where orderid=" + orderid + " and status='"
                + CommonConstant.NEW_ORDER + "'";

        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = this.sqlliteHelper.getReadableDatabase();
            cursor = db.rawQuery(selectQuery, null);

            if (cursor != null && !cursor.isClosed()) {
                if (cursor.moveToFirst()) {
                    do {
                        // The id is read as an int and widened to the long that is returned.
                        thisisorderno = cursor.getInt(0);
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
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        return thisisorderno;
    }

    /**
     * Counts all orders rows of any status. Count(*) always returns exactly one row, so a
     * successful query replaces the starting 1: an empty table gives 0, and 1 survives only when
     * the query fails.
     */
    public int getTotalOrders() {

        String countQuery = "SELECT Count(*) FROM orders";
        int maxid = 1;
        SQLiteDatabase sqLiteDatabase = null;
        Cursor cursor = null;
        try {
            sqLiteDatabase = this.sqlliteHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery(countQuery, null);
            if (cursor != null && !cursor.isClosed()) {
                if (cursor.moveToFirst()) {
                    do {
                        maxid = cursor.getInt(0);

                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (cursor != null){
                    cursor.close();
                }
                if (sqLiteDatabase != null){
                    sqLiteDatabase.close();
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        return maxid;
    }

    /**
     * Finds the order a table is using by looking at its open items rather than at orders: the
     * orderid of the last open orderitem row for the table, or 0 when there is none. A table whose
     * order has no items yet gives 0 here even though getordernofromOrders finds the order.
     */
    public int getorderno(String tablename) {
        String countQuery = "SELECT  orderid FROM orderitem where status='" + CommonConstant.NEW_ORDER + "'" +
                " and tablename=?";

        int oldOrderid = 0;
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = this.sqlliteHelper.getReadableDatabase();
            cursor = db.rawQuery(countQuery, new String[]{String.valueOf(tablename)});

            if (cursor != null && !cursor.isClosed()) {
                if (cursor.moveToFirst()) {
                    do {
                        oldOrderid = cursor.getInt(0);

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
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return oldOrderid;

    }

    /**
     * Highest orderid among open orders whose saledate text equals selectdate exactly, with no
     * date() conversion. max() over no matching rows still returns one row, holding NULL, which
     * getInt then reads.
     */
    public int getmaxorderno(String selectdate) {
        String countQuery = "SELECT  max(orderid) FROM orders where status='" + CommonConstant.NEW_ORDER + "'" +
                " and saledate= ?";

        int oldOrderid = 0;
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = this.sqlliteHelper.getReadableDatabase();
            cursor = db.rawQuery(countQuery, new String[]{String.valueOf(selectdate)});

            if (cursor != null && !cursor.isClosed()) {
                if (cursor.moveToFirst()) {
                    do {
                        oldOrderid = cursor.getInt(0);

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
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return oldOrderid;

    }

    /**
     * Same lookup as getorderno but on the orders table: the orderid of the last open order for
     * the table, or 0 when there is none. There is no try block, so query errors reach the caller.
     */
    public int getordernofromOrders(String tablename) {
        String countQuery = "SELECT  orderid FROM orders where status='" + CommonConstant.NEW_ORDER + "'" +
                " and tablename=?";

        int oldOrderid = 0;
        SQLiteDatabase db = this.sqlliteHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(tablename)});
        if (cursor != null && !cursor.isClosed()) {
            if (cursor.moveToFirst()) {
                do {
                    oldOrderid = cursor.getInt(0);

                } while (cursor.moveToNext());
            }
        }
        else {
            cursor.close();
        }
        db.close();
        return oldOrderid;
    }

    /**
     * Reads the service column of the open order with this id: 0 when the order does not exist, is
     * no longer NEW_ORDER, or the read fails. The value is returned just as updateService stored
     * it, with no calculation.
     */
    public double getServiceCharge(long orderid) {
        double rate = 0;
        String countQuery = "SELECT service FROM orders where orderid=" + orderid + " and status='"
                + CommonConstant.NEW_ORDER + "'";

        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = this.sqlliteHelper.getReadableDatabase();
            cursor = db.rawQuery(countQuery, null);

            if (cursor != null && !cursor.isClosed()) {
                if (cursor.moveToFirst()) {
                    do {
                        rate = cursor.getDouble(0);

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
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return rate;
    }

    /**
     * Largest orderid in orders across all statuses, completed and void orders included; unlike
     * getmaxorderno there is no date or status filter.
     */
    public int getMaxOrderid() {
        int maxId = 0;

        String selectQuery = "select max(orderid) from orders";

        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = this.sqlliteHelper.getReadableDatabase();
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && !cursor.isClosed()) {
                if (cursor.moveToFirst()) {
                    do {
                        maxId = cursor.getInt(0);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (cursor != null){
                    cursor.close();
                }
                if (db != null){
                    db.close();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        return maxId;
    }
    /**
     * Mirror of getServiceCharge for the discount column written by updateDiscount; 0 when no open
     * order matches or the read fails.
     */
    public double getDiscountCharge(long orderid) {
        double discount = 0;
        String countQuery = "SELECT discount FROM orders where orderid=" + orderid + " and status='"
                + CommonConstant.NEW_ORDER + "'";


        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = this.sqlliteHelper.getReadableDatabase();
            cursor = db.rawQuery(countQuery, null);

            if (cursor != null && !cursor.isClosed()) {
                if (cursor.moveToFirst()) {
                    do {
                        discount = cursor.getDouble(0);

                    } while (cursor.moveToNext());
                }
            }else {
                cursor.close();
            }
            // The database is closed here and again in finally; that second close sits in its own
            // try, so an error from it is printed.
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
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return discount;
    }

    /**
     * Returns the remark of the open order, as written by addOrder or updateOrderremark, or the
     * value the variable starts with when no open order matches.
     */
    public String getorderreamrk(long orderno) {
        String remark = "";
        String countQuery = "SELECT remark FROM orders where orderid=" + orderno + " and status='"
                + CommonConstant.NEW_ORDER + "'";


        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = this.sqlliteHelper.getReadableDatabase();
            cursor = db.rawQuery(countQuery, null);

            if (cursor != null && !cursor.isClosed()) {
                if (cursor.moveToFirst()) {
                    do {
                        remark = cursor.getString(0);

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
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return remark;
    }

    // Deletes the open order with the given id
    public void deleteOrderTableName(long Orderid) {
        // Only the orders row goes, and only while it is NEW_ORDER; its orderitem rows stay until
        // deleteOrderitemTableName or deleteOrderitem(long) removes them.
        String countQuery = "delete FROM orders where orderid=" + Orderid + " and status='"
                + CommonConstant.NEW_ORDER + "'";

        // There is no try here, so a failure to open or to run the statement reaches the caller.
        SQLiteDatabase db = this.sqlliteHelper.getWritableDatabase();

        db.execSQL(countQuery);
        db.close();
    }

    // Deletes all items of the given order
    public void deleteOrderitemTableName(long Orderid) {
        // Removes the order's items whatever their status, unlike deleteOrderTableName, which
        // keeps an orders row that is no longer NEW_ORDER.
        String countQuery = "delete FROM orderitem where orderid=" + Orderid;

        SQLiteDatabase db = this.sqlliteHelper.getWritableDatabase();

        db.execSQL(countQuery);
        db.close();
    }

    /**
     * Removes the orders row with this id whatever its status, and leaves its items in orderitem.
     */
    public void deleteOrders(long orderid) {
        SQLiteDatabase db = null;
        try {
            db = this.sqlliteHelper.getWritableDatabase();
            String query = "delete FROM orders where orderid=" + orderid;
            db.execSQL(query);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                try {
                    // An error from close is dropped without being printed, unlike most methods in
                    // this class.
                    db.close();
                }catch (Exception e){
                }

            }
        }
    }
    /**
     * Removes orders last modified on the given day, with the same date(modifydate) match as the
     * by-day readers. It clears what getAllOrdersByDay and getAllOrdersByDayVoid return for that
     * day, along with orders of any other status modified that day.
     */
    public void deleteSalesBSelectedDateORders(String selecteddate){
        SQLiteDatabase db = null;
        try {
            db = this.sqlliteHelper.getWritableDatabase();

            // execSQL with an argument array binds the day as text in place of the question mark.
            db.execSQL("delete from orders where date(modifydate)=?", new Object[]{String.valueOf(selecteddate)});

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                try {
                    db.close();
                }catch (Exception e){

                }
            }
        }

    }
    /**
     * Same by-day delete for orderitem. An item's modifydate is set by addOrderitem and
     * updateOrderitemStatus but not by updateOrderitem, so it can fall on a different day from its
     * order's, and the two deletes need not remove matching sets.
     */
    public void deleteSalesBSelectedDateOrderItems(String selecteddate){
        SQLiteDatabase db = null;
        try {
            db = this.sqlliteHelper.getWritableDatabase();

            db.execSQL("delete from orderitem where date(modifydate)=?", new Object[]{String.valueOf(selecteddate)});

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                try {
                    db.close();
                }catch (Exception e){

                }
            }
        }

    }


    /**
     * Empties orders but leaves orderitem untouched, so deleteallorederitem is needed to clear the
     * items as well.
     */
    public void deleteallorder() {
        SQLiteDatabase db = null;
        try {
            db = this.sqlliteHelper.getWritableDatabase();
            String query = "delete FROM orders";
            db.execSQL(query);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                try {
                    db.close();
                }catch (Exception e){

                }
            }
        }
    }

    /**
     * Empties the orderitemtemp table, which no other method in this class reads or writes.
     */
    public void deleteallorederitemTemp() {
        SQLiteDatabase db = null;
        try {
            db = this.sqlliteHelper.getWritableDatabase();
            String query = "delete FROM orderitemtemp";
            db.execSQL(query);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                try {
                    db.close();
                }catch (Exception e){

                }
            }
        }
    }

    /**
     * Empties orderitem for every order and status.
     */
    public void deleteallorederitem() {
        SQLiteDatabase db = null;
        try {
            db = this.sqlliteHelper.getWritableDatabase();
            String query = "delete FROM orderitem";
            db.execSQL(query);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                try {
                    db.close();
                }catch (Exception e){

                }
            }
        }
    }

    // Deletes all items of the given order
    public void deleteOrderitem(long orderno) {
        // Same statement as deleteOrderitemTableName.
        String countQuery = "delete FROM orderitem where orderid=" + orderno;

        SQLiteDatabase db = this.sqlliteHelper.getWritableDatabase();

        db.execSQL(countQuery);
        db.close();
    }

    /**
     * Guest count of the open order: 0 when no NEW_ORDER row has this id. updateOrderguest writes
     * the count whatever the status, but once the order leaves NEW_ORDER this returns 0.
     */
    public int getGuest(long orderid) {
        int guest=0;
        SQLiteDatabase db = null;
        Cursor cursor=null;
        String selectQuery = "select guest FROM orders where orderid=" + orderid +
                " and status='" + CommonConstant.NEW_ORDER + "'";
        try {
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
                if (cursor != null){
                    cursor.close();
                }
                if (db != null){
                    db.close();
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        return guest;
    }

    /**
     * Counts completed orders whose saledate falls on the given day, matching with date(saledate).
     * count(todayorderno) skips rows whose todayorderno is NULL, so three completed orders that
     * day, one with NULL, give 2.
     */
    public long gettodayorderno(String saledate) {

        SQLiteDatabase db = null;
        Cursor cursor = null;
        long orderno = 0;
        // The status is the literal COMPLETED written inline, not a CommonConstant value.
        String query = "select count(todayorderno) FROM orders where date(saledate)=?"
                + " and status='COMPLETED'";
        Log.d("MaxTodayOrderno", query);

        try {
            db = this.sqlliteHelper.getWritableDatabase();

            cursor = db.rawQuery(query, new String[]{String.valueOf(saledate)});
            if (cursor != null && !cursor.isClosed()) {

                if (cursor.moveToFirst()) {
                    do {
                        orderno = cursor.getLong(0);

                    } while (cursor.moveToNext());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (cursor != null){
                    cursor.close();
                }
                if (db != null){
                    db.close();
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        return orderno;
    }

    /**
     * Closes out a payment: sets paymentmode, paymentstatus PAID, the given status, and a fresh
     * modifydate and modifyby. The new modifydate puts the order into getAllOrdersByDay and
     * getAllPaidOrder for the current day. Its items are changed separately by
     * updateOrderitemStatus.
     */
    public void updateOrderStatus(long orderid, String status, String paymentmode){
        SQLiteDatabase db = null;

        try {
            db = this.sqlliteHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("paymentmode", paymentmode);
            values.put("paymentstatus", "PAID");
            values.put("status",status);
            values.put("modifydate", Utils.getCuurentDate());
            // A null CurrentEmployee throws here; the exception is printed and the row is not
            // updated.
            values.put("modifyby", CommonConstant.CurrentEmployee.getEmpname());


            db.update("orders", values, "orderid = ?",
                    new String[]{String.valueOf(orderid)});

            Log.d("Order Updated", status + " "+ String.valueOf(orderid));
        } catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            if (db != null) {
                // close is outside a try here, so an error while closing reaches the caller.
                db.close();
            }
        }
    }

    /**
     * Same as updateOrderStatus but with paymentstatus RETURN, which takes the order out of the
     * PAID day lists and puts it into getAllOrdersByDayVoid for the current day.
     */
    public void updateOrderStatusVoid(long orderid, String status, String paymentmode){
        SQLiteDatabase db = null;

        try {
            db = this.sqlliteHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("paymentmode", paymentmode);
            values.put("paymentstatus", "RETURN");
            values.put("status",status);
            values.put("modifydate", Utils.getCuurentDate());
            values.put("modifyby", CommonConstant.CurrentEmployee.getEmpname());


            db.update("orders", values, "orderid = ?",
                    new String[]{String.valueOf(orderid)});

            Log.d("Order Updated", status + " "+ String.valueOf(orderid));
        } catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            if (db != null) {
                try {
                    db.close();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Sets status on all items of the order and stamps modifydate and modifyby. Any status other
     * than NEW_ORDER removes the items from getAllOrderItems and getorderno;
     * CommonConstant.COMPLETED makes them visible to getPaidOrderItems.
     */
    public void updateOrderitemStatus(long orderid, String status){
        SQLiteDatabase db = null;

        try {
            db = this.sqlliteHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("status",status);
            values.put("modifydate", Utils.getCuurentDate());
            values.put("modifyby", CommonConstant.CurrentEmployee.getEmpname());

            Log.d("Order item Updated", status + " "+ String.valueOf(orderid));


            // Matching on orderid alone changes items of every ordertype and item name in the
            // order.
            db.update("orderitem", values, "orderid = ?",
                    new String[]{String.valueOf(orderid)});

        } catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            if (db != null) {
                try {
                    db.close();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }
}
