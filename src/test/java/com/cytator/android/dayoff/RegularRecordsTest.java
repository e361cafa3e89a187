/*
 * Checks the regular-leave record screens. Records are listed with their date, with a half day
 * marked in the weekday field. Deleting a record gives its share back to day100 and takes it off
 * day(month), and editing a record's day and weekday changes what the shown record displays.
 */
package com.cytator.android.dayoff;

import static org.junit.Assert.assertEquals;


import org.junit.Test;

import java.util.Arrays;

/** J5: the regular-leave records: list, show, delete giving the days back, edit. */
public class RegularRecordsTest extends Screens {

    /**
     * Every leave in a call falls on 14 July 2026, so all counts land in day7.
     */
    private void takeLeaves(float balance, int... kinds) {
        prefs().edit().putFloat("day100", balance).apply();
        startMain();
        tapAndOpen(R.id.textViewA3);
        for (int kind : kinds) {
            tap(kind);
            pickDate(2026, 7, 14);
            tap(R.id.enterDataBtn);
        }
    }

    @Test
    public void recordsAreListedShownDeletedAndEdited() {
        takeLeaves(5f, R.id.oneDay1, R.id.halfDay);
        tapAndOpen(R.id.showBtn);
        assertEquals(Arrays.asList("Tuesday 14/07/2026", "Tuesday(نصف يوم) 14/07/2026"), listed());

        tapRow(1);
        assertEquals("Tuesday(نصف يوم)", text(R.id.shawDAY));
        assertEquals("07", text(R.id.ShowMonNum));
        deleteShown();
        assertEquals(Arrays.asList("Tuesday 14/07/2026"), listed());
        // 5 − 1 − 0.5 = 3.5 before; deleting the half day gives 4, and July drops from 1.5 to 1.
        assertEquals(4f, prefs().getFloat("day100", 0), 0);
        assertEquals(1f, prefs().getFloat("day7", 0), 0);

        tapRow(0);
        tapAndOpen(R.id.buttonEdit);
        // The edit screen opens prefilled with the record's values.
        assertEquals("14", text(R.id.editDayNum));
        type(R.id.editDayNum, "15");
        type(R.id.editDayOfWeek, "Wednesday");
        tap(R.id.updateDataBtn);
        assertEquals(top().getString(R.string.Data_Edit_Successfully), toast());
        back();
        assertEquals("Wednesday", text(R.id.shawDAY));
        assertEquals("15", text(R.id.ShowDayNum));
    }

    @Test
    public void deletingAWholeOrAQuarterDayGivesThatBack() {
        takeLeaves(2f, R.id.oneDay1, R.id.qwarterDay);
        tapAndOpen(R.id.showBtn);
        tapRow(1);
        deleteShown();
        // 2 − 1 − 0.25 = 0.75; the quarter day back gives 1, then the whole day gives 2.
        assertEquals(1f, prefs().getFloat("day100", 0), 0);
        tapRow(0);
        deleteShown();
        assertEquals(2f, prefs().getFloat("day100", 0), 0);
        assertEquals(0f, prefs().getFloat("day7", -1), 0);
        assertEquals(0, rows("Day_of_Table"));
    }
}
