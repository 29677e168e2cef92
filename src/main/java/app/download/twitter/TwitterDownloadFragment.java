/*
 * Validates a Twitter link that is typed or pasted and hands it to VideoPageRequest, which answers
 * through the UrlActionListener callbacks. onViewCreated starts one native ad load and wires the
 * two buttons. onClick checks the link, then either fetches at once or first shows a loading
 * dialog while an interstitial loads and AdCountdownTimer takes over. The app-wide innerClickCount
 * decides which taps get an interstitial.
 */
package app.download.twitter;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import app.download.util.DownloadUtilsKt;
import app.storage.MediaDirectories;
import app.twitter.sample.VideoPageRequest;
import app.twitter.sample.TwitterQueue;
import app.ui.binding.DownloadBinding;
import app.ui.callback.FragmentCallback;
import app.ui.callback.UrlActionListener;

import com.daldelin.socialvideo.download.R;
import com.daldelin.socialvideo.download.VideoDownloaderApp;
import com.daldelin.socialvideo.download.api.models.AppData;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;

import unnamed.NativeAdLoadedListener;

/**
 * Screen for entering or pasting a Twitter link. After the link checks and, every
 * ad_innerclickcount taps, an interstitial, VideoPageRequest reads the page's og:video address into
 * the Twitter queue.
 */
public final class TwitterDownloadFragment extends TwitterBaseFragment implements View.OnClickListener, UrlActionListener {
    /**
     * Receives the screen-switch event after a link is queued.
     */
    public final FragmentCallback callback;
    /**
     * Set in onCreateView; the other methods here and AdSpaceHider all read it, so they need the
     * view to exist.
     */
    public DownloadBinding binding;
    public Dialog adDialog;
    public CircularProgressIndicator progressIndicator;
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    public InterstitialAd interstitialAd;
    public com.google.android.gms.ads.formats.UnifiedNativeAd admobNativeAd;

    /** The system recreates the fragment through this one; its host is then null. */
    public TwitterDownloadFragment() {
        this(null);
    }

    public TwitterDownloadFragment(FragmentCallback callback) {
        this.callback = callback;
    }

