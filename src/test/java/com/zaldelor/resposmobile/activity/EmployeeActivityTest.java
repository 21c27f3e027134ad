package com.zaldelor.resposmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.beans.setting.Restaurant;
import com.zaldelor.resposmobile.sqllite.RestaurentHelper;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.utils.DatabaseUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * Settings → Employee (also Admin → Employees): add, a name in use, edit and delete; and the
 * database import/export it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class EmployeeActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private EmployeeActivity activity;

    @Before
    public void open() {
        SetupSeed.emptyRealm();
        activity = Robolectric.buildActivity(EmployeeActivity.class, new Intent(app, EmployeeActivity.class)).setup().get();
    }

    @After
    public void close() {
        SetupSeed.emptyRealm();
    }

    private void save(String name, int role, String pin) {
        ((EditText) activity.findViewById(R.id.empnameET)).setText(name);
        ((Spinner) activity.findViewById(R.id.emprolespinner)).setSelection(role);
        ((EditText) activity.findViewById(R.id.emppasswordET)).setText(pin);
        activity.findViewById(R.id.empsavebtn).performClick();
    }

    private String field(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void addsRefusesANameInUseEditsAndDeletes() {
        save("anna", 0, "1234");
        assertEquals("no role chosen", 0, SetupSeed.rows(activity, R.id.employeeRecyclerView));
        save("anna", 4, "1234");
        assertEquals(1, SetupSeed.rows(activity, R.id.employeeRecyclerView));
        assertEquals("", field(R.id.empnameET));
        assertEquals("Cashier", DatabaseUtil.getInstance().getUserByPin("1234").getRole());

        save("anna", 1, "9999");
        assertEquals("This name already exits", ((EditText) activity.findViewById(R.id.empnameET)).getError().toString());
        assertEquals(1, SetupSeed.rows(activity, R.id.employeeRecyclerView));

        View row = SetupSeed.row(activity, R.id.employeeRecyclerView, 0);
        row.findViewById(R.id.editTV).performClick();
        assertEquals("anna", field(R.id.empnameET));
        assertEquals("1234", field(R.id.emppasswordET));
        assertEquals("Cashier", ((Spinner) activity.findViewById(R.id.emprolespinner)).getSelectedItem());
        row.findViewById(R.id.deleteTV).performClick();
        assertEquals(0, SetupSeed.rows(activity, R.id.employeeRecyclerView));
        assertNull(DatabaseUtil.getInstance().getUserByName("anna"));
    }

    @Test
    public void exportsTheDatabaseAndImportsItBack() {
        shadowOf(activity).clickMenuItem(R.id.import_db);
        assertEquals(ImportExportActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.importexportBtn).performClick();
        ImportExportActivity impex = Robolectric.buildActivity(ImportExportActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();

        RestaurentHelper restaurants = new RestaurentHelper(new SqlliteHelper(app));
        restaurants.addCompany(new Restaurant("Bistro", "", "", "Rs", "", "", "", "9", "10", null, "", "NO", 0, "", "", "Wifi", "", 1, "NO"));
        impex.findViewById(R.id.exportBtn).performClick();
        assertTrue(new File(app.getExternalFilesDir(null), SqlliteHelper.DATABASE_NAME).exists());

        Restaurant changed = restaurants.getRestaurants();
        changed.setName("Other");
        restaurants.updateCompany(changed);
        impex.findViewById(R.id.importBtn).performClick();
        assertEquals("Bistro", restaurants.getRestaurants().getName());
    }
}
