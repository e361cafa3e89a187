/*
 * Covers the two clearing entries in the drawer. The first, once confirmed, empties every leave
 * table except Day_of_Table4, the earned-compensation one. The second zeroes the monthly counts
 * while the balances stay as they were.
 */
package com.cytator.android.dayoff;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;

/** J13: clearing the leave tables and the year's monthly counts. */
public class ClearDataTest extends Screens {

    @Test
    public void tablesAreEmptiedAndMonthlyCountsZeroedAfterConfirming() {
        // Monthly counts across kinds: day2 regular, day20 casual, day36 taken compensation and
        // day136 earned compensation, each for its month; day100 and day200 are balances.
        prefs().edit().putFloat("day100", 9f).putInt("day200", 4).putFloat("day2", 1.5f)
                .putInt("day20", 2).putInt("day36", 1).putInt("day136", 3).apply();
        Main2Activity main = startMain();
        SQLiteDatabase db = main.sqLiteHelper.getWritableDatabase();
        for (String table : new String[]{"Day_of_Table", "Day_of_Table2", "Day_of_Table3",
                "Day_of_Table4", "Day_of_Table5"}) {
            // Column suffix: empty for Day_of_Table and "2" for Day_of_Table2, matching columns
            // such as dayOfWeek2.
            String suffix = table.substring("Day_of_Table".length());
            db.execSQL("INSERT INTO " + table + " (dayOfWeek" + suffix + ", dayNum" + suffix
                    + ", monNum" + suffix + ", yerNum" + suffix + ") VALUES (?, ?, ?, ?)",
                    new Object[]{"Monday", "02", "02", "2026"});
        }

        drawer(R.id.nav_gallery);
        // Declining leaves the row in place.
        answer(false);
        assertEquals(1, rows("Day_of_Table"));
        drawer(R.id.nav_gallery);
        answer(true);
        assertEquals(0, rows("Day_of_Table"));
        assertEquals(0, rows("Day_of_Table2"));
        assertEquals(0, rows("Day_of_Table3"));
        assertEquals(1, rows("Day_of_Table4"));
        assertEquals(0, rows("Day_of_Table5"));

        drawer(R.id.nav_slideshow);
        answer(true);
        open();
        assertEquals(0f, prefs().getFloat("day2", -1), 0);
        assertEquals(0, prefs().getInt("day20", -1));
        assertEquals(0, prefs().getInt("day36", -1));
        assertEquals(0, prefs().getInt("day136", -1));
        // Taken totals drop to zero while the balances of 9.0 and 4 are kept.
        assertEquals("اعتيادي (9.0 / 0.0)", text(R.id.textViewA3));
        assertEquals("عارضة (4 / 0)", text(R.id.textView3r));
    }
}
