/*
 * Click listener that forwards every tap to the given Activity_listofsms's onBackPressed, so the
 * tap acts as a back key press.
 */
package com.pritavex.guidefifa2017;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final Activity_listofsms activity;

    BackClickListener(final Activity_listofsms activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.onBackPressed();
    }
}
