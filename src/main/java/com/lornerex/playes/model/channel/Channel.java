/*
 * Gson root wrapper that maps the "js" key to a ChannelJs.
 */
package com.lornerex.playes.model.channel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Channel {

    @SerializedName("js")
    @Expose
    public ChannelJs js;

}
