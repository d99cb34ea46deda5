/*
 * Reads a JSON object holding a nested GetLinkJs, three Integer keys and an error string; any
 * absent key leaves its field null, so error is null when that key is not sent.
 */
package com.lornerex.playes.model.getlink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetLink {

    @SerializedName("js")
    @Expose
    public GetLinkJs js;
    @SerializedName("link_id")
    @Expose
    public Integer linkId;
    @SerializedName("streamer_id")
    @Expose
    public Integer streamerId;
    @SerializedName("load")
    @Expose
    public Integer load;
    @SerializedName("error")
    @Expose
    public String error;

}
