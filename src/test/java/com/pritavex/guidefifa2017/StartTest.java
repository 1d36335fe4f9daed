/*
 * Resolves this package's MAIN/LAUNCHER activity from the manifest and checks that it is
 * Activity_steps. It then starts that class with the launcher intent and checks the first screen:
 * step buttons, questions button, back area and banner are visible, while the rl and
 * rl_progressbar overlays are hidden. Finally the text of the whole view tree is printed, depth
 * first, to standard output.
 */
package com.pritavex.guidefifa2017;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does, from the manifest's launcher intent, and prints its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherIntentOpensTheHomeScreen() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        final Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        final ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
        assertEquals(Activity_steps.class.getName(), info.activityInfo.name);

        final Activity activity = Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        for (final int id : new int[] {R.id.btn_step1, R.id.btn_step13, R.id.btn_step, R.id.back, R.id.adView}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, activity.findViewById(R.id.rl).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_progressbar).getVisibility());
        print(activity.getWindow().getDecorView());
    }

    private static void print(final View view) {
        // Buttons print too, since Button extends TextView; other leaf views print nothing.
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
