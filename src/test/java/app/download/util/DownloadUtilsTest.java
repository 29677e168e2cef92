/*
 * Robolectric tests for two functions in the Kotlin DownloadUtils file: ad setup from server
 * settings, and pasting a link from the clipboard. Each test builds a bare Activity for a context
 * and checks the results through AdUtils' preference getters, the returned string or the latest
 * toast.
 */
package app.download.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.daldelin.socialvideo.download.utils.AdUtils;

import com.daldelin.socialvideo.download.api.models.AppSettings;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloadUtilsTest {

    /**
     * Gson builds AppSettings from JSON holding only the two ad keys, so every other field keeps
     * its default. The values are inserted without escaping, so they must not contain quotes.
     */
    private static AppSettings settings(String platform, String type) {
        return new Gson().fromJson("{\"ad_platform\":\"" + platform + "\",\"ad_platform_type\":\"" + type + "\"}", AppSettings.class);
    }

    @Test
    public void configureAdsSetsAlternationAndFirstNetwork() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // "Sequence" with admob listed first should turn alternation off and make AdMob the
        // current network.
        DownloadUtilsKt.configureAds(activity, settings("admob,facebook", "Sequence"));
        assertFalse(AdUtils.isAlternateAdsEnabled(activity.getApplication()));
        assertTrue(AdUtils.isAdmobSelected(activity.getApplication()));
        // "Alternate" with facebook listed first flips both flags, which also shows that a later
        // call overwrites the earlier preferences.
        DownloadUtilsKt.configureAds(activity, settings("facebook,admob", "Alternate"));
        assertTrue(AdUtils.isAlternateAdsEnabled(activity.getApplication()));
        assertFalse(AdUtils.isAdmobSelected(activity.getApplication()));
    }

    @Test
    public void pasteAcceptsLinksContainingTheKey() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // A link containing the key "insta" comes back unchanged.
        clipboard.setPrimaryClip(ClipData.newPlainText("url", "https://www.instagram.com/p/X/"));
        assertEquals("https://www.instagram.com/p/X/", DownloadUtilsKt.pasteUrl(activity, "insta"));
        // A link without the key returns an empty string and shows the invalid-link toast.
        clipboard.setPrimaryClip(ClipData.newPlainText("url", "https://example.com/"));
        assertEquals("", DownloadUtilsKt.pasteUrl(activity, "insta"));
        assertEquals("Link is not valid", ShadowToast.getTextOfLatestToast());
    }
}
