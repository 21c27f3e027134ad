/*
 * Manages table groups in the SQLite table tablegroup, keyed by group name for lookup, rename,
 * delete and the duplicate check. Inserts and deletes close the database handle afterwards, while
 * queries close only their cursor. getAllTableGroup is the only method here that reads the numeric
 * group id.
 */
package com.zaldelor.resposmobile.sqllite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zaldelor.resposmobile.beans.setting.TableGroup;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TableGroupHelper {
    SqlliteHelper sqlliteHelper;

    public TableGroupHelper(SqlliteHelper sqlliteHelper) {
        this.sqlliteHelper = sqlliteHelper;
    }


    /**
     * Writes only the name plus the status and audit fields; the audit names come from
     * CommonConstant.CurrentEmployee, which must be set first.
     */
    public void addTableGroup(TableGroup tableGroups) {
        SQLiteDatabase db = sqlliteHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("tablegroupname", tableGroups.getGruopname());
        values.put("status", CommonConstant.STATUS_SQLITE);
        values.put("createby", CommonConstant.CurrentEmployee.getEmpname());
        values.put("modifyby", CommonConstant.CurrentEmployee.getEmpname());
        values.put("createdate", Utils.getCuurentDate());
        values.put("modifydate", Utils.getCuurentDate());

        db.insert("tablegroup", null, values);


        db.close();
    }

    /**
     * Three columns are projected, but only the name at index 0 is used to build the result. The
     * cursor is moved to its first row before reading, so the result reflects the first matching
     * row.
     */
    TableGroup getTableGroup(String gruopname) {

        SQLiteDatabase db = sqlliteHelper.getReadableDatabase();
        Cursor cursor = db.query("tablegroup", new String[]{"tablegroupname", "dragpostion", "tablestatus"}, "tablegroupname=?",
                new String[]{gruopname}, null, null, null, null);
        if (cursor != null && !cursor.isClosed()) {
            cursor.moveToFirst();
        }
        TableGroup tableGroups = new TableGroup(cursor.getString(0));
        cursor.close();

        return tableGroups;
    }

    /**
     * Reads by position: index 0 is the group id and index 1 the name, so the list depends on the
     * table's column order. An empty table gives an empty list.
     */
    public List<TableGroup> getAllTableGroup() {
        List<TableGroup> tableList = new ArrayList<TableGroup>();

        String selectQuery = "SELECT  * FROM tablegroup";

        SQLiteDatabase db = sqlliteHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                TableGroup tableGroups = new TableGroup();
                tableGroups.setGrouid(cursor.getInt(0));
                tableGroups.setGruopname(cursor.getString(1));

                tableList.add(tableGroups);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return tableList;
    }

    /**
     * The where clause uses gruopName, the current name, while the bean carries the new one. The
     * return value is the number of rows renamed, or 0 when none matched.
     */
    public int updateTableGroup(TableGroup tableGroups, String gruopName) {
        SQLiteDatabase db = sqlliteHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("tablegroupname", tableGroups.getGruopname());

        // updating row
        return db.update("tablegroup", values, "tablegroupname = ?",
                new String[]{gruopName});
    }

    /**
     * Removes every row carrying that group name.
     */
    public void deleteTableGroup(TableGroup tableGroups) {
        SQLiteDatabase db = sqlliteHelper.getWritableDatabase();

        db.delete("tablegroup", "tablegroupname = ?",
                new String[]{String.valueOf(tableGroups.getGruopname())});
        db.close();
    }

    public int getTableGroupCount() {
        String countQuery = "SELECT  * FROM tablegroup";
        SQLiteDatabase db = sqlliteHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Returns the number of rows already using this name; 0 means the name is free.
     */
    public int avoidDublicate(String gruopname) {
        String countQuery = "SELECT  tablegroupname FROM tablegroup where tablegroupname=?";
        SQLiteDatabase db = sqlliteHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(gruopname)});
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

}
