/*
 * The nested object of GetLink, keeping id and cmd as strings; a numeric JSON value arrives as its
 * text.
 */
package com.lornerex.playes.model.getlink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetLinkJs {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("cmd")
    @Expose
    public String cmd;

}
