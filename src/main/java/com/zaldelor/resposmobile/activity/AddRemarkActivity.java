/*
 * Lets the user build a list of remarks for one order item and saves them into that item. Remarks
 * come from kitchen notes stored in the local database, shown in a five-column grid, or from free
 * text typed and added with a button. Both paths append to the shared stringList, and each append
 * rebuilds the horizontal list of chosen remarks, where tapping an entry removes it. Confirming
 * joins the list with commas, stores the result as the item's remark through OrderItemHelper, and
 * returns the item name as the activity result. The order item itself arrives as a serialized
 * intent extra read by getBundle.
 */
package com.zaldelor.resposmobile.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.adapter.RemarkTempAdapter;
import com.zaldelor.resposmobile.adapter.RemarksAdapter;
import com.zaldelor.resposmobile.beans.Orderitem;
import com.zaldelor.resposmobile.beans.setting.Kitchennote;
import com.zaldelor.resposmobile.sqllite.KitchenNoteHelper;
import com.zaldelor.resposmobile.sqllite.OrderItemHelper;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class AddRemarkActivity extends AppCompatActivity {

    private RecyclerView remarkRecyvlerView;
    private Context context;
    private EditText remarkEditText;
    private RecyclerView tempRecyvlerView;
    /**
     * Remarks chosen so far, in tap order; duplicates are allowed. The grid callback, the
     * typed-text button, the removal callback and the confirm handler all work on this one list.
     */
    private List<String> stringList;
    private TextView backImageView;
    /**
     * Holds the comma-joined remark text built by the confirm handler; it is reset on the first
     * loop pass, so earlier contents never leak into a new save.
     */
    String stringBuild = "";
    private TextView addItem;
    KitchenNoteHelper kitchenNoteHelper;
    OrderItemHelper orderItemHelper;
    private Orderitem orderitem;
    private Button addBtn;
    private RemarkTempAdapter remarkTempAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_add_remark);
        context = this;
        remarkRecyvlerView = (RecyclerView) findViewById(R.id.remarkRecyvlerView);
        remarkEditText = (EditText) findViewById(R.id.remarkEditText);
        tempRecyvlerView = (RecyclerView) findViewById(R.id.tempRecyvlerView);
        backImageView = (TextView) findViewById(R.id.backImageView);
        addItem = (TextView) findViewById(R.id.addItem);
        addBtn = (Button) findViewById(R.id.addBtn);
        stringList = new ArrayList<String>();
        // Both helpers share one SqlliteHelper and must exist before loadRemarkfromLocalDb, which
        // queries kitchen notes immediately.
        SqlliteHelper sqlliteHelper = new SqlliteHelper(this);
        kitchenNoteHelper = new KitchenNoteHelper(sqlliteHelper);
        orderItemHelper = new OrderItemHelper(sqlliteHelper);
        loadRemarkfromLocalDb(context);

        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Reads the order item after the listeners' views are ready; if extras exist but lack the
        // line item, the screen closes at once.
        getBundle();
        addItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (stringList.size() > 0) {
                    // Builds the joined string, for example ["No onion","Extra cheese"] gives "No
                    // onion,Extra cheese" and a single entry gives just that entry.
                    for (int i = 0; stringList.size() > i; i++) {

                        if (i == 0) {
                            stringBuild = stringList.get(i).toString();
                        } else {
                            stringBuild = stringBuild + "," + stringList.get(i).toString();
                        }
                    }

                    // The joined text is written into the item and persisted before the result is
                    // sent, so the caller sees the stored remark.
                    orderitem.setRemark(stringBuild);
                    orderItemHelper.updateOrderitem(orderitem);
                    Intent in = new Intent();
                    in.putExtra("itemname", orderitem.getItemName());
                    setResult(Activity.RESULT_OK, in);
                    finish();
                } else {
                    // With nothing selected, nothing is saved and the screen stays open.
                    CommonUtils.alert(context, getString(R.string.alert), "Please Add Remarks");

                }
            }
        });

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input is ignored; any other text, including spaces only, is added as typed
                // and the field is cleared for the next entry.
                if (!TextUtils.isEmpty(remarkEditText.getText().toString())) {
                    stringList.add(remarkEditText.getText().toString());
                    loadSelectedList(context);
                    remarkEditText.setText("");
                }
            }
        });

    }

    public void getBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(CommonConstant.INTENT_LINE_ITEM)) {
                orderitem = (Orderitem) bundle.getSerializable(CommonConstant.INTENT_LINE_ITEM);
            } else {
                finish();
            }
        }

    }


    //Load all Remarks from local database

    public void loadRemarkfromLocalDb(final Context context) {
       // Fetches every stored kitchen note once, at creation; tapping one adds its title to
       // stringList, so the same note can be picked more than once.
       final List<Kitchennote> kitchennotes = kitchenNoteHelper.getAllKitchenNote();
        remarkRecyvlerView.setLayoutManager(new GridLayoutManager(context, 5));
        remarkRecyvlerView.setHasFixedSize(true);
         RemarksAdapter remarksAdapter= new RemarksAdapter(context, kitchennotes, new IMyViewHolderClicks() {
            @Override
            public void onClick(String title) {
                stringList.add(title);
                loadSelectedList(context);
            }
        });
     remarkRecyvlerView.setAdapter(remarksAdapter);
    }

    /**
     * Callback the remarks grid adapter uses to pass the title of the tapped kitchen note.
     */
    public interface IMyViewHolderClicks {
        void onClick(String str);
    }

    //Load Selected Remarks List
    public void loadSelectedList(final Context context) {
        // Each call installs a fresh adapter over the same stringList, so the row always shows the
        // current list after an addition.
        tempRecyvlerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        tempRecyvlerView.setHasFixedSize(true);
        remarkTempAdapter=new RemarkTempAdapter(context, stringList, new stringClick() {
            @Override
            public void stringClick(int position) {
                // Removal changes the shared list in place and only notifies the existing adapter,
                // rather than rebuilding it.
                if (stringList.size() > 0) {
                    stringList.remove(position);
                    remarkTempAdapter.notifyDataSetChanged();
                }

            }
        });
        tempRecyvlerView.setAdapter(remarkTempAdapter);
    }



    /**
     * Callback the selected-remarks adapter uses to report the position of the tapped entry for
     * removal.
     */
    public interface stringClick {
        public void stringClick(int position);
    }
}
