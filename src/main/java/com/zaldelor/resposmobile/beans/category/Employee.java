package com.zaldelor.resposmobile.beans.category;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One employee of the empdetails.htm reply; the login PIN comes as "passsword".
 */
public class Employee implements Serializable {

    @SerializedName("userid")
    private String userid;
    @SerializedName("passsword")
    private String passsword;
    @SerializedName("role")
    private String role;

    public String getUserid() {
        return userid;
    }

    public String getPasssword() {
        return passsword;
    }

    public String getRole() {
        return role;
    }
}
