package com.pritavex.guidefifa2017;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * List adapter showing each model's question. Tapping a row first shows an interstitial, then
 * opens Activity_show_question at that row's index.
 */
@SuppressLint("ViewHolder")
class MyCustomAdapter extends ArrayAdapter<model> {

    private ArrayList<model> List;

    public MyCustomAdapter(final Context context, final int textViewResourceId, final ArrayList<model> Listdata) {
        super(context, textViewResourceId, Listdata);
        // Copies the given items into its own list. Items added to the caller's list later are not
        // shown by getView.
        List = new ArrayList<model>();
        List.addAll(Listdata);
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        Log.v("ConvertView", String.valueOf(position));


        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Inflates a new row on every call and ignores convertView, so rows are never recycled.
        // The ViewHolder lint warning is suppressed for this.
        convertView = inflater.inflate(R.layout.add_list_item, null);

        final ViewHolder holder = new ViewHolder();
        holder.txt_desc = (TextView) convertView.findViewById(R.id.txt_desc);

        convertView.setTag(holder);
        // position must be a valid index into List; get throws otherwise.
        holder.txt_desc.setText(List.get(position).getQuestion());

        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {

                // Without a connection, no ad is requested and the question screen is not opened.
                // An alert is shown instead.
                if (cd.isConnectingToInternet()) {
                    rl_progessbar.setVisibility(View.VISIBLE);
                    rl.setVisibility(View.VISIBLE);

                    // A new interstitial is built per tap, so each tap waits for a fresh load
                    // before the question opens.
                    interstitial = new InterstitialAd(Activity_listofsms.this);
                    interstitial.setAdUnitId(getResources().getString(
                            R.string.interstial_ad_unit_id));
                    interstitial.loadAd(adRequest);

                    /*----------- Prepare an Interstitial Ad Listener*/
                    interstitial.setAdListener(new AdListener() {
                        public void onAdLoaded() {
                            displayInterstitial();

                        }


                        @Override
                        public void onAdClosed() {
                            rl_progessbar.setVisibility(View.GONE);
                            rl.setVisibility(View.GONE);

                            Intent i = new Intent(Activity_listofsms.this, Activity_show_question.class);
                            // Sent as a string because Activity_show_question reads it with
                            // getStringExtra and parseInt.
                            i.putExtra("position", String.valueOf(position));
                            startActivity(i);
                            super.onAdClosed();
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {

                            rl_progessbar.setVisibility(View.GONE);
                            rl.setVisibility(View.GONE);

                            Intent i = new Intent(Activity_listofsms.this, Activity_show_question.class);
                            i.putExtra("position", String.valueOf(position));
                            startActivity(i);

                            super.onAdFailedToLoad(errorCode);
                        }
                    });
                } else {
                    rl_progessbar.setVisibility(View.GONE);
                    rl.setVisibility(View.GONE);
                    // The progress overlay is hidden before the alert so it is not left visible
                    // over the dialog.
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(Activity_listofsms.this);
                    alertDialog.setTitle("Internet Connection Required");
                    alertDialog.setMessage("Please connect to working Internet connection");
                    // The Ok button only closes the dialog; no retry happens.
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
