/*
 * Feeds a ViewPager one page per list entry. Each page is inflated from layout_page and shows that
 * entry's question and answer. Pages are built on demand by position and removed when the pager
 * drops them. The page view itself is returned as the key object, which is why isViewFromObject
 * compares by identity.
 */
package com.pritavex.guidefifa2017;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Pager adapter with one page per entry, showing its question and its answer.
 */
public class ViewPagerAdapter extends PagerAdapter {

    private final Context context;
    /**
     * Kept as passed, not copied, and read by position on every page build.
     */
    private final ArrayList<model> list;

    public ViewPagerAdapter(final Context context, final ArrayList<model> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // Inflated without attaching so the page itself is returned; it is added to the container
        // just below.
        final View page = LayoutInflater.from(context).inflate(R.layout.layout_page, container, false);
        ((TextView) page.findViewById(R.id.txt_question)).setText(list.get(position).getQuestion());
        ((TextView) page.findViewById(R.id.txt_ans)).setText(list.get(position).getAns());
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        container.removeView((View) object);
    }
}
