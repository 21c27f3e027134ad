/*
 * Realm object for an application user, keyed by user id, storing name, role, password, status, an
 * isEditable string and the creation date.
 */
package com.zaldelor.resposmobile.beans;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.Date;

public class User extends RealmObject {

    /**
     * The String key must be non-null and unique. Realm refuses to change it once the user is
     * managed, so a new id means a new record.
     */
    @PrimaryKey
    @Required
    private String userid;
    private String name,role,password,status,isEditable;
    private Date createdate;

    /**
     * Realm needs this public no-argument constructor.
     */
    public User() {
    }

    public Date getCreatedate() {
        return createdate;
    }

    public void setCreatedate(Date createdate) {
        this.createdate = createdate;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
