package com.lornerex.playes.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.lornerex.playes.R;
import com.lornerex.playes.model.MacAndUrl;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Drag-enabled list of saved portal entries. Each row shows one URL and one MAC address.
 */
public class AdapterAccont extends BaseItemDraggableAdapter<MacAndUrl, BaseViewHolder> {
    public AdapterAccont(int layoutResId, @Nullable List<MacAndUrl> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MacAndUrl item) {
        // Only an active flag of exactly 1 sets the highlight background and white text. Any other
        // value sets the plain ones back, since a recycled row may carry the highlight.
        if (item.getActive()==1){
            helper.setBackgroundColor(R.id.rectextline, Color.parseColor("#FFCDDC39"));
            helper.setTextColor(R.id.rectextline,helper.itemView.getContext().getResources().getColor(R.color.beyaz));

        }else {
            helper.setBackgroundColor(R.id.rectextline, Color.TRANSPARENT);
            helper.setTextColor(R.id.rectextline, Color.BLACK);
        }
        // The URL and MAC go into one text view, each with its own label, separated by a newline.
        helper.setText(R.id.rectextline,helper.itemView.getContext().getResources().getString(R.string.url_ddress)+": "+item.getUrl()+"\n"+helper.itemView.getContext().getResources().getString(R.string.mac_address)+": "+item.getMac());
    }

}
