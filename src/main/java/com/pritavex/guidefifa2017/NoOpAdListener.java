/*
 * Ad listener holding an Activity_listofsms reference; its onAdLoaded does nothing, so a loaded ad
 * is never shown through it.
 */
package com.pritavex.guidefifa2017;

import com.google.android.gms.ads.AdListener;

class NoOpAdListener extends AdListener {

    final Activity_listofsms activity;

    NoOpAdListener(
            final Activity_listofsms activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // no op
    }
}
