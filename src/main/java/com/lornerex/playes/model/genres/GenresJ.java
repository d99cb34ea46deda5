package com.lornerex.playes.model.genres;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One genre or category; "*" as id stands for all.
 */
public class GenresJ {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("title")
    @Expose
    public String title;

}
