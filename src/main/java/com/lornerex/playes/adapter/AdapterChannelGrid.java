/*
 * Grid version of the channel list adapter: each ChannelDatum fills one grid cell, with its name
 * in the text view and its logo loaded by Glide into the image view. The layout given to the
 * constructor must contain both grid ids.
 */
package com.lornerex.playes.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.lornerex.playes.R;
import com.lornerex.playes.model.channel.ChannelDatum;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AdapterChannelGrid extends BaseQuickAdapter<ChannelDatum, BaseViewHolder> {
    public AdapterChannelGrid(int layoutResId, @Nullable List<ChannelDatum> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelDatum item) {
        helper.setText(R.id.grid_tv,item.getName());
        Glide.with(helper.itemView.getContext()).load(item.getLogo()).into((ImageView) helper.getView(R.id.grid_img));
    }
}
