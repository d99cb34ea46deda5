/*
 * The nested object under AccontProfileJs.updated; all four keys are read as strings, so a numeric
 * JSON value arrives as its text, e.g. 5 as "5".
 */
package com.lornerex.playes.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccontProfileUpdated {

    @SerializedName("anec")
    @Expose
    public String anec;
    @SerializedName("vclub")
    @Expose
    public String vclub;
    @SerializedName("uid")
    @Expose
    public String uid;
    @SerializedName("id")
    @Expose
    public String id;

}
