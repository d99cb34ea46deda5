/*
 * Gson wrapper whose only field holds the series page under "js".
 */
package com.lornerex.playes.model.series;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Series {

    @SerializedName("js")
    @Expose
    public SeriesJs js;

}
