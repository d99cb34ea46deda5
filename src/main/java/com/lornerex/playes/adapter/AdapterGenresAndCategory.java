/*
 * Shows one GenresJ per row by writing its title field into a single text view. No image is
 * loaded, so each row holds only text.
 */
package com.lornerex.playes.adapter;

import androidx.annotation.Nullable;

import com.lornerex.playes.R;
import com.lornerex.playes.model.genres.GenresJ;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AdapterGenresAndCategory extends BaseQuickAdapter<GenresJ,BaseViewHolder> {
    public AdapterGenresAndCategory(int layoutResId, @Nullable List<GenresJ> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GenresJ item) {
        helper.setText(R.id.rectextlinetv,item.title);
    }
}
