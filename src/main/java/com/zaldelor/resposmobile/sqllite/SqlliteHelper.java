/*
 * Builds and opens the app's local SQLite database through SQLiteOpenHelper. Column-name constants
 * are concatenated into CREATE TABLE statements for server setups, dining tables and their groups,
 * categories, items, void reasons, kitchen notes, employees, orders, order items and a temp copy
 * of them, the restaurant record and print jobs, and onCreate runs all of them. Data methods exist
 * only for two tables: serversetups, which holds printer IP settings, and printerjob, which logs
 * print jobs. Each data method opens the writable database itself, and all but updateSetting close
 * it before returning. Except in updateSetting, exceptions are printed and swallowed, so callers
 * see null, an empty list or no effect rather than an error.
 */
package com.zaldelor.resposmobile.sqllite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.zaldelor.resposmobile.beans.PrinterJob;
import com.zaldelor.resposmobile.beans.Setting;
import com.zaldelor.resposmobile.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLiteOpenHelper creates the file on the first getWritableDatabase call and passes it to
 * onCreate; opening an older file after DATABASE_VERSION is raised goes through onUpgrade instead.
 */
public class SqlliteHelper extends SQLiteOpenHelper {
    /**
     * Raising this on an installed app triggers onUpgrade, which only reruns onCreate, so newly
     * added tables appear but tables that already exist keep their old columns.
     */
    private final static int DATABASE_VERSION = 1;
    /**
     * The helper opens the file by this name, so changing it starts an empty database and the rows
     * in the old file are no longer read.
     */
    public final static String DATABASE_NAME = "resposdb.db";

    public SqlliteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
   /**
    * These strings are the stored table names; renaming one makes the next onCreate build a new
    * empty table while rows stay in the table under the old name.
    */
   public static final String T_SERVER="serversetups";
    public static final String T_PRINTERJOB="printerjob";
    public static final String T_RESTAURENT="restaurent";
    /**
     * Holds the same string as COMID, so both constants address the restaurant table's primary key
     * column.
     */
    public final static String RESID="resid";
    public static final String RESNAME="name";
    public static final String RESEMAIL="email";
    public static final String RESCONTACT="contact";
    public static final String RESADDRESS="address";
    public static final String RESOPENTIME="opentime";
    public static final String RESCLOSETIME="closetime";
    /**
     * SQLite matches column names without regard to case, so this refers to the same column as
     * ORDERNUMBER ("orderno") in the restaurant table.
     */
    public static final String RESORDERID="ORDERNO";
    public static final String RESCURRENCYTYPE="currencytype";
    /**
     * Same string as PRINTERIP; the server setup and print job tables both keep their printer
     * address in this column, and updateSetting uses it to find the rows it rewrites.
     */
    public static final String RESPRINTERIP="ipaddress";
    public static final String PRINTERJOBNAME="jobname";
    public static final String ERROR_MESSAAGE="error";
    public final static String T_TABLE="tables";
    public final static String T_TABLE_GROUP="tablegroup";
    public final static String T_CATEGORY="category";
    public final static String T_ITEMS="items";
    public final static String T_EMPLOYEE="employee";
    public final static String T_VOID_REASON="voidreason";
    public final static String T_KITCHEN_NOTE="kitchennote";
    public final static String T_ORDERS="orders";
    public final static String T_ORDERITEM_TEMP="orderitemtemp";
    public final static String T_ORDERITEM="orderitem";
    /**
     * Primary key column for most tables; deleteSetting and deletePrintJob write "id = ?"
     * literally instead of using this constant, so a rename must change those strings too.
     */
    public static final String KEY_ID = "id";

    public static final String BILLID = "billid";
    /**
     * Integer primary key of orders and foreign key in orderitem, but in printerjob it is a
     * VARCHAR column that addPrintJob fills with the job's order number.
     */
    public static final String ORDERID = "orderid";

