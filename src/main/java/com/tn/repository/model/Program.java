/*
 * Gson model of a program, mapped from the id and title JSON keys; the constructor also lets code
 * build one directly.
 */
package com.tn.repository.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the program list.
 */
public class Program {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    public Program(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
