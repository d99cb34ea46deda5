/*
 * Grid form of the VOD adapter: each VodDatum fills one cell with its name and its screenshot URI,
 * loaded by Glide. The layout passed to the constructor must contain both grid ids.
 */
package com.lornerex.playes.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.lornerex.playes.R;
import com.lornerex.playes.model.vod.VodDatum;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AdapterVodGrid extends BaseQuickAdapter<VodDatum, BaseViewHolder> {

    public AdapterVodGrid(int layoutResId, @Nullable List<VodDatum> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VodDatum item) {
        helper.setText(R.id.grid_tv,item.getName());
        Glide.with(helper.itemView.getContext()).load(item.getScreenshotUri()).into((ImageView) helper.getView(R.id.grid_img));
    }
}
