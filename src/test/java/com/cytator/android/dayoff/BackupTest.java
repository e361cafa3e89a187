/*
 * Drives the drawer's backup and restore entries end to end. The first test backs up balances and
 * one row, then clears the tables and changes the balances. It restores the single backup and
 * checks that the restored values appear only after a refresh, with the CH flag set in between and
 * cleared once they are loaded. The second checks the no-backup toast, and that declining a
 * restore leaves leave-taking charging as usual.
 */
package com.cytator.android.dayoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** J14: backing the database up to the device and restoring it. */
public class BackupTest extends Screens {

    /**
     * The folder that LocalBackup.performRestore lists: the app name under external storage.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), "رصيد الأجازة");

    @Test
    public void aBackupIsRestoredAndItsBalancesLoadedOnTheNextStart() {
        prefs().edit().putFloat("day100", 10f).putFloat("day5", 2f).putInt("day200", 6).apply();
        Main2Activity main = startMain();
        main.sqLiteHelper.getWritableDatabase().execSQL(
                "INSERT INTO Day_of_Table (dayOfWeek, dayNum, monNum, yerNum) VALUES (?, ?, ?, ?)",
                new Object[]{"Friday", "01", "05", "2026"});

        drawer(R.id.nav_manage);
        assertEquals("تم النسخ بنجاح", toast());
        // Exactly one file exists after the first backup, so the restore pick list below has one
        // entry.
        assertEquals(1, folder.listFiles().length);

        drawer(R.id.nav_gallery);
        answer(true);
        // The balances are changed while the screen is paused, so the refresh below shows 1.0 /
        // 0.0 rather than the backed-up 10.0 / 2.0.
        whilePaused(() -> prefs().edit().putFloat("day100", 1f).putFloat("day5", 0f)
                .putInt("day200", 0).apply());
        shadowOf(top()).clickMenuItem(R.id.action_ref);
        open();
        assertEquals("اعتيادي (1.0 / 0.0)", text(R.id.textViewA3));
        assertEquals(0, rows("Day_of_Table"));

        drawer(R.id.nav_restor);
        AlertDialog pick = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks position 0, here the only backup.
        pick.getListView().performItemClick(null, 0, 0);
        idle();
        assertEquals("تم استرجاع البيانات ", toast());
        // CH set means the restored balances wait to be loaded; the next refresh loads them and
        // clears it.
        assertTrue(prefs().getBoolean("CH", false));

        shadowOf(top()).clickMenuItem(R.id.action_ref);
        open();
        assertEquals("اعتيادي (10.0 / 2.0)", text(R.id.textViewA3));
        assertEquals("عارضة (6 / 0)", text(R.id.textView3r));
        assertEquals(10f, prefs().getFloat("day100", 0), 0);
        assertEquals(2f, prefs().getFloat("day5", 0), 0);
        assertEquals(false, prefs().getBoolean("CH", true));
        assertEquals(1, rows("Day_of_Table"));
    }

    @Test
    public void aRestoreThatImportsNothingLeavesTheNextLeaveCharged() {
        prefs().edit().putFloat("day100", 12f).putInt("day200", 4).putInt("day300", 1).apply();
        startMain();
        drawer(R.id.nav_restor);
        assertEquals("لا توجد نسخ احتياطية", toast());
        drawer(R.id.nav_manage);
        drawer(R.id.nav_restor);
        // Declines the restore, so nothing is imported and the day taken below is charged
        // normally: 12 − 1 = 11, with 1.0 shown as taken.
        answer(false);

        tapAndOpen(R.id.textViewA3);
        tap(R.id.oneDay1);
        pickDate(2026, 3, 10);
        tap(R.id.enterDataBtn);
        back();
        assertEquals("اعتيادي (11.0 / 1.0)", text(R.id.textViewA3));
    }
}
