/*
 * Checks the drawer entries that leave the app. Rating opens a market URI for this package, and
 * telling others sends a plain-text share that names the app and ends with its store web page.
 * Feedback opens a mailto through a chooser, and the other-apps entry opens a market URI. When no
 * app handles the market scheme, the rating entry falls back to the web page.
 */
package com.cytator.android.dayoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J15: rating, sharing, feedback and the maker's other apps. */
public class LinksTest extends Screens {

    /**
     * Takes the next intent started from the top activity, so each drawer entry is checked against
     * its own intent.
     */
    private Intent sent() {
        return shadowOf(top()).getNextStartedActivity();
    }

    @Test
    public void drawerLinksSendTheirIntents() {
        startMain();
        drawer(R.id.nav_share);
        assertEquals("market://details?id=com.cytator.android.dayoff", sent().getData().toString());

        drawer(R.id.tell);
        Intent share = sent().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("رصيد الأجازة"));
        assertTrue(text.endsWith("http://play.google.com/store/apps/details?id=com.cytator.android.dayoff"));

        drawer(R.id.nav_send);
        Intent mail = sent().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        drawer(R.id.open_apps);
        assertEquals("market", sent().getData().getScheme());
    }

    @Test
    public void withNoStoreAppTheWebPagesOpen() {
        // With activity checking on, Robolectric starts only intents that resolve to a registered
        // activity.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the http store page resolves, to this registered browser entry; the market link
        // resolves to nothing.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "http://play.google.com/store/apps/details?id=com.cytator.android.dayoff")),
                browser);
        startMain();
        drawer(R.id.nav_share);
        assertEquals("http", sent().getData().getScheme());
    }
}
