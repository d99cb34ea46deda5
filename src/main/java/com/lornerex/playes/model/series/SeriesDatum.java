package com.lornerex.playes.model.series;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A series, or one season of it; for a season, series holds its episode numbers. Serializable
 * because it travels as the intent extra "data".
 */
public class SeriesDatum implements Serializable {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("screenshot_uri")
    @Expose
    public String screenshotUri;
    @SerializedName("cmd")
    @Expose
    public String cmd;
    @SerializedName("series")
    @Expose
    public List<Integer> series = null;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getScreenshotUri() {
        return screenshotUri;
    }

    public String getCmd() {
        return cmd;
    }

    public List<Integer> getSeries() {
        return series;
    }
}
