/*
 * Builds a fixed list of ten question-and-answer entries and shows each question as a row. Tapping
 * a row first checks connectivity through ConnectionDetector. If connected, it shows a loading
 * overlay, loads a new interstitial ad, and opens Activity_show_question with the row index once
 * the ad closes or fails to load. If not connected, it shows a dialog instead. The interstitial
 * field is shared: onCreate preloads one, each row tap replaces it, and displayInterstitial shows
 * whichever one is current. The banner ad follows the activity's pause, resume and destroy calls.
 */
package com.pritavex.guidefifa2017;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Activity_listofsms extends Activity{
	ListView msg_list;
	AdRequest adRequest;
	ConnectionDetector cd;
	/**
	 * Replaced on every connected row tap, so displayInterstitial always acts on the most recently
	 * created ad.
	 */
	private InterstitialAd interstitial;
	private AdView mAdView;
	/**
	 * The spinner and the rl layout are made visible together while a tapped row's ad loads, and
	 * are hidden together on close, failure or no connection.
	 */
	ProgressBar rl_progressbar;
	RelativeLayout rl;
	/**
	 * Filled once by getlist before the adapter is built; an entry's index here is the row
	 * position later sent as the "position" extra.
	 */
	ArrayList<model> bhim_english = new ArrayList<model>();
	MyCustomAdapter dataAdapter = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list);

		cd = new ConnectionDetector(getApplicationContext());
		// Must run before the adapter is created at the end of onCreate, because the adapter
		// copies the list's contents when it is constructed.
		getlist();
		rl_progressbar = (ProgressBar)findViewById(R.id.rl_progressbar);
		rl = (RelativeLayout)findViewById(R.id.rl);
		// Tints the indeterminate spinner by multiplying its drawable with a fixed opaque ARGB
		// colour.
		rl_progressbar.getIndeterminateDrawable().setColorFilter(0xffcc0000, PorterDuff.Mode.MULTIPLY);
		// An empty listener still makes the bar clickable, so taps on the spinner are consumed by
		// it.
		rl_progressbar.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) 
			{


			}


		});
		// One request object is reused by the banner, the startup interstitial and every
		// interstitial created on a row tap.
		adRequest = new AdRequest.Builder().build();
		// This is an ad
		mAdView = (AdView) this.findViewById(R.id.adView);
		mAdView.loadAd(adRequest);

		// Preloaded at startup; its listener does nothing on load, so loading alone never puts
		// this ad on screen.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener() 
		{

			@Override
			public void onAdLoaded() {
			}
		});

		RelativeLayout back=(RelativeLayout)findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() 
		{

			@Override
			public void onClick(View v) 
			{

				// The back layout acts as a back button.
				onBackPressed();
			}
		});
		// The adapter gets the application context, the row layout and the same list object that
		// getlist filled.
		final ListView listView = (ListView) findViewById(R.id.listsms);
		// Assign adapter to ListView
		listView.setAdapter(new MyCustomAdapter(getApplicationContext(), R.layout.add_list_item, bhim_english));
	}


	/**
	 * Pauses the banner before the superclass pause; onResume resumes it after the superclass
	 * resume.
	 */
	public void onPause() 
	{
		if (mAdView != null) 
		{
			mAdView.pause();
		}
		super.onPause();
	}

	protected void onResume() 
	{
		super.onResume();
		if (mAdView != null) 
		{
			mAdView.resume();
		}
	}

	/**
	 * Releases the banner before the activity itself is torn down.
	 */
	protected void onDestroy() 
	{
		if (mAdView != null) 
		{
			mAdView.destroy();
		}
		super.onDestroy();
	}
	public void displayInterstitial() 
	{
		// Does nothing if the current ad has not finished loading, so callers can invoke this at
		// any time.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	/**
	 * Appends the ten entries in display order, so positions 0 to 9 line up with the rows. A
	 * second call would append another ten entries, giving twenty.
	 */
	public void getlist()
	{
		model i_model_list1=new model();
		model i_model_list2=new model();
		model i_model_list3=new model();
		model i_model_list4=new model();
		model i_model_list5=new model();
		model i_model_list6=new model();
		model i_model_list7=new model();
		model i_model_list8=new model();
		model i_model_list9=new model();
		model i_model_list10=new model();


		i_model_list1.setQuestion("Resubmission of fixed balls");
		i_model_list1.setAns("New Corner Puts A new cornering system allows you to select your teammates more closely and changes your teammates movement while you pass the pass. Switch to a player in the discount area and let your teammate choose to play a perfect header.New Penalty Move freely in your starting ball, advance to the ball from different angles and at different speeds Put a personal footprint in your penalty shootout to take the reins of the penalty spot.User controlled contact throws Move on the seamline to get the best position in your pitching seam. Camouflage your throw throw so that defenders make guesses.Quickly throw the ball into your teammate.");

		i_model_list2.setQuestion("Modifications to physical play");
		i_model_list2.setAns("Backward movement technology the technique of movement back from the system of trapping, dodging, physics and defense to create realistic confrontations for positioning and getting the ball. This is especially important when you want to control the ball and save time for a team member to start or access a support site.New Physical Interactions Players interactions are exciting with realistic details throughout the stadium, such as a goalkeeping collision,full body intervention, double-sided confrontations and wrestling when the ball is in the air and the ball is controlled while blocking the opponent.360 degree ball rolling: Ball blocking will help you get a new approach based on how close you are to keeping your opponents in check and keeping the ball in your possession. The ball can be blocked by the defenders while eluding it in any direction.");

		i_model_list3.setQuestion("Active intelligence system");
		i_model_list3.setAns("Continuous spatial analysis Each player now analyzes how close the competitors and the surrounding area are to better identify the opportunities in the attack. When the ball is in your possession, your teammates understand whether you can make a pass and adjust their movement to appear in front of you or start a new one.New types of launches: Smarter players and increased activity without a ball give you new and innovative ways to create spaces in opponent areas. Multi player startups, deceptive start-ups, skill shoots and player calls to show support are some of the techniques you control during game building.");

		i_model_list4.setQuestion("New attack methods");
		i_model_list4.setAns("Final touch: A new payment mechanism that allows players to keep the ball in a low position in any position  with a clever shot, a volley ball or simply when the ball is placed in the goal.Intermediate pass: curved. Accurate. In space. Create new recording opportunities with micro passes that are ideally executed.Guided goal strikes Start a quick counter-attack by passing the ball from the goal with a strong and steer.Head-down downwards Better direction control allows players to strike low vertical and ground strokes, making it harder for guards.");

		i_model_list5.setQuestion("What makes brilliant players unique?");
		i_model_list5.setAns("A: The players are automatically upgraded and have the opportunity to upgrade ratings throughout the season. If you have an element of players in your club, your ratings will automatically upgrade to match the latest In-Form player for the team of the week. The better the player actually gets, the higher his ratings!");

		i_model_list6.setQuestion("What is a living thing?");
		i_model_list6.setAns("Players will be released as live elements. Ratings for this type of item are automatically updated, whether in your club or listed on the transfer market.");

		i_model_list7.setQuestion("When are the elements of the players refreshed?");
		i_model_list7.setAns("Items are updated automatically when a team is issued a new week, provided the player is in this week's team.");

		i_model_list8.setQuestion("What happens if a player moves to another club?");
		i_model_list8.setAns("The properties of the player element type and the latest In-Form card ratings for the week team will remain the same. However, the player of the week's team will remain in the former club until the player receives an In-Form card for the week, hence the player's club, logo and dynamic image will be updated.");

		i_model_list9.setQuestion("What happens if a player moves or is loaned to a club that is not in FUT 17?");
		i_model_list9.setAns("He will remain the type of player in the previous club and will not receive any In-Form cards for the week's team. The brilliant players will continue to keep the latest evaluation of your In-Form card.");

		i_model_list10.setQuestion("What criteria were used to select the elements of the players?");
		i_model_list10.setAns("The carefully selected players were chosen from among the most prominent players and promising players who have moved permanently to other clubs in the last summer transfer period of less than 30 years.");
	
		// The order of these adds fixes both the row order and the index each row sends on.
		bhim_english.add(i_model_list1);
		bhim_english.add(i_model_list2);
		bhim_english.add(i_model_list3);
		bhim_english.add(i_model_list4);
		bhim_english.add(i_model_list5);
		bhim_english.add(i_model_list6);
		bhim_english.add(i_model_list7);
		bhim_english.add(i_model_list8);
		bhim_english.add(i_model_list9);
		bhim_english.add(i_model_list10);
	}

	/**
	 * Keeps its own copy of the entries in List, and getView reads question text from that copy
	 * rather than from the adapter's backing list.
	 */
	@SuppressLint("ViewHolder")
	class MyCustomAdapter extends ArrayAdapter<model> {

		private ArrayList<model> List;

		/**
		 * The superclass receives Listdata itself, while List is a separate ArrayList holding the
		 * same model references. Items added to Listdata afterwards therefore do not appear in
		 * List.
		 */
		public MyCustomAdapter(final Context context, final int textViewResourceId, final ArrayList<model> Listdata) {
			super(context, textViewResourceId, Listdata);
			List = new ArrayList<model>();
			List.addAll(Listdata);
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(final int position, View convertView, final ViewGroup parent) {
			// Logs every position requested, at verbose level.
			Log.v("ConvertView", String.valueOf(position));


			final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			// Each call inflates a new row with no parent, replacing whatever convertView was
			// passed in.
			convertView = inflater.inflate(R.layout.add_list_item, null);

			final ViewHolder holder = new ViewHolder();
			holder.txt_desc = (TextView) convertView.findViewById(R.id.txt_desc);

			convertView.setTag(holder);
			// A row shows only the question; the answer is not displayed in this list.
			holder.txt_desc.setText(List.get(position).getQuestion());

			// The listener captures the final position, so each row remembers its own index when
			// tapped later.
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(final View v) {

					// With no connection, neither the ad nor the navigation happens; only the
					// dialog in the else branch is shown.
					if (cd.isConnectingToInternet()) {
						rl_progressbar.setVisibility(View.VISIBLE);
						rl.setVisibility(View.VISIBLE);

						// Creates a new ad for this tap and stores it in the shared field. That
						// way, the displayInterstitial call in onAdLoaded shows this ad and not
						// the startup one.
						interstitial = new InterstitialAd(Activity_listofsms.this);
						interstitial.setAdUnitId(getResources().getString(
								R.string.interstial_ad_unit_id));
						interstitial.loadAd(adRequest);

						/*----------- Prepare an Interstitial Ad Listener*/
						interstitial.setAdListener(new AdListener() {
							// Shows the ad as soon as it loads; navigation waits until the user
							// closes it.
							public void onAdLoaded() {
								displayInterstitial();

							}


							@Override
							public void onAdClosed() {
								// The overlay is hidden before the next screen starts, so it is
								// gone when the user comes back.
								rl_progressbar.setVisibility(View.GONE);
								rl.setVisibility(View.GONE);

								Intent i = new Intent(Activity_listofsms.this, Activity_show_question.class);
								// Sent as a string; for example, tapping the third row sends "2".
								i.putExtra("position", String.valueOf(position));
								startActivity(i);
								super.onAdClosed();
							}

							@Override
							public void onAdFailedToLoad(int errorCode) {

								// A failed load navigates the same way as a closed ad, so the tap
								// still opens the question screen.
								rl_progressbar.setVisibility(View.GONE);
								rl.setVisibility(View.GONE);

								Intent i = new Intent(Activity_listofsms.this, Activity_show_question.class);
								i.putExtra("position", String.valueOf(position));
								startActivity(i);

								super.onAdFailedToLoad(errorCode);
							}
						});
					} else {
						// Keeps the overlay hidden on the offline path.
						rl_progressbar.setVisibility(View.GONE);
						rl.setVisibility(View.GONE);
						AlertDialog.Builder alertDialog = new AlertDialog.Builder(Activity_listofsms.this);
						alertDialog.setTitle("Internet Connection Required");
						alertDialog.setMessage("Please connect to working Internet connection");
						// The Ok button has no action of its own; pressing it only dismisses the
						// dialog.
						alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
							}
						});
						alertDialog.show();

					}

				}
			});

			return convertView;

		}

		private class ViewHolder {
			TextView txt_desc;
		}

	}

}
