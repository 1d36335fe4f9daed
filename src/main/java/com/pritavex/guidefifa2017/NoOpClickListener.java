/*
 * Click listener holding an Activity_listofsms reference; its onClick ignores every tap, so clicks
 * on its view trigger nothing here.
 */
package com.pritavex.guidefifa2017;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {

    final Activity_listofsms activity;

    NoOpClickListener(
            final Activity_listofsms activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // no op
    }
}
