/*
 * Runs the screens that download data from the back-office server, SettingActivity, DemoActivity
 * and SignupActivity, against a local BackOfficeServer. Each test starts a server and empties the
 * User, Category and Product tables and the logged-in employee, so counts start from zero, and the
 * server is stopped afterwards. Success is seen through table counts and the alert text, failure
 * through the serverfailed message. Printers.waitFor polls for both because the downloads finish
 * after the click or setup returns.
 */
package com.zaldelor.resposmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.beans.User;
import com.zaldelor.resposmobile.beans.category.Category;
import com.zaldelor.resposmobile.beans.category.Product;
import com.zaldelor.resposmobile.printproject.Printers;
import com.zaldelor.resposmobile.utils.ApiConstants;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.DatabaseUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import standin.BackOfficeServer;

/**
 * Menu and staff downloaded from the back-office server (its stand-in, on a free local port):
 * server settings, demo and sign-up.
 */
@RunWith(RobolectricTestRunner.class)
public class BackOfficeDownloadTest {

    private BackOfficeServer server;

    @Before
    public void startServer() throws Exception {
        server = new BackOfficeServer(0);
        OrderSeed.empty(User.class, Category.class, Product.class);
        // Cleared so that the admin name checked after login can only come from this test's own
        // login.
        CommonConstant.CurrentEmployee = null;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Sign-up drops the DatabaseUtil instance it used (clearInstance), so ask for it each time. */
    private static int count(Class<?> table) {
        // getCountRecord's result is cast to Long, then narrowed to int.
        return ((Long) DatabaseUtil.getInstance().getCountRecord(table)).intValue();
    }

    private static String alertText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives null while no dialog has been shown yet, so waitFor callers can poll before the
        // alert exists.
        return dialog == null ? null : ((TextView) dialog.findViewById(R.id.alertTv)).getText().toString();
    }

    private SettingActivity submitServer(String address) throws InterruptedException {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.ipAddressET)).setText(address);
        activity.findViewById(R.id.submitBtn).performClick();
        return activity;
    }

    @Test
    public void serverSettingsLoadTheMenu() throws Exception {
        SettingActivity activity = submitServer(server.getUrl());
        // assertTrue fails if waitFor gives up before the success alert appears.
        assertTrue(Printers.waitFor(() -> "Data Load Successfully".equals(alertText())));

        assertEquals(server.getUrl(), ApiConstants.SERVER_URL);
        // 3 categories and 6 products are what this server serves.
        assertEquals(3, count(Category.class));
        assertEquals(6, count(Product.class));
        assertEquals(View.VISIBLE, SettingActivity.imageRecyclerview.getVisibility());
        // the address is kept and filled in again next time
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(server.getUrl(), ((EditText) activity.findViewById(R.id.ipAddressET)).getText().toString());
    }

    @Test
    public void serverSettingsNeedAnAddressAndReportAStoppedServer() throws Exception {
        SettingActivity activity = submitServer("");
        // An empty address gets both a field error and the "Please Enter All Feilds" alert, with
        // no waiting needed.
        assertEquals("Please enter tax ip address", ((EditText) activity.findViewById(R.id.ipAddressET)).getError().toString());
        assertEquals("Please Enter All Feilds", alertText());

        // an address that no request can be made with fails at once
        submitServer(server.getUrl() + "|");
        // The lambda reads the first activity only for the string resource, since the alert is
        // looked up globally.
        assertTrue(Printers.waitFor(() -> activity.getString(R.string.serverfailed).equals(alertText())));

        // With the server stopped, even a well-formed address ends in serverfailed, and no
        // category is stored.
        server.stop();
        submitServer(server.getUrl());
        assertTrue(Printers.waitFor(() -> activity.getString(R.string.serverfailed).equals(alertText())));
        assertEquals(0, count(Category.class));
    }

    private void downloadThenLogInAsAdmin(Class<? extends Activity> screen) throws Exception {
        // where the server settings screen points the app
        ApiConstants.SERVER_URL = server.getUrl();
        // These screens start their download on setup, so the test only waits for the three users
        // to appear.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        assertTrue(Printers.waitFor(() -> count(User.class) == 3));
        assertEquals(6, count(Product.class));

        activity.findViewById(R.id.admin).performClick();
        // Tapping admin fills in the password. Login then opens AdminActivity and sets
        // CurrentEmployee, which startServer left null.
        assertEquals("1111", ((EditText) activity.findViewById(R.id.passwordEditText)).getText().toString());
        activity.findViewById(R.id.loginButton).performClick();
        assertEquals(AdminActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("admin", CommonConstant.CurrentEmployee.getEmpname());
    }

    @Test
    public void demoDownloadsMenuAndStaffThenLogsIn() throws Exception {
        downloadThenLogInAsAdmin(DemoActivity.class);
    }

    @Test
    public void signupDownloadsMenuAndStaffThenLogsIn() throws Exception {
        downloadThenLogInAsAdmin(SignupActivity.class);
    }

    @Test
    public void demoAndSignupReportAStoppedServer() throws Exception {
        // Stopping the server first makes both screens fail their download, and the loop checks
        // each one the same way.
        server.stop();
        ApiConstants.SERVER_URL = server.getUrl();
        for (Class<? extends Activity> screen : Arrays.asList(DemoActivity.class, SignupActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // The progress bar going GONE marks the end of the attempt. After that, the failure
            // alert is shown and the tv view stays gone.
            assertTrue(Printers.waitFor(() -> activity.findViewById(R.id.pb).getVisibility() == View.GONE));
            assertEquals(activity.getString(R.string.serverfailed), alertText());
            assertEquals(View.GONE, activity.findViewById(R.id.tv).getVisibility());
        }
    }
}
