/*
 * Gson wrapper whose only field maps the JSON key js to one EpgTableJs.
 */
package com.lornerex.playes.model.epg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EpgTable {

    @SerializedName("js")
    @Expose
    public EpgTableJs js;

}