    public static final String SELECTED = "selected";
    public static final String ITEMNAME = "itemname";
    public static final String ITEMPRICE = "price";
    public static final String ITEMCOST = "cost";
    public static final String ITEMID = "itemid";
    public static final String ORDER_QTY = "orderQty";
    public static final String SERVICE = "service";
    public static final String KITCHENDISPLAYIDS = "kitchendisplayids";
    public static final String KITCHEN_ITEM_NAME = "kitchenitemname";
    public static final String KITCHEN_NOTE_GROUP_ID = "kitchennotegroupid";
    public static final String ORDERTYPE = "ordertype";
    public static final String ORDER_PAYMODE ="paymentmode" ;
    public static final String ORDER_PAYSTATUS ="paymentstatus";
    /**
     * Same string as KITCHENDISPLAYIDS, and the next constant matches KITCHEN_ITEM_NAME, so orders
     * and order item tables share these column names.
     */
    public static final String ORDER_KITCHENDISPLAYID ="kitchendisplayids";
    public static final String ORDER_KITCHENDISPLAYNAME ="kitchenitemname" ;
    public static final String ORDERNUMBER ="orderno" ;
    public static final String TODAYORDERNO ="todayorderno";
    public static final String ORDER_VOID_REASON ="voidreason";
    public static final String CANCEL_REASON = "cancelreason";
    public static final String REMARK ="remark";
    public static final String SALEDATE ="saledate";
    public static final String PRINTER_IDS ="printerIds";

    public static final String ORDER_TOTAL_PRICE ="totalprice";
    public static final String ORDER_ITEM_QTY ="Orederitemscount";
    public static final String DISCOUNT ="discount";
    public static final String GUEST ="guest";
    public static final String ITEM_TOTAL ="itemtotal";
    public static final String KITCHENNOTE ="kitchennote";
    public static final String KITCHENNOTEDRAGPOSITION ="kitchennotedragpostion";
    public static final String KITCHENNOTEID ="kitchennoteid";

    public static final String VOIDREASONNAME ="voidreasonname";
    public static final String VOIDDRAGPOSITION ="voidreasondragpostion";
    public static final String VOIDREASONID ="voidreasonid";

    public static final String EMPID ="empid";
    public static final String EMPNAME ="empname";
    public static final String EMPPASSWORD ="emppassword";
    public static final String EMPROLE ="emprole";
    public static final String EMPDRAGPOSITION ="empdragposition";

    public static final String ITEMKITCHENNAME ="itemkitchenname";
    public static final String ITEMTAKOUTPRICE ="takeoutprice";
    public static final String ITEMSTOCKQTY ="stockqty";
    public final static String CATEGORYID="categoryid";
    public static final String ITEMCATEGORYNAME = "itemcategoryname";
    public static final String ITEMDRAGPOSITION = "itemdragposition";
    public static final String IMAGENAME ="imagename";
    public static final String IMAGEBYTE ="imagebyte";
    public static final String CATEGORYNAME =   "categoryname";
    public static final String CATEGORYDRAGPOSITION =   "categoryidragposition";
    public static final String CATEGORYSTATUS =   "categorystatus";
    public static final String TABLEGROUPNAME="tablegroupname";
    public static final String TABLEDRAGPOSITION="dragpostion";
    /**
     * Despite the string, this column is declared INTEGER in the tables table and references the
     * id of tablegroup.
     */
    public static final String TABLEGROUPID="floorname";
    public static final String TABLESTATUS="tablestatus";
    public static final String TABLENAME="tablename";
    /**
     * Duplicates RESPRINTERIP; either constant reaches the same column.
     */
    public static final String PRINTERIP="ipaddress";

    //Restarent

    static final String COMID = "resid";
    /**
     * Compared without case by SQLite, this is the same column name as RESNAME ("name").
     */
    static final String COMNAME = "NAME";

    static final String COMEMAIL = "EMAIL";
    static final String COMCONTACT = "contact";
    static final String COMADDRESS = "address";
    static final String COMCOUNTRY = "country";
    static final String COMPRINTERIP = "printerip";
    static final String COMOPENTIME = "opentime";
    static final String COMCLOSETIME = "closetime";
    static final String COMGST = "gst";
    static final String COMGSTPERCENTAGE = "gstpercentage";
    static final String COMCURRENCYTYPE = "currencytype";
    static final String COMLOGO = "logo";
    static final String ENDINGQUOTE = "quote";
    /**
     * Shares the string "price" with ITEMPRICE, but in the restaurant table the column is VARCHAR,
     * not DOUBLE.
     */
    static final String PRICEDISABLE = "price";
    static final String PRINTERTYPE = "printertype";
    static final String CASHDRAWER = "cashdrawer";
    static final String UOM = "uom";
    static final String VALIDITY = "validity";
    static final String STATUS = "status";
    static final String TABLE = "tableselection";
    static final String CREATEBY = "createby";
    static final String CREATEDATE = "createdate";
    static final String MODIFYBY = "modifyby";
    static final String MODIFYDATE = "modifydate";
    static final String MCREATEDATE = "mcreatedate";
    static final String MMODIFYDATE = "mmodifydate";
    /**
     * Only the orders table declares these two columns.
     */
    static final String DATASTATUS = "datastatus";
    static final String DEVICEID = "deviceid";

