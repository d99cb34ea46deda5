/*
 * One element of the EpgWeekJs list: today is read as an Integer, and the other two keys are kept
 * as text.
 */
package com.lornerex.playes.model.epg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EpgWeekJsData {

    @SerializedName("today")
    @Expose
    public Integer today;
    @SerializedName("f_mysql")
    @Expose
    public String fMysql;
    @SerializedName("f_human")
    @Expose
    public String fHuman;

}
