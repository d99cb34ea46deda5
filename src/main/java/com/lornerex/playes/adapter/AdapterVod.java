/*
 * Binds each VodDatum to one list row: its name goes into the text view and Glide loads its
 * screenshot URI into the image view. The row layout must hold both ids used here.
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

public class AdapterVod extends BaseQuickAdapter<VodDatum, BaseViewHolder> {

    public AdapterVod(int layoutResId, @Nullable List<VodDatum> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VodDatum item) {
        helper.setText(R.id.mactom3urectv,item.getName());
        Glide.with(helper.itemView.getContext()).load(item.getScreenshotUri()).into((ImageView) helper.getView(R.id.liveimg));
    }

}
