package com.example.pwx.demo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Dot indicator of the guide pages: a row of dots kept at the bottom of the ViewPager (as a decor
 * view it does not scroll with the pages); the current page's dot is filled.
 */
@ViewPager.DecorView
public class TipsLeadViewPager extends LinearLayout {

    private static final int COLOR_CURRENT = Color.WHITE;
    private static final int COLOR_OTHER = 0x80888888;
    private int bottomMargin;
    private int bottomWidth;
    private int pointRadius;
    private ViewPager viewPager;

    public TipsLeadViewPager(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public void setBottomWidth(int bottomWidth) {
        this.bottomWidth = bottomWidth;
    }

    public void setPointRadius(int pointRadius) {
        this.pointRadius = pointRadius;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Adds one dot per page to the ViewPager and follows its page changes.
     */
    public void create() {
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            View point = new View(getContext());
            LayoutParams params = new LayoutParams(pointRadius * 2, pointRadius * 2);
            params.setMargins(pointRadius, 0, pointRadius, 0);
            addView(point, params);
        }
        setPadding(0, 0, 0, bottomMargin);
        ViewPager.LayoutParams params = new ViewPager.LayoutParams();
        params.width = bottomWidth;
        params.height = LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        viewPager.addView(this, params);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? COLOR_CURRENT : COLOR_OTHER);
            getChildAt(i).setBackground(dot);
        }
    }
}
