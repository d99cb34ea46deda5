/*
 * Tags an entry for the chad adapter library's multi-item lists, which call getItemType to decide
 * which layout to use for each entry.
 */
package com.lornerex.playes.model;

import com.lornerex.playes.model.channel.ChannelDatum;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LiveAndAds implements MultiItemEntity {
    public static final int TEXT = 1;
    public static final int IMG = 2;
    private int itemType;

    public LiveAndAds(int itemType, ChannelDatum channelDatum){
        this.itemType = itemType;

    }

    public LiveAndAds(int itemType){
        this.itemType=itemType;
    }

    @Override
    public int getItemType() {
        // Returns the type fixed at construction; there is no setter, so it cannot change
        // afterwards.
        return itemType;
    }
}
