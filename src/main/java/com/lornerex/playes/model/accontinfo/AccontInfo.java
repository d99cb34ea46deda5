/*
 * Gson root shape for a response whose account fields sit under the "js" key.
 */
package com.lornerex.playes.model.accontinfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccontInfo {
    @SerializedName("js")
    @Expose
    public AccontInfoJs js;

    public AccontInfo(AccontInfoJs js) {
        this.js = js;
    }

    public void setJs(AccontInfoJs js) {
        this.js = js;
    }

    public AccontInfoJs getJs() {
        return js;
    }
}
