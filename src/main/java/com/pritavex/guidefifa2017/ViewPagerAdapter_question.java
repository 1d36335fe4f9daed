/*
 * Subclasses ViewPagerAdapter without overriding anything, so its pages are built exactly as the
 * base class builds them.
 */
package com.pritavex.guidefifa2017;

import android.content.Context;

import java.util.ArrayList;

/**
 * Pager adapter for the question pages: one page per entry, as ViewPagerAdapter shows it.
 */
public class ViewPagerAdapter_question extends ViewPagerAdapter {

    public ViewPagerAdapter_question(final Context context, final ArrayList<model> list) {
        super(context, list);
    }
}
