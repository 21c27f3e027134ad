/*
 * Stores dining tables in the SQLite table tables, each with a name, the floor it belongs to, a
 * drag position used to order the list, and a table status. Tables are listed per floor, sorted by
 * drag position, and are found, updated and deleted by name. Inserts and deletes close the
 * database handle; queries close only their cursor.
 */
package com.zaldelor.resposmobile.sqllite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zaldelor.resposmobile.beans.setting.Table;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TableHelper {
    SqlliteHelper sqlliteHelper;

    public TableHelper(SqlliteHelper sqlliteHelper) {
        this.sqlliteHelper = sqlliteHelper;
    }


    /**
     * Writes the name, floor, drag position and table status, with status
     * CommonConstant.STATUS_SQLITE and both dates from Utils.getCuurentDate. Unlike the other
     * helpers shown, this insert sets no createby or modifyby.
     */
    public void addTable(Table restaurantTables) {
        SQLiteDatabase db = sqlliteHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("tablename", restaurantTables.getTablename());
        values.put("floorname", restaurantTables.getFloorname());
        values.put("dragpostion", restaurantTables.getDragpostion());
        values.put("tablestatus", restaurantTables.getTablestatus());
        values.put("status", CommonConstant.STATUS_SQLITE);
        values.put("createdate", Utils.getCuurentDate());
        values.put("modifydate", Utils.getCuurentDate());

        db.insert("tables", null, values);

        db.close();
    }

    /**
     * The floorname column is read as an int, matching getAllTables, which filters on it by floor
     * id. The finally block closes the cursor even when a read throws.
     */
    Table getTable(String restaurantTables) {

        SQLiteDatabase db = sqlliteHelper.getReadableDatabase();
        Cursor cursor = db.query("tables", new String[]{"tablename", "floorname", "dragpostion", "tablestatus"}, "tablename=?",
                new String[]{restaurantTables}, null, null, null, null);
        if (cursor != null && !cursor.isClosed()) {
            cursor.moveToFirst();
        }
        Table table;
        try {
            table = new Table(cursor.getString(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return table;
    }

    /**
     * The int floor id is concatenated into the SQL text, and ORDER BY dragpostion returns tables
     * in drag order, so positions stored as 3, 1, 2 come back as 1, 2, 3. Columns 1 to 4 are read
     * by position, skipping index 0, so the table's column order matters.
     */
    public List<Table> getAllTables(int floorid) {
        List<Table> tableList = new ArrayList<Table>();
        String selectQuery = "SELECT  * FROM tables where floorname=" + floorid + " ORDER BY dragpostion";

        SQLiteDatabase db = sqlliteHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Table table = new Table();
                table.setTablename(cursor.getString(1));
                table.setFloorname(cursor.getInt(2));
                table.setDragpostion(cursor.getInt(3));
                table.setTablestatus(cursor.getInt(4));

                tableList.add(table);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return tableList;
    }

    /**
     * Finds the row by its current name and writes the bean's name, drag position and floor, so
     * this form can rename a table as well as move it to another floor.
     */
    public int updateTable(Table table, String name) {
        SQLiteDatabase db = sqlliteHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("tablename", table.getTablename());
        values.put("dragpostion", table.getDragpostion());
        values.put("floorname", table.getFloorname());

        // updating row
        return db.update("tables", values, "tablename = ?",
                new String[]{name});
    }

    /**
     * Uses the bean's own name in the where clause, so the name cannot change here and only the
     * drag position and floor are rewritten; returns 0 when no table has that name.
     */
    public int updateTable(Table table) {
        SQLiteDatabase db = sqlliteHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("tablename", table.getTablename());
        values.put("dragpostion", table.getDragpostion());
        values.put("floorname", table.getFloorname());

        // updating row
        return db.update("tables", values, "tablename = ?",
                new String[]{table.getTablename()});
    }

    /**
     * Deletes every row with that table name.
     */
    public void deleteTable(Table table) {
        SQLiteDatabase db = sqlliteHelper.getWritableDatabase();

        db.delete("tables", "tablename = ?",
                new String[]{String.valueOf(table.getTablename())});
        db.close();
    }

    /**
     * Counts all tables across all floors by loading every row and taking the cursor's count.
     */
    public int getTableCount() {
        String countQuery = "SELECT  * FROM tables";
        SQLiteDatabase db = sqlliteHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Returns how many tables on any floor already use this name; 0 means the name is free.
     */
    public int avoidDublicate(String tablename) {
        String countQuery = "SELECT  tablename FROM tables where tablename=?";
        SQLiteDatabase db = sqlliteHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(tablename)});
        int count = cursor.getCount();
        cursor.close();
        return count;
    }
}
