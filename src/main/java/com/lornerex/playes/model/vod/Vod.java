/*
 * Gson wrapper whose only field holds the film page under "js".
 */
package com.lornerex.playes.model.vod;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vod {

    @SerializedName("js")
    @Expose
    public VodJs js;

}
