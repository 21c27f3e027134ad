package com.zaldelor.resposmobile.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.beans.Orderitem;
import com.zaldelor.resposmobile.beans.Orders;
import com.zaldelor.resposmobile.beans.Payment;
import com.zaldelor.resposmobile.beans.User;
import com.zaldelor.resposmobile.beans.category.Category;
import com.zaldelor.resposmobile.beans.category.Orderitemtemp;
import com.zaldelor.resposmobile.beans.category.Product;
import com.zaldelor.resposmobile.beans.setting.Employee;
import com.zaldelor.resposmobile.beans.setting.Kitchennote;
import com.zaldelor.resposmobile.beans.setting.Table;
import com.zaldelor.resposmobile.beans.setting.TableGroup;
import com.zaldelor.resposmobile.beans.setting.VoidReason;
import com.zaldelor.resposmobile.printproject.Printers;
import com.zaldelor.resposmobile.sqllite.KitchenNoteHelper;
import com.zaldelor.resposmobile.sqllite.OrderItemHelper;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.sqllite.TableGroupHelper;
import com.zaldelor.resposmobile.sqllite.TableHelper;
import com.zaldelor.resposmobile.sqllite.VoidReasonHelper;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.DatabaseUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The data the ordering tests start from, and the Cashier login that opens the order screen.
 * Realm (in memory for the whole run) is emptied first; SQLite starts empty in every test.
 * Catalogue: Drinks (Tea 10.00, Coffee 12.50) and Food (Cake 25.00). Tables: group Hall with
 * tables T1 and T2, group Garden with G1. Void reasons and kitchen notes for the dialogs.
 */
public class OrderSeed {
    static final String CASHIER_PIN = "1111";

    static TableNoDashBoardActivity cashierLogin() {
        catalogue();
        return signIn(CASHIER_PIN, TableNoDashBoardActivity.class);
    }

    /** Signs in on the launcher with a PIN and opens the screen it leads to. */
    static <T extends Activity> T signIn(String pin, Class<T> screen) {
        Activity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.passwordEditText)).setText(pin);
        login.findViewById(R.id.loginButton).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** On the Cashier's order screen: the items at these places of the grid go into the cart. */
    static void cart(TableNoDashBoardActivity screen, int... items) {
        for (int item : items) {
            row(screen.findViewById(R.id.itemsrecylerview), item).performClick();
        }
    }

    /** A sale on the Cashier's order screen: the items into the cart, then Pay. */
    static void sale(TableNoDashBoardActivity screen, int... items) {
        cart(screen, items);
        screen.findViewById(R.id.payLL).performClick();
    }

    static void catalogue() {
        empty(User.class, Product.class, Category.class, Orderitemtemp.class, Payment.class, Orderitem.class);
        saveUser("anna", "Cashier", CASHIER_PIN);
        category(1, "Drinks");
        category(2, "Food");
        product(11, "Tea", "10.0", 1, "Drinks");
        product(12, "Coffee", "12.5", 1, "Drinks");
        product(21, "Cake", "25.0", 2, "Food");
    }

    /** SQLite side: the restaurant row, tables, void reasons and kitchen notes. */
    static SqlliteHelper tables() {
        Context context = RuntimeEnvironment.getApplication();
        SqlliteHelper sqlite = new SqlliteHelper(context);
        Printers.restaurant("", "");
        TableGroupHelper groups = new TableGroupHelper(sqlite);
        groups.addTableGroup(new TableGroup("Hall"));
        groups.addTableGroup(new TableGroup("Garden"));
        TableHelper tables = new TableHelper(sqlite);
        tables.addTable(new Table("T1", 1, 1, 0));
        tables.addTable(new Table("T2", 1, 2, 0));
        tables.addTable(new Table("G1", 2, 1, 0));
        new VoidReasonHelper(sqlite).addVoidReason(new VoidReason("Customer left", 1));
        new KitchenNoteHelper(sqlite).addKitchenNote(new Kitchennote("No ice", 1));
        return sqlite;
    }

    /** An item already on an open SQLite order (as the table order screen stores it). */
    public static void sqliteItem(SqlliteHelper sqlite, long orderno, String table, String name, long qty, double price) {
        new OrderItemHelper(sqlite).addOrderitem(new Orderitem(orderno, name, price, 0, 0, qty, qty * price, "", 1,
                CommonConstant.ORDER_TYPE, orderno, "", "", "", "", "", table, CommonConstant.NEW_ORDER, CommonConstant.OFFLINE));
    }

    static Orders order(SqlliteHelper sqlite, String table) {
        return new OrderItemHelper(sqlite).getOrder(table);
    }

    /** Realm lives as long as the process: other tests' records of these classes go first. */
    public static void empty(Class<?>... types) {
        for (Class<?> type : types) {
            DatabaseUtil.getInstance().deleteObjects(type);
        }
    }

    /** The employee that SQLite rows and printouts name, as a sign-in sets it. */
    public static void cashierOnDuty() {
        Employee cashier = new Employee();
        cashier.setEmpname("anna");
        CommonConstant.CurrentEmployee = cashier;
    }

    public static void saveUser(String name, String role, String pin) {
        User user = new User();
        user.setUserid(name);
        user.setName(name);
        user.setRole(role);
        user.setPassword(pin);
        DatabaseUtil.getInstance().saveUser(user);
    }

    /** The row view at a position, after laying the list out. */
    static View row(View list, int position) {
        RecyclerView recyclerView = (RecyclerView) list;
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1000, 4000);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    static int rows(View list) {
        RecyclerView.Adapter adapter = ((RecyclerView) list).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void category(int id, String name) {
        Category category = new Category();
        category.setProductsubgroupid(id);
        category.setProductsubgroupname(name);
        DatabaseUtil.getInstance().storeCategory(category);
    }

    private static void product(int id, String name, String price, int categoryId, String categoryName) {
        Product product = new Product();
        product.setProductid(id);
        product.setProductname(name);
        product.setSellprice(price);
        product.setCategoryid(categoryId);
        product.setCategoryname(categoryName);
        DatabaseUtil.getInstance().saveProduct(product);
    }
}
