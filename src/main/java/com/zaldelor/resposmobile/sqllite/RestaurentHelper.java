/*
 * Keeps the restaurant's settings (contact details, printer, tax, currency, hours, logo, receipt
 * text and order number) in the SQLite table restaurent. addCompany writes them, getRestaurants
 * reads them back and updateCompany rewrites them. Only the first row is ever read, and updates
 * target the row whose resid equals the bean's id, so getRestaurants supplies the id that
 * updateCompany needs. The read and update paths close their handles in finally blocks and swallow
 * exceptions, reporting failure as null or zero.
 */
package com.zaldelor.resposmobile.sqllite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zaldelor.resposmobile.beans.setting.Restaurant;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.Utils;

public class RestaurentHelper {

    SqlliteHelper sqlliteHelper;

    public RestaurentHelper(SqlliteHelper sqlliteHelper) {
        this.sqlliteHelper = sqlliteHelper;
    }

    /**
     * Inserts one settings row with status ACTIVE and both audit names taken from
     * CommonConstant.username.
     */
    public void addCompany(Restaurant restaurant) {
        SQLiteDatabase db = sqlliteHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("NAME", restaurant.getName());
        values.put("EMAIL", restaurant.getEmail());
        values.put("contact", restaurant.getContact());
        values.put("address", restaurant.getAddress());
        values.put("country", restaurant.getCountry());
        values.put("printerip", restaurant.getIpaddress());
        values.put("gst", restaurant.getGst());
        values.put("gstpercentage", restaurant.getGstpercentage());
        values.put("currencytype", restaurant.getCurrency());
        values.put("opentime", restaurant.getOpentime());
        values.put("closetime", restaurant.getClosetime());
        values.put("logo", restaurant.getLogoString());
        values.put("quote", restaurant.getQuote());
        values.put("price", restaurant.getPrice());
        values.put("printertype", restaurant.getPrintertype());
        values.put("cashdrawer", restaurant.getCashdrawer());
        values.put("orderno", restaurant.getOrderno());
        values.put("tableselection", restaurant.getTable());

        values.put("status", "ACTIVE");
        values.put("createby", CommonConstant.username);
        values.put("modifyby", CommonConstant.username);
        values.put("mcreatedate", Utils.getCuurentDate());
        values.put("mmodifydate", Utils.getCuurentDate());

        db.insert("restaurent", null, values);

        db.close();
    }

    /**
     * Returns the first row only, or null when the table is empty or any read throws; the cursor
     * and the database are both closed before returning.
     */
    public Restaurant getRestaurants() {
        SQLiteDatabase db = sqlliteHelper.getWritableDatabase();
        Cursor cursor = null;
        Restaurant restaurant = null;
        try {
            String selectQuery = "SELECT * FROM restaurent";
            cursor = db.rawQuery(selectQuery, null);

            if (cursor.moveToFirst()) {
                // only handed out once every column has been read
                Restaurant loaded = new Restaurant();

                // Columns are read by position, which follows the table's column order and not the
                // insert order above. For example, opentime and closetime sit at 7 and 8, before
                // gst at 9, so a schema change that moves one column shifts every later setter.
                loaded.setId(cursor.getInt(0));
                loaded.setName(cursor.getString(1));
                loaded.setEmail(cursor.getString(2));
                loaded.setContact(cursor.getString(3));
                loaded.setAddress(cursor.getString(4));
                loaded.setCountry(cursor.getString(5));
                loaded.setIpaddress(cursor.getString(6));
                loaded.setOpentime(cursor.getString(7));
                loaded.setClosetime(cursor.getString(8));
                loaded.setGst(cursor.getString(9));
                loaded.setGstpercentage(cursor.getDouble(10));
                loaded.setCurrency(cursor.getString(11));
                // The logo comes back as raw bytes through getBlob, and the order number below is
                // read as a long.
                loaded.setLogoString(cursor.getBlob(12));
                loaded.setQuote(cursor.getString(13));
                loaded.setPrice(cursor.getString(14));
                loaded.setPrintertype(cursor.getString(15));
                loaded.setCashdrawer(cursor.getString(16));
                loaded.setOrderno(cursor.getLong(17));
                loaded.setTable(cursor.getString(18));
                restaurant = loaded;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing sits in its own try, so a failure while closing is printed rather than
            // replacing the value being returned.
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
        return restaurant;
    }

    /**
     * Rewrites the row whose resid matches restaurant.getId(), so the bean should carry the stored
     * id, as one from getRestaurants does. An id with no row updates nothing and returns 0.
     * orderno, status and the create audit columns are not in the value set, so the update leaves
     * them as stored. Exceptions are printed and also give 0.
     */
    public int updateCompany(Restaurant restaurant) {
        SQLiteDatabase db = null;
        int updatedRows = 0;

        try {
            db = sqlliteHelper.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put("NAME", restaurant.getName());
            values.put("EMAIL", restaurant.getEmail());
            values.put("contact", restaurant.getContact());
            values.put("address", restaurant.getAddress());
            values.put("printerip", restaurant.getIpaddress());
            values.put("gst", restaurant.getGst());
            values.put("gstpercentage", restaurant.getGstpercentage());
            values.put("currencytype", restaurant.getCurrency());
            values.put("country", restaurant.getCountry());
            values.put("opentime", restaurant.getOpentime());
            values.put("price", restaurant.getPrice());
            values.put("quote", restaurant.getQuote());
            values.put("logo", restaurant.getLogoString());
            values.put("closetime", restaurant.getClosetime());
            values.put("tableselection", restaurant.getTable());
            values.put("printertype", restaurant.getPrintertype());
            values.put("cashdrawer", restaurant.getCashdrawer());
            values.put("modifyby", CommonConstant.username);
            values.put("modifydate", Utils.getCuurentDate());

            updatedRows = db.update("restaurent", values,
                    "resid = ?", new String[]{String.valueOf(restaurant.getId())});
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
        return updatedRows;
    }


}
