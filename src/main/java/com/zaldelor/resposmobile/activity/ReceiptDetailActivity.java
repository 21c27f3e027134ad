/*
 * Shows one receipt. It reads the order number passed as the "OrderNo" extra, fetches that order's
 * payment record and items through DatabaseUtil, and then displays the sale date, the total and
 * one row per item. getBundle must run before the lookups because they are keyed on orderNo.
 */
package com.zaldelor.resposmobile.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.adapter.ReceiptRowAdapter;
import com.zaldelor.resposmobile.beans.Orderitem;
import com.zaldelor.resposmobile.beans.Payment;
import com.zaldelor.resposmobile.bo.BackOfficeBo;
import com.zaldelor.resposmobile.toolbar.activity.BaseActivity;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.DatabaseUtil;
import com.zaldelor.resposmobile.utils.DateTimeUtils;

import java.text.DecimalFormat;
import java.util.List;

public class ReceiptDetailActivity extends BaseActivity {

    private TextView selectedtotalTv,saleDateTv;
    private RecyclerView recyleView;

    /**
     * Null unless the launching intent carries an "OrderNo" extra.
     */
    private Long orderNo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_detail);
        saleDateTv = (TextView) findViewById(R.id.datepickertv);
        selectedtotalTv = (TextView) findViewById(R.id.selectedtotalTv);
        // Must come before the title and the database lookups, which all use orderNo.
        getBundle();

        Log.d("page receipt", "receipt details");


        setTitle("Receipt Detail"+"    #"+orderNo);
        new BackOfficeBo();
        Payment payment=DatabaseUtil.getInstance().getPayRecord(Payment.class,orderNo);
        // Keeps only the Orderitem records whose orderId equals orderNo.
        List<Orderitem> items = DatabaseUtil.getInstance().getFilteredRecords(Orderitem.class,"orderId",orderNo);

        Log.d("items fddd",items.size()+" count");
        Log.d("paument",payment.getOrderno()+","+payment.getSaledate()+","+payment.getTotal());
        saleDateTv.setText(DateTimeUtils.parseDateTime(payment.getSaledate(),"dd/MM/yyyy hh:mm a"));
        // "##.##" shows at most two decimals and drops trailing zeros: 12.5 prints as "Rs12.5" and
        // 12.0 as "Rs12".
        selectedtotalTv.setText(new DecimalFormat(CommonConstant.CurrencyType+"##.##").format(payment.getTotal()));


        recyleView=(RecyclerView)findViewById(R.id.recyleView);
        recyleView.setVisibility(View.VISIBLE);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyleView.setLayoutManager(layoutManager);
            // Uses the same row adapter as the preview in ReceiptActivity.
            ReceiptRowAdapter adapter = new ReceiptRowAdapter(this, items);
        recyleView.setAdapter(adapter);

    }

    private void getBundle() {
        Log.d("getBundle", "getBundle");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("OrderNo")) {
                // ReceiptActivity.pageDetail stores a Long here, so the cast holds; an extra of
                // any other type would make the cast throw ClassCastException.
                orderNo = (Long) bundle.getSerializable("OrderNo");

            }
        }
    }




}
