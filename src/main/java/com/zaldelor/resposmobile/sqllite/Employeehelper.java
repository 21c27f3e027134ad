/*
 * Stores and reads employee rows in the "employee" SQLite table through one shared SqlliteHelper:
 * inserting, updating and deleting by empname, listing in drag-position order, counting, and
 * checking name/password pairs. Each method gets its own database handle from the helper and runs
 * one statement; all except getEmployee and getEmployeeCount then close it in their own cleanup
 * paths. Failures of type Exception are printed and turned into a default result (0, a partial or
 * empty list, an empty string or an unfilled Employee) instead of reaching the caller.
 * getEmployeeCount has no catch, so its errors propagate. Rows are matched by the empname column
 * in every update, delete, duplicate and login check.
 */
package com.zaldelor.resposmobile.sqllite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zaldelor.resposmobile.beans.setting.Employee;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.Utils;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.util.ArrayList;
import java.util.List;

public class Employeehelper {
    /**
     * Source of every database handle used below; set once by the constructor and never
     * reassigned.
     */
    SqlliteHelper  sqlliteHelper;

    public Employeehelper(SqlliteHelper sqlliteHelper){
        this.sqlliteHelper = sqlliteHelper;
    }

    /**
     * Builds one row from the bean. createby and modifyby both take the employee's own name, both
     * dates take Utils' current date, and status takes the CommonConstant value. The row id that
     * insert returns is not used, so callers get no result back.
     */
    public void addEmployee(Employee employee) {
        SQLiteDatabase db = null;
        try {
            db = this.sqlliteHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("empname", employee.getEmpname());
            values.put("emprole", employee.getEmprole());
            values.put("emppassword", employee.getEmppassword());
            values.put("empdragposition", Integer.valueOf(employee.getDragposition()));
            values.put("status", CommonConstant.STATUS_SQLITE);
            values.put("createby", employee.getEmpname());
            values.put("modifyby", employee.getEmpname());
            values.put("createdate", Utils.getCuurentDate());
            values.put("modifydate", Utils.getCuurentDate());
            db.insert("employee", null, values);
                // Normal path: the row has been written, so close the handle; a failure while
                // closing is only printed and the method still returns.
                if (db != null) {
                    try {
                        db.close();
                        return;
                    } catch (Exception AddException) {
                        ThrowableExtension.printStackTrace(AddException);
                        return;
                    }
                }
                return;
            } catch (Exception AddException2) {
                ThrowableExtension.printStackTrace(AddException2);
                if (db != null) {
                    try {
                        db.close();
                        return;
                    } catch (Exception AddException3) {
                        ThrowableExtension.printStackTrace(AddException3);
                        return;
                    }
                }
                return;
            } catch (Throwable th) {
                if (db != null) {
                    try {
                        db.close();
                    } catch (Exception AddException4) {
                        ThrowableExtension.printStackTrace(AddException4);
                    }
                }
                throw th;
            }
        }

