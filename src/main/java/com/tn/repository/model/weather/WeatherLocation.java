/*
 * Holds a location's administrative district and display name, bound to the camelCase JSON keys of
 * the same names. The empty constructor and setters allow it to be built and filled in stages.
 */
package com.tn.repository.model.weather;

import com.google.gson.annotations.SerializedName;

public class WeatherLocation {

    @SerializedName("adminDistrict")
    private String adminDistrict;

    @SerializedName("displayName")
    private String displayName;

    public WeatherLocation() {
    }

    public String getAdminDistrict() {
        return adminDistrict;
    }

    public void setAdminDistrict(String adminDistrict) {
        this.adminDistrict = adminDistrict;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

}
