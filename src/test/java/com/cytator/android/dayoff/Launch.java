package com.cytator.android.dayoff;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here: launches SplashScreen, lets its wait pass,
 * starts the activity it asked for and prints what the main screen shows. Not a test: the README's
 * start command runs its main.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.exit(JUnitCore.runClasses(Launch.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws InterruptedException {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        splash.splashTread.join();
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("SplashScreen started " + next.getComponent().getClassName()
                + (splash.isFinishing() ? " and closed" : ""));

        Main2Activity main = Robolectric.buildActivity(Main2Activity.class, next).setup().get();
        for (int id : new int[]{R.id.textViewA3, R.id.textView3r, R.id.textViewBd}) {
            System.out.println(((TextView) main.findViewById(id)).getText());
        }
        System.out.println(main.name.getText());
    }
}
