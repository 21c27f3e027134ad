/*
 * Gathers the app's shared keys, numeric codes and process-wide mutable state in static fields so
 * any screen can read them without passing objects around. Key strings name intent extras and
 * local broadcast actions, and BroadCastReceiver builds its intents from SEND_BROADCAST_TABLE,
 * SEND_BROADCAST_SERVER and SEND_BROADCAST_REPORT. Fields without final act as global variables:
 * they hold their defaults until code assigns them, and every reader then sees the last assigned
 * value.
 */
package com.zaldelor.resposmobile.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.zaldelor.resposmobile.beans.User;
import com.zaldelor.resposmobile.beans.setting.Employee;

import java.io.File;

/**
 * this class for containing the global type of constant.
 */
public class CommonConstant {

    /**
     * Keys for intent extras and screen hand-offs; a sender and a receiver only meet when both use
     * the same constant, so changing a value here changes both sides together, while a literal
     * typed elsewhere would not follow.
     */
    public static final String ItemDetails = "DetailsItemActivity";
    public static String InvoiceInfo = "InvoiceInfo";
    public static final String InvoiceItem = "InvoiceItem";
    public static final String EditInvoice = "EditInvoice";
    public static final String EditQuotation = "EditQuotation";
    public static final String EditItem = "EditItem";
    public static final String EditOutlet = "EditOutlet";
    public static final String EditService = "EditService";
    public static final String EditAsset = "EditAsset";
    public static final String EditExpense = "EditExpense";
    public static final String EditBill = "EditBill";
    public static final String CloneInvoice = "CloneInvoice";
    public static final String CloneQuote = "CloneQuote";
    public static final String ConvertEstToInvoice = "ConvertEstToInvoice";
    public static final String ServiceDetails = "ServiceDetails";
    public static final String ServiceIntent = "ServiceIntent";
    public static final String VendorDetails = "VendorDetails";
    public static final String InvoiceDetails = "InvoiceDetails";
    public static final String QuotationDetails = "QuotationDetails";
    public static final String QuotationDetailsPDF = "QuotationDetailsPDF";
    public static final String QuotationIntent = "QuotationIntent";
    public static final String VendorDetailsEdit = "VendorDetailsEdit";
    public static final String InvoiceDetailsPDF = "InvoiceDetailsPDF";
    public static final String ShareInvoicePDF = "ShareInvoicePDF";
    public static final String BillDetailsPDF = "BillDetailsPDF";
    public static final String SELECT_VENDOR = "SELECT_VENDOR";
    public static final String SELECT_CONTACT = "SELECT_CONTACT";
    public static final String AddBillPaymentFromList = "AddBillPaymentFromList";
    public static final String AddPaymentFromList = "AddPaymentFromList";
    public static final String contactListFromAddBill = "contactListFromAddBill";
    public static final String contactListFromAddInvoice = "contactListFromAddInvoice";
    public static final String customerDetails = "customerDetails";
    public static String EditAddON = "EditAddON";
    public static String EditRemark = "EditRemark";
    public static String EditMenu = "EditMenu";
    public static String EditKitchen = "EditKitchen";
    public static final String contactDetailsEdit = "contactDetailsEdit";
    public static final String LANDSCAPE = "LANDSCAPE";
    public static final String PORTRAIT = "PORTRAIT";
    /**
     * Action names for intents sent through LocalBroadcastManager; a receiver whose IntentFilter
     * holds one of these gets only intents built with the identical string, and
     * SEND_BROADCAST_TABLE differs from SEND_BROADCAST_TABLES by one letter.
     */
    public static String SEND_BROADCAST_ITEMS_LIST = "SEND_BROADCAST_ITEMS_LIST";
    public static String SEND_BROADCAST_TABLES = "SEND_BROADCAST_TABLES";
    public static String SEND_BROADCAST_LEFT_TABLES = "SEND_BROADCAST_LEFT_TABLES";
    public static String SEND_BROADCAST_RIGHT_TABLES = "SEND_BROADCAST_RIGHT_TABLES";
    public static final String SEND_BROADCAST_SYNC = "SEND_BROADCAST_SYNC";
    public static final String SEND_BROADCAST_SERVICE = "SEND_BROADCAST_SERVICE";
    public static final String SEND_BROADCAST_ORDERS = "SEND_BROADCAST_ORDERS";
    public static final String SEND_BROADCAST_QUOTE = "SEND_BROADCAST_QUOTE";
    public static final String SEND_BROADCAST_VENDOR = "SEND_BROADCAST_VENDOR";
    public static final String SEND_BROADCAST_PAYMENTS = "SEND_BROADCAST_PAYMENTS";
    public static final String SEND_BROADCAST_CUSTOMER = "SEND_BROADCAST_CUSTOMER";
    public static final String SEND_BROADCAST_CUSTOMER_SERVER = "SEND_BROADCAST_CUSTOMER_SERVER";
    public static final String SEND_BROADCAST_OUTLET = "SEND_BROADCAST_OUTLET";
    public static final String SEND_BROADCAST_ITEM = "SEND_BROADCAST_ITEM";
    public static final String SEND_BROADCAST_PRODUCT = "SEND_BROADCAST_PRODUCT";
    public static final String SEND_BROADCAST_SUBSCRIPTION = "SEND_BROADCAST_SUBSCRIPTION";
    public static final String SEND_BROADCAST_SUBSCRIPTION_SERVER = "SEND_BROADCAST_SUBSCRIPTION_SERVER";
    public static final String SEND_BROADCAST_ASSET = "SEND_BROADCAST_ASSET";
    public static final String SEND_BROADCAST_BILL = "SEND_BROADCAST_BILL";
    public static final String SEND_BROADCAST_SERVICE_SERVER = "SEND_BROADCAST_SERVICE_SERVER";
    public static final String SEND_BROADCAST_QUOTE_SERVER = "SEND_BROADCAST_QUOTE_SERVER";
    public static final String SEND_BROADCAST_INVOICE_SERVER = "SEND_BROADCAST_INVOICE_SERVER";
    public static final String SEND_BROADCAST_BILLINVOICE_SERVER = "SEND_BROADCAST_BILLINVOICE_SERVER";
    public static final String SEND_BROADCAST_VENDOR_SERVER = "SEND_BROADCAST_VENDOR_SERVER";
    public static final String SEND_BROADCAST_UOM_SERVER = "SEND_BROADCAST_UOM_SERVER";
    public static final String SEND_BROADCAST_INVOICE = "SEND_BROADCAST_INVOICE";
    public static final String SEND_BROADCAST_ESTIMATION = "SEND_BROADCAST_ESTIMATION";
    public static final String SEND_BROADCAST_CLOSEINVOICE_DETAIL = "SEND_BROADCAST_CLOSEINVOICE_DETAIL";
    public static final String SEND_BROADCAST_SERVERITEMS = "SEND_BROADCAST_SERVERITEMS";
    public static final String SEND_BROADCAST_UOM = "SEND_BROADCAST_UOM";
    public static final String SEND_BROADCAST_CARTVIEW_LABLES = "SEND_BROADCAST_CARTVIEW_LABLES";
    public static final String SEND_BROADCAST_CARTVIEW = "SEND_BROADCAST_CARTVIEW";
    public static final String SEND_BROADCAST_ADDITEM = "SEND_BROADCAST_ADDITEM";
    public static final String SEND_BROADCAST_ADDON = "SEND_BROADCAST_ADDON";
    public static final String SEND_BROADCAST_EXPENSE = "SEND_BROADCAST_EXPENSE";
    /**
     * Not final: BroadCastReceiver reads SEND_BROADCAST_SERVER, SEND_BROADCAST_TABLE and
     * SEND_BROADCAST_REPORT each time it sends, so reassigning one at runtime changes the action
     * it sends while receivers registered earlier still filter on the old string.
     */
    public static String SEND_BROADCAST_KITCHEN = "SEND_BROADCAST_KITCHEN";
    public static String SEND_BROADCAST_MENU = "SEND_BROADCAST_MENU";
    public static String SEND_BROADCAST_SERVER = "SEND_BROADCAST_SERVER";
    public static String SEND_BROADCAST_TABLE = "SEND_BROADCAST_TABLE";
    public static String SEND_BROADCAST_REPORT = "SEND_BROADCAST_REPORT";
    public static final String SEND_BROADCAST_REMARK = "SEND_BROADCAST_REMARK";
    public static String SEND_BROADCAST_CENTER_TABLES = "SEND_BROADCAST_CENTER_TABLES";


