package com.zaldelor.resposmobile.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.zaldelor.resposmobile.beans.User;
import com.zaldelor.resposmobile.beans.category.Category;
import com.zaldelor.resposmobile.beans.category.Product;
import com.zaldelor.resposmobile.beans.setting.Restaurant;
import com.zaldelor.resposmobile.utils.DatabaseUtil;

/**
 * Shared steps of the setting tests: an empty Realm (it lives for the whole run; SQLite starts
 * empty in every test), a laid-out row of a list, a view's text and an activity's options menu.
 */
class SetupSeed {

    static void emptyRealm() {
        for (Class<?> type : new Class<?>[]{User.class, Product.class, Category.class, Restaurant.class}) {
            DatabaseUtil.getInstance().deleteObjects(type);
        }
    }

    static void user(String name, String role, String pin) {
        User user = new User();
        user.setUserid(name);
        user.setName(name);
        user.setRole(role);
        user.setPassword(pin);
        DatabaseUtil.getInstance().saveUser(user);
    }

    static void category(String name) {
        Category category = new Category();
        category.setProductsubgroupname(name);
        DatabaseUtil.getInstance().storeCategory(category);
    }

    static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int rows(Activity activity, int listId) {
        RecyclerView.Adapter adapter = ((RecyclerView) activity.findViewById(listId)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The options menu the activity builds, so that its items' own click listeners run. */
    static Menu optionsMenu(Activity activity) {
        Menu menu = new PopupMenu(activity, new View(activity)).getMenu();
        activity.onCreateOptionsMenu(menu);
        return menu;
    }
}
