/*
 * Keeps void reasons in the SQLite table voidreason, each a reason name and a drag position, with
 * the name serving as the key for lookup, rename, delete and the duplicate check. Every method
 * gets its handle from the shared SqlliteHelper; inserts and deletes close it after use, while
 * queries close only their cursor.
 */
package com.zaldelor.resposmobile.sqllite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zaldelor.resposmobile.beans.setting.VoidReason;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class VoidReasonHelper {
    SqlliteHelper sqlliteHelper;

    public VoidReasonHelper(SqlliteHelper sqlliteHelper) {
        this.sqlliteHelper = sqlliteHelper;
    }

    /**
     * Inserts one reason with status CommonConstant.STATUS_SQLITE; createby and modifyby both take
     * the current employee's name, so CommonConstant.CurrentEmployee must be set before the call.
     */
    public void addVoidReason(VoidReason voidReason) {
        SQLiteDatabase db = sqlliteHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("voidreasonname", voidReason.getVoidreasonname());
        values.put("voidreasondragpostion", voidReason.getDragposition());
        values.put("status", CommonConstant.STATUS_SQLITE);
        values.put("createby", CommonConstant.CurrentEmployee.getEmpname());
        values.put("modifyby", CommonConstant.CurrentEmployee.getEmpname());
        values.put("createdate", Utils.getCuurentDate());
        values.put("modifydate", Utils.getCuurentDate());

        db.insert("voidreason", null, values);

        db.close();
    }

    /**
     * The projection puts the name at index 0 and the drag position at index 1, and the cursor is
     * moved to its first row before either is read.
     */
    VoidReason getVoidReason(String voidreason) {

        SQLiteDatabase db = sqlliteHelper.getReadableDatabase();
        Cursor cursor = db.query("voidreason", new String[]{"voidreasonname",
                        "voidreasondragpostion"}, "voidreasonname=?",
                new String[]{voidreason}, null, null, null, null);
        if (cursor != null && !cursor.isClosed()) {
            cursor.moveToFirst();
        }
        VoidReason voidReason = new VoidReason(cursor.getString(0), cursor.getInt(1));
        cursor.close();

        return voidReason;
    }

    /**
     * Reads columns 1 and 2 by position, skipping index 0, so the order of the table's columns
     * decides which values land in the name and the drag position. No ORDER BY is given, so rows
     * are not sorted by drag position.
     */
    public List<VoidReason> getAllVoidReason() {
        List<VoidReason> reasonList = new ArrayList<VoidReason>();
        String selectQuery = "SELECT  * FROM voidreason";

        SQLiteDatabase db = sqlliteHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                VoidReason voidReason = new VoidReason();
                voidReason.setVoidreasonname(cursor.getString(1));
                voidReason.setDragposition(cursor.getInt(2));

                reasonList.add(voidReason);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return reasonList;
    }

    /**
     * voidreasonName selects the existing row and the bean supplies the new name and position. For
     * example, bean "Wrong item" with voidreasonName "Wrong order" renames that row and returns 1.
     */
    public int updateVoidReason(VoidReason voidReason, String voidreasonName) {
        SQLiteDatabase db = sqlliteHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("voidreasonname", voidReason.getVoidreasonname());
        values.put("voidreasondragpostion", voidReason.getDragposition());

        // updating row
        return db.update("voidreason", values, "voidreasonname = ?",
                new String[]{voidreasonName});
    }

    /**
     * Removes every row with that reason name.
     */
    public void deleteVoidReason(VoidReason voidReason) {
        SQLiteDatabase db = sqlliteHelper.getWritableDatabase();

        db.delete("voidreason", "voidreasonname = ?",
                new String[]{String.valueOf(voidReason.getVoidreasonname())});
        db.close();
    }

    /**
     * Counts rows by loading them all and taking the cursor's count.
     */
    public int getVoidReasonCount() {
        String countQuery = "SELECT  * FROM voidreason";
        SQLiteDatabase db = sqlliteHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Returns how many reasons already have this exact name; a result above 0 means adding it
     * would create a duplicate.
     */
    public int avoidDublicate(String voidreason) {
        String countQuery = "SELECT  voidreasonname FROM voidreason where voidreasonname=?";
        SQLiteDatabase db = sqlliteHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(voidreason)});
        int count = cursor.getCount();
        cursor.close();
        return count;
    }
}
