// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseItemDraggableAdapter: the app drags nothing, so it is
// a BaseQuickAdapter.
package com.chad.library.adapter.base;

import androidx.annotation.Nullable;

import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseItemDraggableAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }
}
