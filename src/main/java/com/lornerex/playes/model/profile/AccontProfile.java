/*
 * Wraps one AccontProfileJs under the js key; the public field, the constructor, the getter and
 * the setter all work on the same reference.
 */
package com.lornerex.playes.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccontProfile {

    @SerializedName("js")
    @Expose
    public AccontProfileJs js;

    /**
     * The class has no no-argument constructor, so Gson creates instances without running this
     * one.
     */
    public AccontProfile(AccontProfileJs js) {
        this.js = js;
    }

    public void setJs(AccontProfileJs js) {
        this.js = js;
    }

    public AccontProfileJs getJs() {
        return js;
    }
}
