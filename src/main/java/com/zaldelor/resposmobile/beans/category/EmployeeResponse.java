/*
 * Gson fills employeeList from the reply's "employees" array; if that key is missing, the list
 * stays null rather than empty.
 */
package com.zaldelor.resposmobile.beans.category;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of empdetails.htm: the restaurant's staff.
 */
public class EmployeeResponse implements Serializable {

    @SerializedName("employees")
    private List<Employee> employeeList;

    public List<Employee> getEmployeeList() {
        return employeeList;
    }
}
