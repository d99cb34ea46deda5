// Stand-in for ShimmerRecyclerView: a plain RecyclerView; showing the shimmer shows it, hiding it hides it.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {

    public ShimmerRecyclerView(Context context) {
        super(context);
    }

    public ShimmerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void showShimmerAdapter() {
        setVisibility(VISIBLE);
    }

    public void hideShimmerAdapter() {
        setVisibility(GONE);
    }
}
