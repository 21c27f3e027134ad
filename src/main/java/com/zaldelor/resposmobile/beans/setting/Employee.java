package com.zaldelor.resposmobile.beans.setting;

import com.zaldelor.resposmobile.beans.Master;

/**
 * Employee row of the SQLite employee table; position, status and audit fields come from Master.
 */
public class Employee extends Master {

    private String empname, emprole, emppassword;

    public String getEmpname() {
        return empname;
    }

    public void setEmpname(String empname) {
        this.empname = empname;
    }

    public String getEmprole() {
        return emprole;
    }

    public void setEmprole(String emprole) {
        this.emprole = emprole;
    }

    public String getEmppassword() {
        return emppassword;
    }

    public void setEmppassword(String emppassword) {
        this.emppassword = emppassword;
    }
}
