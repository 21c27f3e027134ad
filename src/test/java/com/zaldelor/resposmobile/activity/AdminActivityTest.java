package com.zaldelor.resposmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.zaldelor.resposmobile.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * An Admin PIN opens the admin menu; its buttons, the back key and the home arrow.
 */
@RunWith(RobolectricTestRunner.class)
public class AdminActivityTest {

    @After
    public void emptyRealm() {
        SetupSeed.emptyRealm();
    }

    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void adminLoginOpensTheMenuAndItsScreens() {
        SetupSeed.emptyRealm();
        SetupSeed.user("boss", "Admin", "4321");
        Activity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("4321");
        login.findViewById(R.id.loginButton).performClick();
        ShadowActivity shadowLogin = shadowOf(login);
        AdminActivity admin = Robolectric.buildActivity(AdminActivity.class, shadowLogin.getNextStartedActivity()).setup().get();

        admin.findViewById(R.id.manageordersBtn).performClick();
        assertEquals(DeleteOrdersActivity.class.getName(), next(admin));
        admin.findViewById(R.id.employeemanagementBtn).performClick();
        assertEquals(EmployeeActivity.class.getName(), next(admin));
        admin.findViewById(R.id.managemonthlysalesBtn).performClick();
        assertEquals(DeleteMonthByDateActivity.class.getName(), next(admin));

        admin.onBackPressed();
        assertEquals(DeleteOrdersActivity.class.getName(), next(admin));
        assertFalse(admin.isFinishing());
        shadowOf(admin).clickMenuItem(android.R.id.home);
        assertEquals(SpinnerLoginActivity.class.getName(), next(admin));
        assertTrue(admin.isFinishing());
    }
}
