/*
 * Binds each SeriesDatum to one list row: the name fills the text view, and Glide loads the
 * screenshot URI, not a logo, into the image view. The layout passed to the constructor must
 * contain both ids used here.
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

public class AdapterSeries extends BaseQuickAdapter<SeriesDatum, BaseViewHolder> {
    public AdapterSeries(int layoutResId, @Nullable List<SeriesDatum> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeriesDatum item) {
        helper.setText(R.id.mactom3urectv,item.getName());
        Glide.with(helper.itemView.getContext()).load(item.getScreenshotUri()).into((ImageView) helper.getView(R.id.liveimg));
    }

}
