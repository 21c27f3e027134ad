package com.zaldelor.resposmobile.beans.setting;

/**
 * One entry of the settings menu: its name and a line describing it.
 */
public class RestaurantSetting {

    private String settingname;
    private String discription;

    public RestaurantSetting(String settingname, String discription) {
        this.settingname = settingname;
        this.discription = discription;
    }

    public String getSettingname() {
        return settingname;
    }

    public String getDiscription() {
        return discription;
    }
}
