/*
 * Holds app-wide keys and shared values as static members; nothing here is instantiated. Final
 * strings act as broadcast actions and intent or bundle keys, so sender and reader must use the
 * same constant. Non-final statics such as the tax rate, timeout, currency, user name, activities,
 * bitmap and PDF file are process-wide state: any code can overwrite them, and every reader sees
 * the last value assigned. The XSL stylesheet turns an XML document into an XHTML invoice, reading
 * customer, invoice and total elements by descendant path and emitting one table row per
 * items/item, so the input must use those exact element names, including unitprirce.
 */
package com.zaldelor.resposmobile;

import android.app.Activity;
import android.graphics.Bitmap;

import java.io.File;

public class CommonConstant {
    /**
     * The value matches the field name, as it does for most string keys below; code that compares
     * against the literal text must match its exact case.
     */
    public static final String REPORT = "REPORT";
    /**
     * Not final and never initialised here, so it reads 0.0 until some code assigns it; a tax
     * computed from it before that comes out as zero.
     */
    public static double TAX_PERCENTAGE;
    /**
     * A single mutable static, so one assignment changes the value that every later reader in the
     * process sees.
     */
    public static int CONNECTION_TIMEOUT = 2000;
    /**
     * Broadcast action strings; intent filters match actions as exact strings, so a receiver gets
     * a broadcast only if it registered the same constant the sender used.
     */
    public static final String SEND_BROADCAST_ASSET = "SEND_BROADCAST_ASSET";
    public static final String SEND_BROADCAST_BILL = "SEND_BROADCAST_BILL";
    public static final String SEND_BROADCAST_EXPENSE = "SEND_BROADCAST_EXPENSE";

    public static final String SEND_BROADCAST_ADDITEM = "SEND_BROADCAST_ADDITEM";
    public static final String SEND_BROADCAST_SYNC = "SEND_BROADCAST_SYNC";
    public static final String SEND_BROADCAST_INVOICE = "SEND_BROADCAST_INVOICE";
    public static final String SEND_BROADCAST_ESTIMATION = "SEND_BROADCAST_ESTIMATION";
    public static final String SEND_BROADCAST_PAYMENTS = "SEND_BROADCAST_PAYMENTS";
    public static final String SEND_BROADCAST_UOM = "SEND_BROADCAST_UOM";
    public static final String SEND_BROADCAST_VENDOR = "SEND_BROADCAST_VENDOR";
    public static final String SEND_BROADCAST_CUSTOMER = "SEND_BROADCAST_CUSTOMER";
    public static final String SEND_BROADCAST_SUBSCRIPTION = "SEND_BROADCAST_SUBSCRIPTION";
    public static final String SEND_BROADCAST_ITEM = "SEND_BROADCAST_ITEM";
    public static final String SEND_BROADCAST_SERVICE = "SEND_BROADCAST_SERVICE";
    /**
     * The _SERVER actions differ from their plain counterparts, e.g. SEND_BROADCAST_CUSTOMER and
     * SEND_BROADCAST_CUSTOMER_SERVER, so a receiver registered for one of them does not get the
     * other.
     */
    public static final String SEND_BROADCAST_CUSTOMER_SERVER = "SEND_BROADCAST_CUSTOMER_SERVER";
    public static final String SEND_BROADCAST_VENDOR_SERVER = "SEND_BROADCAST_VENDOR_SERVER";
    public static final String SEND_BROADCAST_SUBSCRIPTION_SERVER = "SEND_BROADCAST_SUBSCRIPTION_SERVER";
    public static final String SEND_BROADCAST_INVOICE_SERVER = "SEND_BROADCAST_INVOICE_SERVER";
    public static final String SEND_BROADCAST_UOM_SERVER = "SEND_BROADCAST_UOM_SERVER";
    public static final String SEND_BROADCAST_SERVERITEMS = "SEND_BROADCAST_SERVERITEMS";
    public static final String SEND_BROADCAST_BILLINVOICE_SERVER = "SEND_BROADCAST_BILLINVOICE_SERVER";
    /**
     * Integer tag with value 1; if it is passed as a request code, the result handler must compare
     * against this same constant to recognise the reply.
     */
    public static final int SELECT_PICTURE_CUTOUT = 1;
    /**
     * Has no leading slash, so java.io.File treats it as a relative path unless a root is
     * prepended; the trailing slash lets a file name be appended directly, e.g. FILEPATH +
     * "a.pdf".
     */
    public static final String FILEPATH = "storage/emulated/0/Android/data/com.zaldelor.eshopcrm/files/MyInvoices/";
    public static final String IMAGE = "IMAGE";
    public static final String SELECT_CONTACT = "SELECT_CONTACT";
    public static final String SELECT_VENDOR = "SELECT_VENDOR";
    /**
     * From here through ShareInvoicePDF each value spells the field name exactly, despite the
     * mixed casing of the names.
     */
    public static final String VendorDetails  ="VendorDetails";
    public static final String customerDetails  ="customerDetails";
    public static final String contactListFromAddInvoice="contactListFromAddInvoice";
    public static final String contactListFromAddBill="contactListFromAddBill";
    public static final String InvoiceItem  ="InvoiceItem";
    public static final String QuotationIntent = "QuotationIntent";
    public static final String InvoiceDetails  ="InvoiceDetails";
    public static final String QuotationDetails  ="QuotationDetails";
    public static final String QuotationDetailsPDF  ="QuotationDetailsPDF";
    public static final String InvoiceDetailsPDF  ="InvoiceDetailsPDF";
    public static final String ShareInvoicePDF  ="ShareInvoicePDF";
    /**
     * A single shared slot that is null until assigned; each assignment replaces the bitmap for
     * every reader.
     */
    public static Bitmap bitmap;

