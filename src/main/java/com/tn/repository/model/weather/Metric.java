/*
 * Holds the temperature and feels-like values from the JSON keys temp and feels_like. They are
 * boxed Integers, so a missing value stays null rather than 0.
 */
package com.tn.repository.model.weather;

import com.google.gson.annotations.SerializedName;

public class Metric {

    @SerializedName("temp")
    private Integer temperature;

    @SerializedName("feels_like")
    private Integer feelsLike;

    public Metric(Integer temperature, Integer feelsLike) {
        this.temperature = temperature;
        this.feelsLike = feelsLike;
    }

    public Integer getTemperature() {
        return temperature;
    }

    public Integer getFeelsLike() {
        return feelsLike;
    }

}
