package com.zaldelor.resposmobile.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.adapter.BillAdapter;
import com.zaldelor.resposmobile.adapter.SplitbillAdapter;
import com.zaldelor.resposmobile.beans.Orderitem;
import com.zaldelor.resposmobile.beans.Orders;
import com.zaldelor.resposmobile.sqllite.OrderItemHelper;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.utils.BroadCastReceiver;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits the open order of a table (INTENT_TABLENAME): the checked items move to a new bill of the
 * same table. The table's open bills are listed; tapping one makes it the current order.
 */
public class SplitBillActivity extends AppCompatActivity {
    private String tablename;
    private OrderItemHelper orderItemHelper;
    private List<Orderitem> orderitems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_split_bill);
        tablename = getIntent().getStringExtra(CommonConstant.INTENT_TABLENAME);
        orderItemHelper = new OrderItemHelper(new SqlliteHelper(this));
        ((RecyclerView) findViewById(R.id.splititemsrecyclerview)).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) findViewById(R.id.billrecyclerview)).setLayoutManager(new LinearLayoutManager(this));
        refresh();

        findViewById(R.id.splitbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                split();
            }
        });
        findViewById(R.id.donebtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BroadCastReceiver.sendBroadcastInvoiceServer(SplitBillActivity.this);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    void refresh() {
        RecyclerView itemsView = (RecyclerView) findViewById(R.id.splititemsrecyclerview);
        itemsView.setAdapter(new SplitbillAdapter(this, orderItemHelper.getAllOrderItems(CommonConstant.ORDERNO), new allitems() {
            @Override
            public void allitem(List<Orderitem> list) {
                orderitems = list;
            }
        }));
        RecyclerView billsView = (RecyclerView) findViewById(R.id.billrecyclerview);
        billsView.setAdapter(new BillAdapter(this, orderItemHelper.getAllOrders(tablename), new billselector() {
            @Override
            public void billselector(long billid) {
                CommonConstant.ORDERNO = billid;
                refresh();
            }
        }));
    }

    /**
     * Moves the checked items to a new bill numbered after the highest order id, then stores the
     * item count and total of both bills.
     */
    void split() {
        List<Orderitem> checkedItems = new ArrayList<>();
        for (Orderitem orderitem : orderitems) {
            if (orderitem.isChecked()) {
                checkedItems.add(orderitem);
            }
        }
        if (checkedItems.isEmpty()) {
            Toast.makeText(this, "Please select items to split", Toast.LENGTH_LONG).show();
            return;
        }
        long oldOrderno = CommonConstant.ORDERNO;
        long newOrderno = orderItemHelper.getMaxOrderid() + 1;
        orderItemHelper.addOrder(new Orders(newOrderno, newOrderno, "", CommonConstant.PENDING, 1, "Kitchen", 0, 0, 1, "", tablename, 0, "", "", CommonConstant.NEW_ORDER, CommonConstant.CurrentEmployee.getEmpname(), Utils.getCuurentDate(), CommonConstant.CurrentEmployee.getEmpname(), Utils.getCuurentDate(), CommonConstant.OFFLINE));
        for (Orderitem orderitem : checkedItems) {
            orderItemHelper.updateOrderitemsplitbill(orderitem, newOrderno);
        }
        updateTotal(oldOrderno);
        updateTotal(newOrderno);
        refresh();
    }

    void updateTotal(long orderno) {
        List<Orderitem> items = orderItemHelper.getAllOrderItems(orderno);
        double total = 0;
        for (Orderitem orderitem : items) {
            total = total + orderitem.getItemtotal();
        }
        orderItemHelper.updateOrdertotal(items.size(), total, orderno);
    }

    /**
     * Receives the list shown by SplitbillAdapter, with the checked flags the user set.
     */
    public interface allitems {
        void allitem(List<Orderitem> orderitems);
    }

    /**
     * Receives the bill id of the tapped bill row.
     */
    public interface billselector {
        void billselector(long billid);
    }
}