    /**
     * The value is lower case and differs from the field name, so any code reading this extra must
     * use the constant rather than the field's spelling.
     */
    public static final String PDF_FILENAME = "pdffilename";
    public static final String EXTRA_WITH_LINE_PADDING = "EXTRA_WITH_LINE_PADDING";
    public static final String EXTRA_ORIENTATION = "EXTRA_ORIENTATION";
    /**
     * Static Activity references that are null until set; each keeps pointing at the last Activity
     * assigned to it until it is overwritten or cleared.
     */
    public static Activity activity;
    public static Activity INTROACT;
    public static final String BillDetailsPDF  ="BillDetailsPDF";
    // XSL stylesheet used to render the invoice PDF
    public static String pdfHtmlString = "<?xml version='1.0' encoding='utf-8'?><xsl:stylesheet version='2.0' xmlns:list='java.util.List' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'><xsl:output method=\"xml\" media-type=\"text/html\" doctype-public=\"-//W3C//DTD XHTML 1.0 Strict//EN\" doctype-system=\"DTD/xhtml1-strict.dtd\" cdata-section-elements=\"script style\" indent=\"yes\" encoding=\"UTF-8\" /><xsl:template match='/'><html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>Quotation</title><style type=\"text/css\">html, body{ height: 100%; }*{ padding:0; margin:0; }a{ text-decoration:none; }.table { border-right: 1px solid #000; border-bottom: 1px solid #000; }.table td, .table th{ padding: 4px; text-align: center; vertical-align: top; border-top: 1px solid #000; border-left: 1px solid #000; }.table td.parent{ padding: 0;border:0;}.table td.parent td{ padding: 2px;}.table td{ text-align: right; padding: 6px 10px;}.tdLeft{ text-align: left !important;}.tdCenter{ text-align: center !important;}.tble1 th{ padding: 4px;}.tble1 td{ padding: 8px;}</style></head><body><table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"100%\" style=\"font-family:Arial, Helvetica, sans-serif; font-size:16px; color:#333;\"><tr><td align=\"center\"><table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"98%\"><tr><td><table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"100%\"><tr><td align=\"left\" valign=\"top\" width=\"15%\"> GSTIN: 00AAAAA0000A0Z0<br/><i style=\"font-size:13px\">sales@metaldepot.example</i></td><td align=\"center\" valign=\"top\"><u><b style=\"font-size: 20px;\">TAX INVOICE</b></u><br/><div style=\"display: block; padding-top:10px;\"><b style=\"font-size:32px\">Northwind Metal Depot</b></div><span>(Dealers in : IRON MERCHANT)</span></td><td align=\"right\" valign=\"top\" width=\"28%\">Phone : 0000000000<br/>Landline : 000-00000000</td></tr></table></td></tr><tr><td height=\"40\"> </td></tr><tr><td><table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"100%\"><tr><td width=\"5%\"></td><td align=\"left\" valign=\"top\" width=\"35%\"><b>Branch Office :</b><br/>No.1, First Street,<br/>Sample Town - 000 000.</td><td></td><td align=\"left\" valign=\"top\" width=\"30%\"><b>Head Office :</b><br/>No.2, Second Street,<br/>Sample Town - 000 000</td></tr></table></td></tr><tr><td height=\"40\"> </td></tr><tr><td><table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"100%\"><tr><td align=\"left\" valign=\"top\" width=\"35%\"><b>TO :</b><br/><xsl:value-of select=\"//customername\"/><br/><xsl:call-template name=\"MultilineTextOutput\">    <xsl:with-param name=\"text\" select=\"//customeraddressdetail\" /></xsl:call-template></td><td></td><td align=\"right\" valign=\"top\" width=\"35%\"><table cellpadding=\"0\" cellspacing=\"0\" border=\"0\"><tr><td>INVOICE No. </td><td>: <b style=\"font-size: 24px;\"><xsl:value-of select=\"//invoicecode\"/></b></td></tr><tr><td>Date </td><td>: <xsl:value-of select=\"//invoicedate\"/></td></tr></table></td></tr></table> </td></tr></table></td></tr><tr><td height=\"40\"> </td></tr><tr><td><table class=\"tble1\" cellpadding=\"0\" cellspacing=\"0\" border=\"1\" width=\"100%\"><tr><th width=\"25%\">Party's GST No.</th><th width=\"25%\">HSN Code</th><th width=\"25%\">Vehicle No.</th></tr><tr><td align=\"center\"><xsl:value-of select=\"//customergstno\"/></td><td align=\"center\"><xsl:value-of select=\"//hsncode\"/></td><td align=\"center\"></td></tr></table></td></tr><tr><td style=\"padding: 30px 0;\"><table class=\"table\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"100%\"><tr><th width=\"10%\">No. of <br/>Pieces</th><th width=\"45%\">Particulars</th><th width=\"15%\">Weight<br/><span style=\"font-weight: normal;\">Kgs</span></th><th width=\"15%\">Rate<br/><span style=\"font-weight: normal;\">Rs.</span></th><th width=\"15%\">Amount<br/><span style=\"font-weight: normal;\">Rs.</span></th></tr><xsl:for-each select=\"//items/item\"><tr><td class=\"tdCenter\"><xsl:value-of select=\"sno\"/></td><td class=\"tdLeft\"><xsl:value-of select=\"name\"/>,</td><td><xsl:value-of select=\"unitprirce\"/></td><td><xsl:value-of select=\"quantity\"/></td><td><xsl:value-of select=\"totalprice\"/></td></tr></xsl:for-each><tr><td rowspan=\"5\"></td><td rowspan=\"5\" style=\"vertical-align: bottom;\"><i><b>Thanking You</b></i></td><td colspan=\"2\">Total</td><td><xsl:value-of select=\"//subtotal\"/></td></tr><tr><td colspan=\"2\">SGST 9%</td><td><xsl:value-of select=\"//sgst\"/></td></tr><tr><td colspan=\"2\">CGST 9%</td><td><xsl:value-of select=\"//cgst\"/></td></tr><tr><td colspan=\"2\">Bill Amount</td><td><xsl:value-of select=\"//salestotal\"/></td></tr><tr><td colspan=\"2\">Weighing Charge /loading/Transport</td><td><xsl:value-of select=\"//weight\"/></td></tr><tr><td colspan=\"2\"><b>Grand Total</b></td><td style=\"font-size: 24px;\"><b><xsl:value-of select=\"//grandtotal\"/></b></td></tr><tr><td colspan=\"5\" class=\"parent\"><table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"100%\"><tr><td class=\"tdLeft\" style=\"padding: 10px; font-size: 13px;\" width=\"45%\"><b>Goods once sold cannot be taken back.</b><br/>1. Interest at 21% per annum will be charged after 15 days from the date of bill.<br/>2. Please pay by A/c. payee crossed Cheque.<br/>3. Our liability ceases when goods leave our godown.</td><td style=\"border-left:0; padding: 5px 10px\">For <b style=\"font-family: 'Times New Roman'; font-size: 25px;\"><i>Northwind Metal Depot</i></b></td></tr></table></td></tr></table></td></tr></table></body></html></xsl:template><xsl:template name=\"MultilineTextOutput\"><xsl:param name=\"text\"/><xsl:choose>    <xsl:when test=\"contains($text, '&#13;')\">        <xsl:variable name=\"text-before-first-break\">            <xsl:value-of select=\"substring-before($text, '&#13;')\" />        </xsl:variable>        <xsl:variable name=\"text-after-first-break\">            <xsl:value-of select=\"substring-after($text, '&#13;')\" />        </xsl:variable>        <xsl:if test=\"not($text-before-first-break = '')\">            <xsl:value-of select=\"$text-before-first-break\" /><br />        </xsl:if>        <xsl:if test=\"not($text-after-first-break = '')\">            <xsl:call-template name=\"MultilineTextOutput\">                <xsl:with-param name=\"text\" select=\"$text-after-first-break\" />            </xsl:call-template>        </xsl:if>    </xsl:when>    <xsl:otherwise>        <xsl:value-of select=\"$text\" /><br />    </xsl:otherwise></xsl:choose></xsl:template></xsl:stylesheet>";
    /**
     * Null until some code assigns it, so readers need to check for null first.
     */
    public static File PDF_FILE;
    /**
     * Starts as an empty string rather than null, so string methods can be called on it before the
     * first assignment.
     */
    public static String username = "";

