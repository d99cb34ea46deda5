/*
 * Holds one page of EpgTableDatum items in JSON order, with the four paging counters stored
 * exactly as read.
 */
package com.lornerex.playes.model.epg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EpgTableJs {

    @SerializedName("total_items")
    @Expose
    public Integer totalItems;
    @SerializedName("max_page_items")
    @Expose
    public Integer maxPageItems;
    @SerializedName("cur_page")
    @Expose
    public Integer curPage;
    @SerializedName("selected_item")
    @Expose
    public Integer selectedItem;
    /**
     * Stays null when the key is missing, while an empty JSON array gives an empty list, so check
     * for null before iterating.
     */
    @SerializedName("data")
    @Expose
    public List<EpgTableDatum> data = null;

}