    /**
     * Returns a new Employee even when no row matches or the query fails, so an absent name shows
     * up only as unset fields. Only the first matching row is read. empname is copied from the
     * argument rather than from the cursor, and the selected empid column is not read.
     */
    Employee getEmployee(String empName) {
        SQLiteDatabase db = this.sqlliteHelper.getReadableDatabase();
        Employee employee = new Employee();
        try {
            Cursor cursor = db.query("employee", new String[]{"empid", "emprole", "emppassword","empdragposition"}, "empname=?", new String[]{empName}, null, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        employee.setEmpname(empName);
                        employee.setEmprole(cursor.getString(cursor.getColumnIndex("emprole")));
                        employee.setEmppassword(cursor.getString(cursor.getColumnIndex("emppassword")));
                        employee.setDragposition(cursor.getInt(cursor.getColumnIndex("empdragposition")));
                    }
                } finally {
                    cursor.close();
                }
            }
            return employee;
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            return employee;
        }
    }

    /**
     * Reads columns by position from SELECT *, so it depends on the table's declared column order:
     * index 1 is read as empname through index 7 as createdate, and index 0 is skipped. Reordering
     * the schema would put values into the wrong fields without any error.
     */
    public List<Employee> getAllEmployees() {
        List< Employee > empList = new ArrayList();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = this.sqlliteHelper.getWritableDatabase();
            // Rows come back ascending by empdragposition, which gives the list its display order.
            cursor = db.rawQuery("SELECT  * FROM employee ORDER BY empdragposition", null);
            // On an empty table moveToFirst is false and an empty list is returned.
            if (cursor.moveToFirst()) {
                do {
                    Employee emp = new Employee();
                    emp.setEmpname(cursor.getString(1));
                    emp.setEmprole(cursor.getString(2));
                    emp.setEmppassword(cursor.getString(3));
                    emp.setDragposition(cursor.getInt(4));
                    emp.setStatus(cursor.getString(5));
                    emp.setCreateby(cursor.getString(6));
                    emp.setCreatedate(cursor.getString(7));
                    empList.add(emp);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        } finally {
            // Closes the cursor before the database that produced it.
            try {
                if (cursor != null) {
                    cursor.close();
                }
                if (db != null) {
                    db.close();
                }
            } catch (Exception closeException) {
                ThrowableExtension.printStackTrace(closeException);
            }
        }
        return empList;
    }

    /**
     * Finds the row by rowId compared against empname, while the new values include the bean's
     * name, so this overload can rename. For example, rowId "Ann" with a bean named "Anna" turns
     * the "Ann" row into "Anna". status and the create/modify columns are left unchanged, and
     * every row with that name is updated.
     */
    public void updateEmployee(Employee category,String rowId) {
        SQLiteDatabase db = null;
        try {
            db = this.sqlliteHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("empname", category.getEmpname());
            values.put("emprole", category.getEmprole());
            values.put("emppassword", category.getEmppassword());
            values.put("empdragposition", Integer.valueOf(category.getDragposition()));
            db.update("employee", values, "empname = ?", new String[]{rowId});
                // Same close-and-return handling as addEmployee.
                if (db != null) {
                    try {
                        db.close();
                        return;
                    } catch (Exception UpdateException) {
                        ThrowableExtension.printStackTrace(UpdateException);
                        return;
                    }
                }
                return;
            } catch (Exception UpdateException2) {
                ThrowableExtension.printStackTrace(UpdateException2);
                if (db != null) {
                    try {
                        db.close();
                        return;
                    } catch (Exception UpdateException3) {
                        ThrowableExtension.printStackTrace(UpdateException3);
                        return;
                    }
                }
                return;
            } catch (Throwable th) {
                if (db != null) {
                    try {
                        db.close();
                    } catch (Exception UpdateException4) {
                        ThrowableExtension.printStackTrace(UpdateException4);
                    }
                }
                throw th;
            }
        }

    /**
     * Matches on the bean's own name, so it cannot rename. Returns the number of rows changed: 0
     * when no name matches or when the update threw an Exception.
     */
    public int updateEmployee(Employee category) {
        int i = 0;
        SQLiteDatabase db = null;
        try {
            db = this.sqlliteHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("empname", category.getEmpname());
            values.put("emprole", category.getEmprole());
            values.put("emppassword", category.getEmppassword());
            values.put("empdragposition", Integer.valueOf(category.getDragposition()));

            i = db.update("employee", values, "empname = ?", new String[]{category.getEmpname()});
        } catch (Exception UpdateException) {
            ThrowableExtension.printStackTrace(UpdateException);
        } catch (Throwable th) {
            if (db != null) {
                try {
                    db.close();
                } catch (Exception UpdateException3) {
                    ThrowableExtension.printStackTrace(UpdateException3);
                }
            }
            throw th;
        }
        if (db != null) {
            try {
                db.close();
            } catch (Exception UpdateException4) {
                ThrowableExtension.printStackTrace(UpdateException4);
            }
        }
        return i;
    }

    /**
     * Deletes every row whose empname equals the bean's name, then closes the handle on each path,
     * in the same way as addEmployee.
     */
    public void deleteEmployee(Employee category) {
        SQLiteDatabase db = null;
        try {
            db = this.sqlliteHelper.getWritableDatabase();
                db.delete("employee", "empname = ?", new String[]{String.valueOf(category.getEmpname())});
                if (db != null) {
                    try {
                        db.close();
                        return;
                    } catch (Exception DeleteException) {
                        ThrowableExtension.printStackTrace(DeleteException);
                        return;
                    }
                }
                return;
            } catch (Exception DeleteException2) {
                ThrowableExtension.printStackTrace(DeleteException2);
                if (db != null) {
                    try {
                        db.close();
                        return;
                    } catch (Exception DeleteException3) {
                        ThrowableExtension.printStackTrace(DeleteException3);
                        return;
                    }
                }
                return;
            } catch (Throwable th) {
                if (db != null) {
                    try {
                        db.close();
                    } catch (Exception DeleteException4) {
                        ThrowableExtension.printStackTrace(DeleteException4);
                    }
                }
                throw th;
            }
        }

    /**
     * Counts by fetching every row and reading the cursor size. Nothing here catches exceptions,
     * so a failing query reaches the caller.
     */
    public int getEmployeeCount() {
        Cursor cursor = this.sqlliteHelper.getReadableDatabase().rawQuery("SELECT  * FROM employee", null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }
    /**
     * Returns how many rows have exactly this name, so a value above 0 means the name is already
     * taken. It also returns 0 when the query throws, which looks the same as "no duplicate" to
     * the caller.
     */
    public int avoidDublicate(String empName) {
        List< Employee > empList = new ArrayList();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        int count = 0;
        try {
            String selectQuery = "SELECT  empname FROM employee where empname=?";
            db = this.sqlliteHelper.getReadableDatabase();
            cursor = db.rawQuery(selectQuery, new String[]{empName});
            count = cursor.getCount();
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
                if (db != null) {
                    db.close();
                }
            } catch (Exception closeException) {
                ThrowableExtension.printStackTrace(closeException);
            }
        }
        return count;
    }
    /**
     * Returns how many rows match both name and password. With SQLite's default BINARY collation
     * the comparison is case-sensitive, so "ann" does not match "Ann". 0 means no match or a
     * failed query.
     */
    public int loginvalidation(String usrname ,String password) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        int count = 0;
        try {
            String selectQuery = "SELECT  emprole FROM employee where empname=? and emppassword=?";
            db = this.sqlliteHelper.getReadableDatabase();
            cursor = db.rawQuery(selectQuery, new String[]{usrname, password});
            count = cursor.getCount();
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
                if (db != null) {
                    db.close();
                }
            } catch (Exception closeException) {
                ThrowableExtension.printStackTrace(closeException);
            }
        }
        return count;
    }
    /**
     * Runs the same query as loginvalidation but returns emprole from the first matching row. It
     * returns the initial "" when nothing matches or the query fails.
     */
    public String getRole(String usrname ,String password) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        String role="";
        try {
            String selectQuery = "SELECT  emprole FROM employee where empname=? and emppassword=?";
            db = this.sqlliteHelper.getReadableDatabase();
            cursor = db.rawQuery(selectQuery, new String[]{usrname, password});

            // When several rows share the name and password, only the first row's role is used.
            if (cursor.moveToFirst()) {
                role= cursor.getString(cursor.getColumnIndex("emprole"));
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
                if (db != null) {
                    db.close();
                }
            } catch (Exception closeException) {
                ThrowableExtension.printStackTrace(closeException);
            }
        }
        return role;
    }

}
