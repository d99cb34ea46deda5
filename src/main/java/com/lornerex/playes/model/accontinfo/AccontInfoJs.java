/*
 * Gson mapping of the "js" object's phone and mac strings; a missing key leaves its field null.
 */
package com.lornerex.playes.model.accontinfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccontInfoJs {

    @SerializedName("phone")
    @Expose
    public String phone;
    @SerializedName("mac")
    @Expose
    public String mac;
}
