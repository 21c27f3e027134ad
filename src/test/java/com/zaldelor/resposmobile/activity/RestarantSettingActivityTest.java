/*
 * Drives the setup screens end to end through their views and dialogs: the settings menu and where
 * its rows lead, the company form, categories, items, employees, the Admin login's menu, and the
 * database export and import. Realm is shared across the run, and static settings in
 * CommonConstant are changed by some tests, so both are reset before and after each test. The
 * helpers open a screen with a given or default intent, pop the next started activity's class
 * name, type into activity or dialog fields, and fill and save a dialog. Each started-activity
 * query consumes one intent, so the checks follow the order of the clicks.
 */
package com.zaldelor.resposmobile.activity;

import static com.zaldelor.resposmobile.activity.OrderSeed.row;
import static com.zaldelor.resposmobile.activity.OrderSeed.rows;
import static com.zaldelor.resposmobile.activity.OrderSeed.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.beans.User;
import com.zaldelor.resposmobile.beans.category.Category;
import com.zaldelor.resposmobile.beans.category.Product;
import com.zaldelor.resposmobile.beans.setting.Restaurant;
import com.zaldelor.resposmobile.printproject.Printers;
import com.zaldelor.resposmobile.sqllite.Itemhelper;
import com.zaldelor.resposmobile.sqllite.RestaurentHelper;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.DatabaseUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * Setting up the restaurant: the settings menu a login with no other role lands on, company
 * setup, categories, items, employees, the admin menu and the database import/export.
 * Realm lives for the whole run, so it is emptied around each test; SQLite starts empty.
 */
