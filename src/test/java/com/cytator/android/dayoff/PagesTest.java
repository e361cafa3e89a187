/*
 * Checks that the help and holidays buttons load a.htm and b.htm from the app's assets into the
 * WebView, and that both assets exist with content. It also checks that the help screen's video
 * button sends a view intent aimed at a video app's package.
 */
package com.cytator.android.dayoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;

/** J12: the help and holiday pages, and the video. */
public class PagesTest extends Screens {

    private String loaded() {
        return shadowOf((WebView) top().findViewById(R.id.wapView)).getLastLoadedUrl();
    }

    @Test
    public void helpAndHolidayPagesLoadTheirShippedAssetsAndTheVideoIsSent() throws IOException {
        startMain();
        tapAndOpen(R.id.help);
        assertEquals("file:///android_asset/a.htm", loaded());
        try (InputStream page = top().getAssets().open("a.htm")) {
            // available() above zero shows the asset is bundled with content.
            assertTrue(page.available() > 0);
        }
        tap(R.id.youTu);
        // The view intent is wrapped in a chooser as its EXTRA_INTENT.
        Intent video = shadowOf(top()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.google.android.youtube", video.getPackage());
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        back();

        tapAndOpen(R.id.HoliDayBtn);
        assertEquals("file:///android_asset/b.htm", loaded());
        try (InputStream page = top().getAssets().open("b.htm")) {
            assertTrue(page.available() > 0);
        }
    }
}
