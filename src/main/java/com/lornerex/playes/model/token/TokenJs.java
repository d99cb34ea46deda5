/*
 * Gson mapping of the handshake's "js" object, holding just the token.
 */
package com.lornerex.playes.model.token;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenJs {

    @SerializedName("token")
    @Expose
    public String token;

}
