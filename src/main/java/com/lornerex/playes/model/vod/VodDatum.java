/*
 * Gson fills the fields from one film object of the portal JSON by the serialized names shown,
 * leaving a field null when its key is absent. Being Serializable lets a whole VodDatum travel in
 * an intent extra. Year, time and rating stay Strings exactly as received, so any number parsing
 * falls to the code that reads them.
 */
package com.lornerex.playes.model.vod;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One film; Serializable because it travels as the intent extra "data".
 */
public class VodDatum implements Serializable {

    /**
     * id has no getter and is read through the public field.
     */
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("cmd")
    @Expose
    public String cmd;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("actors")
    @Expose
    public String actors;
    @SerializedName("director")
    @Expose
    public String director;
    @SerializedName("year")
    @Expose
    public String year;
    @SerializedName("time")
    @Expose
    public String time;
    @SerializedName("genres_str")
    @Expose
    public String genresStr;
    /**
     * Kept as text; it is not parsed into a number here.
     */
    @SerializedName("rating_imdb")
    @Expose
    public String ratingImdb;
    @SerializedName("screenshot_uri")
    @Expose
    public String screenshotUri;

    public String getCmd() {
        return cmd;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getActors() {
        return actors;
    }

    public String getDirector() {
        return director;
    }

    public String getYear() {
        return year;
    }

    public String getTime() {
        return time;
    }

    public String getGenresStr() {
        return genresStr;
    }

    public String getRatingImdb() {
        return ratingImdb;
    }

    public String getScreenshotUri() {
        return screenshotUri;
    }
}
