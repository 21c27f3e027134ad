package com.zaldelor.resposmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.beans.setting.Restaurant;
import com.zaldelor.resposmobile.sqllite.RestaurentHelper;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.utils.CommonConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings menu a login with no other role lands on, and its Company Setup row.
 */
@RunWith(RobolectricTestRunner.class)
public class RestarantSettingActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void emptyRealm() {
        SetupSeed.emptyRealm();
    }

    @After
    public void resetSession() {
        SetupSeed.emptyRealm();
        CommonConstant.CurrencyType = "Rs";
        CommonConstant.PRINTERTYPE = "";
    }

    private RestarantSettingActivity open(Intent intent) {
        return Robolectric.buildActivity(RestarantSettingActivity.class, intent).setup().get();
    }

    private String next(ShadowActivity shadow) {
        Intent intent = shadow.getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void rowsOpenTheirScreensAndItemsWaitForACategory() {
        RestarantSettingActivity settings = open(new Intent(app, RestarantSettingActivity.class));
        ShadowActivity shadow = shadowOf(settings);
        assertEquals(4, SetupSeed.rows(settings, R.id.settingrecyclerview));

        SetupSeed.row(settings, R.id.settingrecyclerview, 0).performClick();
        assertEquals(1, shadow.getNextStartedActivityForResult().requestCode);
        assertEquals(RestaurantActivity.class.getName(), next(shadow));
        SetupSeed.row(settings, R.id.settingrecyclerview, 1).performClick();
        assertEquals(CategoryActivity.class.getName(), next(shadow));
        SetupSeed.row(settings, R.id.settingrecyclerview, 2).performClick();
        assertNull(next(shadow));
        assertEquals(app.getString(R.string.beforeenterpleaseaddcategorys),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertTv)).getText().toString());
        SetupSeed.category("Drinks");
        SetupSeed.row(settings, R.id.settingrecyclerview, 2).performClick();
        assertEquals(ItemActivity.class.getName(), next(shadow));
        SetupSeed.row(settings, R.id.settingrecyclerview, 3).performClick();
        assertEquals(EmployeeActivity.class.getName(), next(shadow));

        // home: back to sign-in after a login; from the order screen's drawer it only closes
        shadow.clickMenuItem(android.R.id.home);
        assertEquals(SpinnerLoginActivity.class.getName(), next(shadow));
        assertTrue(settings.isFinishing());
        Intent fromOrders = new Intent(app, RestarantSettingActivity.class).putExtra(CommonConstant.SETTING, CommonConstant.SETTING);
        RestarantSettingActivity drawer = open(fromOrders);
        shadowOf(drawer).clickMenuItem(android.R.id.home);
        assertNull(next(shadowOf(drawer)));
        assertTrue(drawer.isFinishing());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void companySetupIsCheckedThenSavedWhereTheOrderScreensReadIt() {
        RestarantSettingActivity settings = open(new Intent(app, RestarantSettingActivity.class));
        SetupSeed.row(settings, R.id.settingrecyclerview, 0).performClick();
        ShadowActivity.IntentForResult started = shadowOf(settings).getNextStartedActivityForResult();
        RestaurantActivity company = Robolectric.buildActivity(RestaurantActivity.class, started.intent).setup().get();
        type(company, R.id.namerestaurantET, "Bistro");
        type(company, R.id.contactrestaurantET, "5550100");
        type(company, R.id.addressrestaurantET, "1 Main St");
        company.findViewById(R.id.submitBtn).performClick();
        assertFalse("no email: the form stays open", company.isFinishing());
        assertNotNull(((EditText) company.findViewById(R.id.emailET)).getError());

        type(company, R.id.emailET, "bistro@example.com");
        ((RadioButton) company.findViewById(R.id.bluetoothRB)).setChecked(true);
        ((Spinner) company.findViewById(R.id.currencyspinner)).setSelection(1);
        company.findViewById(R.id.submitBtn).performClick();
        assertTrue(company.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(company).getResultCode());

        RestaurentHelper reader = new RestaurentHelper(new SqlliteHelper(app));
        Restaurant saved = reader.getRestaurants();
        assertEquals("Bistro", saved.getName());
        assertEquals("bistro@example.com", saved.getEmail());
        assertEquals("$", saved.getCurrency());
        assertEquals("Bluetooth", saved.getPrintertype());
        assertEquals("00:01:90:BE:4A:FE", saved.getIpaddress());
        shadowOf(settings).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertEquals("$", CommonConstant.CurrencyType);
        assertEquals("Bluetooth", CommonConstant.PRINTERTYPE);

        // opened again: prefilled, and a second save updates the one row
        RestaurantActivity again = Robolectric.buildActivity(RestaurantActivity.class, started.intent).setup().get();
        assertEquals("Bistro", ((EditText) again.findViewById(R.id.namerestaurantET)).getText().toString());
        type(again, R.id.namerestaurantET, "Bistro Two");
        again.findViewById(R.id.submitBtn).performClick();
        assertEquals("Bistro Two", reader.getRestaurants().getName());
    }
}
