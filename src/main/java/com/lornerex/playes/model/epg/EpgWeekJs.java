/*
 * Maps a JSON array under key js into a list of EpgWeekJsData, which stays null when the key is
 * absent.
 */
package com.lornerex.playes.model.epg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EpgWeekJs {

    @SerializedName("js")
    @Expose
    public List<EpgWeekJsData> js = null;

}
