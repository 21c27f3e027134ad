/*
 * Stores kitchen notes in the SQLite table kitchennote and reads them back, using the note text
 * itself as the row key for lookup, rename, delete and the duplicate check. Each method opens its
 * database through the shared SqlliteHelper; inserts and deletes close that handle afterwards,
 * while queries close only their cursor. Duplicate checking is done by avoidDublicate as a
 * separate query, not inside addKitchenNote.
 */
package com.zaldelor.resposmobile.sqllite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zaldelor.resposmobile.beans.setting.Kitchennote;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class KitchenNoteHelper {
    SqlliteHelper sqlliteHelper;

    public KitchenNoteHelper(SqlliteHelper sqlliteHelper) {
        this.sqlliteHelper = sqlliteHelper;
    }

    /**
     * Inserts one row with status CommonConstant.STATUS_SQLITE; createby and modifyby both take
     * the current employee's name from CommonConstant.CurrentEmployee, so that must be set before
     * this is called.
     */
    public void addKitchenNote(Kitchennote kitchennote) {
        SQLiteDatabase db = sqlliteHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("kitchennote", kitchennote.getKitchennote());
        values.put("kitchennotedragpostion", kitchennote.getDragposition());
        values.put("status", CommonConstant.STATUS_SQLITE);
        values.put("createby", CommonConstant.CurrentEmployee.getEmpname());
        values.put("modifyby", CommonConstant.CurrentEmployee.getEmpname());
        values.put("createdate", Utils.getCuurentDate());
        values.put("modifydate", Utils.getCuurentDate());

        db.insert("kitchennote", null, values);

        db.close();
    }

    /**
     * Looks a note up by its text, so the text works as the key; null when no row matched.
     */
    Kitchennote getKitchenNote(String kitchennote) {

        SQLiteDatabase db = sqlliteHelper.getReadableDatabase();
        Cursor cursor = db.query("kitchennote", new String[]{"kitchennote",
                        "kitchennotedragpostion",}, "kitchennote=?",
                new String[]{kitchennote}, null, null, null, null);
        // moveToFirst runs last in the && chain, so when a match exists it has already placed the
        // cursor on the first row that the constructor below reads; the projection puts the text
        // at index 0 and the drag position at index 1.
        if (cursor != null && !cursor.isClosed() && !cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        Kitchennote kitchennote1 = new Kitchennote(cursor.getString(0), cursor.getInt(1));
        cursor.close();

        return kitchennote1;
    }

    /**
     * Reads every row by column position, taking the text from index 1 and the drag position from
     * index 2, so it depends on the table's column order rather than column names. Any exception
     * is printed and the rows read so far are returned, so the result is never null and may be
     * empty.
     */
    public List<Kitchennote> getAllKitchenNote() {
        List<Kitchennote> tableList = new ArrayList<Kitchennote>();
        try {
            String selectQuery = "SELECT  * FROM kitchennote";

            SQLiteDatabase db = sqlliteHelper.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor.moveToFirst()) {
                do {
                    Kitchennote kitchennote = new Kitchennote();
                    kitchennote.setKitchennote(cursor.getString(1));
                    kitchennote.setDragposition(cursor.getInt(2));

                    tableList.add(kitchennote);
                } while (cursor.moveToNext());
            }
            cursor.close();


        } catch (Exception e) {
            e.printStackTrace();
        }
        return tableList;
    }

    /**
     * kitchennoteName is the current text used to find the row, while the bean carries the new
     * values, so a rename works: bean text "No onions" with kitchennoteName "No onion" rewrites
     * that row and returns 1, or returns 0 if no row had the old text.
     */
    public int updateKitchenNote(Kitchennote kitchennote, String kitchennoteName) {
        SQLiteDatabase db = sqlliteHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("kitchennote", kitchennote.getKitchennote());
        values.put("kitchennotedragpostion", kitchennote.getDragposition());

        // updating row
        return db.update("kitchennote", values, "kitchennote = ?",
                new String[]{kitchennoteName});
    }

    /**
     * Deletes by text, so every row holding that exact note text is removed in one call.
     */
    public void deleteKitchenNote(Kitchennote kitchennote) {
        SQLiteDatabase db = sqlliteHelper.getWritableDatabase();

        db.delete("kitchennote", "kitchennote = ?",
                new String[]{String.valueOf(kitchennote.getKitchennote())});
        db.close();
    }

    /**
     * Counts by fetching all rows and taking the cursor's row count.
     */
    public int getKitchenNoteCount() {
        String countQuery = "SELECT  * FROM kitchennote";
        SQLiteDatabase db = sqlliteHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Returns how many rows already hold exactly this text; 0 means the text is free. An exception
     * is printed and leaves the result at 0.
     */
    public int avoidDublicate(String kitchennote) {
        int count = 0;
        try {
            String countQuery = "SELECT  kitchennote FROM kitchennote where kitchennote=?";
            SQLiteDatabase db = sqlliteHelper.getReadableDatabase();
            Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(kitchennote)});
            count = cursor.getCount();
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }


        return count;
    }
}
