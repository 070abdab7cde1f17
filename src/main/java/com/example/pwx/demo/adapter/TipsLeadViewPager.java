/*
 * Draws a row of dots, one per ViewPager page, and lays it over the pager inside the pager's
 * RelativeLayout parent. The setters only store sizes and the pager, so they must all run before
 * create(). create() builds the dots, adds the row to the parent, registers a page-change listener
 * and marks the current page. Each selection repaints every dot with a new oval drawable.
 */
package com.example.pwx.demo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Dot indicator of the guide pages: a row of dots laid over the bottom of the ViewPager (in the
 * pager's parent, so it does not scroll with the pages); the current page's dot is filled.
 */
public class TipsLeadViewPager extends LinearLayout {

    private static final int COLOR_CURRENT = Color.WHITE;
    /**
     * An ARGB colour with alpha 0x80, a half-transparent grey used for unselected dots.
     */
    private static final int COLOR_OTHER = 0x80888888;
    /**
     * Pixel gap between the row and the bottom of the parent.
     */
    private int bottomMargin;
    /**
     * Pixel width of the row. The dots are centred inside it by the CENTER gravity set in the
     * constructor.
     */
    private int bottomWidth;
    /**
     * Each dot is 2 * pointRadius pixels square, with a pointRadius margin on its left and right.
     */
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
     * Adds one dot per page over the ViewPager and follows its page changes.
     */
    public void create() {
        // The page count is read only once, here. The pager must already have an adapter, and
        // later changes to the page count neither add nor remove dots.
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            View point = new View(getContext());
            LayoutParams params = new LayoutParams(pointRadius * 2, pointRadius * 2);
            // With pointRadius 5, each dot is 10 px wide and neighbouring dots sit 10 px apart,
            // since the 5 px margins of both dots add up.
            params.setMargins(pointRadius, 0, pointRadius, 0);
            addView(point, params);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(bottomWidth, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.bottomMargin = bottomMargin;
        ((RelativeLayout) viewPager.getParent()).addView(this, params);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // The listener fires only on later page changes, so the starting page is marked here.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // Each dot gets its own drawable, so recolouring one dot does not affect another. A
            // position outside 0 to count-1 leaves every dot grey.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? COLOR_CURRENT : COLOR_OTHER);
            getChildAt(i).setBackground(dot);
        }
    }
}
