/*
 * Checks other leave, stored in Day_of_Table5: a record needs a typed name as well as a date, and
 * the shown record puts that name where other kinds show the weekday.
 */
package com.cytator.android.dayoff;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

/** J9: other leave and its records. */
public class OtherLeaveTest extends Screens {

    @Test
    public void otherLeaveIsSavedListedShownAndDeleted() {
        startMain();
        tapAndOpen(R.id.anather_Btn);
        pickDate(2026, 8, 20);
        tap(R.id.enterDataBtn);
        assertEquals(top().getString(R.string.Please_Fill), toast());
        type(R.id.editDayOfWeek, "مرضي");
        pickDate(2026, 8, 20);
        tap(R.id.enterDataBtn);
        assertEquals(top().getString(R.string.insert_Successfully), toast());

        tapAndOpen(R.id.showBtn);
        assertEquals(Arrays.asList("مرضي Thursday : 20/08/2026"), listed());
        tapRow(0);
        assertEquals("مرضي", text(R.id.shawDAY));
        // The day-number view shows the weekday and the day together, as "Thursday : 20".
        assertEquals("Thursday : 20", text(R.id.ShowDayNum));
        deleteShown();
        assertEquals(0, listed().size());
        // Deleting through ShowSingleRecordActivity5 empties the table; no balance is involved.
        assertEquals(0, rows("Day_of_Table5"));
    }
}
