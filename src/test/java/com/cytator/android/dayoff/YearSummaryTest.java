/*
 * Checks the year summary screen opened from the main screen: the balances, the taken figures for
 * the first month and for a month picked in the spinner, the year's sums, and rereading after a
 * pause.
 */
package com.cytator.android.dayoff;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** J10: the year summary. */
public class YearSummaryTest extends Screens {

    @Test
    public void summaryShowsTotalsJanuaryAtOnceThePickedMonthAndTheYearsSums() {
        prefs().edit().putFloat("day100", 12.5f).putInt("day200", 4).putInt("day300", 2)
                .putFloat("day1", 1.5f).putInt("day13", 1).putInt("day25", 2).putInt("day125", 3)
                .putFloat("day7", 0.25f).putInt("day19", 2).putInt("day31", 1).putInt("day131", 1)
                .apply();
        startMain();
        tapAndOpen(R.id.showrassed);

        assertEquals(" أعتيادي\n12.5", text(R.id.a3tyadyShow1));
        assertEquals(" عارضة\n4", text(R.id.ardaShow1));
        assertEquals(" بدل عمل\n2", text(R.id.dadalShow1));
        // At opening, the first month's presets show: day1 1.5, day13 1, day25 2 and day125 3.
        assertEquals(" أعتيادي\n1.5", text(R.id.a3tyadyShow));
        assertEquals(" عارضة\n1", text(R.id.ardaShow));
        assertEquals(" بدل\n2\nترحيل\n3", text(R.id.dadalShow));

        ((Spinner) top().findViewById(R.id.spinner)).setSelection(6);
        // idle() lets the selection callback run; position 6 shows day7, day19, day31 and day131.
        idle();
        assertEquals(" أعتيادي\n0.25", text(R.id.a3tyadyShow));
        assertEquals(" عارضة\n2", text(R.id.ardaShow));
        assertEquals(" بدل\n1\nترحيل\n1", text(R.id.dadalShow));

        String year = new SimpleDateFormat("yyyy", Locale.getDefault()).format(new Date());
        assertEquals("عدد الاجازات فى \n" + year, text(R.id.theYear));
        // These are sums over both months: 1.5 + 0.25 = 1.75, 1 + 2 = 3, and 2 + 1 with 3 + 1.
        assertEquals("1.75", text(R.id.year1));
        assertEquals("3", text(R.id.year2));
        assertEquals("بدل\n3\nترحيل\n4", text(R.id.year3));

        // Resume rereads preferences, so day19 at 3 makes year2 1 + 3 = 4.
        whilePaused(() -> prefs().edit().putInt("day200", 3).putInt("day19", 3).apply());
        assertEquals(" عارضة\n3", text(R.id.ardaShow1));
        assertEquals(" عارضة\n3", text(R.id.ardaShow));
        assertEquals("4", text(R.id.year2));
    }
}
