// Stand-in for NavigationTabBar: a small working tab bar, one tab (icon over title, in the model's colour)
// per model; a tap selects that page of the pager, and the pager's page changes mark the tab and go on to
// the listener given to setOnPageChangeListener.
package devlight.io.library.ntb;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class NavigationTabBar extends LinearLayout {
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener onPageChangeListener;

    public NavigationTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Builds one TextView child per model, whereas the library's NavigationTabBar is a single view
     * that draws all its models on its own canvas.
     */
    public void setModels(ArrayList<Model> models) {
        removeAllViews();
        for (int i = 0; i < models.size(); i++) {
            Model model = models.get(i);
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(model.title);
            tab.setTextColor(model.color);
            tab.setCompoundDrawablesWithIntrinsicBounds(null, model.icon, null, null);
            tab.setCompoundDrawableTintList(ColorStateList.valueOf(model.color));
            int index = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(index));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeListener != null) onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
                if (onPageChangeListener != null) onPageChangeListener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageChangeListener != null) onPageChangeListener.onPageScrollStateChanged(state);
            }
        });
        select(viewPager.getCurrentItem());
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        onPageChangeListener = listener;
    }

    /**
     * Shows the selected tab at full alpha and the others at half, with no animation, whereas the
     * library animates the change between active and inactive tabs.
     */
    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
            getChildAt(i).setAlpha(i == position ? 1f : 0.5f);
        }
    }

    public static class Model {
        private final Drawable icon;
        private final int color;
        private String title;

        private Model(Drawable icon, int color) {
            this.icon = icon;
            this.color = color;
        }

        public static class Builder {
            private final Model model;

            public Builder(Drawable icon, int color) {
                model = new Model(icon, color);
            }

            public Builder title(String title) {
                model.title = title;
                return this;
            }

            public Model build() {
                return model;
            }
        }
    }
}
