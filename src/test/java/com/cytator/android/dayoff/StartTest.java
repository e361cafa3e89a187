/*
 * Checks the splash handoff to the main screen, the main screen's labels, and the values it copies
 * from preferences into the All_day table. It also checks that every listed screen opens on a
 * layout without finishing. Values are preset in preferences and read back from the labels and the
 * database the app writes.
 */
package com.cytator.android.dayoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import com.cytator.android.dayoff.a3rda.DayOff3rda;
import com.cytator.android.dayoff.a3rda.DisplaySQLiteDataActivity2;
import com.cytator.android.dayoff.a3rda.EditSingleRecordActivity2;
import com.cytator.android.dayoff.a3rda.ShowSingleRecordActivity2;
import com.cytator.android.dayoff.addbadal.AddBadalActivity;
import com.cytator.android.dayoff.addbadal.DisplaySQLiteDataActivity4;
import com.cytator.android.dayoff.addbadal.EditSingleRecordActivity4;
import com.cytator.android.dayoff.addbadal.ShowSingleRecordActivity4;
import com.cytator.android.dayoff.anther.AntherActivity;
import com.cytator.android.dayoff.anther.DisplaySQLiteDataActivity5;
import com.cytator.android.dayoff.anther.ShowSingleRecordActivity5;
import com.cytator.android.dayoff.badal.DayOffBadal;
import com.cytator.android.dayoff.badal.DisplaySQLiteDataActivity3;
import com.cytator.android.dayoff.badal.EditSingleRecordActivity3;
import com.cytator.android.dayoff.badal.ShowSingleRecordActivity3;
import com.cytator.android.dayoff.e3tyade.CasualVacationActivity;
import com.cytator.android.dayoff.e3tyade.DisplaySQLiteDataActivity;
import com.cytator.android.dayoff.e3tyade.EditSingleRecordActivity;
import com.cytator.android.dayoff.e3tyade.ShowSingleRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** J1 and J2: the start, the main screen, and every screen opening on its layout. */
public class StartTest extends Screens {

    @Test
    public void splashOpensTheMainScreenAfterItsWaitAndCloses() throws InterruptedException {
        // setup() runs the splash through resume; joining splashTread waits out its wait, after
        // which it has started the main screen and is finishing.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        splash.splashTread.join();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainScreenShowsBalancesTakenAndTodayAndMirrorsThemIntoAllDay() {
        // Taken amounts are summed per kind for the labels, so 1.5 + 2 gives the 3.5 shown beside
        // the balance 21.
        prefs().edit().putFloat("day100", 21f).putFloat("day1", 1.5f).putFloat("day3", 2f)
                .putInt("day200", 7).putInt("day14", 2).putInt("day300", 3).putInt("day27", 1)
                .putInt("day125", 4).apply();
        Main2Activity main = startMain();

        assertEquals("اعتيادي (21.0 / 3.5)", text(R.id.textViewA3));
        assertEquals("عارضة (7 / 2)", text(R.id.textView3r));
        assertEquals("بدل عمل (3 / 1)", text(R.id.textViewBd));
        Date now = new Date();
        // Built from the current date with the default locale, the day name above dd / MM / yyyy,
        // so the check holds on any day.
        assertEquals(new SimpleDateFormat("EEEE", Locale.getDefault()).format(now) + "\n"
                        + new SimpleDateFormat("dd / MM / yyyy", Locale.getDefault()).format(now),
                main.name.getText().toString());
        // Rows are read in _id order and joined with '|', so all four are compared as one string.
        try (Cursor c = main.sqLiteHelper.getReadableDatabase()
                .rawQuery("SELECT allDayEnter, noOfDayTak, January, March FROM All_day ORDER BY _id", null)) {
            StringBuilder mirrored = new StringBuilder();
            while (c.moveToNext()) {
                mirrored.append(c.getString(0)).append(' ').append(c.getString(1)).append(' ')
                        .append(c.getString(2)).append(' ').append(c.getString(3)).append('|');
            }
            // Each preset lands in its row. Row 1 holds 21.0, 3.5, day1's 1.5 in January and
            // day3's 2.0 in March. Row 3 has day27's 1 both as taken and in March. Row 4 has
            // day125's 4 both as taken and in January.
            assertEquals("21.0 3.5 1.5 2.0|7 2 0 0|3 1 0 1|0.0 4 4 0|", mirrored.toString());
        }

        // The refresh item starts a screen, and opening it shows the 6 written while the main
        // screen was paused.
        whilePaused(() -> prefs().edit().putInt("day200", 6).apply());
        shadowOf(main).clickMenuItem(R.id.action_ref);
        open();
        assertEquals("عارضة (6 / 2)", text(R.id.textView3r));
    }

    @Test
    public void everyScreenOpensOnItsLayout() {
        Class<?>[] screens = {SplashScreen.class, Main2Activity.class, MainActivity.class,
                FallShowActivity.class, SeandActivite.class, WapViewActivity.class,
                CasualVacationActivity.class, DisplaySQLiteDataActivity.class,
                ShowSingleRecordActivity.class, EditSingleRecordActivity.class,
                DayOff3rda.class, DisplaySQLiteDataActivity2.class, ShowSingleRecordActivity2.class,
                EditSingleRecordActivity2.class, DayOffBadal.class, DisplaySQLiteDataActivity3.class,
                ShowSingleRecordActivity3.class, EditSingleRecordActivity3.class,
                AddBadalActivity.class, DisplaySQLiteDataActivity4.class,
                ShowSingleRecordActivity4.class, EditSingleRecordActivity4.class,
                AntherActivity.class, DisplaySQLiteDataActivity5.class,
                ShowSingleRecordActivity5.class};
        // One bundle carries every record-id key the screens read, each set to "1", plus a url, so
        // any screen finds the extra it needs.
        Bundle extras = new Bundle();
        for (String key : new String[]{"ListViewClickedItemValue", "ListViewClickedItemValue1",
                "ListViewClickedItemValue3", "ListViewClickedItemValue4",
                "ListViewClickedItemValue5", "EditID", "EditID2", "EditID3", "EditID4"}) {
            extras.putString(key, "1");
        }
        extras.putString("url", "file:///android_asset/a.htm");
        // Each screen is built on its own intent and driven through setup to resume.
        for (Class<?> screen : screens) {
            Intent intent = new Intent().putExtras(extras);
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) screen, intent).setup().get();
            View content = activity.findViewById(android.R.id.content);
            // A child under the content root shows that a layout was set; not finishing shows that
            // the extras were accepted.
            assertTrue(screen.getSimpleName(), ((android.view.ViewGroup) content).getChildCount() > 0);
            assertTrue(screen.getSimpleName(), !activity.isFinishing());
        }
    }
}
