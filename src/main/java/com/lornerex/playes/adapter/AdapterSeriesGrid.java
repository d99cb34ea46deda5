/*
 * Grid form of the series adapter: each SeriesDatum fills one cell with its name and, through
 * Glide, its screenshot URI as the picture. The layout passed in must hold both grid ids used
 * here.
 */
package com.lornerex.playes.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.lornerex.playes.R;
import com.lornerex.playes.model.series.SeriesDatum;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AdapterSeriesGrid extends BaseQuickAdapter<SeriesDatum, BaseViewHolder> {
    public AdapterSeriesGrid(int layoutResId, @Nullable List<SeriesDatum> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeriesDatum item) {
        helper.setText(R.id.grid_tv,item.getName());
        Glide.with(helper.itemView.getContext()).load(item.getScreenshotUri()).into((ImageView) helper.getView(R.id.grid_img));
    }
}