    // Creating Tables

    String CREATE_RESTARENT_TABLE="CREATE TABLE IF NOT EXISTS " + T_RESTAURENT
            +"("+COMID+" INTEGER PRIMARY KEY AUTOINCREMENT,"
            +COMNAME+" VARCHAR,"
            +COMEMAIL+" VARCHAR,"
            +COMCONTACT+" VARCHAR,"
            +COMADDRESS+" VARCHAR,"
            +COMCOUNTRY+" VARCHAR,"
            +COMPRINTERIP+" VARCHAR,"
            +COMOPENTIME+" VARCHAR,"
            +COMCLOSETIME+" VARCHAR,"
            +COMGST+" VARCHAR,"
            +COMGSTPERCENTAGE+" DOUBLE,"
            +COMCURRENCYTYPE+" VARCHAR,"
            +COMLOGO+" BLOB,"
            +ENDINGQUOTE+" VARCHAR,"
            +PRICEDISABLE+" VARCHAR,"
            +PRINTERTYPE+" VARCHAR,"
            +CASHDRAWER+" VARCHAR,"
            +ORDERNUMBER+" DOUBLE,"
            +TABLE+" VARCHAR,"
            
            +STATUS+" VARCHAR,"
            +CREATEBY+" VARCHAR,"
            +CREATEDATE+" timestamp,"
            +MODIFYBY+" VARCHAR,"
            +MODIFYDATE+" timestamp,"
            +MCREATEDATE+" timestamp,"
            +MMODIFYDATE+" timestamp"+")";

    /**
     * Each table group row gets its own autoincrement id, which rows of the tables table point to
     * through their floorname column.
     */
    public static String CREATE_TABLE_GROUP_TABLE="CREATE TABLE IF NOT EXISTS " + T_TABLE_GROUP +
            "("+KEY_ID+" INTEGER PRIMARY KEY AUTOINCREMENT," +
            TABLEGROUPNAME+" VARCHAR,"
            +STATUS+" VARCHAR,"
            +CREATEBY+" VARCHAR,"
            +CREATEDATE+" VARCHAR,"
            +MODIFYBY+" VARCHAR,"
            +MODIFYDATE+" VARCHAR" +")";


    /**
     * The foreign key names tablegroup even though onCreate creates this table first; SQLite
     * allows that because the parent table is looked up only when rows are written.
     */
    public static String CREATE_TABLE_TABLE="CREATE TABLE IF NOT EXISTS " + T_TABLE +
            "("+KEY_ID+" INTEGER PRIMARY KEY AUTOINCREMENT,"+
            TABLENAME+" VARCHAR,"
            +TABLEGROUPID+" INTEGER,"
            +TABLEDRAGPOSITION+" INTEGER,"
            +TABLESTATUS+" INTEGER,"

            +STATUS+" VARCHAR,"
            +CREATEBY+" VARCHAR,"
            +CREATEDATE+" VARCHAR,"
            +MODIFYBY+" VARCHAR,"
            +MODIFYDATE+" VARCHAR, FOREIGN KEY("+TABLEGROUPID+") REFERENCES "+T_TABLE_GROUP+"("+KEY_ID+ ")"
             + ")";

    // Creating Tables
    public static String CREATE_CATEGORY_TABLE = "CREATE TABLE IF NOT EXISTS " + T_CATEGORY
            + "(" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + CATEGORYID + " INTEGER,"
            + CATEGORYNAME + " VARCHAR," + CATEGORYSTATUS + " INTEGER,"
            + CATEGORYDRAGPOSITION + " INTEGER," + STATUS + " VARCHAR,"
            + CREATEBY + " VARCHAR," + CREATEDATE + " VARCHAR," + MODIFYBY + " VARCHAR,"
            + MODIFYDATE + " VARCHAR"+")";


