/*
 * Holds a weather icon code, a short text description and a nested Metric with the temperatures,
 * all from JSON. The fields are boxed or object types and can be null.
 */
package com.tn.repository.model.weather;

import com.google.gson.annotations.SerializedName;

public class WeatherData {

    @SerializedName("icon_code")
    private Integer iconCode;

    /**
     * The Java name differs from the JSON key, so renaming the field does not change what Gson
     * reads.
     */
    @SerializedName("phrase_32char")
    private String description;

    @SerializedName("metric")
    private Metric metric;

    public WeatherData(Integer iconCode, String description, Metric metric) {
        this.iconCode = iconCode;
        this.description = description;
        this.metric = metric;
    }

    public Integer getIconCode() {
        return iconCode;
    }

    public String getDescription() {
        return description;
    }

    public Metric getMetric() {
        return metric;
    }

}
