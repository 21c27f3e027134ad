package com.zaldelor.resposmobile.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.adapter.ItemAdapter;
import com.zaldelor.resposmobile.beans.category.Orderitemtemp;
import com.zaldelor.resposmobile.beans.setting.ResItem;
import com.zaldelor.resposmobile.bo.BackOfficeBo;
import com.zaldelor.resposmobile.utils.CommonConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches all products by name. Tapping a found item adds it to the open order, as a tap in the
 * order screen's item grid does, and redraws that screen's cart.
 */
public class SearchActivity extends AppCompatActivity {
    private List<ResItem> allItems;
    private RecyclerView searchitemsrecylerview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        searchitemsrecylerview = (RecyclerView) findViewById(R.id.searchitemsrecylerview);
        searchitemsrecylerview.setLayoutManager(new GridLayoutManager(this, 3));
        allItems = new BackOfficeBo().getProductListFromDB();
        loadItemRecyclerView(allItems);

        EditText input_search = (EditText) findViewById(R.id.input_search);
        input_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Names match without regard to case; an empty text shows every item again.
                String text = editable.toString().toLowerCase();
                List<ResItem> found = new ArrayList<>();
                for (ResItem item : allItems) {
                    if (item.getItemname().toLowerCase().contains(text)) {
                        found.add(item);
                    }
                }
                loadItemRecyclerView(found);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    void loadItemRecyclerView(List<ResItem> items) {
        // ItemAdapter only keeps the helper and the item listener, so neither is given here.
        searchitemsrecylerview.setAdapter(new ItemAdapter(this, items, null, null, new TableNoDashBoardActivity.getAllorderitems() {
            @Override
            public void orders(List<Orderitemtemp> orderItem) {
                if (CommonConstant.orderactivity instanceof TableNoDashBoardActivity) {
                    ((TableNoDashBoardActivity) CommonConstant.orderactivity).refresh(orderItem);
                }
            }
        }));
    }
}
