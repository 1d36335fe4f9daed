/*
 * Runs the home screen (Activity_steps) and the question list (Activity_listofsms) under
 * Robolectric and checks where taps lead. With the stubbed interstitial, a tap first shows the rl
 * overlay. Only once the main looper is idled do the queued ad callbacks run, hiding rl and
 * starting the next screen. Connection loss is simulated by clearing the active network, after
 * which a tap must raise the connection alert and start nothing.
 */
package com.pritavex.guidefifa2017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The home screen's buttons, the question list's rows and the back area, tapped as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAndListTest {

    /**
     * Thirteen buttons in screen order; an index here is the expected position extra, so btn_step1
     * must send "0" and btn_step13 "12".
     */
    private static final int[] STEP_BUTTONS = {R.id.btn_step1, R.id.btn_step2, R.id.btn_step3,
            R.id.btn_step4, R.id.btn_step5, R.id.btn_step6, R.id.btn_step7, R.id.btn_step8,
            R.id.btn_step9, R.id.btn_step10, R.id.btn_step11, R.id.btn_step12, R.id.btn_step13};

    @Test
    public void stepButtonsOpenTheirStepPageOnceTheAdCloses() {
        final Activity steps = Robolectric.buildActivity(Activity_steps.class,
                new Intent().putExtra("type", "guide")).setup().get();
        for (int n = 0; n < STEP_BUTTONS.length; n++) {
            steps.findViewById(STEP_BUTTONS[n]).performClick();
            // Right after the tap nothing has started yet: the overlay is up and waits for the ad,
            // which the stub reports only through posted tasks.
            assertEquals(View.VISIBLE, steps.findViewById(R.id.rl).getVisibility());
            assertNull(shadowOf(steps).getNextStartedActivity());

            // Running the queued tasks lets the stub report the ad as loaded and then closed,
            // which must hide the overlay and start the description screen.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, steps.findViewById(R.id.rl).getVisibility());
            final Intent opened = shadowOf(steps).getNextStartedActivity();
            assertEquals(Activity_description.class.getName(), opened.getComponent().getClassName());
            assertEquals(String.valueOf(n), opened.getStringExtra("position"));
            // The type extra given to the home screen must be passed on unchanged.
            assertEquals("guide", opened.getStringExtra("type"));
        }
    }

    @Test
    public void questionsButtonOpensTheListOnlyWithAConnection() {
        // Robolectric's connectivity manager starts with an active network, so this first tap must
        // open the list.
        final Activity steps = Robolectric.buildActivity(Activity_steps.class).setup().get();
        steps.findViewById(R.id.btn_step).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity_listofsms.class.getName(),
                shadowOf(steps).getNextStartedActivity().getComponent().getClassName());

        disconnect();
        steps.findViewById(R.id.btn_step).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNoConnectionAlertAndNothingOpened(steps);
    }

    @Test
    public void questionListShowsEveryQuestionInOrder() {
        final Activity_listofsms list = Robolectric.buildActivity(Activity_listofsms.class).setup().get();
        final ListAdapter rows = ((ListView) list.findViewById(R.id.listsms)).getAdapter();
        // Row text comes from each row's txt_desc view; the first, second and last rows are
        // checked.
        assertEquals(10, rows.getCount());
        assertEquals("Resubmission of fixed balls", rowText(rows, 0));
        assertEquals("Modifications to physical play", rowText(rows, 1));
        assertEquals("What criteria were used to select the elements of the players?", rowText(rows, 9));
    }

    @Test
    public void questionRowOpensItsQuestionOnlyWithAConnection() {
        final Activity_listofsms list = Robolectric.buildActivity(Activity_listofsms.class).setup().get();
        final ListView listView = (ListView) list.findViewById(R.id.listsms);
        // The row comes straight from the adapter and is not laid out in the list, so the click
        // works only if the adapter's row view handles clicks itself.
        listView.getAdapter().getView(4, null, listView).performClick();
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, list.findViewById(R.id.rl).getVisibility());
        final Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(Activity_show_question.class.getName(), opened.getComponent().getClassName());
        assertEquals("4", opened.getStringExtra("position"));

        disconnect();
        // The same list, now without a network, must refuse a different row too.
        listView.getAdapter().getView(2, null, listView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNoConnectionAlertAndNothingOpened(list);
    }

    @Test
    public void backAreaOfEveryScreenActsAsBack() {
        // The page screens need a position extra, and "0" is valid for both; the home and list
        // screens get no extras.
        final Intent page = new Intent().putExtra("position", "0");
        for (final Activity screen : new Activity[] {
                Robolectric.buildActivity(Activity_steps.class).setup().get(),
                Robolectric.buildActivity(Activity_listofsms.class).setup().get(),
                Robolectric.buildActivity(Activity_description.class, page).setup().get(),
                Robolectric.buildActivity(Activity_show_question.class, page).setup().get()}) {
            screen.findViewById(R.id.back).performClick();
            // isFinishing is true only once finish() has been called, so the back area must end
            // the screen rather than just hide something.
            assertTrue(screen.isFinishing());
        }
    }

    private static String rowText(final ListAdapter rows, final int position) {
        // A null parent makes the adapter build a fresh row view each time.
        return ((TextView) rows.getView(position, null, null).findViewById(R.id.txt_desc)).getText().toString();
    }

    private static void disconnect() {
        // With no active network info, ConnectionDetector.isConnectingToInternet reports false.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * A refused tap must start no screen, leave the overlay hidden and leave the connection alert
     * on screen with this exact title and message.
     */
    private static void assertNoConnectionAlertAndNothingOpened(final Activity activity) {
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.GONE, activity.findViewById(R.id.rl).getVisibility());
        final ShadowAlertDialog alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Internet Connection Required", alert.getTitle().toString());
        assertEquals("Please connect to working Internet connection", alert.getMessage().toString());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
