/*
 * A plain GridView subclass that adds only the constructor layout inflation needs, so it measures
 * and scrolls as any GridView does.
 */
package com.zalrilia.meetingapp.Models.calender;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The calendar's grid of days (calender_layout).
 */
public class ExpandableHeightGridView extends GridView {

    public ExpandableHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
