/*
 * Lists seasons, with each plain string shown under the localized season label.
 */
package com.lornerex.playes.adapter;

import androidx.annotation.Nullable;

import com.lornerex.playes.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AdapterSezon extends BaseQuickAdapter<String, BaseViewHolder> {
    public AdapterSezon(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String index) {
        // The label, a space, a newline and the index are joined in that order, so index "3" shows
        // the season word on one line and 3 on the next.
        helper.setText(R.id.sezon_tv,helper.itemView.getContext().getResources().getString(R.string.season)+" \n"+index);
    }
}
