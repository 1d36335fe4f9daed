/*
 * Shows four guide pages in a ViewPager. The pager opens at the index passed in the intent's
 * "position" extra, and previous and next buttons step one page at a time and hide at the ends.
 * onCreate fills bhim_english and builds the adapter over it, then wires the buttons and the
 * page-change listener, all of which share listposition to decide button visibility. A banner ad
 * loads once and follows the activity's pause, resume and destroy calls. Each page selection
 * builds a fresh interstitial that shows itself as soon as it has loaded.
 */
package com.pritavex.guidefifa2017;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Activity_description extends Activity  {

    /**
     * Pages handed to ViewPagerAdapter; getlist fills it in onCreate, and the button logic assumes
     * it holds four entries, so the last index is 3.
     */
    ArrayList<model> bhim_english = new ArrayList<>();
    PagerAdapter adapter;
    ViewPager viewPager;
    Button next,pre;
    /**
     * Index of the page on screen, from 0 to 3; it is read from the intent first and then kept
     * current by onPageSelected.
     */
    int listposition=0;
    /*---------------AD*/
    private InterstitialAd interstitial;
    private AdView mAdView;
    AdRequest adRequest;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_description);


        /*-------------- Back click*/
        RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
       /* --------------banner ad*/
        adRequest = new AdRequest.Builder().build();
        mAdView = (AdView) findViewById(R.id.adView);
        mAdView.loadAd(adRequest);
      /*-----------------Interstial ad*/
        interstitial = new InterstitialAd(this);
        // Its listener below does nothing, so this first ad is only preloaded; the ads built in
        // onPageSelected are the ones that call displayInterstitial.
        interstitial.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
        interstitial.loadAd(adRequest);
        // Prepare an Interstitial Ad Listener
        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {

            }
        });
        // Must run before the adapter is created below, so the pager has its pages when
        // setCurrentItem is called.
        getlist();
        next=(Button)findViewById(R.id.button_next);
        pre=(Button)findViewById(R.id.button_pre);
        // The launching intent must carry "position" as a decimal string, because Integer.parseInt
        // throws NumberFormatException on a null or non-numeric value.
        listposition=Integer.parseInt(getIntent().getStringExtra("position"));
        // Button visibility for the first page is set by hand. The page-change listener is
        // attached only further down, so it does not fire for the initial page.
        if(listposition==0){
               pre.setVisibility(View.GONE);
                          }
        if(listposition==3){
            next.setVisibility(View.GONE);
        }


          viewPager =(ViewPager)findViewById(R.id.pager);
               adapter =new ViewPagerAdapter(this,bhim_english);
               viewPager.setAdapter(adapter);
               viewPager.setCurrentItem(listposition);
       next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                     // Moves one page forward, which fires onPageSelected; that listener then
                     // updates both buttons and starts a new interstitial.
                     viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);

            }
        });
        pre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // Runs for button taps and swipes alike, and recomputes both buttons from the new
                // index: moving from 0 to 1 shows pre, and reaching 3 hides next.
                listposition=position;
               if(listposition==0){
                   pre.setVisibility(View.GONE);
               }else{
                   pre.setVisibility(View.VISIBLE);
               }
                if(listposition==3){
                    next.setVisibility(View.GONE);
                }else{
                    next.setVisibility(View.VISIBLE);
                }
                /*---------------AD*/
                interstitial = new InterstitialAd(getApplicationContext());
                interstitial.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
                interstitial.loadAd(adRequest);
                interstitial.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                        displayInterstitial();

                    }
                });
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Adds four model objects with no fields set; only their count and order matter to the index
     * checks above.
     */
    public void getlist(){
        model i1=new model();
        model i2=new model();
        model i3=new model();
        model i4=new model();


        bhim_english.add(i1);
        bhim_english.add(i2);
        bhim_english.add(i3);
        bhim_english.add(i4);
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, so it runs
        // only while the activity is in the foreground; the null check covers the case where
        // onCreate never assigned mAdView.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /**
     * Called when returning to the activity
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
    public void displayInterstitial() {
        // show is called only after isLoaded returns true, so a page change whose ad is still
        // loading shows nothing until onAdLoaded arrives.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
