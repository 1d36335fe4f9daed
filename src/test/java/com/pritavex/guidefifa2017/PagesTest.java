/*
 * Opens the step pages (Activity_description) and the question pages (Activity_show_question) at a
 * given position extra. After each tap it checks the pager's current item and whether the previous
 * and next buttons are visible. Every open and tap idles the main looper first, so posted work
 * settles before anything is asserted. Step pages run from 0 to 3 and question pages from 0 to 9;
 * previous is hidden on the first page and next on the last.
 */
package com.pritavex.guidefifa2017;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The step pages and the question pages: the start page, previous/next and their visibility.
 */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    @Test
    public void stepPagesOpenAtTheirPositionAndMoveOnePageATap() {
        final Activity first = open(Activity_description.class, "0");
        assertPage(first, 0, View.GONE, View.VISIBLE);
        tap(first, R.id.button_next);
        // On a middle page both buttons must be visible.
        assertPage(first, 1, View.VISIBLE, View.VISIBLE);

        final Activity last = open(Activity_description.class, "3");
        assertPage(last, 3, View.VISIBLE, View.GONE);
        tap(last, R.id.button_pre);
        assertPage(last, 2, View.VISIBLE, View.VISIBLE);
        tap(last, R.id.button_pre);
        // Two more taps from page 2 reach page 0, where previous must hide again.
        tap(last, R.id.button_pre);
        assertPage(last, 0, View.GONE, View.VISIBLE);
    }

    @Test
    public void questionPagesShowQuestionAndAnswerAndHideNextOnTheLast() {
        final Activity last = open(Activity_show_question.class, "9");
        assertPage(last, 9, View.VISIBLE, View.GONE);
        assertEquals("What criteria were used to select the elements of the players?",
                shown(last, R.id.txt_question));
        // The expected answer starts with a no-break space, so the comparison is exact to the
        // character.
        assertEquals("\u00a0The carefully selected players were chosen from among the most prominent players and"
                + " promising players who have moved permanently to other clubs in the last summer transfer"
                + " period of less than 30 years.", shown(last, R.id.txt_ans));
        tap(last, R.id.button_pre);
        assertPage(last, 8, View.VISIBLE, View.VISIBLE);
        tap(last, R.id.button_next);
        assertPage(last, 9, View.VISIBLE, View.GONE);

        final Activity first = open(Activity_show_question.class, "0");
        assertPage(first, 0, View.GONE, View.VISIBLE);
        // This wording differs from the list's first row, "Resubmission of fixed balls", so pages
        // and list rows are checked against their own texts.
        assertEquals("Re-submission of fixed balls", shown(first, R.id.txt_question));
    }

    private static Activity open(final Class<? extends Activity> screen, final String position) {
        final Activity activity = Robolectric.buildActivity(screen,
                new Intent().putExtra("position", position)).setup().get();
        // Idled after setup so any work posted while opening at the given position has run.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void tap(final Activity activity, final int button) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * pre and next are the expected visibilities of the previous and next buttons.
     */
    private static void assertPage(final Activity activity, final int page, final int pre, final int next) {
        assertEquals(page, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(pre, activity.findViewById(R.id.button_pre).getVisibility());
        assertEquals(next, activity.findViewById(R.id.button_next).getVisibility());
    }

    /** The text of the given view on the pager's current page. */
    private static String shown(final Activity activity, final int id) {
        final ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            final View page = pager.getChildAt(i);
            // The pager also keeps neighbouring pages as children; the shown one is the child
            // whose left edge equals the pager's current scroll offset.
            if (page.getLeft() == pager.getScrollX()) {
                return ((TextView) page.findViewById(id)).getText().toString();
            }
        }
        // Reached when no child lines up with the scroll offset, for instance before the pager has
        // laid out its pages.
        throw new AssertionError("no page shown");
    }
}
