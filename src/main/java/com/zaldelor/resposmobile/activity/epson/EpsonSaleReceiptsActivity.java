package com.zaldelor.resposmobile.activity.epson;

import com.zaldelor.resposmobile.sqllite.ReportHelper;
import com.zaldelor.resposmobile.utils.CommonConstant;

/**
 * Prints the item-based sales of the day passed as REPORTS ("yyyy-MM-dd") on the Wi-Fi (ePOS2)
 * printer, the same way MonthlyReportActivity prints the report it is handed, then closes.
 */
public class EpsonSaleReceiptsActivity extends MonthlyReportActivity {

    @Override
    String createReportData() {
        String date = getIntent().getStringExtra(CommonConstant.REPORTS);
        return header("Item Based Reports " + date)
                + itemRows(new ReportHelper(sqlliteHelper).getAllSalesItem(date));
    }
}
