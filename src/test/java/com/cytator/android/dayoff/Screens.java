package com.cytator.android.dayoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Drives the app the way a person does: a back stack of real screens, taps on their views,
 * answers to their dialogs, and reads of what they show and store.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    /** Starts the main screen, as SplashScreen does once its wait is over. */
    protected Main2Activity startMain() {
        stack.push(Robolectric.buildActivity(Main2Activity.class).setup());
        return (Main2Activity) top();
    }

    protected Activity top() {
        return stack.peek().get();
    }

    /** Opens the screen that the top one started; the top one pauses, or goes if it finished. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open() {
        Activity from = top();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        ActivityController<? extends Activity> below = stack.pop();
        if (from.isFinishing()) {
            below.pause().stop().destroy();
        } else {
            below.pause().stop();
            stack.push(below);
        }
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            stack.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        return (T) top();
    }

    /** Taps a view of the top screen and opens the screen it starts. */
    protected <T extends Activity> T tapAndOpen(int id) {
        tap(id);
        return open();
    }

    /**
     * Leaves the top screen, by back unless it already finished itself, and returns to the one
     * below; if that one relaunches itself on return, the relaunched one is shown.
     */
    protected Activity back() {
        ActivityController<? extends Activity> leaving = stack.pop();
        if (!leaving.get().isFinishing()) {
            leaving.get().onBackPressed();
        }
        leaving.pause().stop().destroy();
        stack.peek().restart().resume();
        idle();
        if (top().isFinishing()) {
            open();
        }
        return top();
    }

    /** The top screen loses the foreground while something else runs, then gets it back. */
    protected void whilePaused(Runnable elsewhere) {
        stack.peek().pause();
        elsewhere.run();
        stack.peek().resume();
    }

    /** Picks an item of the main screen's drawer. */
    protected void drawer(int itemId) {
        ((NavigationView) top().findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(itemId, 0);
        idle();
    }

    /** Taps a row of the list on the top screen and opens the screen it starts. */
    protected <T extends Activity> T tapRow(int position) {
        ListView list = top().findViewById(R.id.listView);
        list.performItemClick(null, position, 0);
        idle();
        return open();
    }

    /** Deletes the record the top screen shows, confirms, and goes back to the list. */
    protected void deleteShown() {
        tap(R.id.buttonDelete);
        answer(true);
        back();
    }

    /**
     * On the entry screen on top: saves a day whose month field holds the given text, deletes it
     * from the list, and goes back to the main screen.
     */
    protected void saveAndDeleteWithMonth(String month) {
        pickDate(2026, 3, 2);
        type(R.id.editMonNum, month);
        tap(R.id.enterDataBtn);
        assertEquals(top().getString(R.string.insert_Successfully), toast());
        tapAndOpen(R.id.showBtn);
        tapRow(0);
        deleteShown();
        back();
        back();
    }

    /** The rows the list on the top screen shows, each as its day, date, month and year. */
    protected List<String> listed() {
        ListView list = top().findViewById(R.id.listView);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            shown.add(((TextView) row.findViewById(R.id.textView_dayOfWeek)).getText() + " "
                    + ((TextView) row.findViewById(R.id.textViewDay)).getText() + "/"
                    + ((TextView) row.findViewById(R.id.textViewMon)).getText() + "/"
                    + ((TextView) row.findViewById(R.id.textViewYear)).getText());
        }
        return shown;
    }

    protected void tap(int id) {
        tap(top().findViewById(id));
    }

    protected void tap(View view) {
        assertNotNull(view);
        view.performClick();
        idle();
    }

    protected void type(int id, String text) {
        ((TextView) top().findViewById(id)).setText(text);
    }

    protected String text(int id) {
        return ((TextView) top().findViewById(id)).getText().toString();
    }

    /** Answers the dialog on screen: the positive button, or the negative one. */
    protected void answer(boolean yes) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE)
                .performClick();
        idle();
    }

    /** Picks a date in the date dialog of an entry screen (month 1 to 12) and confirms it. */
    protected void pickDate(int year, int month, int day) {
        tap(R.id.take_Date);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.date_Picker)).updateDate(year, month - 1, day);
        tap(dialog.findViewById(R.id.ok_Btn));
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("app_data", Context.MODE_PRIVATE);
    }

    /** Number of rows in a table of the app's database. */
    protected static int rows(String table) {
        SQLiteDatabase db = RuntimeEnvironment.getApplication()
                .openOrCreateDatabase(SQLiteHelpe.DATABASE_NAME, Context.MODE_PRIVATE, null);
        try (Cursor c = db.rawQuery("SELECT * FROM " + table, null)) {
            return c.getCount();
        }
    }
}