@RunWith(RobolectricTestRunner.class)
public class RestarantSettingActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final DatabaseUtil db = DatabaseUtil.getInstance();

    /**
     * Running on both sides leaves no users, products, categories or restaurant rows, and no
     * changed currency or printer type, to leak into other test classes.
     */
    @Before
    @After
    public void emptyRealm() {
        OrderSeed.empty(User.class, Product.class, Category.class, Restaurant.class);
        CommonConstant.CurrencyType = "Rs";
        CommonConstant.PRINTERTYPE = "";
    }

    /**
     * A null intent means a plain launch of the screen. Otherwise the captured intent is used, so
     * extras such as the SETTING flag are kept.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent == null ? new Intent(app, screen) : intent).setup().get();
    }

    /**
     * Pops the next started intent and returns its class, or null when nothing was started.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Accepts an Activity or a Dialog. Any other object fails the Dialog cast.
     */
    private static void type(Object view, int id, String text) {
        ((EditText) (view instanceof Activity ? ((Activity) view).findViewById(id) : ((Dialog) view).findViewById(id))).setText(text);
    }

    /** Clicks the opener, types into the dialog it shows and saves. */
    private static Dialog dialog(View opener, int[] ids, String... texts) {
        // The dialog read next must be the one this click showed, since getLatestDialog returns
        // the newest dialog.
        opener.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // ids and texts are paired by index, so texts must be at least as long as ids.
        for (int i = 0; i < ids.length; i++) {
            type(dialog, ids[i], texts[i]);
        }
        dialog.findViewById(R.id.saveBtn).performClick();
        return dialog;
    }

    private void category(String name) {
        Category category = new Category();
        category.setProductsubgroupname(name);
        db.storeCategory(category);
    }

    /**
     * Clicks each settings row in order: row 0 (company) is started for a result with request code
     * 1. The items row opens nothing until a category exists.
     */
    @Test
    public void menuRowsOpenTheirScreensAndItemsWaitForACategory() {
        RestarantSettingActivity settings = open(RestarantSettingActivity.class, null);
        View menu = settings.findViewById(R.id.settingrecyclerview);
        assertEquals(4, rows(menu));
        row(menu, 0).performClick();
        assertEquals(1, shadowOf(settings).getNextStartedActivityForResult().requestCode);
        assertEquals(RestaurantActivity.class.getName(), next(settings));
        row(menu, 1).performClick();
        assertEquals(CategoryActivity.class.getName(), next(settings));
        row(menu, 2).performClick();
        assertNull(next(settings));
        // Without categories, the items row shows an alert with this message instead of starting
        // ItemActivity.
        assertEquals(app.getString(R.string.beforeenterpleaseaddcategorys), text(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), R.id.alertTv));
        // Once a category is stored in Realm, the same row opens ItemActivity.
        category("Drinks");
        row(menu, 2).performClick();
        assertEquals(ItemActivity.class.getName(), next(settings));
        row(menu, 3).performClick();
        assertEquals(EmployeeActivity.class.getName(), next(settings));

        // home: back to sign-in after a login; from the order screen's drawer it only closes
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertEquals(SpinnerLoginActivity.class.getName(), next(settings));
        RestarantSettingActivity drawer = open(RestarantSettingActivity.class,
                new Intent(app, RestarantSettingActivity.class).putExtra(CommonConstant.SETTING, CommonConstant.SETTING));
        shadowOf(drawer).clickMenuItem(android.R.id.home);
        assertNull(next(drawer));
        // Both screens finish on home. Only the one opened after a login goes back to sign-in.
        assertTrue(settings.isFinishing() && drawer.isFinishing());
    }

    @Test
    public void companySetupIsCheckedThenSavedWhereTheOrderScreensReadIt() {
        RestarantSettingActivity settings = open(RestarantSettingActivity.class, null);
        row(settings.findViewById(R.id.settingrecyclerview), 0).performClick();
        ShadowActivity.IntentForResult started = shadowOf(settings).getNextStartedActivityForResult();
        RestaurantActivity company = open(RestaurantActivity.class, started.intent);
        type(company, R.id.namerestaurantET, "Bistro");
        type(company, R.id.contactrestaurantET, "5550100");
        type(company, R.id.addressrestaurantET, "1 Main St");
        company.findViewById(R.id.submitBtn).performClick();
        // With the email field empty, the submit click sets an error on it and saves nothing.
        assertFalse("no email: the form stays open", company.isFinishing());
        assertNotNull(((EditText) company.findViewById(R.id.emailET)).getError());

        type(company, R.id.emailET, "bistro@example.com");
        type(company, R.id.gstpercentageET, "5");
        ((RadioButton) company.findViewById(R.id.bluetoothRB)).setChecked(true);
        ((Spinner) company.findViewById(R.id.currencyspinner)).setSelection(1);
        company.findViewById(R.id.submitBtn).performClick();
        assertTrue(company.isFinishing());
        // A complete form finishes with RESULT_OK and writes the company row to SQLite.
        assertEquals(Activity.RESULT_OK, shadowOf(company).getResultCode());
        RestaurentHelper reader = new RestaurentHelper(new SqlliteHelper(app));
        Restaurant saved = reader.getRestaurants();
        assertEquals("Bistro|bistro@example.com|$|Bluetooth|00:01:90:BE:4A:FE",
                saved.getName() + "|" + saved.getEmail() + "|" + saved.getCurrency() + "|" + saved.getPrintertype() + "|" + saved.getIpaddress());
        // Handing the result back to the settings screen is what copies the saved currency and
        // printer type into the CommonConstant statics.
        shadowOf(settings).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertEquals("$", CommonConstant.CurrencyType);
        assertEquals("Bluetooth", CommonConstant.PRINTERTYPE);

        // opened again: prefilled, and a second save updates the one row
        RestaurantActivity again = open(RestaurantActivity.class, started.intent);
        assertEquals("Bistro", ((EditText) again.findViewById(R.id.namerestaurantET)).getText().toString());
        type(again, R.id.namerestaurantET, "Bistro Two");
        again.findViewById(R.id.submitBtn).performClick();
        assertEquals("Bistro Two", reader.getRestaurants().getName());
        // The GST rate is not retyped on the second save, yet it stays 5.0, so the prefilled form
        // writes it back.
        assertEquals("the GST rate is kept", 5.0, reader.getRestaurants().getGstpercentage(), 0);
    }

    @Test
    public void categoriesAreAddedOnceRenamedAndDeleted() {
        CategoryActivity activity = open(CategoryActivity.class, null);
        Menu menu = ReportSeed.optionsMenu(activity);
        View list = activity.findViewById(R.id.tablerecyclerview);
        // A view whose click runs the options menu's add item, so dialog() can open the add dialog
        // through it.
        View add = new View(activity);
        add.setOnClickListener(v -> menu.performIdentifierAction(R.id.menu_item, 0));
        int[] name = {R.id.editText};
        dialog(add, name, "Drinks");
        assertEquals("Drinks", text(row(list, 0), R.id.categorynametv));
        // A trailing space still counts as the same name. The dialog stays open with an error, and
        // cancel leaves one row.
        Dialog again = dialog(add, name, "Drinks ");
        assertEquals(activity.getString(R.string.alreadyexitscategoryname), ((EditText) again.findViewById(R.id.editText)).getError().toString());
        again.findViewById(R.id.cancelBtn).performClick();
        assertEquals(1, rows(list));

        // Renaming through the row's edit dialog replaces the old name in Realm, leaving no
        // "Drinks" record.
        dialog(row(list, 0).findViewById(R.id.editTV), name, "Juices");
        assertNull(db.getCategoryByName("Drinks"));
        row(list, 0).findViewById(R.id.deleteTV).performClick();
        assertEquals(0, rows(list));
        assertNull(db.getCategoryByName("Juices"));
    }

    @Test
    public void itemsOfTheChosenCategoryAreAddedEditedAndDeleted() {
        category("Drinks");
        category("Food");
        int drinks = db.getCategoryByName("Drinks").getProductsubgroupid();
        ItemActivity activity = open(ItemActivity.class, null);
        View items = activity.findViewById(R.id.itemrecyclerview);
        int[] fields = {R.id.itemnameET, R.id.itempriceET};
        dialog(activity.findViewById(R.id.additemBtn), fields, "Tea", "10");
        View tea = row(items, 0);
        // The row shows the item name, two spaces, a dash and its category.
        assertEquals("Tea  -Drinks", text(tea, R.id.itemnametv));
        dialog(tea.findViewById(R.id.editTV), fields, "Tea", "12.5");
        // The edit reaches the SQLite items that Itemhelper reads for the Drinks category id.
        assertEquals("the order screens read it", 12.5, new Itemhelper(activity).getAllItems(drinks).get(0).getPrice(), 0);
        // The same name with another price is still refused as a duplicate.
        Dialog same = dialog(activity.findViewById(R.id.additemBtn), fields, "Tea", "3");
        assertEquals(activity.getString(R.string.set_alreadyexitsitemname), ((EditText) same.findViewById(R.id.itemnameET)).getError().toString());
        same.findViewById(R.id.cancelBtn).performClick();

        // Position 1 of the category list is Food, and switching to it shows only that category's
        // items.
        row(activity.findViewById(R.id.itemcategoryrecylerview), 1).performClick();
        assertEquals("Food has none", 0, rows(items));
        row(activity.findViewById(R.id.itemcategoryrecylerview), 0).performClick();
        row(items, 0).findViewById(R.id.deleteTV).performClick();
        assertEquals(0, rows(items));
        assertNull(db.getProductByName("Tea"));
    }

    /**
     * Fills the employee form with the same PIN in both password fields and saves. The role is a
     * spinner index: 0 saves nothing, and 4 is Cashier.
     */
    private void employee(EmployeeActivity activity, String name, int role, String pin) {
        type(activity, R.id.empnameET, name);
        ((Spinner) activity.findViewById(R.id.emprolespinner)).setSelection(role);
        type(activity, R.id.emppasswordET, pin);
        type(activity, R.id.empconfirmpasswordET, pin);
        activity.findViewById(R.id.empsavebtn).performClick();
    }

    @Test
    public void employeesAreAddedOnceByNameEditedAndDeleted() {
        EmployeeActivity activity = open(EmployeeActivity.class, null);
        View list = activity.findViewById(R.id.employeeRecyclerView);
        employee(activity, "anna", 0, "1234");
        assertEquals("no role chosen", 0, rows(list));
        employee(activity, "anna", 4, "1234");
        // A saved employee clears the form.
        assertEquals("", text(activity, R.id.empnameET));
        assertEquals("Cashier", db.getUserByPin("1234").getRole());
        // A second employee with an existing name is refused even with another PIN and role,
        // leaving one row.
        employee(activity, "anna", 1, "9999");
        assertEquals("This name already exits", ((EditText) activity.findViewById(R.id.empnameET)).getError().toString());
        assertEquals(1, rows(list));

        View row = row(list, 0);
        row.findViewById(R.id.editTV).performClick();
        // Edit loads the employee's name, PIN and role back into the form.
        assertEquals("anna/1234/Cashier", text(activity, R.id.empnameET) + "/"
                + text(activity, R.id.emppasswordET) + "/"
                + ((Spinner) activity.findViewById(R.id.emprolespinner)).getSelectedItem());
        row.findViewById(R.id.deleteTV).performClick();
        assertEquals(0, rows(list));
        assertNull(db.getUserByName("anna"));
    }

    @Test
    public void adminPinOpensTheAdminMenuAndItsScreens() {
        OrderSeed.saveUser("boss", "Admin", "4321");
        Activity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.passwordEditText, "4321");
        login.findViewById(R.id.loginButton).performClick();
        AdminActivity admin = open(AdminActivity.class, shadowOf(login).getNextStartedActivity());
        admin.findViewById(R.id.manageordersBtn).performClick();
        assertEquals(DeleteOrdersActivity.class.getName(), next(admin));
        admin.findViewById(R.id.employeemanagementBtn).performClick();
        assertEquals(EmployeeActivity.class.getName(), next(admin));
        admin.findViewById(R.id.managemonthlysalesBtn).performClick();
        assertEquals(DeleteMonthByDateActivity.class.getName(), next(admin));
        // Back on the admin menu opens DeleteOrdersActivity without finishing. Only home finishes
        // and returns to sign-in.
        admin.onBackPressed();
        assertEquals(DeleteOrdersActivity.class.getName(), next(admin));
        assertFalse(admin.isFinishing());
        shadowOf(admin).clickMenuItem(android.R.id.home);
        assertEquals(SpinnerLoginActivity.class.getName(), next(admin));
        assertTrue(admin.isFinishing());
    }

    @Test
    public void theDatabaseIsExportedAndImportedBack() {
        EmployeeActivity employees = open(EmployeeActivity.class, null);
        shadowOf(employees).clickMenuItem(R.id.import_db);
        // The menu item starts the import screen. The button click below starts it again, and that
        // second intent is the one opened.
        assertEquals(ImportExportActivity.class.getName(), next(employees));
        employees.findViewById(R.id.importexportBtn).performClick();
        ImportExportActivity impex = open(ImportExportActivity.class, shadowOf(employees).getNextStartedActivity());

        RestaurentHelper restaurants = new RestaurentHelper(new SqlliteHelper(app));
        // The export copies the restaurant row that Printers.restaurant seeds. The later import
        // must bring back its name, Bistro.
        Printers.restaurant("Wifi", "");
        impex.findViewById(R.id.exportBtn).performClick();
        // Export writes a file named SqlliteHelper.DATABASE_NAME into the app's external files
        // directory.
        assertTrue(new File(app.getExternalFilesDir(null), SqlliteHelper.DATABASE_NAME).exists());
        Restaurant changed = restaurants.getRestaurants();
        changed.setName("Other");
        // The rename happens after the export, so importing must restore the exported name.
        restaurants.updateCompany(changed);
        impex.findViewById(R.id.importBtn).performClick();
        assertEquals("Bistro", restaurants.getRestaurants().getName());
    }
}
