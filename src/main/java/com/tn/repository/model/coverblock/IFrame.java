package com.tn.repository.model.coverblock;

import com.google.gson.annotations.SerializedName;
import com.tn.repository.model.Size;
import com.tn.repository.model.TypeSize;

/**
 * A web page shown inside the cover; typeSize tells how size applies.
 */
public class IFrame extends CoverBlock {

    @SerializedName("url")
    private String url;

    @SerializedName("type_size")
    private TypeSize typeSize;

    @SerializedName("size")
    private Size size;

    public String getUrl() {
        return url;
    }

    public TypeSize getTypeSize() {
        return typeSize;
    }

    public Size getSize() {
        return size;
    }
}
