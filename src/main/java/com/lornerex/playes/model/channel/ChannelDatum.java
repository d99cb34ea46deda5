/*
 * Gson maps one channel object of the portal JSON onto these fields by their serialized names; the
 * getters give read access to every field except tvGenreId.
 */
package com.lornerex.playes.model.channel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One live channel. The id is a String, as the EPG screen takes it.
 */
public class ChannelDatum {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("logo")
    @Expose
    public String logo;
    @SerializedName("cmd")
    @Expose
    public String cmd;
    /**
     * No getter exists for tvGenreId, so it is read through the public field.
     */
    @SerializedName("tv_genre_id")
    @Expose
    public String tvGenreId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getCmd() {
        return cmd;
    }
}