    public static final String VendorDetailsEdit  ="VendorDetailsEdit";
    public static final String contactDetailsEdit  ="contactDetailsEdit";
    public static final String AddBillPaymentFromList  ="AddBillPaymentFromList";
    public static final String AddPaymentFromList  ="AddPaymentFromList";
    public static final String ServiceIntent  ="ServiceIntent";
    public static final String ServiceDetails  ="ServiceDetails";
    public static final String EditItem  ="EditItem";
    /**
     * The value "DetailsItemActivity" does not match the field name; a reader that uses the
     * literal text must use the value.
     */
    public static final String ItemDetails  ="DetailsItemActivity";
    public static final String EditService  ="EditService";
    public static final String EditInvoice  ="EditInvoice";
    public static final String EditBill  ="EditBill";
    public static final String EditExpense  ="EditExpense";
    public static final String EditAsset  ="EditAsset";
    /**
     * Unlike its neighbours, this key and the others that follow without final can be reassigned,
     * and doing so changes the key for both the code that writes the extra and the code that reads
     * it.
     */
    public static String InvoiceInfo = "InvoiceInfo";
    public static String CusName = "CusName";
    public static final String EditQuotation  ="EditQuotation";
    public static String Category = "Category";

    public static final String ConvertEstToInvoice  ="ConvertEstToInvoice";