    public static DownloadBinding getBinding(TwitterDownloadFragment fragment) {
        return fragment.binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_download, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AppData appData = AdUtils.getAppData(activity.getApplication());
        // AdMob or Facebook fills the native slot; with alternation on, the other one is next.
        boolean admob = AdUtils.isAdmobSelected(activity.getApplication());
        if (admob) {
            // The loaded ad goes to NativeAdLoadedListener, while AdSpaceHider only hides the
            // placeholder when the load event fires.
            new AdLoader.Builder(activity, appData == null ? null : appData.getPLACEMENT().getAdmob().getNative())
                    .forUnifiedNativeAd(new NativeAdLoadedListener(3, this)).withNativeAdOptions(new NativeAdOptions.Builder().build())
                    .withAdListener(new AdSpaceHider(this)).build().loadAd(new AdRequest.Builder().build());
        } else {
            NativeAd nativeAd = new NativeAd(activity, appData == null ? null : appData.getPLACEMENT().getFacebook().getNative());
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdLoadListener(this, nativeAd)).build());
        }
        if (AdUtils.isAlternateAdsEnabled(activity.getApplication())) {
            AdUtils.setAdmobSelected(activity.getApplication(), !admob);
        }
        AdUtils.setProgressColor(binding.progressBar, activity, R.color.color_blue);
        binding.btnDownload.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_blue));
        // This runs on every view creation, before any link can be queued.
        new MediaDirectories(activity).createDirectories();
        // Shared text that contains twitter fills the field, but it is not checked until Download
        // is tapped.
        if (activity.sharedText.contains("twitter")) {
            binding.etUrl.setText(activity.sharedText);
        }
        binding.btnPaste.setOnClickListener(this);
        binding.btnDownload.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnPaste) {
            binding.etUrl.setText(DownloadUtilsKt.pasteUrl(activity, "twitter"));
            return;
        }
        String url = binding.etUrl.getText().toString().trim();
        // getActiveNetworkInfo returns null when no network is active, and the check below treats
        // that as offline.
        NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // The first failing check, in this order, gives the message.
        int message = TextUtils.isEmpty(url) ? R.string.str_enter_url
                : !Patterns.WEB_URL.matcher(url).matches() ? R.string.str_enter_valid_url
                : network == null || !network.isConnected() ? R.string.str_check_internet_msg
                : !url.contains("twitter") ? R.string.insta_url_not_valid : 0;
        // Resource ids are never 0, so 0 means every check passed. For example, "abc" passes the
        // empty check but fails the URL pattern and gives str_enter_valid_url, while a valid URL
        // without twitter gives insta_url_not_valid.
        if (message != 0) {
            AdUtils.showMessage(activity, getString(message));
            return;
        }
        VideoDownloaderApp app = (VideoDownloaderApp) activity.getApplication();
        AppData appData = AdUtils.getAppData(app);
        // A missing appData gives null here, so the null check below also makes sure appData is
        // non-null on the interstitial path.
        Integer every = appData == null ? null : appData.getAPP_SETTINGS().getAd_innerclickcount();
        // With every = 3 and the count at 1, taps go: fetch (count 2), fetch (count 3), then
        // interstitial with the count reset to 1. A null or non-positive every never shows an
        // interstitial.
        if (every == null || every <= 0 || app.innerClickCount % every != 0) {
            app.innerClickCount++;
            fetchVideoInfo();
            return;
        }
        // Resetting to 1 rather than 0 lets the next every - 1 taps fetch directly.
        app.innerClickCount = 1;
        if (AdUtils.isAdmobSelected(app)) {
            // The AdMob load runs asynchronously and reports to InterstitialLoadCallback, which
            // gets this fragment and the request.
            com.google.android.gms.ads.AdRequest request = new com.google.android.gms.ads.AdRequest(new com.google.android.gms.ads.AdRequest.Builder());
            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, appData.getPLACEMENT().getAdmob().getInterstitial(), request, new InterstitialLoadCallback(this, request));
        } else {
            interstitialAd = new InterstitialAd(activity, appData.getPLACEMENT().getFacebook().getInterstitial());
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FragmentInterstitialListener(this)).build());
        }
        // AdCountdownTimer closes the dialog after 2 s and shows the ad or goes on to the fetch.
        adDialog = new Dialog(activity);
        adDialog.setContentView(R.layout.dialog_ad_loading);
        progressIndicator = adDialog.findViewById(R.id.circularProgressBar);
        progressIndicator.setProgress(0, 100);
        // Back presses and outside taps cannot dismiss the dialog, so it stays up until code
        // dismisses it.
        adDialog.setCancelable(false);
        adDialog.show();
        new AdCountdownTimer(this, 2000, 10).start();
    }

    /** Hands the link to VideoPageRequest, which answers through onUrlSelected or onUrlRemoved. */
    public void fetchVideoInfo() {
        // The form is hidden and the spinner shown until one of the two callbacks restores them.
        // The link is re-read and trimmed from the field, so on the ad path it is whatever the
        // field holds when the timer reaches this call.
        AdUtils.show(binding.progressBar);
        AdUtils.makeInvisible(binding.linearLayout);
        new VideoPageRequest(this, activity, binding.etUrl.getText().toString().trim()).start();
    }

    /** The page's og:video address is queued, then the progress tab opens; "" means no video. */
    @Override
    public void onUrlSelected(String url) {
        AdUtils.hide(binding.progressBar);
        AdUtils.show(binding.linearLayout);
        if (url.isEmpty()) {
            AdUtils.showMessage(activity, activity.getString(R.string.str_video_not_found));
            return;
        }
        TwitterQueue.urls.add(url);
        // With the field cleared, tapping Download again fails the empty check instead of queuing
        // the same link twice.
        binding.etUrl.setText("");
        callback.onEvent("TwitterProcessFragment");
    }

    /** The page could not be read. */
    @Override
    public void onUrlRemoved(String url) {
        // The given url is not used; only the generic error is shown.
        AdUtils.hide(binding.progressBar);
        AdUtils.show(binding.linearLayout);
        AdUtils.showMessage(activity, activity.getString(R.string.str_something_went_wrong));
    }
}