    /**
     * Keyed by voidreasonid rather than id, so the "id = ?" clauses used elsewhere in this class
     * would not match this table.
     */
    public static String CREATE_VOID_REASON_TABLE="CREATE TABLE IF NOT EXISTS " + T_VOID_REASON +
            "("+VOIDREASONID+" INTEGER PRIMARY KEY AUTOINCREMENT," +
            VOIDREASONNAME+" VARCHAR,"
            +VOIDDRAGPOSITION+" INTEGER,"
            +STATUS+" VARCHAR,"
            +CREATEBY+" VARCHAR,"
            +CREATEDATE+" VARCHAR,"
            +MODIFYBY+" VARCHAR,"
            +MODIFYDATE+" VARCHAR" +
            ")";

    /**
     * Keyed by empid, with the password kept in a plain VARCHAR column next to name and role.
     */
    public static String CREATE_EMPLOYEE_TABLE="CREATE TABLE IF NOT EXISTS " + T_EMPLOYEE +
            "(" +EMPID+" INTEGER PRIMARY KEY AUTOINCREMENT,"
            +EMPNAME+" VARCHAR,"
            +EMPROLE+" VARCHAR,"
            +EMPPASSWORD+" VARCHAR,"
            +EMPDRAGPOSITION+" INTEGER,"
            +STATUS+" VARCHAR,"
            +CREATEBY+" VARCHAR,"
            +CREATEDATE+" VARCHAR,"
            +MODIFYBY+" VARCHAR,"
            +MODIFYDATE+" VARCHAR" +
            ")";

    /**
     * Column order is id then ipaddress; getSetting reads them by position 0 and 1, so those two
     * must stay first.
     */
    public static String CREATE_SERVER_TABLE="CREATE TABLE IF NOT EXISTS " + T_SERVER +
            "(" +KEY_ID+" INTEGER PRIMARY KEY AUTOINCREMENT,"
            +RESPRINTERIP+" VARCHAR,"
            +STATUS+" VARCHAR,"
            +CREATEBY+" VARCHAR,"
            +CREATEDATE+" VARCHAR,"
            +MODIFYBY+" VARCHAR,"
            +MODIFYDATE+" VARCHAR" +
            ")";
    /**
     * The ten columns here are read back by index 0 to 9 in getPrintJob, so adding or reordering
     * columns must be matched there.
     */
    public static String CREATE_PRINTERJOB="CREATE TABLE IF NOT EXISTS " + T_PRINTERJOB +
            "(" +KEY_ID+" INTEGER PRIMARY KEY AUTOINCREMENT,"
            +PRINTERJOBNAME+" VARCHAR,"
            +ORDERID+" VARCHAR,"
            +ERROR_MESSAAGE+" VARCHAR,"
            +RESPRINTERIP+" VARCHAR,"
            +STATUS+" VARCHAR,"
            +CREATEBY+" VARCHAR,"
            +CREATEDATE+" VARCHAR,"
            +MODIFYBY+" VARCHAR,"
            +MODIFYDATE+" VARCHAR" +
            ")";

    /**
     * Keyed by kitchennoteid rather than id.
     */
    public static String CREATE_KITCHEN_NOTE_TABLE="CREATE TABLE IF NOT EXISTS " + T_KITCHEN_NOTE +
            "("+KITCHENNOTEID+" INTEGER PRIMARY KEY AUTOINCREMENT," +
            KITCHENNOTE+" VARCHAR,"
            +KITCHENNOTEDRAGPOSITION+" INTEGER,"
            +STATUS+" VARCHAR,"
            +CREATEBY+" VARCHAR,"
            +CREATEDATE+" VARCHAR,"
            +MODIFYBY+" VARCHAR,"
            +MODIFYDATE+" VARCHAR" +
            ")";

    /**
     * Items carry their own itemid beside the autoincrement id, and the foreign key points at
     * category.categoryid, not at category.id.
     */
    public static String CREATE_ITEMS_TABLE = "CREATE TABLE IF NOT EXISTS " + T_ITEMS + "(" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + ITEMID + " INTEGER," + ITEMNAME + " VARCHAR," + CATEGORYID + " INTEGER,"
            + ITEMKITCHENNAME + " VARCHAR," + ITEMPRICE + " DOUBLE," + ITEMCOST + " DOUBLE,"
            + ITEMTAKOUTPRICE + " DOUBLE," + ITEMSTOCKQTY + " INTEGER," + ITEMDRAGPOSITION + " INTEGER,"
            + IMAGENAME + " VARCHAR," + IMAGEBYTE + " BLOB," + STATUS + " VARCHAR," + CREATEBY + " VARCHAR,"
            + CREATEDATE + " VARCHAR," + MODIFYBY + " VARCHAR," + MODIFYDATE + " VARCHAR"
            + ", FOREIGN KEY(" + CATEGORYID + ") REFERENCES " + T_CATEGORY + "(" + CATEGORYID + ")"+ ")";



