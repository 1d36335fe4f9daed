/*
 * Shows ten question-and-answer pages in a ViewPager. The pager opens at the index given by the
 * intent's "position" extra, and next and previous buttons step one page at a time and hide at the
 * first and last pages. onCreate fills bhim_english with getlist, hands it to
 * ViewPagerAdapter_question, and then attaches button and page-change listeners that share
 * listposition to set button visibility. A banner ad is loaded once and follows the activity's
 * pause, resume and destroy calls. Every page selection creates and loads a new interstitial that
 * displays itself as soon as loading completes.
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

public class Activity_show_question extends Activity  {

    /**
     * The question pages in display order; list index equals pager position, so i1 sits at
     * position 0 and i10 at position 9.
     */
    ArrayList<model> bhim_english = new ArrayList<>();
    PagerAdapter adapter;
    ViewPager viewPager;
    Button next,pre;
    /**
     * Index of the visible page, from 0 to 9; it starts from the intent extra and is updated by
     * onPageSelected after every page change.
     */
    int listposition=0;
    /*---------------AD*/
    private InterstitialAd interstitial;
    private AdView mAdView;
    /**
     * One request built in onCreate and reused for the banner, the first interstitial and every
     * later interstitial.
     */
    AdRequest adRequest;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_queation);

        /* ---------back click*/
        RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Uses the same path as the system back key, so the activity closes as it would on
                // a back press.
                onBackPressed();

            }
        });
       /* ---------------banner ad*/
        adRequest = new AdRequest.Builder().build();
        mAdView = (AdView) findViewById(R.id.adView);
        mAdView.loadAd(adRequest);
        /*---------- Interstial ad*/
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
        // Its listener does nothing, so this ad is only preloaded; displayInterstitial is reached
        // only through the ads built in onPageSelected, which replace this field.
        interstitial.loadAd(adRequest);
        // Prepare an Interstitial Ad Listener
        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {

            }
        });
        // Must fill bhim_english before ViewPagerAdapter_question is created below, or the
        // pager opens with no pages.
        getlist();
        next=(Button)findViewById(R.id.button_next);
        pre=(Button)findViewById(R.id.button_pre);
        // "position" must be a decimal string from 0 to 9, because Integer.parseInt throws
        // NumberFormatException if the extra is absent, since getStringExtra then returns null.
        listposition=Integer.parseInt(getIntent().getStringExtra("position"));
        // Initial button visibility is set by hand. The page-change listener is only attached
        // further down, so it does not run for the starting page.
        if(listposition==0){
               pre.setVisibility(View.GONE);
                          }
        // 9 is the index of the tenth entry added by getlist; a change to the number of questions
        // must update this check and the one in onPageSelected.
        if(listposition==9){
            next.setVisibility(View.GONE);
        }


        viewPager =(ViewPager)findViewById(R.id.pager);
        adapter =new ViewPagerAdapter_question(this,bhim_english);
        viewPager.setAdapter(adapter);
        // Because the page-change listener is attached only afterwards, this jump does not call
        // onPageSelected, so no interstitial is requested for the starting page.
        viewPager.setCurrentItem(listposition);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next is hidden on page 9, so a visible next button moves, for example, from 4 to
                // 5, and that move fires onPageSelected.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);

            }
        });
        pre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pre is hidden on page 0, so a visible pre button moves, for example, from 5 to
                // 4.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // Fires for swipes as well as button taps; from position 8, moving to 9 hides next
                // and keeps pre visible.
                listposition=position;
               if(listposition==0){
                   pre.setVisibility(View.GONE);
               }else{
                   pre.setVisibility(View.VISIBLE);
               }
                if(listposition==9){
                    next.setVisibility(View.GONE);
                }else{
                    next.setVisibility(View.VISIBLE);
                }
                 /*---------------- AD*/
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
     * Builds ten model objects, sets a question and an answer on each, and appends them in order,
     * so their order here is the order the pager shows.
     */
    public void getlist(){
        model i1=new model();
        model i2=new model();
        model i3=new model();
        model i4=new model();
        model i5=new model();
        model i6=new model();
        model i7=new model();
        model i8=new model();
        model i9=new model();
        model i10=new model();
        i1.setQuestion("Re-submission of fixed balls");
        // Adjacent literals are joined with no added space, so any gap between sentences must be
        // written inside the literals themselves.
        i1.setAns("New Corner Puts A new cornering system allows you to select your teammates more closely " +
                "and changes your teammates movement while you pass the pass. Switch to a player in the discount area and let your teammate choose to play a perfect header." +
                "New Penalty Move freely in your starting ball, advance to the ball from different angles and at different speeds Put a personal footprint in your penalty shootout to take the reins of the penalty spot." +
                "User-controlled contact throws Move on the seamline to get the best position in your pitching seam" +
                ".Camouflage your throw throw so that defenders make guesses. Quickly throw the ball into your teammate.");

        i2.setQuestion("Modifications to physical play");
i2.setAns("Backward movement technology: the technique of movement back from the system of trapping, dodging, physics and defense to create realistic confrontations for " +
        "positioning and getting the ball. This is especially important when you want to control the ball and save time for a team member to start or access a support site.New Physical Interactions Players interactions are exciting with realistic details " +
        "throughout the stadium, such as a goalkeeping collision, fullbody intervention, double sided confrontations and wrestling when the ball is in the air and the ball is controlled while blocking the opponent." +
        "360 degree ball rolling: Ball blocking will help you get a new approach based on how close you are to keeping your opponents in check and keeping the ball in your possession." +
        " The ball can be blocked by the defenders while eluding it in any direction.");

        i3.setQuestion("Active intelligence system");
        i3.setAns("Continuous spatial analysis Each player now analyzes how close the competitors and the surrounding area are to better identify the opportunities in the attack." +
                " When the ball is in your possession, your teammates understand whether you can make a pass and adjust their movement to appear in front of you or start a new one.New types of launches Smarter players and increased activity without a ball give you new and innovative ways to create spaces in opponent areas." +
                " Multi-player start-ups, deceptive start-ups, skill shoots and player calls to show support are some of the techniques you control during game building.");

        i4.setQuestion("New attack methods");
        i4.setAns("Final touch A new payment mechanism that allows players to keep the ball in a low position in any position - with a clever shot," +
                " a volley ball or simply when the ball is placed in the goal.Intermediate pass curved. Accurate. In space. Create new recording opportunities with micro passes that are ideally executed." +
                "Guided goal strikes Start a quick counter attack by passing the ball from the goal with a strong and steer." +
                "Head-down downwards: Better direction control allows players to strike low vertical and ground strokes, making it harder for guards.");

        i5.setQuestion("What makes brilliant players unique?");
        i5.setAns("A: The players are automatically upgraded and have the opportunity to upgrade ratings throughout the season. If you have" +
                " an element of players in your club, your ratings will automatically upgrade to match the latest In-Form player for the team of the week." +
                " The better the player actually gets, the higher his ratings!");

        i6.setQuestion("What is a living thing?");
        i6.setAns("Players will be released as live elements. Ratings for this type of item are automatically updated, whether in your club or listed on the transfer market.");

        i7.setQuestion("When are the elements of the players refreshed?");
        i7.setAns("Items are updated automatically when a team is issued a new week, provided the player is in this week's team.");

        i8.setQuestion("What happens if a player moves to another club?");
        i8.setAns("The properties of the player element type and the latest In-Form card ratings for the week team will remain the same." +
                " However, the player of the week's team will remain in the former club until the player receives an In-Form card for the week, hence the player's club, logo and dynamic image will be updated.");

        i9.setQuestion("What happens if a player moves or is loaned to a club that is not in FUT 17?");
        i9.setAns("He will remain the type of player in the previous club and will not receive any In-Form cards for the week's team." +
                " The brilliant players will continue to keep the latest evaluation of your In-Form card.");

        i10.setQuestion("What criteria were used to select the elements of the players?");
        // The answer begins with a non-breaking space (U+00A0), which is kept as part of the
        // displayed text.
        i10.setAns("\u00a0The carefully selected players were chosen from among the most prominent players and promising players who have moved permanently to other clubs in the last summer transfer period of less than 30 years.");



        // The order of these add calls decides the page index of each question; adding i10 last
        // makes it page 9.
        bhim_english.add(i1);
        bhim_english.add(i2);
        bhim_english.add(i3);
        bhim_english.add(i4);
        bhim_english.add(i5);
        bhim_english.add(i6);
        bhim_english.add(i7);
        bhim_english.add(i8);
        bhim_english.add(i9);
        bhim_english.add(i10);


    }

    @Override
    public void onPause() {
        // Pausing the banner before super.onPause and resuming it after super.onResume keeps it
        // active only while the activity is in the foreground.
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
        // The banner is destroyed before super.onDestroy; the null check covers an onCreate that
        // never assigned mAdView.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
    public void displayInterstitial() {
        // Checks whichever ad was created last and shows it only if that ad has finished loading.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
