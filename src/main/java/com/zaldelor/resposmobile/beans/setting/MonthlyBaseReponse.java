package com.zaldelor.resposmobile.beans.setting;

import com.zaldelor.resposmobile.beans.MonthlyReport;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps a monthly report list so it can be put in an Intent as one Serializable extra.
 */
public class MonthlyBaseReponse implements Serializable {
    private List<MonthlyReport> monthlyReports;

    public List<MonthlyReport> getMonthlyReports() {
        return monthlyReports;
    }

    public void setMonthlyReports(List<MonthlyReport> monthlyReports) {
        this.monthlyReports = monthlyReports;
    }
}
