/*
 * Checks casual leave against a balance of 2 kept in day200, with monthly counts in day(12 +
 * month), e.g. February in day14 and November in day23. A third day is refused once the balance is
 * spent. Deleting the February record gives its day back and clears day14, while editing the
 * November record's day changes no count.
 */
package com.cytator.android.dayoff;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

/** J6: casual leave and its records. */
public class CasualLeaveTest extends Screens {

    @Test
    public void casualDaysAreTakenListedDeletedAndEdited() {
        prefs().edit().putInt("day200", 2).apply();
        startMain();
        tapAndOpen(R.id.textView3r);
        pickDate(2026, 2, 3);
        tap(R.id.enterDataBtn);
        pickDate(2026, 11, 9);
        tap(R.id.enterDataBtn);
        pickDate(2026, 11, 10);
        tap(R.id.enterDataBtn);
        // The third day is refused because the balance of 2 is used up, so only two rows exist.
        assertEquals(top().getString(R.string.addNO), toast());
        assertEquals(2, rows("Day_of_Table2"));

        tapAndOpen(R.id.showBtn);
        assertEquals(Arrays.asList("Tuesday 03/02/2026", "Monday 09/11/2026"), listed());
        tapRow(0);
        deleteShown();
        assertEquals(Arrays.asList("Monday 09/11/2026"), listed());
        tapRow(0);
        assertEquals("Monday", text(R.id.shawDAY));
        tapAndOpen(R.id.buttonEdit);
        type(R.id.editDayNum, "12");
        tap(R.id.updateDataBtn);
        back();
        assertEquals("12", text(R.id.ShowDayNum));
        back();
        back();
        back();

        assertEquals(1, prefs().getInt("day200", -1));
        assertEquals(0, prefs().getInt("day14", -1));
        assertEquals(1, prefs().getInt("day23", -1));
        assertEquals("عارضة (1 / 1)", text(R.id.textView3r));
    }

    @Test
    public void aMonthThatIsNotANumberCountsInNoMonth() {
        prefs().edit().putInt("day200", 2).apply();
        startMain();
        tapAndOpen(R.id.textView3r);
        // Saving and deleting a record with a non-number month leaves the balance at 2 and March's
        // day15 at zero.
        saveAndDeleteWithMonth("مارس");
        assertEquals(2, prefs().getInt("day200", -1));
        assertEquals(0, prefs().getInt("day15", -1));
        assertEquals(0, rows("Day_of_Table2"));
    }
}
