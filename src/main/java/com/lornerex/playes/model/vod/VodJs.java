package com.lornerex.playes.model.vod;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Both the Gson "js" page and the event STBApi posts; karar and categoryId are set by the
 * constructor only.
 */
public class VodJs {

    @SerializedName("total_items")
    @Expose
    public Integer totalItems;
    @SerializedName("data")
    @Expose
    public List<VodDatum> data = null;

    int karar;

    String categoryId;

    public VodJs(Integer totalItems, List<VodDatum> data, int karar, String categoryId) {
        this.totalItems = totalItems;
        this.data = data;
        this.karar = karar;
        this.categoryId = categoryId;
    }

    public int getKarar() {
        return karar;
    }

    public Integer getTotalItems() {
        return totalItems;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
