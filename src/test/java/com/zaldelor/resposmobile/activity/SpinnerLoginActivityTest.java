/*
 * Drives the PIN sign-in screen under Robolectric. Each test seeds users through OrderSeed, builds
 * the activity, taps digit views and the sign-in button, then checks which activity was started
 * and what state was left behind. The @Before step empties the User table and clears
 * CommonConstant.CurrentEmployee so no signed-in employee carries over between tests. It also
 * grants READ_PHONE_STATE before any activity is built. started reads and consumes the next
 * started intent, so each call must follow the sign-in it checks.
 */
package com.zaldelor.resposmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.Spinner;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.beans.User;
import com.zaldelor.resposmobile.utils.CommonConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The PIN-pad sign-in that every sign-out returns to.
 */
@RunWith(RobolectricTestRunner.class)
public class SpinnerLoginActivityTest {

    /**
     * Indexed by digit value, so DIGITS[d] is the view id of the key for d; signIn relies on
     * position 0 holding key 0 through position 9 holding key 9.
     */
    private static final int[] DIGITS = {R.id.number0Tv, R.id.number1Tv, R.id.number2Tv, R.id.number3Tv,
            R.id.number4Tv, R.id.number5Tv, R.id.number6Tv, R.id.number7Tv, R.id.number8Tv, R.id.number9Tv};

    @Before
    public void noUsers() {
        OrderSeed.empty(User.class);
        CommonConstant.CurrentEmployee = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Builds a fresh resumed activity, taps one key per character of pin, then taps sign-in. pin
     * may hold only '0' to '9', because digit - '0' indexes DIGITS: for "7866", '7' - '0' = 7
     * picks number7Tv. An empty pin taps only sign-in.
     */
    private static SpinnerLoginActivity signIn(String pin) {
        SpinnerLoginActivity activity = Robolectric.buildActivity(SpinnerLoginActivity.class).setup().get();
        for (char digit : pin.toCharArray()) {
            activity.findViewById(DIGITS[digit - '0']).performClick();
        }
        activity.findViewById(R.id.signinBtn).performClick();
        return activity;
    }

    /**
     * Throws a NullPointerException when nothing was started, so it is used only where a start is
     * expected; checks for no start call getNextStartedActivity directly.
     */
    private static String started(SpinnerLoginActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void listsTheUsersWithTheCashierSelected() {
        // Users are saved in the order Admin, Cashier, Supervisor, yet the spinner must default to
        // the Cashier entry even though it is not first.
        OrderSeed.saveUser("ada", "Admin", "1004");
        OrderSeed.saveUser("carl", "Cashier", "1001");
        OrderSeed.saveUser("sue", "Supervisor", "1002");
        SpinnerLoginActivity activity = Robolectric.buildActivity(SpinnerLoginActivity.class).setup().get();

        Spinner spinner = activity.findViewById(R.id.usernameSpinner);
        assertEquals(3, spinner.getCount());
        assertEquals("carl", spinner.getSelectedItem());
    }

    @Test
    public void emptyPinAsksForThePin() {
        SpinnerLoginActivity activity = signIn("");

        assertEquals("Enter Password", ((TextView) activity.findViewById(R.id.passwordET)).getError().toString());
        // A null next activity shows that the empty PIN stops before any routing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void pinPadRoutes() {
        // the service PIN and the settings link open the server settings, without a user
        assertEquals(SettingActivity.class.getName(), started(signIn("7866")));
        // A new activity is built here because the previous one has already been used to start
        // settings.
        SpinnerLoginActivity activity = Robolectric.buildActivity(SpinnerLoginActivity.class).setup().get();
        activity.findViewById(R.id.settingTV).performClick();
        assertEquals(SettingActivity.class.getName(), started(activity));

        // an unknown PIN leads to the restaurant setup
        activity = signIn("4321");
        assertEquals(RestarantSettingActivity.class.getName(), started(activity));
        // The unknown-PIN route also finishes the login screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void knownPinNeedsAnAdminThenRoutesByRole() {
        OrderSeed.saveUser("carl", "Cashier", "1001");
        SpinnerLoginActivity activity = signIn("1001");
        // With only a Cashier saved, the correct PIN is still refused: a toast, the restaurant
        // setup screen and no current employee.
        assertEquals("Add Atleast one Admin Role in Employee Module", ShadowToast.getTextOfLatestToast());
        assertEquals(RestarantSettingActivity.class.getName(), started(activity));
        assertNull(CommonConstant.CurrentEmployee);

        // Once an Admin exists, the same PIN signs in and sets CurrentEmployee to the cashier.
        OrderSeed.saveUser("ada", "Admin", "1004");
        OrderSeed.saveUser("sue", "Supervisor", "1002");
        activity = signIn("1001");
        assertEquals(TableNoDashBoardActivity.class.getName(), started(activity));
        assertEquals("carl", CommonConstant.CurrentEmployee.getEmpname());
        assertTrue(activity.isFinishing());

        activity = signIn("1002");
        assertEquals(ReportsActivity.class.getName(), started(activity));
        // The Supervisor route leaves the login screen running, unlike the Cashier route.
        assertFalse(activity.isFinishing());
        activity = signIn("1004");
        assertEquals(AdminActivity.class.getName(), started(activity));
    }
}
