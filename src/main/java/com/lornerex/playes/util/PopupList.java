/*
 * Builds a new PopupWindow menu on each call: the caller passes an anchor, the row's position, a
 * screen point and the item labels, and a PopupListListener decides whether the menu shows and
 * then receives the tapped item. The window holds a vertical LinearLayout with one TextView per
 * label, and nothing but the Context is kept between calls.
 */
package com.lornerex.playes.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * A small menu window shown at a screen point over a list row.
 */
public class PopupList {
    private Context context;

    public PopupList(Context context) {
        this.context = context;
    }

    /**
     * Shows the items only if the listener agrees; a tap on an item closes the window and reports
     * its index.
     */
    public void showPopupListWindow(View anchorView, int contextPosition, float x, float y, List<String> items, PopupListListener listener) {
        // The listener receives anchorView for both of its view arguments; returning false shows
        // nothing.
        if (!listener.showPopupList(anchorView, anchorView, contextPosition)) {
            return;
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // The final true makes the window focusable, so it takes input while it is open.
        PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 16dp converted to pixels; on a density 2.0 screen this is 32.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            // A copy of i, because the lambda needs an effectively final value.
            final int position = i;
            TextView textView = new TextView(context);
            textView.setText(items.get(i));
            textView.setTextColor(Color.BLACK);
            textView.setPadding(padding, padding, padding, padding);
            textView.setOnClickListener(v -> {
                popupWindow.dismiss();
                // The window is dismissed before the listener runs, so the listener may open
                // another popup.
                listener.onPopupListClick(anchorView, contextPosition, position);
            });
            layout.addView(textView);
        }
        // x and y are truncated to ints and, with TOP|START gravity, place the window's top-left
        // corner at that point.
        popupWindow.showAtLocation(anchorView, Gravity.TOP | Gravity.START, (int) x, (int) y);
    }

    public interface PopupListListener {
        boolean showPopupList(View adapterView, View contextView, int contextPosition);

        void onPopupListClick(View contextView, int contextPosition, int position);
    }
}
