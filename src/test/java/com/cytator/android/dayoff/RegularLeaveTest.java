/*
 * Checks regular leave against the year balance in day100 and the carried balance in day400. A
 * whole, half or quarter day is saved only when the chosen balance covers it; it is then
 * subtracted from that balance and added to day(month). The carried balance can be switched on
 * only when the year balance is zero, and the main screen shows the balance and the taken total.
 */
package com.cytator.android.dayoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import org.junit.Test;

/** J4: taking regular leave, and the rules it rests on. */
public class RegularLeaveTest extends Screens {

    /**
     * Sets both balances before the main screen starts, so it reads them fresh.
     */
    private void openRegularLeave(float balance, float carried) {
        prefs().edit().putFloat("day100", balance).putFloat("day400", carried).apply();
        startMain();
        tapAndOpen(R.id.textViewA3);
    }

    /**
     * Every leave falls on the 10th; only the month and the kind change.
     */
    private void take(int month, int kind) {
        tap(kind);
        pickDate(2026, month, 10);
        tap(R.id.enterDataBtn);
    }

    @Test
    public void leaveIsSavedAndChargedThenShownOnTheMainScreen() {
        openRegularLeave(3f, 0f);
        tap(R.id.enterDataBtn);
        assertEquals(top().getString(R.string.Please_Fill), toast());
        assertEquals(0, rows("Day_of_Table"));

        take(3, R.id.oneDay1);
        assertEquals(top().getString(R.string.insert_Successfully), toast());
        take(7, R.id.halfDay);
        take(7, R.id.qwarterDay);
        assertEquals(3, rows("Day_of_Table"));
        back();

        // 3 − 1 − 0.5 − 0.25 = 1.25 left. March holds 1 and July 0.75, together the 1.75 shown as
        // taken.
        assertEquals(1.25f, prefs().getFloat("day100", 0), 0);
        assertEquals(1f, prefs().getFloat("day3", 0), 0);
        assertEquals(0.75f, prefs().getFloat("day7", 0), 0);
        assertEquals("اعتيادي (1.25 / 1.75)", text(R.id.textViewA3));
    }

    @Test
    public void eachKindTakesItsShareAndAShortBalanceIsRefused() {
        openRegularLeave(1.75f, 0f);
        take(1, R.id.oneDay1);
        take(2, R.id.halfDay);
        take(2, R.id.qwarterDay);
        assertEquals(3, rows("Day_of_Table"));
        // The balance is now 1.75 − 1 − 0.5 − 0.25 = 0, so even a quarter day is refused and April
        // stays at zero.
        take(4, R.id.qwarterDay);
        assertEquals("لا يوجد رصيد اجازات اعتيادي سنوي", toast());
        assertEquals(3, rows("Day_of_Table"));
        back();
        assertEquals(0f, prefs().getFloat("day100", -1), 0);
        assertEquals(1f, prefs().getFloat("day1", 0), 0);
        assertEquals(0.75f, prefs().getFloat("day2", 0), 0);
        assertEquals(0f, prefs().getFloat("day4", -1), 0);
    }

    @Test
    public void halfDayWithLessThanHalfLeftIsRefused() {
        openRegularLeave(0.25f, 0f);
        // The 0.25 left is less than the 0.5 asked, so nothing is saved.
        take(5, R.id.halfDay);
        assertEquals("لا يوجد رصيد اجازات اعتيادي سنوي", toast());
        assertEquals(0, rows("Day_of_Table"));
    }

    @Test
    public void carriedBalanceIsOfferedOnlyWhenTheYearsIsUsedUp() {
        openRegularLeave(0.5f, 2f);
        CheckBox carried = top().findViewById(R.id.checkBox);
        // A year balance of 0.5 is not used up, so the carried balance stays off and the box stays
        // unchecked.
        tap(carried);
        assertEquals("لا يوجد رصيد نهائي", toast());
        assertFalse(carried.isChecked());
        back();

        openRegularLeave(0f, 2f);
        tap(R.id.checkBox);
        assertEquals("تم تفعيل الخصم من رصيد الاعتيادي المرحل", toast());
        take(6, R.id.oneDay1);
        take(6, R.id.halfDay);
        // The carried 2 pays 1 then 0.5, leaving 0.5, too little for another whole day.
        take(6, R.id.oneDay1);
        assertEquals("لا يوجد رصيد اجازات اعتيادي نهائي", toast());
        tap(R.id.checkBox);
        // With the box cleared, the year balance of 0 is used and refuses even a quarter day.
        take(6, R.id.qwarterDay);
        assertEquals("لا يوجد رصيد اجازات اعتيادي سنوي", toast());
        assertEquals(2, rows("Day_of_Table"));
        back();
        assertEquals(0.5f, prefs().getFloat("day400", 0), 0);
        assertEquals(0f, prefs().getFloat("day100", -1), 0);
        // Days paid from the carried balance still count in June's day6: 1 + 0.5 = 1.5.
        assertEquals(1.5f, prefs().getFloat("day6", 0), 0);
    }

    @Test
    public void aMonthThatIsNotANumberCountsInNoMonth() {
        openRegularLeave(1f, 0f);
        tap(R.id.oneDay1);
        saveAndDeleteWithMonth("مارس");
        // Saving then deleting with a non-number month returns the balance to 1 and leaves March's
        // count at zero.
        assertEquals(1f, prefs().getFloat("day100", 0), 0);
        assertEquals(0f, prefs().getFloat("day3", -1), 0);
        assertEquals(0, rows("Day_of_Table"));
    }

    @Test
    public void shareButtonSendsTheLineShown() {
        openRegularLeave(1f, 0f);
        tap(R.id.fab);
        Intent sent = shadowOf(top()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The shared text is exactly the line in textView6.
        assertEquals(text(R.id.textView6), sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
