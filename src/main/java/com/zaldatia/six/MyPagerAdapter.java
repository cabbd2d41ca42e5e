/*
 * Supplies a ViewPager with four fixed pages whose layouts depend on the story id held in Globals.
 * Each time the pager needs a page, it reads the currently selected story, picks the layout for
 * that story and page position, inflates it and adds it to the pager; destroyItem removes it
 * again. The inflated View itself serves as the page key, which is why isViewFromObject compares
 * by identity.
 */
package com.zaldatia.six;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.zaldatia.stories.R;

class MyPagerAdapter extends PagerAdapter {

    /**
     * Overwritten on every instantiateItem call, so it holds the story that was selected when the
     * most recent page was built.
     */
    String theSelectedStory;

    @Override
    public int getCount() {
        // Fixed at four pages for every story; positions 0 to 3 map to the pg1 to pg4 layouts.
        return 4;
    }

    @Override
    public Object instantiateItem(View collection, int position) {

        LayoutInflater inflater = (LayoutInflater) collection.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int resId = 0;

        // The story is looked up for each page, so pages built after the selection changes use the
        // new story's layouts while pages already built keep the old ones.
        Globals g = Globals.getInstance();
        theSelectedStory = g.getGlobalSelectedStory();
        Log.v(theSelectedStory, "Global Story");

        // Position picks the page and the story string picks the set, e.g. story "3" at position 2
        // gives st3_pg3_fragment. A null story throws NullPointerException at equals; any string
        // other than "1" to "6" leaves resId at 0, which names no layout.
        switch (position) {
            case 0:
                if (theSelectedStory.equals("1")) resId = R.layout.st1_pg1_fragment;
                if (theSelectedStory.equals("2")) resId = R.layout.st2_pg1_fragment;
                if (theSelectedStory.equals("3")) resId = R.layout.st3_pg1_fragment;
                if (theSelectedStory.equals("4")) resId = R.layout.st4_pg1_fragment;
                if (theSelectedStory.equals("5")) resId = R.layout.st5_pg1_fragment;
                if (theSelectedStory.equals("6")) resId = R.layout.st6_pg1_fragment;
                break;
            case 1:
                if (theSelectedStory.equals("1")) resId = R.layout.st1_pg2_fragment;
                if (theSelectedStory.equals("2")) resId = R.layout.st2_pg2_fragment;
                if (theSelectedStory.equals("3")) resId = R.layout.st3_pg2_fragment;
                if (theSelectedStory.equals("4")) resId = R.layout.st4_pg2_fragment;
                if (theSelectedStory.equals("5")) resId = R.layout.st5_pg2_fragment;
                if (theSelectedStory.equals("6")) resId = R.layout.st6_pg2_fragment;
                break;
            case 2:
                if (theSelectedStory.equals("1")) resId = R.layout.st1_pg3_fragment;
                if (theSelectedStory.equals("2")) resId = R.layout.st2_pg3_fragment;
                if (theSelectedStory.equals("3")) resId = R.layout.st3_pg3_fragment;
                if (theSelectedStory.equals("4")) resId = R.layout.st4_pg3_fragment;
                if (theSelectedStory.equals("5")) resId = R.layout.st5_pg3_fragment;
                if (theSelectedStory.equals("6")) resId = R.layout.st6_pg3_fragment;
                break;
            case 3:
                if (theSelectedStory.equals("1")) resId = R.layout.st1_pg4_fragment;
                if (theSelectedStory.equals("2")) resId = R.layout.st2_pg4_fragment;
                if (theSelectedStory.equals("3")) resId = R.layout.st3_pg4_fragment;
                if (theSelectedStory.equals("4")) resId = R.layout.st4_pg4_fragment;
                if (theSelectedStory.equals("5")) resId = R.layout.st5_pg4_fragment;
                if (theSelectedStory.equals("6")) resId = R.layout.st6_pg4_fragment;
                break;
        }

        // Inflated with no parent, then added to the pager at child index 0.
        View view = inflater.inflate(resId, null);
        ((ViewPager) collection).addView(view, 0);

        return view;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches because instantiateItem returns the page View itself as its key.
        return view == object;
    }

    @Override
    public Parcelable saveState() {
        // Returning null saves no adapter state, so nothing is restored when the pager is
        // recreated.
        return null;
    }
}
