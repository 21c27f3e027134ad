package com.zaldelor.resposmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.utils.DatabaseUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settings → Category: add from the menu (a name in use is refused), rename and delete per row.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

    @After
    public void emptyRealm() {
        SetupSeed.emptyRealm();
    }

    private static Dialog save(Runnable open, String name) {
        open.run();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(name);
        dialog.findViewById(R.id.saveBtn).performClick();
        return dialog;
    }

    @Test
    public void addsRefusesANameInUseRenamesAndDeletes() {
        SetupSeed.emptyRealm();
        final CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class)).setup().get();
        final Menu menu = SetupSeed.optionsMenu(activity);
        Runnable add = new Runnable() {
            public void run() {
                menu.performIdentifierAction(R.id.menu_item, 0);
            }
        };
        save(add, "Drinks");
        assertEquals(1, SetupSeed.rows(activity, R.id.tablerecyclerview));
        assertEquals("Drinks", SetupSeed.text(SetupSeed.row(activity, R.id.tablerecyclerview, 0), R.id.categorynametv));

        Dialog again = save(add, "Drinks ");
        assertTrue(again.isShowing());
        assertEquals(activity.getString(R.string.alreadyexitscategoryname), ((EditText) again.findViewById(R.id.editText)).getError().toString());
        again.findViewById(R.id.cancelBtn).performClick();
        assertEquals(1, SetupSeed.rows(activity, R.id.tablerecyclerview));

        final View row = SetupSeed.row(activity, R.id.tablerecyclerview, 0);
        save(new Runnable() {
            public void run() {
                row.findViewById(R.id.editTV).performClick();
            }
        }, "Juices");
        assertNotNull(DatabaseUtil.getInstance().getCategoryByName("Juices"));
        assertNull(DatabaseUtil.getInstance().getCategoryByName("Drinks"));

        SetupSeed.row(activity, R.id.tablerecyclerview, 0).findViewById(R.id.deleteTV).performClick();
        assertEquals(0, SetupSeed.rows(activity, R.id.tablerecyclerview));
        assertNull(DatabaseUtil.getInstance().getCategoryByName("Juices"));
    }
}
