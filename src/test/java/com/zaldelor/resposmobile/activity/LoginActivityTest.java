/*
 * Robolectric tests for the launcher activity. A @Before step empties the users, categories and
 * products and clears the current employee, so each test starts with no one logged in. Tests fill
 * in the form and press buttons. They then read the next started intent and the finishing flag
 * from the activity's shadow to see where each action leads.
 */
package com.zaldelor.resposmobile.activity;

import static com.zaldelor.resposmobile.activity.OrderSeed.saveUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.beans.User;
import com.zaldelor.resposmobile.beans.category.Category;
import com.zaldelor.resposmobile.beans.category.Product;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.DatabaseUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The launcher: its username/PIN form, PIN login by role, demo, sign-up and the support buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void noUsers() {
        // With no User rows stored, the demo button goes to the demo screen rather than logging
        // anyone in.
        OrderSeed.empty(User.class, Category.class, Product.class);
        // CurrentEmployee is a static field, so a value left by an earlier test would carry over
        // without this reset.
        CommonConstant.CurrentEmployee = null;
    }

    @Test
    public void startShowsTheLoginFormWithoutToolbar() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        assertNull(activity.getSupportActionBar());
        assertEquals("Username", ((EditText) activity.findViewById(R.id.userNameEditText)).getHint().toString());
        assertEquals("PIN", ((EditText) activity.findViewById(R.id.passwordEditText)).getHint().toString());
        assertTrue(activity.findViewById(R.id.loginButton).isShown());
    }

    @Test
    public void pinLoginRoutesByRoleAndSetsTheCurrentEmployee() {
        // Stores one user for each role, each with its own PIN.
        saveUser("carl", "Cashier", "1001");
        saveUser("sue", "Supervisor", "1002");
        saveUser("mia", "Manager", "1003");
        saveUser("ada", "Admin", "1004");
        saveUser("walt", "Waiter", "1005");
        // Each row holds a PIN, the short name of the activity it should open, and whether the
        // login screen then finishes. Supervisor and Manager open reports but leave login open.
        String[][] cases = {{"1001", "TableNoDashBoardActivity", "true"}, {"1002", "ReportsActivity", "false"},
                {"1003", "ReportsActivity", "false"}, {"1004", "AdminActivity", "true"},
                {"1005", "RestarantSettingActivity", "true"}};
        for (String[] c : cases) {
            // A new activity for each case keeps each next-started intent and finishing flag tied
            // to a single login.
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            // the username is not looked at, only the PIN
            ((EditText) activity.findViewById(R.id.userNameEditText)).setText("anyone");
            ((EditText) activity.findViewById(R.id.passwordEditText)).setText(c[0]);
            activity.findViewById(R.id.loginButton).performClick();

            // The short class name is relative to the package, as in ".activity.AdminActivity", so
            // removing ".activity." leaves the bare class name.
            assertEquals(c[1], shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName()
                    .replace(".activity.", ""));
            assertEquals(c[0], Boolean.parseBoolean(c[2]), activity.isFinishing());
            // The logged-in employee's name must match the stored user's name for that PIN.
            assertEquals(DatabaseUtil.getInstance().getUserByPin(c[0]).getName(), CommonConstant.CurrentEmployee.getEmpname());
            // Cleared so the next case starts with no employee set.
            CommonConstant.CurrentEmployee = null;
        }

        // A PIN that no stored user has.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.passwordEditText)).setText("9999");
        activity.findViewById(R.id.loginButton).performClick();
        assertFalse("no user has that PIN", activity.isFinishing());
        assertEquals("Invalid PIN", ((EditText) activity.findViewById(R.id.passwordEditText)).getError().toString());
    }

    @Test
    public void demoOpensTheDemoWithoutUsersAndLogsInTheCashierOtherwise() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With no users stored, the demo button opens DemoActivity.
        activity.findViewById(R.id.demo).performClick();
        assertEquals(DemoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        saveUser("carl", "Cashier", "1001");
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.demo).performClick();
        // Once a cashier is stored, the demo button fills in that cashier's PIN and logs in to the
        // table dashboard.
        assertEquals("1001", ((EditText) activity.findViewById(R.id.passwordEditText)).getText().toString());
        assertEquals(TableNoDashBoardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Cleared again so the demo login does not affect the sign-up check.
        CommonConstant.CurrentEmployee = null;
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.signup).performClick();
        assertEquals(SignupActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Sign-up closes the login screen behind it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void supportButtonsOpenAChatWithTheirNumber() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.tech_support_lay).performClick();
        Intent tech = shadowOf(activity).getNextStartedActivity();
        activity.findViewById(R.id.sales_support_lay).performClick();
        Intent sales = shadowOf(activity).getNextStartedActivity();

        assertEquals(Intent.ACTION_VIEW, tech.getAction());
        // Each support button opens a view intent whose address starts with its own fixed number,
        // followed by a text parameter.
        assertTrue(tech.getDataString().startsWith("http://api.whatsapp.com/send?phone=+15550000001&text="));
        assertTrue(sales.getDataString().startsWith("http://api.whatsapp.com/send?phone=+15550000002&text="));
        // Opening a chat leaves the login screen running.
        assertFalse(activity.isFinishing());
    }
}
