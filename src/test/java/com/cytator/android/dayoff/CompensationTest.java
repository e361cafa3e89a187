/*
 * Checks compensation days. Taking one spends day300 and counts in day(24 + month); earning one
 * adds to day300 and counts in day(124 + month), e.g. April taken in day28 and October earned in
 * day134. Deleting a taken record gives the day back, deleting an earned one takes it away again,
 * and a month that is not a number moves no count.
 */
package com.cytator.android.dayoff;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

/** J7 and J8: compensation days taken and earned, and their records. */
public class CompensationTest extends Screens {

    @Test
    public void compensationDaysAreTakenListedDeletedAndEdited() {
        prefs().edit().putInt("day300", 1).apply();
        startMain();
        tapAndOpen(R.id.textViewBd);
        tap(R.id.enterDataBtn);
        // No date has been picked yet, so nothing is saved.
        assertEquals(top().getString(R.string.Please_Fill), toast());
        pickDate(2026, 4, 6);
        tap(R.id.enterDataBtn);
        pickDate(2026, 4, 7);
        tap(R.id.enterDataBtn);
        // The balance of 1 was already spent on the 6th, so the 7th is refused.
        assertEquals(top().getString(R.string.addNO), toast());
        back();
        assertEquals("بدل عمل (0 / 1)", text(R.id.textViewBd));
        assertEquals(1, prefs().getInt("day28", 0));

        tapAndOpen(R.id.textViewBd);
        tapAndOpen(R.id.showBtn);
        assertEquals(Arrays.asList("Monday 06/04/2026"), listed());
        tapRow(0);
        tapAndOpen(R.id.buttonEdit);
        type(R.id.editMonNum, "05");
        tap(R.id.updateDataBtn);
        back();
        assertEquals("05", text(R.id.ShowMonNum));
        deleteShown();
        assertEquals(0, listed().size());
        // Deleting the taken record returns day300 from 0 to 1.
        assertEquals(1, prefs().getInt("day300", 0));
    }

    @Test
    public void earnedDaysRaiseTheBalanceAndDeletingOneTakesItBack() {
        startMain();
        tapAndOpen(R.id.addBadal3mal);
        pickDate(2026, 9, 4);
        tap(R.id.enterDataBtn);
        pickDate(2026, 10, 2);
        tap(R.id.enterDataBtn);
        assertEquals(2, rows("Day_of_Table4"));

        tapAndOpen(R.id.showBtn);
        // Two earned days raise day300 from 0 to 2, one each for September (day133) and October
        // (day134).
        assertEquals(2, prefs().getInt("day300", 0));
        assertEquals(1, prefs().getInt("day133", 0));
        assertEquals(1, prefs().getInt("day134", 0));
        assertEquals(Arrays.asList("Friday 04/09/2026", "Friday 02/10/2026"), listed());
        tapRow(1);
        tapAndOpen(R.id.buttonEdit);
        type(R.id.editDayNum, "03");
        tap(R.id.updateDataBtn);
        back();
        assertEquals("03", text(R.id.ShowDayNum));
        deleteShown();
        assertEquals(Arrays.asList("Friday 04/09/2026"), listed());
        assertEquals(1, prefs().getInt("day133", 0));
        // Deleting the October record undoes its count even after its day was edited.
        assertEquals(0, prefs().getInt("day134", -1));
        back();
        back();

        assertEquals("بدل عمل (1 / 0)", text(R.id.textViewBd));
    }

    @Test
    public void aMonthThatIsNotANumberCountsInNoMonth() {
        prefs().edit().putInt("day300", 1).apply();
        startMain();
        for (int screen : new int[]{R.id.addBadal3mal, R.id.textViewBd}) {
            tapAndOpen(screen);
            saveAndDeleteWithMonth("مارس");
        }
        assertEquals(1, prefs().getInt("day300", -1));
        assertEquals(0, prefs().getInt("day27", -1));
        assertEquals(0, prefs().getInt("day127", -1));
        // Both screens saved and deleted such a record; the balance ends at 1 and neither March
        // count moved.
        assertEquals("بدل عمل (1 / 0)", text(R.id.textViewBd));
    }
}