    /**
     * orderid is INTEGER PRIMARY KEY without AUTOINCREMENT, so it is the rowid: an insert without
     * it takes the highest id plus one, e.g. 42 after 41, and if 42 is then deleted the next
     * insert gets 42 again.
     */
    public static String CREATE_ORDERS_TABLE = "CREATE TABLE IF NOT EXISTS " + T_ORDERS
            + "(" + ORDERID + " INTEGER PRIMARY KEY," + BILLID + " INTEGER,"
            + ORDER_PAYMODE + " VARCHAR," + ORDER_PAYSTATUS + " VARCHAR," + ORDER_KITCHENDISPLAYID
            + " INTEGER," + ORDER_KITCHENDISPLAYNAME + " VARCHAR," + ORDER_ITEM_QTY + " INTEGER,"
            + ORDER_TOTAL_PRICE + " DOUBLE," + GUEST + " INTEGER," + ORDER_VOID_REASON + " VARCHAR,"
            + TABLENAME + " VARCHAR," + TODAYORDERNO + " VARCHAR," + SALEDATE + " VARCHAR,"
            + DISCOUNT + " DOUBLE," + SERVICE + " DOUBLE," + REMARK + " VARCHAR," + STATUS + " VARCHAR,"
            + CREATEBY + " VARCHAR," + CREATEDATE + " VARCHAR," + MODIFYBY + " VARCHAR,"
            + MODIFYDATE + " VARCHAR," + DATASTATUS + " VARCHAR,"+DEVICEID + " VARCHAR"+ ")";

    /**
     * ON DELETE CASCADE removes an order's item rows when that order is deleted, provided foreign
     * key enforcement is on for the connection.
     */
    public static String CREATE_ORDERITEM_TABLE = "CREATE TABLE IF NOT EXISTS " + T_ORDERITEM + "("
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + ORDERID + " INTEGER," + ITEMNAME + " VARCHAR,"
            + ITEMPRICE + " DOUBLE," + ITEMCOST + " DOUBLE," + ITEMID + " INTEGER," + ORDER_QTY + " INTEGER,"
            + ITEM_TOTAL + " DOUBLE," + REMARK + " VARCHAR," + SELECTED + " INTEGER," + ORDERTYPE + " VARCHAR,"
            + BILLID + " INTEGER," + CANCEL_REASON + " VARCHAR," + KITCHENDISPLAYIDS + " VARCHAR,"
            + KITCHEN_ITEM_NAME + " VARCHAR," + KITCHEN_NOTE_GROUP_ID + " VARCHAR," + PRINTER_IDS + " VARCHAR,"
            + TABLENAME + " VARCHAR," + STATUS + " VARCHAR," + CREATEBY + " VARCHAR," + CREATEDATE + " VARCHAR,"
            + MODIFYBY + " VARCHAR," + MODIFYDATE + " VARCHAR"
            + ", FOREIGN KEY(" + ORDERID + ") REFERENCES " + T_ORDERS + "(" + ORDERID + ") ON DELETE CASCADE " + ")";

    /**
     * Same columns as orderitem but without any foreign key, so its rows may hold an orderid that
     * has no order and are not removed with one.
     */
    public static String CREATE_ORDERITEMEMP_TABLE = "CREATE TABLE IF NOT EXISTS " + T_ORDERITEM_TEMP + "("
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + ORDERID + " INTEGER," + ITEMNAME + " VARCHAR,"
            + ITEMPRICE + " DOUBLE," + ITEMCOST + " DOUBLE," + ITEMID + " INTEGER," + ORDER_QTY + " INTEGER,"
            + ITEM_TOTAL + " DOUBLE," + REMARK + " VARCHAR," + SELECTED + " INTEGER," + ORDERTYPE + " VARCHAR,"
            + BILLID + " INTEGER," + CANCEL_REASON + " VARCHAR," + KITCHENDISPLAYIDS + " VARCHAR,"
            + KITCHEN_ITEM_NAME + " VARCHAR," + KITCHEN_NOTE_GROUP_ID + " VARCHAR," + PRINTER_IDS + " VARCHAR,"
            + TABLENAME + " VARCHAR," + STATUS + " VARCHAR," + CREATEBY + " VARCHAR," + CREATEDATE + " VARCHAR,"
            + MODIFYBY + " VARCHAR," + MODIFYDATE + " VARCHAR" + ")";
    