    /**
     * Not final, so any code can replace it; it holds "" only until then.
     */
    public static String EMPTY = "";

    /**
     * Index 0 is "Jan", so a zero-based month index maps straight to its label, e.g. index 3 gives
     * "Apr"; an index outside 0 to 11 throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] MONTHS = { "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug",
            "Sep", "Oct", "Nov", "Dec" };

    /**
     * These values differ from their field names ("Rate" and, below, "QTY"), so the literal keys
     * on the wire are not the names seen here.
     */
    public static String ItemRate = "Rate";
    public static String ItemName = "ItemName";

    public static String ItemQuantity = "QTY";
    /**
     * Empty until assigned, so prefixing an amount with it adds nothing, e.g. CURRENCY_TYPE + "10"
     * gives "10".
     */
    public static String CURRENCY_TYPE = "";
    public static String INTENT_TITLE = "INTENT_TITLE";

    public static String INTENT_PRICE = "INTENT_PRICE";
    public static String UOM_NAME = "UOM_NAME";


    public static String SUBSCRIPTIONNAME = "SUBSCRIPTIONNAME";
    /**
     * The two dialog codes 101 and 102 are distinct, so a handler that switches on them can tell
     * show from dismiss.
     */
    public static  final int SHOW_PROGRESS_DIALOG = 101;
    public static final int DISMISS_PROGRESS_DIALOG = 102;
    /**
     * Request codes are mutable ints; a result is matched only if the caller and the handler read
     * the same value at both points.
     */
    public static int AddCustomerRequestCode=101;
    public static int AddItemRequestCode=100;
    public static int AddPaymentRequestCode=103;
    /**
     * Java charset names are case-insensitive, so this "UTF-8" and ENCODING_TYPE's "utf-8" name
     * the same charset.
     */
    public static final String AES_UTF = "UTF-8";
    /**
     * "AES" is the standard JCA algorithm name, so a lookup by this string needs no extra
     * provider.
     */
    public static final String AES_VALUE = "AES";
    /**
     * Despite its name, this holds an algorithm name in the JCA password-based-encryption naming
     * form, not key bytes; a lookup by it succeeds only if an installed provider registers that
     * exact name.
     */
    public static final String AES_ENCODE_KEY = "PBEWithSHA256And256BitAES-CBC-BC";
    public static final String ENCODING_TYPE = "utf-8";
}
