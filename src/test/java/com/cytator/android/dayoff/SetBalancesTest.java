/*
 * Drives the balance screen opened from the main screen's drawer and checks each step against
 * stored preferences and the main screen's labels. One test refuses an empty save, saves three
 * balances, enters a carried value, moves the first balance into it and clears. The other shows
 * that text that is not a number changes no stored value. Preferences last through a test, so each
 * check rests on the steps before it.
 */
package com.cytator.android.dayoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;

/** J3: setting the balances from the drawer. */
public class SetBalancesTest extends Screens {

    @Test
    public void balancesAreSavedCarriedMovedAndCleared() {
        startMain();
        drawer(R.id.nav_camera);
        MainActivity screen = open();

        tap(R.id.buttonAddRassed1);
        assertEquals(screen.getString(R.string.Please_Fill), toast());
        // The -1 default lets this pass only when a 0 is stored under the key, not when the key is
        // absent.
        assertEquals(0f, prefs().getFloat("day100", -1), 0);

        type(R.id.addTo11, "21");
        type(R.id.addTo21, "7");
        type(R.id.addTo31, "3");
        tap(R.id.buttonAddRassed1);
        // The first balance is stored as a float and the other two as ints, so each is read with
        // its matching getter.
        assertEquals(21f, prefs().getFloat("day100", 0), 0);
        assertEquals(7, prefs().getInt("day200", 0));
        assertEquals(3, prefs().getInt("day300", 0));

        // The first tap only shows the carried field; the second, after typing, asks for
        // confirmation.
        tap(R.id.imageView8);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.addTe3t).getVisibility());
        type(R.id.addTe3t, "5");
        tap(R.id.imageView8);
        answer(true);
        assertEquals("5.0", text(R.id.txtForRem));
        assertEquals(5f, prefs().getFloat("day400", 0), 0);

        // Confirming adds the first balance to the carried one, 21 + 5 = 26, and sets the first to
        // 0.
        tap(R.id.button4);
        answer(true);
        assertEquals(26f, prefs().getFloat("day400", 0), 0);
        assertEquals(0f, prefs().getFloat("day100", -1), 0);
        open();
        assertEquals("26.0", text(R.id.txtForRem));

        type(R.id.addTo11, "30");
        tap(R.id.buttonAddRassed1);
        shadowOf(top()).clickMenuItem(R.id.action_settings);
        assertTrue(top().isFinishing());
        back();
        assertEquals("اعتيادي (30.0 / 0.0)", text(R.id.textViewA3));
        assertEquals("عارضة (7 / 0)", text(R.id.textView3r));

        drawer(R.id.nav_camera);
        open();
        tap(R.id.btnDel1);
        answer(true);
        assertEquals(0f, prefs().getFloat("day400", -1), 0);
        assertEquals(0, prefs().getInt("day200", -1));
        back();
        assertEquals("اعتيادي (0.0 / 0.0)", text(R.id.textViewA3));
    }

    @Test
    public void textThatIsNotANumberChangesNoBalance() {
        prefs().edit().putFloat("day100", 21f).putInt("day200", 7).putFloat("day400", 2f).apply();
        startMain();
        drawer(R.id.nav_camera);
        MainActivity screen = open();
        // "." does not parse, so the save is refused even though the second field is valid, and
        // day200 stays 7.
        type(R.id.addTo11, ".");
        type(R.id.addTo21, "4");
        tap(R.id.buttonAddRassed1);
        assertEquals(screen.getString(R.string.Please_Fill), toast());

        tap(R.id.imageView8);
        type(R.id.addTe3t, ".");
        tap(R.id.imageView8);
        answer(true);
        assertEquals(screen.getString(R.string.Please_Fill), toast());
        assertEquals("2.0", text(R.id.txtForRem));
        back();
        assertEquals(7, prefs().getInt("day200", -1));
        assertEquals(2f, prefs().getFloat("day400", -1), 0);
        assertEquals("اعتيادي (21.0 / 0.0)", text(R.id.textViewA3));
        assertEquals("عارضة (7 / 0)", text(R.id.textView3r));
    }
}