    /**
     * Two distinct codes, 101 to show and 102 to dismiss, so code comparing against them can tell
     * the two requests apart.
     */
    public static final int DISMISS_PROGRESS_DIALOG = 102;
    public static final int SHOW_PROGRESS_DIALOG = 101;
    /**
     * Request codes are matched by value only; in this group 100, 101 and 103 each appear more
     * than once (COMPANYDETAIL and AddItemRequestCode are both 100), so one result handler
     * checking two codes of equal value cannot tell which request returned.
     */
    public static final int REMARK_REQUEST_CODE = 10;
    public static final int SPLASH_DELAY = 1000;
    public static final int COMPANYDETAIL = 100;
    public static final int NEXT_ACTIVITY = 0;
    public static final int MOVETABLE_REQUEST_CODE = 11;
    public static int AddItemRequestCode = 100;
    public static int AddCustomerRequestCode = 101;
    public static int AddPaymentRequestCode = 103;
    public static int LOGIN_REQUEST_CODE = 101;
    public static int RESTARANT_REQUEST_CODE = 103;

    /**
     * These hold algorithm names for the Java cryptography APIs, not key material: AES_ENCODE_KEY
     * names a password-based scheme using SHA-256 and 256-bit AES in CBC mode, and AES_UTF names
     * the charset for turning text into bytes.
     */
    public static final String AES_VALUE = "AES";
    public static final String AES_ENCODE_KEY = "PBEWithSHA256And256BitAES-CBC-BC";
    public static final String AES_UTF = "UTF-8";
    public static final String EXTRA_ORIENTATION = "EXTRA_ORIENTATION";
    public static final String EXTRA_WITH_LINE_PADDING = "EXTRA_WITH_LINE_PADDING";
    public static final String PDF_FILENAME = "pdffilename";
    /**
     * Directory path ending with a slash, so a file name can be appended directly to build a full
     * file path.
     */
    public static final String FILEPATH = "storage/emulated/0/Android/data/com.zaldelor.vegetablepos/files/MyInvoices/";

