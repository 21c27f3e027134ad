/*
 * Gathers HTTP header names and values, the server's base address and request paths as static
 * strings. Several path pieces end in "=" or start with "&", shaped to be joined after SERVER_URL
 * with a value between them.
 */
package com.zaldelor.resposmobile.utils;

public class ApiConstants {
    public static String Content_type = "Content-type";
    public static String Application_json = "application/json";
    public static String Accept = "Accept";
    public static String  SERVER_URL= "http://203.0.113.10:8080/pos/";

    public static String  LOGIN ="ipadlogin.htm?password=";
    public static String EMPTY = "";
    public static String SEATDETAILS = "&seatdetails=null";
    /**
     * Joined in order, SEATLOCK, a terminal value, then LOCKBY and a locker value form one query
     * string with two parameters.
     */
    public static final String SEATLOCK= "getseatlock.htm?terminal=";
    public static final String LOCKBY="&lockedby=";
    public static final String LOAD_TABLE_LAYOUT = "loadtablelayout.htm";
    public static final String LOAD_SEATS = "loadseats.htm";
    public static final String MENU_DETAILS = "chinesemenu.htm";
    public static final String IMAGEPATH = "http://www.shop.example/pos/images/product/";
    public static final String CANCEL_ITEM = "cancelitem.htm?itemID=";
    public static final String OLD_ORDERS = "loadviewipadorder.htm?invoiceID=";
    public static final String REMARKS = "andremarkdetails.htm";
    public static final String POST_ORDERS = "ipadorder.htm";
    public static String SAVE_ORDERS = "saveinvoice.htm";


}
