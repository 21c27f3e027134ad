package com.zaldelor.resposmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.beans.setting.ResItem;
import com.zaldelor.resposmobile.sqllite.Itemhelper;
import com.zaldelor.resposmobile.utils.DatabaseUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Settings → Items: the items of the chosen category, added, edited and deleted; the order
 * screens read them through Itemhelper.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemActivityTest {

    @After
    public void emptyRealm() {
        SetupSeed.emptyRealm();
    }

    private static Dialog fill(View opener, String name, String price) {
        opener.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.itemnameET)).setText(name);
        ((EditText) dialog.findViewById(R.id.itempriceET)).setText(price);
        dialog.findViewById(R.id.saveBtn).performClick();
        return dialog;
    }

    @Test
    public void addsEditsRefusesANameInUseAndDeletesPerCategory() {
        SetupSeed.emptyRealm();
        SetupSeed.category("Drinks");
        SetupSeed.category("Food");
        int drinks = DatabaseUtil.getInstance().getCategoryByName("Drinks").getProductsubgroupid();
        ItemActivity activity = Robolectric.buildActivity(ItemActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ItemActivity.class)).setup().get();
        Itemhelper orderScreens = new Itemhelper(activity);
        assertEquals(2, SetupSeed.rows(activity, R.id.itemcategoryrecylerview));

        fill(activity.findViewById(R.id.additemBtn), "Tea", "10");
        assertEquals(1, SetupSeed.rows(activity, R.id.itemrecyclerview));
        View tea = SetupSeed.row(activity, R.id.itemrecyclerview, 0);
        assertEquals("Tea  -Drinks", SetupSeed.text(tea, R.id.itemnametv));

        Dialog edit = fill(tea.findViewById(R.id.editTV), "Tea", "12.5");
        assertTrue(!edit.isShowing());
        List<ResItem> items = orderScreens.getAllItems(drinks);
        assertEquals(1, items.size());
        assertEquals(12.5, items.get(0).getPrice(), 0);

        Dialog same = fill(activity.findViewById(R.id.additemBtn), "Tea", "3");
        assertEquals(activity.getString(R.string.set_alreadyexitsitemname), ((EditText) same.findViewById(R.id.itemnameET)).getError().toString());
        same.findViewById(R.id.cancelBtn).performClick();

        SetupSeed.row(activity, R.id.itemcategoryrecylerview, 1).performClick();
        assertEquals("Food has none", 0, SetupSeed.rows(activity, R.id.itemrecyclerview));
        SetupSeed.row(activity, R.id.itemcategoryrecylerview, 0).performClick();
        SetupSeed.row(activity, R.id.itemrecyclerview, 0).findViewById(R.id.deleteTV).performClick();
        assertEquals(0, SetupSeed.rows(activity, R.id.itemrecyclerview));
        assertNull(DatabaseUtil.getInstance().getProductByName("Tea"));
    }
}