    /**
     * Codes 1 and 2 for connecting a device and enabling Bluetooth; SELECT_PICTURE_CUTOUT and
     * REQUESTCODE also use 1, so a result handler seeing 1 cannot tell these apart by code alone.
     */
    public static final int REQUEST_CONNECT_DEVICE = 1;
    public static final int REQUEST_ENABLE_BT = 2;
    public static final String ENCODING_TYPE = "utf-8";
    public static final int SELECT_PICTURE_CUTOUT = 1;
    public static final int REQUESTCODE = 1;
    /**
     * Static slots for activity instances shared across screens; each is null until some code
     * stores an activity in it, so readers must handle null.
     */
    public static Activity orderactivity;
    public static Activity PAYMENTACTIVITY;
    public static Activity ITEMS_ACTIVITY;
    public static Activity DublicateOrders;
    public static Activity LOGIN_ACTIVITY;
    public static Activity INTROACT;

        /**
         * TAXPERCENTAGE is a float separate from the double TAX_PERCENTAGE further down; both
         * start at zero and setting one leaves the other unchanged.
         */
        public static float TAXPERCENTAGE = 0.0F;

    /**
     * Get the participant information at login time.
     */
    public static User CurrentUser;
    /**
     * These start as null and stay so until code assigns them, for CurrentEmployee, PDF_FILE,
     * bitmap and ImagePath alike.
     */
    public static Employee CurrentEmployee;
    public static File PDF_FILE;
    public static Bitmap bitmap;
    public static String ImagePath;
    public static String CusName = "CusName";
    public static int TIMEINTERVEL = 0;
    public static int INVOICEID = 0;
    /**
     * CURRENCY_TYPE starts empty and is separate from CurrencyType, which starts as "Rs"; code
     * reading one does not see changes to the other.
     */
    public static String CURRENCY_TYPE = "";
    public static String PAID_DETAILS = "PAID_DETAILS";
    public static String ORDERDETAILS = "ORDERDETAILS";
    public static String PAYMENT_DETAILS = "PAYMENT_DETAILS";
    public static String STATUS_SQLITE = "Active";
    /**
     * INTENT_TABLENAME and INTENT_TABLE_NAME below are two different extra keys, so a sender and
     * receiver must pick the same one or the lookup finds nothing.
     */
    public static String INTENT_TABLENAME = "INTENT_TABLENAME";
    public static String EMPTY = "";
    public static String Login = "Login";
    public static String LoginResponse = "LoginResponse";
    public static Activity activity;
    public static String username = "";
    public static String orientation = "";
    public static String Category = "Category";
    public static String CurrencyType = "Rs";
    public static String INTENT_TITLE = "INTENT_TITLE";
    public static String INTENT_PRICE = "INTENT_PRICE";
    public static String INTENT_ORIENTATION = "INTENT_ORIENTATION";
    public static String SUBSCRIPTIONNAME = "SUBSCRIPTIONNAME";
    public static String ItemName = "ItemName";
    public static String ItemQuantity = "QTY";
    public static String ItemRate = "Rate";
    public static String Clear = "Clear";
    public static String INTENT_TABLE_NAME = "INTENT_TABLE_NAME";
    public static String INTENT_WAITER_NAME = "intentWaiterName";
    public static String INTENT_CART_TABLE_NAME = "intentCartTableName";
    public static String INTENT_CART_WAITER_NAME = "intentCartWaiterName";
    /**
     * WAITER_NAME holds a runtime value, starting empty, whereas INTENT_WAITER_NAME and
     * INTENT_CART_WAITER_NAME are keys for passing such a name in an intent.
     */
    public static String WAITER_NAME = "";
    public static String UOM_NAME = "UOM_NAME";
    public static String lastSelectedItem = "";
    public static String NEW_ORDER = "NEW ORDER";
    /**
     * Status labels are exact strings and String.equals is case-sensitive: ONLINE and OFFLINE are
     * mixed case while PENDING, COMPLETED, CONFIRM and CANCEL are upper case.
     */
    public static String ONLINE = "Online";
    public static String OFFLINE = "Offline";
    public static String PENDING = "PENDING";
    public static String COMPLETED = "COMPLETED";
    public static String CONFIRM = "CONFIRM";
    public static String CANCEL = "CANCEL";
    public static String TEXTROW = "TEXTROW";
    public static String ORDER_TYPE = "Dinning";
    public static String MONTHLY_REPORT = "MONTHLY_REPORT";
    public static String C_ITEM_REPORT = "C_ITEM_REPORT";
    public static final String REPORT = "REPORT";
    public static String INTENT_LINE_ITEM = "intentLineItem";
    public static String PRINTLIST = "PRINTLIST";
    public static String REPORTS = "REPORTS";
    public static int CONNECTION_TIMEOUT = 2000;
    public static String Outletid = "";

