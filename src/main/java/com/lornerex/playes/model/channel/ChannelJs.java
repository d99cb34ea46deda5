/*
 * Gson mapping of a paged channel list: the total count, page size, current page, selected index
 * and the ChannelDatum entries. It also carries karar and channelId, which have no
 * @SerializedName, and offers a constructor for building an instance in code rather than from
 * JSON.
 */
package com.lornerex.playes.model.channel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChannelJs {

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
     * Starts null and stays null when the JSON lacks "data", so check it before iterating.
     */
    @SerializedName("data")
    @Expose
        public List<ChannelDatum> data = null;

        int karar;

    String channelId;

    /**
     * Sets only these four fields; maxPageItems, curPage and selectedItem stay null.
     */
    public ChannelJs(Integer totalItems, List<ChannelDatum> data,int karar,String channelId) {
        this.totalItems = totalItems;
        this.data = data;
        this.karar = karar;
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getKarar() {
            return karar;
        }

        public void setKarar(int karar) {
            this.karar = karar;
        }

        public Integer getTotalItems() {
            return totalItems;
        }

        public void setTotalItems(Integer totalItems) {
            this.totalItems = totalItems;
        }

        public List<ChannelDatum> getData() {
            return data;
        }

        public void setData(List<ChannelDatum> data) {
            this.data = data;
        }

}
