/*
 * Shows fourteen buttons. Thirteen of them share the activity's onClick, which opens
 * Activity_description with a zero-based "position" string and the "type" extra this screen
 * received. The fourteenth button, when connected, opens Activity_listofsms; when not connected,
 * it shows a dialog. Both paths navigate only after a newly created interstitial is closed or
 * fails to load. The interstitial field is shared and replaced on every tap, and
 * displayInterstitial shows the current one. The banner ad follows pause, resume and destroy.
 */
package com.pritavex.guidefifa2017;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Activity_steps extends Activity implements View.OnClickListener {

	/**
	 * s1 to s13 use the activity's own onClick; s14 has a separate listener.
	 */
	Button s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14;

	AdRequest adRequest;
	private InterstitialAd interstitial;
	private AdView mAdView;
	ProgressBar rl_progressbar;
	RelativeLayout rl;
	ConnectionDetector cd;

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_activity_steps);
		rl_progressbar = (ProgressBar) findViewById(R.id.rl_progressbar);
		rl = (RelativeLayout) findViewById(R.id.rl);
		// Tints the spinner by multiplying its drawable with a fixed opaque ARGB colour.
		rl_progressbar.getIndeterminateDrawable().setColorFilter(0xffcc0000,
				PorterDuff.Mode.MULTIPLY);
		// An empty listener makes the bar clickable, so taps on the spinner are consumed by it.
		rl_progressbar.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {
			}

		});
		cd = new ConnectionDetector(getApplicationContext());
		s1 = (Button) findViewById(R.id.btn_step1);
		s2 = (Button) findViewById(R.id.btn_step2);
		s3 = (Button) findViewById(R.id.btn_step3);
		s4 = (Button) findViewById(R.id.btn_step4);
		s5 = (Button) findViewById(R.id.btn_step5);
		s6 = (Button) findViewById(R.id.btn_step6);
		s7 = (Button) findViewById(R.id.btn_step7);
		s8 = (Button) findViewById(R.id.btn_step8);
		s9 = (Button) findViewById(R.id.btn_step9);
		s10 = (Button) findViewById(R.id.btn_step10);
		s11 = (Button) findViewById(R.id.btn_step11);
		s12 = (Button) findViewById(R.id.btn_step12);
		s13 = (Button) findViewById(R.id.btn_step13);
		// s14 is bound to btn_step rather than a numbered id, and it is not one of the cases in
		// onClick's switch.
		s14 = (Button) findViewById(R.id.btn_step);
		// Initiate a generic request to load it with an ad
		adRequest = new AdRequest.Builder().build();
		// This is an ad
		mAdView = (AdView) findViewById(R.id.adView);
		mAdView.loadAd(adRequest);

		// Preloaded at startup; its empty onAdLoaded means loading alone never shows it.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(
				R.string.interstial_ad_unit_id));
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
			}
		});
		// Registering the activity as the listener routes these thirteen buttons into onClick
		// below.
		s1.setOnClickListener(this);
		s2.setOnClickListener(this);
		s3.setOnClickListener(this);
		s4.setOnClickListener(this);
		s5.setOnClickListener(this);
		s6.setOnClickListener(this);
		s7.setOnClickListener(this);
		s8.setOnClickListener(this);
		s9.setOnClickListener(this);
		s10.setOnClickListener(this);
		s11.setOnClickListener(this);
		s12.setOnClickListener(this);
		s13.setOnClickListener(this);
		// Unlike the numbered steps, this button checks connectivity before doing anything else.
		s14.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (cd.isConnectingToInternet()) {
					rl_progressbar.setVisibility(View.VISIBLE);
					rl.setVisibility(View.VISIBLE);
					// A new ad per tap replaces the shared field, so onAdLoaded shows this ad.
					interstitial = new InterstitialAd(Activity_steps.this);
					interstitial
							.setAdUnitId(getResources().getString(
									R.string.interstial_ad_unit_id));
					interstitial.loadAd(adRequest);
					interstitial.setAdListener(new AdListener() {

					    @Override
					    public void onAdClosed() {
					    	rl_progressbar.setVisibility(View.GONE);
							rl.setVisibility(View.GONE);
							// Closing the ad leads to the question list.
							startActivity(new Intent(Activity_steps.this, Activity_listofsms.class));
					        super.onAdClosed();
					    }
						@Override
						public void onAdFailedToLoad(int errorCode) {
							rl_progressbar.setVisibility(View.GONE);
							rl.setVisibility(View.GONE);
							// A failed load still opens the list, so the tap is never lost.
							startActivity(new Intent(Activity_steps.this, Activity_listofsms.class));
							super.onAdFailedToLoad(errorCode);
						}

					    @Override
						public void onAdLoaded() {
					    displayInterstitial();
						}
					});
					} else {
						rl_progressbar.setVisibility(View.GONE);
						rl.setVisibility(View.GONE);
						AlertDialog.Builder alertDialog = new AlertDialog.Builder(
								Activity_steps.this);
						// Setting Dialog Title
						alertDialog.setTitle("Internet Connection Required");
						// Setting Dialog Message
						alertDialog
								.setMessage("Please connect to working Internet connection");
						// Setting Positive "Ok" Button
						alertDialog.setPositiveButton("Ok",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int which) {
									}
								});

						// Showing Alert Message
						alertDialog.show();
					}
				}
		});
		RelativeLayout back=(RelativeLayout)findViewById(R.id.back);
		back.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				onBackPressed();
			}
		});
	}
	/**
	 * There is no connectivity check on this path; the overlay shows at once and navigation waits
	 * on the ad's callbacks. The intent is final so those callbacks can add "type" to it later.
	 */
	public void onClick(View v) {
		final Intent i = new Intent(this, Activity_description.class);
		rl_progressbar.setVisibility(View.VISIBLE);
		rl.setVisibility(View.VISIBLE);
		// Maps btn_stepN to the string of N minus one; for example, btn_step5 gives "4".
		switch (v.getId()) {
		case R.id.btn_step1:
			i.putExtra("position", "0");
			break;
		case R.id.btn_step2:
			i.putExtra("position", "1");
			break;
		case R.id.btn_step3:
			i.putExtra("position", "2");
			break;
		case R.id.btn_step4:
			i.putExtra("position", "3");
			break;
		case R.id.btn_step5:
			i.putExtra("position", "4");
			break;
		case R.id.btn_step6:
			i.putExtra("position", "5");
			break;
		case R.id.btn_step7:
			i.putExtra("position", "6");
			break;
		case R.id.btn_step8:
			i.putExtra("position", "7");
			break;
		case R.id.btn_step9:
			i.putExtra("position", "8");
			break;
		case R.id.btn_step10:
			i.putExtra("position", "9");
			break;
		case R.id.btn_step11:
			i.putExtra("position", "10");
			break;
		case R.id.btn_step12:
			i.putExtra("position", "11");
			break;
		case R.id.btn_step13:
			i.putExtra("position", "12");
			break;

		// Any other id leaves the intent without a "position" extra.
		default:
			break;
		}
		interstitial = new InterstitialAd(Activity_steps.this);
		interstitial.setAdUnitId(getResources().getString(
				R.string.interstial_ad_unit_id));
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener() {

		    @Override
		    public void onAdClosed() {
		    	rl_progressbar.setVisibility(View.GONE);
				rl.setVisibility(View.GONE);
				// Copies the "type" extra this activity was started with; the value is read only
				// when the ad finishes.
				i.putExtra("type", getIntent().getStringExtra("type"));
				startActivity(i);
		        super.onAdClosed();
		    }
			@Override
			public void onAdFailedToLoad(int errorCode) {
				rl_progressbar.setVisibility(View.GONE);
				rl.setVisibility(View.GONE);
				// The failure path builds the same intent, so a failed ad still opens the
				// description.
				i.putExtra("type", getIntent().getStringExtra("type"));
				startActivity(i);
				super.onAdFailedToLoad(errorCode);
			}

		    @Override
			public void onAdLoaded() {
		    // Shows the ad once loaded; navigation waits for onAdClosed.
		    displayInterstitial();
			}
		});
	}

	@Override
	public void onPause() {
		if (mAdView != null) {
			mAdView.pause();
		}
		super.onPause();
	}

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
		// Shows nothing unless the current ad has finished loading.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

}
