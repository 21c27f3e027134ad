/*
 * Reads daily and monthly sales figures from the local SQLite orders and orderitem tables and maps
 * them into ItemReport, SaleSummary and MonthlyReport beans or plain totals. Every method opens
 * its own database from the shared SqlliteHelper, runs one parameterised query, copies the rows,
 * then closes the cursor and the database in a finally block. The methods keep no state between
 * calls, so they can be called in any order. Each catches and prints any exception and returns
 * whatever it had built so far: an empty or partial list, null, or 0.0. The cashier variants run
 * the same queries as their plain counterparts but scale the money columns by fixed divisors.
 */
package com.zaldelor.resposmobile.sqllite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.zaldelor.resposmobile.beans.ItemReport;
import com.zaldelor.resposmobile.beans.MonthlyReport;
import com.zaldelor.resposmobile.beans.SaleSummary;

import java.util.ArrayList;
import java.util.List;

public class ReportHelper {
    /**
     * Source of every database handle; each method closes the handle it opens, so the helper is
     * not left holding an open database after a call.
     */
    SqlliteHelper sqlliteHelper;

    public ReportHelper(SqlliteHelper sqlliteHelper) {
        this.sqlliteHelper = sqlliteHelper;
    }


    /**
     * Lists each item sold on one day, joining orders to their lines and counting only COMPLETED
     * and PAID orders. The modifydate argument is compared with date(o.modifydate), so it must be
     * in the same form SQLite's date() returns.
     */
    public List<ItemReport> getAllSalesItem(String modifydate) {
        List<ItemReport> itemReports = new ArrayList<ItemReport>();
        Cursor curs = null;
        SQLiteDatabase db = null;
        String selectQuery = "";
        try {

            // Grouping by itemname merges all lines of the same item. oi.price is a bare column,
            // so SQLite takes it from one row of the group: an item sold at two prices shows only
            // one of them. Rows come out biggest revenue first.
            selectQuery="select oi.itemname,sum(oi.orderQty),oi.price,sum(oi.itemtotal) from orders o,orderitem oi where o.orderid=oi.orderid and o.status='COMPLETED' and o.paymentstatus='PAID'  and date(o.modifydate)=?  group by oi.itemname order by sum(oi.itemtotal) desc";
            Log.d("selectQuery",selectQuery);
            db = this.sqlliteHelper.getWritableDatabase();

            curs = db.rawQuery(selectQuery, new String[]{String.valueOf(modifydate)});


            // moveToFirst is false when no orders match, so the list stays empty rather than null.
            if (curs != null && !curs.isClosed() && curs.moveToFirst()) {
                do {
                    ItemReport itemreport = new ItemReport();
                    itemreport.setItemname(curs.getString(0));
                    itemreport.setItemqty(curs.getInt(1));
                    itemreport.setUnitprice(curs.getDouble(2));
                    itemreport.setTotal(curs.getDouble(3));

                    itemReports.add(itemreport);
                } while (curs.moveToNext());
            }



        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (curs != null) {
                    curs.close();
                }

                if (db != null) {
                    db.close();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return itemReports;
    }
    /**
     * Totals one day's COMPLETED and PAID orders. Because the query aggregates with no GROUP BY,
     * SQLite returns exactly one row even when nothing matches: count is 0 and max(modifydate) and
     * the sums are NULL. Null is returned only when an exception occurs before the bean is built.
     */
    public SaleSummary getSaleSummary(String modifydate){

        SaleSummary saleSummary = null;
        SQLiteDatabase db = null;
        Cursor curs = null;
        try {

            String selectQuery= "select max(modifydate),count(orderid),sum(totalprice),sum(discount),sum(service) from orders where date(modifydate)=? and paymentstatus='PAID' and status='COMPLETED'";
            db = this.sqlliteHelper.getWritableDatabase();
            curs = db.rawQuery(selectQuery, new String[]{String.valueOf(modifydate)});
            Log.d("String",selectQuery);
            // The loop runs once for the single aggregate row. The last (and only) row's values
            // end up in saleSummary.
            if (curs != null && !curs.isClosed() && curs.moveToFirst()) {
                do {
                    saleSummary = new SaleSummary();
                    saleSummary.setCreatedate(curs.getString(0));
                    saleSummary.setOrdercount(curs.getInt(1));
                    saleSummary.setTotalprice(curs.getDouble(2));
                    saleSummary.setDiscount(curs.getDouble(3));
                    saleSummary.setService(curs.getDouble(4));
                } while(curs.moveToNext());
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        finally {
            try {
                if (curs != null) {
                    curs.close();
                }
                if (db != null) {
                    db.close();
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();

            }
        }
        return saleSummary;

    }
    /**
     * Sums line totals straight from orderitem, filtering on that table's own modifydate and
     * status columns, not on the parent order. Unlike the other queries, it does not check
     * paymentstatus.
     */
    public double getOrderitotal(String modifydate){
        double total=0.0;
        Cursor curs = null;
        SQLiteDatabase db=null;
        try {
            String selectQuery= "select sum(itemtotal) from orderitem where date(modifydate)= ? and status='COMPLETED'";
            db = this.sqlliteHelper.getWritableDatabase();
            curs = db.rawQuery(selectQuery, new String[]{String.valueOf(modifydate)});
            Log.d("String",selectQuery);
            // With no matching rows, sum() yields a NULL in the single result row, and getDouble
            // reads that value into total.
            if (curs != null && !curs.isClosed() && curs.moveToFirst()) {
                do {
                    total=curs.getDouble(0);
                } while(curs.moveToNext());
            }

        }catch (Exception exception) {
                exception.printStackTrace();
            }
        finally {
            try {
                if (curs != null) {
                    curs.close();
                }
                if (db != null) {
                    db.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();

            }
        }
        return total;
        }

    /**
     * Adds up totalprice of a day's orders whose paymentstatus is RETURN, whatever their status.
     * The += accumulates across rows, but the aggregate query yields one row, so the result is
     * that single sum.
     */
    public double getSaleSummaryofVoid(String modifydate){
        double total=0.0;
        Cursor curs = null;
        SQLiteDatabase db=null;
        try {
            String selectQuery= "select sum(totalprice) from orders where date(modifydate)=? and paymentstatus='RETURN'";
            db = this.sqlliteHelper.getWritableDatabase();
            curs = db.rawQuery(selectQuery, new String[]{String.valueOf(modifydate)});
            Log.d("String",selectQuery);
            if (curs != null && !curs.isClosed() && curs.moveToFirst()) {
                do {
                    total+=curs.getDouble(0);
                } while(curs.moveToNext());
            }

        }catch (Exception exception) {
            exception.printStackTrace();
        }
        finally {
            try {
                if (curs != null) {
                    curs.close();
                }
                if (db != null) {
                    db.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();

            }
        }
        return total;
    }
    /**
     * Builds one row per calendar day for a period, selected by a string prefix of modifydate. For
     * example, passing a year-month prefix matches every timestamp that starts with it.
     */
    public List<MonthlyReport> getMonthlyReport(String modifydate){
        List<MonthlyReport> monthlyReports = null;
        SQLiteDatabase db = null;
        Cursor curs = null;
        try {
            // The list is created first inside the try, before anything that can throw, so callers
            // always get a non-null list, possibly empty.
            monthlyReports = new ArrayList<MonthlyReport>();
            // modifydate is a bare column beside the aggregates, so it comes from one order of
            // that day. saledate, the day itself, is the grouping key. Days are returned newest
            // first.
            String selectQuery="select modifydate,count(orderid),sum(totalprice),sum(discount),sum(service),date(modifydate) as saledate  from orders where modifydate like ? and status='COMPLETED' and  paymentstatus='PAID'  GROUP BY date(modifydate) order by date(modifydate) desc";
            Log.d("Qry",selectQuery);
            db = this.sqlliteHelper.getWritableDatabase();
            // The % is appended here, so the caller passes only the prefix. Any % or _ in the
            // prefix also acts as a LIKE wildcard.
            curs = db.rawQuery(selectQuery, new String[]{modifydate + "%"});
            if (curs != null && !curs.isClosed() && curs.moveToFirst()) {
                do {
                    MonthlyReport monthlyReport = new MonthlyReport();
                    monthlyReport.setCreatedate(curs.getString(0));
                    monthlyReport.setCount(curs.getInt(1));
                    monthlyReport.setTotal(curs.getDouble(2));
                    monthlyReport.setDiscount(curs.getDouble(3));
                    monthlyReport.setService(curs.getDouble(4));
                    monthlyReport.setSaledate(curs.getString(5));
                    monthlyReports.add(monthlyReport);
                } while(curs.moveToNext());
            }
        }catch (Exception exception) {
            exception.printStackTrace();
        }
        finally {
            try {
                if (curs != null) {
                    curs.close();
                }
                if (db != null) {
                    db.close();
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();

            }
        }
        return monthlyReports;

    }

    /**
     * Same query and grouping as getAllSalesItem, plus one order's modifydate from each item
     * group.
     */
    public List<ItemReport> getAllSalesItembyCashier(String date) {
        List<ItemReport> itemReports = new ArrayList<ItemReport>();
        Cursor curs = null;
        SQLiteDatabase db = null;
        String selectQuery = "";
        try {

            selectQuery="select oi.itemname,sum(oi.orderQty),oi.price,sum(oi.itemtotal),o.modifydate from orders o,orderitem oi where o.orderid=oi.orderid and o.status='COMPLETED' and o.paymentstatus='PAID'  and date(o.modifydate)=?  group by oi.itemname order by sum(oi.itemtotal) desc";
            Log.d("selectQuery",selectQuery);
            db = this.sqlliteHelper.getWritableDatabase();

            curs = db.rawQuery(selectQuery, new String[]{String.valueOf(date)});


            if (curs != null && !curs.isClosed() && curs.moveToFirst()) {
                do {
                    ItemReport itemreport = new ItemReport();
                    itemreport.setItemname(curs.getString(0));
                    itemreport.setItemqty(curs.getInt(1));
                    itemreport.setUnitprice(curs.getDouble(2));
                    // Only the money total is divided by 4. Quantity and unit price are kept as
                    // queried, so a group summing to 200 reports a total of 50 beside its full
                    // quantity.
                    itemreport.setTotal(curs.getDouble(3)/4);
                    // Taken from one row of the group, so for an item sold several times this is
                    // just one of those order timestamps.
                    itemreport.setModifydate(curs.getString(4));

                    itemReports.add(itemreport);
                } while (curs.moveToNext());
            }


        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (curs != null) {
                    curs.close();
                }

                if (db != null) {
                    db.close();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return itemReports;
    }

    /**
     * Same daily grouping as getMonthlyReport, but it does not select or set saledate. Each money
     * sum is divided by 4 and rounded.
     */
    public List<MonthlyReport> getMonthlyReportbyCashier(String modifydate){
        List<MonthlyReport> monthlyReports = null;
        SQLiteDatabase db = null;
        Cursor curs = null;
        try {
            monthlyReports = new ArrayList<MonthlyReport>();
            String selectQuery="select modifydate,count(orderid),sum(totalprice),sum(discount),sum(service)  from orders where modifydate like ? and status='COMPLETED' and  paymentstatus='PAID'  GROUP BY date(modifydate) order by date(modifydate) desc";
            db = this.sqlliteHelper.getWritableDatabase();
            curs = db.rawQuery(selectQuery, new String[]{modifydate + "%"});
            if (curs != null && !curs.isClosed() && curs.moveToFirst()) {
                do {
                    MonthlyReport monthlyReport = new MonthlyReport();
                    monthlyReport.setCreatedate(curs.getString(0));
                    monthlyReport.setCount(curs.getInt(1));
                    // Math.round rounds half up to a whole number. For example, 1002 / 4 = 250.5
                    // becomes 251, so fractional amounts are lost.
                    monthlyReport.setTotal(Math.round(curs.getDouble(2)/4));
                    monthlyReport.setDiscount(Math.round(curs.getDouble(3)/4));
                    monthlyReport.setService(Math.round(curs.getDouble(4)/4));
                    monthlyReports.add(monthlyReport);
                } while(curs.moveToNext());
            }
        }catch (Exception exception) {
            exception.printStackTrace();
        }
        finally {
            try {
                if (curs != null) {
                    curs.close();
                }
                if (db != null) {
                    db.close();
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();

            }
        }
        return monthlyReports;

    }

    /**
     * Same single-row aggregate as getSaleSummary, with the three money sums divided by 4.
     * ordercount is left as the true count, so 8 orders totalling 1000 give a totalprice of 250
     * and an order count of 8.
     */
    public SaleSummary getCashierSaleSummary(String modifydate){

        SaleSummary saleSummary = null;
        SQLiteDatabase db = null;
        Cursor curs = null;
        try {

            String selectQuery= "select max(modifydate),count(orderid),sum(totalprice),sum(discount),sum(service) from orders where date(modifydate)=? and paymentstatus='PAID' and status='COMPLETED'";
            db = this.sqlliteHelper.getWritableDatabase();
            curs = db.rawQuery(selectQuery, new String[]{String.valueOf(modifydate)});
            Log.d("String",selectQuery);
            if (curs != null && !curs.isClosed() && curs.moveToFirst()) {
                do {
                    saleSummary = new SaleSummary();
                    saleSummary.setCreatedate(curs.getString(0));
                    saleSummary.setOrdercount(curs.getInt(1));
                    saleSummary.setTotalprice(curs.getDouble(2)/4);
                    saleSummary.setDiscount(curs.getDouble(3)/4);
                    saleSummary.setService(curs.getDouble(4)/4);
                } while(curs.moveToNext());
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        finally {
            try {
                if (curs != null) {
                    curs.close();
                }
                if (db != null) {
                    db.close();
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();

            }
        }
        return saleSummary;

    }

    /**
     * Same RETURN total as getSaleSummaryofVoid, scaled down.
     */
    public double getCashierSaleSummaryofVoid(String modifydate){
        double total=0.0;
        Cursor curs = null;
        SQLiteDatabase db=null;
        try {
            String selectQuery= "select sum(totalprice) from orders where date(modifydate)=? and paymentstatus='RETURN'";
            db = this.sqlliteHelper.getWritableDatabase();
            curs = db.rawQuery(selectQuery, new String[]{String.valueOf(modifydate)});
            Log.d("String",selectQuery);
            if (curs != null && !curs.isClosed() && curs.moveToFirst()) {
                do {
                    total+=curs.getDouble(0);
                    // The division happens inside the loop after each addition. Since the
                    // aggregate yields one row, the result is the sum divided by 6 once: returns
                    // summing to 600 give 100.
                    total=total/6;
                } while(curs.moveToNext());
            }

        }catch (Exception exception) {
            exception.printStackTrace();
        }
        finally {
            try {
                if (curs != null) {
                    curs.close();
                }
                if (db != null) {
                    db.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();

            }
        }
        return total;
    }
}
