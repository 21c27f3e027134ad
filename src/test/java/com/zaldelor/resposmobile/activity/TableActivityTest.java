/*
 * Tests the screen listing one table group's tables and the drag-to-reorder screen that both it
 * and the category screen open. The table test signs in, seeds tables and opens TableActivity with
 * the first group as the "floorname" extra. It adds a table through the menu dialog, then builds
 * DragTableActivity from the intent the second menu item started, reorders rows through the
 * adapter, saves, and feeds the result back. The new order is read both from TableHelper and from
 * the refreshed list, so the database and the view are both checked.
 */
package com.zaldelor.resposmobile.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.adapter.DragListAdapter;
import com.zaldelor.resposmobile.beans.setting.ResCategory;
import com.zaldelor.resposmobile.beans.setting.Table;
import com.zaldelor.resposmobile.beans.setting.TableGroup;
import com.zaldelor.resposmobile.sqllite.Categoryhelper;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.sqllite.TableGroupHelper;
import com.zaldelor.resposmobile.sqllite.TableHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

import static com.zaldelor.resposmobile.activity.OrderSeed.row;
import static com.zaldelor.resposmobile.activity.OrderSeed.rows;
import static com.zaldelor.resposmobile.activity.OrderSeed.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Putting tables and categories in order by dragging; adding a table to a table group.
 */
@RunWith(RobolectricTestRunner.class)
public class TableActivityTest {

    @Test
    public void tablesAreAddedAndArrangedByDragging() {
        OrderSeed.cashierLogin();
        // The helper returned here is reused at the end to read back the stored table order.
        SqlliteHelper sqlite = OrderSeed.tables();
        TableGroup hall = new TableGroupHelper(sqlite).getAllTableGroup().get(0);
        TableActivity screen = Robolectric.buildActivity(TableActivity.class, new Intent().putExtra("floorname", hall)).setup().get();
        View list = screen.findViewById(R.id.tablerecyclerview);
        assertEquals("Hall", screen.getTitle());
        // text(row(list, 0), id) reads the text of a view inside the list's first row.
        assertEquals("T1", text(row(list, 0), R.id.tablegroupnametv));

        shadowOf(screen).clickMenuItem(R.id.menu_item);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = (EditText) dialog.findViewById(R.id.editText);
        name.setText("T2");
        dialog.findViewById(R.id.saveBtn).performClick();
        // T2 already exists, so saving it keeps the dialog open with an error on the name field
        // and adds no row.
        assertEquals(screen.getString(R.string.alreadyexitstablename), name.getError().toString());
        name.setText("T3");
        dialog.findViewById(R.id.saveBtn).performClick();
        // Three rows: the two seeded tables plus T3.
        assertEquals(3, rows(list));

        shadowOf(screen).clickMenuItem(R.id.menu_item2);
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        // The drag screen receives the group's id as an int under the same "floorname" key that
        // carried the TableGroup object; here it is 1, the id passed to getAllTables below.
        assertEquals(1, started.intent.getIntExtra("floorname", 0));
        DragTableActivity drag = Robolectric.buildActivity(DragTableActivity.class, started.intent).setup().get();
        RecyclerView dragList = (RecyclerView) drag.findViewById(R.id.dragrecyclerview);
        // T3 dragged to the top arrives as two one-step moves
        DragListAdapter adapter = (DragListAdapter) dragList.getAdapter();
        // Each call moves one row one step: T1, T2, T3 becomes T1, T3, T2, then T3, T1, T2.
        adapter.onItemMove(2, 1);
        adapter.onItemMove(1, 0);
        // the save task runs at once instead of on a background thread
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        drag.findViewById(R.id.saveBtn).performClick();
        // Idling the main looper runs the task's steps posted to the UI thread, after which the
        // result code is expected to be RESULT_OK.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(drag).getResultCode());

        // receiveResult hands the drag result to the table screen, which must reload its list for
        // the first-row check below.
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, null);
        List<String> order = new ArrayList<>();
        for (Table table : new TableHelper(sqlite).getAllTables(1)) {
            order.add(table.getTablename());
        }
        // T3 moves to the front while T1 and T2 keep their relative order.
        assertEquals("[T3, T1, T2]", order.toString());
        assertEquals("T3", text(row(screen.findViewById(R.id.tablerecyclerview), 0), R.id.tablegroupnametv));
    }

    @Test
    public void categoriesAreArrangedByDragging() {
        OrderSeed.catalogue();
        // as the category screen starts it
        Intent intent = new Intent().putExtra("category", "category");
        // The "category" extra makes the drag screen list categories instead of tables.
        DragTableActivity drag = Robolectric.buildActivity(DragTableActivity.class, intent).setup().get();
        DragListAdapter adapter = (DragListAdapter) ((RecyclerView) drag.findViewById(R.id.dragrecyclerview)).getAdapter();
        assertEquals(2, adapter.getItemCount());
        // With two categories, one move swaps them, so Food, which started second, ends up first.
        adapter.onItemMove(1, 0);
        // The save task runs inline, as in the test above.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        drag.findViewById(R.id.saveBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Activity.RESULT_OK, shadowOf(drag).getResultCode());
        List<ResCategory> categories = new Categoryhelper(drag).getAllCategorys();
        assertEquals("Food", categories.get(0).getCategoryname());
        assertEquals(2, categories.size());
    }
}
