/*
 * Holds one element of the EpgTableJs data list as Gson reads it, with one public field per JSON
 * key and no logic of its own.
 */
package com.lornerex.playes.model.epg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EpgTableDatum {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("real_id")
    @Expose
    public String realId;
    @SerializedName("ch_id")
    @Expose
    public String chId;
    @SerializedName("time")
    @Expose
    public String time;
    @SerializedName("time_to")
    @Expose
    public String timeTo;
    /**
     * Integer fields stay null when the key is absent, and unboxing null into an int throws
     * NullPointerException; Gson also accepts a quoted number here, reading "90" as 90.
     */
    @SerializedName("duration")
    @Expose
    public Integer duration;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("descr")
    @Expose
    public String descr;
    @SerializedName("t_time")
    @Expose
    public String tTime;
    @SerializedName("t_time_to")
    @Expose
    public String tTimeTo;
    @SerializedName("category")
    @Expose
    public String category;
    @SerializedName("director")
    @Expose
    public String director;
    @SerializedName("actor")
    @Expose
    public String actor;
    /**
     * A JSON number above 2147483647 does not fit an Integer, so Gson aborts the whole parse with
     * JsonSyntaxException instead of truncating it.
     */
    @SerializedName("start_timestamp")
    @Expose
    public Integer startTimestamp;
    @SerializedName("stop_timestamp")
    @Expose
    public Integer stopTimestamp;
    @SerializedName("mark_archive")
    @Expose
    public Integer markArchive;
    @SerializedName("mark_memo")
    @Expose
    public Integer markMemo;
    @SerializedName("mark_rec")
    @Expose
    public Integer markRec;
    @SerializedName("open")
    @Expose
    public Integer open;

}