    /**
     * Terminal and order counters start at zero; ORDERNO and R_ORDERNO are long, so they hold
     * values beyond the int range used by TERMINAL.
     */
    public static int TERMINAL = 0;
    public static long ORDERNO = 0;
    public static long R_ORDERNO = 0;
    public static String PRICEDISPLAY = "";
    public static String PRINTERIP = "192.168.1.31";
    public static String PRINTERTYPE = "";
    /**
     * Written as 20 * 1000, giving 20000, on the same scale as CONNECTION_TIMEOUT's 2000, so this
     * delay is ten times that timeout.
     */
    public static int IMAGELOADING_DELAY = 20 * 1000;
    public static double TAX_PERCENTAGE = 0.00;
    public static String SETTING = "SETTING";
    public static String SEND_BROADCAST_CART_LIST = "SEND_BROADCAST_CART_LIST";
    public static String VIEWORDERS = "VIEWORDERS";

    public static Activity SPLITACTIVITY;
    public static String SEND_CUSTOMER_DISPLAY_INSERT="SEND_CUSTOMER_DISPLAY_INSERT";
    public static String SEND_CUSTOMER_DISPLAY_DELETE="SEND_CUSTOMER_DISPLAY_DELETE";
    /**
     * Month abbreviations indexed from zero, so a zero-based month number maps directly, for
     * example 0 to "Jan" and 11 to "Dec"; the array reference is final but its elements can still
     * be overwritten.
     */
    public static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    public static String PAID = "PAID";
    public static String HOLD = "HOLD";
    public static boolean categoryAdapterflag = true;
    public static String GRID = "GRID";
    public static String LIST = "LIST";
    /**
     * Compared as exact strings, so a stored status matches only the identical string.
     */
    public static String VOID = "VOID";
    public static String DUBLICATE = "DUBLICATE";

}
