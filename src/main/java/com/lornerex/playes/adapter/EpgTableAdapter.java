/*
 * Renders one EpgTableDatum per row, filling three text views with the programme's time span, name
 * and description.
 */
package com.lornerex.playes.adapter;

import androidx.annotation.Nullable;

import com.lornerex.playes.R;
import com.lornerex.playes.model.epg.EpgTableDatum;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EpgTableAdapter extends BaseQuickAdapter<EpgTableDatum, BaseViewHolder> {
    public EpgTableAdapter(int layoutResId, @Nullable List<EpgTableDatum> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EpgTableDatum item) {
        // Start and end time share one view on two lines, so 20:00 and 21:00 show as 20:00 above
        // 21:00.
        helper.setText(R.id.epg_rec_date_tv,item.tTime+"\n"+item.tTimeTo);
        helper.setText(R.id.epg_rec_name_tv,item.name);
        helper.setText(R.id.epg_rec_line_desc,item.descr);
    }
}
