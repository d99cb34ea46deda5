/*
 * Binds each ChannelDatum to one list row: the name goes into the text view, and Glide loads the
 * logo address into the row's ImageView. Both ids are looked up in the inflated row, so the layout
 * passed to the constructor must contain them.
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

public class AdapterChannel extends BaseQuickAdapter<ChannelDatum, BaseViewHolder> {
    public AdapterChannel(int layoutResId, @Nullable List<ChannelDatum> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelDatum item) {
        helper.setText(R.id.mactom3urectv,item.getName());
        Glide.with(helper.itemView.getContext()).load(item.getLogo()).into((ImageView) helper.getView(R.id.liveimg));
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
