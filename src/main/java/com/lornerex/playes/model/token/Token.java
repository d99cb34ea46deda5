package com.lornerex.playes.model.token;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Handshake answer; the token sits under "js".
 */
public class Token {

    @SerializedName("js")
    @Expose
    public TokenJs js;

}