    /**
     * Runs on a fresh file and again from onUpgrade; IF NOT EXISTS in every statement makes a
     * rerun skip tables that are already there and keep their data.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // Statement order here only matters for readability, since foreign keys naming tables
        // created later, such as tables before tablegroup, are accepted at creation time.
        db.execSQL(CREATE_SERVER_TABLE);
        db.execSQL(CREATE_TABLE_TABLE);
        db.execSQL(CREATE_TABLE_GROUP_TABLE);
        db.execSQL(CREATE_CATEGORY_TABLE);
        db.execSQL(CREATE_ITEMS_TABLE);
        db.execSQL(CREATE_VOID_REASON_TABLE);
        db.execSQL(CREATE_KITCHEN_NOTE_TABLE);
        db.execSQL(CREATE_EMPLOYEE_TABLE);
        db.execSQL(CREATE_ORDERS_TABLE);
        db.execSQL(CREATE_ORDERITEM_TABLE);
        db.execSQL(CREATE_RESTARENT_TABLE);

        db.execSQL(CREATE_PRINTERJOB);
        db.execSQL(CREATE_ORDERITEMEMP_TABLE);
        

        // Logging happens only after every statement has run, because execSQL throws on a failed
        // statement and nothing below is reached then.
        Log.d("CREATE ", CREATE_PRINTERJOB);
        Log.d("CREATE ", CREATE_TABLE_TABLE);
        Log.d("CREATE ", CREATE_TABLE_GROUP_TABLE);
        Log.d("CREATE ", CREATE_CATEGORY_TABLE);
        Log.d("CREATE ", CREATE_ITEMS_TABLE);
        Log.d("CREATE ", CREATE_VOID_REASON_TABLE);
        Log.d("CREATE ", CREATE_KITCHEN_NOTE_TABLE);
        Log.d("CREATE ", CREATE_EMPLOYEE_TABLE);
        Log.d("CREATE ", CREATE_ORDERS_TABLE);
        Log.d("CREATE ", CREATE_ORDERITEM_TABLE);
        Log.d("CREATE ", CREATE_RESTARENT_TABLE);
        
        Log.d("CREATE ", CREATE_SERVER_TABLE);
        Log.d("CREATE ", CREATE_ORDERITEMEMP_TABLE);


        

    }

    /**
     * Ignores both version numbers, so any upgrade step is limited to creating tables that do not
     * yet exist.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    
    }
 /**
  * Inserts one server setup row holding only the IP address; status and date columns stay null,
  * and each call adds another row rather than replacing one.
  */
 public void addSetting(Setting setting) {
        SQLiteDatabase db=this.getWritableDatabase();
            try {
                ContentValues values = new ContentValues();
                values.put(RESPRINTERIP, setting.getIpAddress());
                db.insert(T_SERVER, null, values);
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                // Closing in finally releases the connection even when the insert throws; the
                // helper reopens it on the next getWritableDatabase call.
                try {
                    if (db != null)
                    db.close();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }


        }
    /**
     * Returns the setting built from the last row the cursor yields, or null when the table is
     * empty or the query fails.
     */
    public Setting getSetting() {
        SQLiteDatabase db = null;
        Cursor c = null;
        Setting settings=null;
        try {
             db = this.getWritableDatabase();

            String query = "SELECT  * FROM " + T_SERVER;
            c = db.rawQuery(query, null);
            // looping through all rows, the last one wins
            if (c.moveToFirst()) {
                do {
                    // A new Setting replaces the previous one on each row, so with rows (1, A) and
                    // (2, B) read in that order the result has keyid 2 and address B.
                    settings = new Setting();
                    // Positions 0 and 1 are id and ipaddress as laid out in CREATE_SERVER_TABLE.
                    settings.setKeyid(c.getInt(0));
                    settings.setIpAddress(c.getString(1));

                } while (c.moveToNext());
            }

        }catch (Exception e){
            e.printStackTrace();
        }finally {
            try {
                if (c != null)
                c.close();
                if (db != null)
                db.close();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // Null here means no row was read, so callers must check before using it.
        return settings;
    }
    /**
     * Deletes the server setup row whose id equals the setting's keyid; a keyid with no row
     * changes nothing, and a null setting throws inside the try and is only printed.
     */
    public void deleteSetting(Setting setting) {
        SQLiteDatabase db = null;

        try {
            db=this.getWritableDatabase();
            db.delete(T_SERVER, "id = ?",
                    new String[] { String.valueOf(setting.getKeyid()) });
            db.close();
        }catch(Exception e){
            e.printStackTrace();
        }finally {
            try {
                if (db != null)
                db.close();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes the setting's address into every row whose current ipaddress equals printerip and
     * returns how many rows changed, e.g. 2 when two rows held that address and 0 when none did.
     */
    public int updateSetting(Setting setting, String printerip) {
        SQLiteDatabase db = this.getWritableDatabase();

        // No try block here, so a failed open or update reaches the caller as an exception.
        ContentValues values = new ContentValues();
        values.put(RESPRINTERIP, setting.getIpAddress());

        // updating row
        return db.update(T_SERVER, values, RESPRINTERIP + " = ?",
                new String[] { printerip });
    }


    /**
     * Adds one print job row, taking job fields from the PrinterJob but stamping both create and
     * modify dates with Utils.getCuurentDate at insert time.
     */
    public void addPrintJob(PrinterJob printerJob) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put(PRINTERJOBNAME, printerJob.getJobname());
            // The job's order number is stored as text in the orderid column of printerjob.
            values.put(ORDERID, printerJob.getOrderno());
            values.put(ERROR_MESSAAGE, printerJob.getError());
            values.put(RESPRINTERIP, printerJob.getIpaddress());
            values.put(STATUS, printerJob.getStatus());
            values.put(CREATEBY, printerJob.getCreateby());
            values.put(MODIFYBY, printerJob.getModifyby());
            // Any dates already set on the PrinterJob are not written; only these two calls supply
            // the date columns.
            values.put(CREATEDATE, Utils.getCuurentDate());
            values.put(MODIFYDATE, Utils.getCuurentDate());

            // Inserting Row
            db.insert(T_PRINTERJOB, null, values);
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            try {
                if (db != null)
                db.close();
            }catch (Exception e){
                e.printStackTrace();
            }
        }// Closing database connection

    }

    // Getting all print jobs
    public List<PrinterJob> getPrintJob() {
        // Every row becomes one PrinterJob in cursor order; the list stays empty when the table
        // has no rows or the query fails, so it is never null.
        List<PrinterJob> printerJobs = new ArrayList<PrinterJob>();
        SQLiteDatabase db = null;
        Cursor c = null;
        try {
             db = this.getWritableDatabase();
            String selectQuery = "SELECT  * FROM " + T_PRINTERJOB;

             c = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (c.moveToFirst()) {
                do {
                    PrinterJob printerJob = new PrinterJob();
                    // Indices 0 to 9 follow CREATE_PRINTERJOB's column order, with the dates read
                    // back as the strings addPrintJob stored.
                    printerJob.setKeyid(c.getInt(0));
                    printerJob.setJobname(c.getString(1));
                    printerJob.setOrderno(c.getString(2));
                    printerJob.setError(c.getString(3));
                    printerJob.setIpaddress(c.getString(4));
                    printerJob.setStatus(c.getString(5));
                    printerJob.setCreateby(c.getString(6));
                    printerJob.setCreatedate(c.getString(7));
                    printerJob.setModifyby(c.getString(8));
                    printerJob.setModifydate(c.getString(9));
                    // Adding job to list
                    printerJobs.add(printerJob);
                } while (c.moveToNext());
            }

        }catch (Exception e){
            e.printStackTrace();
        }finally {
            try {
                if (c!=null)
                c.close();
                if (db != null)
                db.close();
            }catch (Exception e){
                e.printStackTrace();
            }
        }

                return printerJobs;

    }

    /**
     * Takes a Setting but uses only its keyid, deleting the print job row with that id; no row is
     * removed when the id does not exist.
     */
    public void deletePrintJob(Setting setting) {
        SQLiteDatabase db = null;
        try {
           db = this.getWritableDatabase();
            // The literal "id" is the KEY_ID column of printerjob.
            db.delete(T_PRINTERJOB, "id = ?",
                    new String[] { String.valueOf(setting.getKeyid()) });
            db.close();
        }catch(Exception e){
            e.printStackTrace();
        }finally {
            try {
                if (db != null)
                db.close();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }


    }
