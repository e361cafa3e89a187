/*
 * Checks the greetings screen opened from the main screen's button3. Without an active network, a
 * toast appears and no screen starts. With one, the next button walks forward through the chosen
 * array and wraps to its start, while back steps toward the start and is disabled there. The share
 * button sends the text on show through a chooser.
 */
package com.cytator.android.dayoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J11: the greetings, open only with a network. */
public class GreetingsTest extends Screens {

    /**
     * The next button is reached by position: the third child of the back button's parent.
     */
    private void next() {
        View back = top().findViewById(R.id.backbtn);
        tap(((ViewGroup) back.getParent()).getChildAt(2));
    }

    @Test
    public void withoutANetworkTheGreetingsStayClosed() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, a check such as ChackConiction.isNetworkAvailable returns
        // false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        startMain();
        tap(R.id.button3);
        assertEquals("لا يوجد اتصال بالانترنت", toast());
        assertNull(shadowOf(top()).getNextStartedActivity());
    }

    @Test
    public void greetingsPageForwardWrapAndGoBackAndTheShownOneIsShared() {
        startMain();
        SeandActivite screen = tapAndOpen(R.id.button3);
        String[] eid1 = screen.getResources().getStringArray(R.array.eid1);
        View back = screen.findViewById(R.id.backbtn);
        // Back starts disabled at the first entry.
        assertFalse(back.isEnabled());

        next();
        assertEquals(screen.ramadanArray[1], text(R.id.textView8));
        assertTrue(back.isEnabled());
        for (int i = 2; i <= 14; i++) {
            next();
        }
        assertEquals(screen.ramadanArray[14], text(R.id.textView8));
        // After index 14, one more step wraps to index 0 and disables back again.
        next();
        assertEquals(screen.ramadanArray[0], text(R.id.textView8));
        assertFalse(back.isEnabled());

        // Switches to the eid1 array; the steps below start from its first entry.
        tap(R.id.r2);
        next();
        next();
        assertEquals(eid1[2], text(R.id.textView8));
        tap(back);
        assertEquals(eid1[1], text(R.id.textView8));
        tap(back);
        // The second of these taps comes at index 0, and the text stays on eid1[0].
        tap(back);
        assertEquals(eid1[0], text(R.id.textView8));
        assertFalse(back.isEnabled());

        tap(R.id.button);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // The chooser carries the share intent as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(eid1[0], share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
