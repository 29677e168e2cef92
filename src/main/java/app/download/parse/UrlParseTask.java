/*
 * Fetches a web page off the main thread with Jsoup, then on the main thread reads a download URL
 * from the page's __NEXT_DATA__ JSON and hands it to a DownloadFragment. doInBackground returns
 * the parsed document, or null when the connection fails, and onPostExecute walks
 * props.pageProps.detail.data.download_url. startDownload turns down targets outside the Josh
 * folder or already on disk; otherwise it appends the URL to JoshQueue.urls, resets the fragment's
 * input views and raises JoshFragmentProcess. Every message goes through the callback cast to
 * DownloadFragment, so the callback must be one.
 */
package app.download.parse;

import com.daldelin.socialvideo.download.utils.AdUtils;

import app.storage.MediaDirectories;
import app.ui.binding.DownloadBinding;
import app.ui.callback.FragmentCallback;
import app.download.fragment.DownloadFragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.daldelin.socialvideo.download.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class UrlParseTask extends AsyncTask {


    /**
     * Must be a DownloadFragment at run time, since each use casts it.
     */
    public DownloadCallback callback;
    @SuppressLint("StaticFieldLeak")
    public Context context;
    /**
     * Set by doInBackground and also returned as its result; it stays null if the connection
     * fails.
     */
    public Document document;

    public UrlParseTask(Context context,DownloadCallback downloadCallback) {
        callback = downloadCallback;
        this.context = context;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public void onPostExecute(Object result) {
        try {

            // result is null when the fetch failed; select then throws and the catch shows
            // str_enter_url.
            Document doc = (Document) result;
            // the download url is read from the page's __NEXT_DATA__ script
            ArrayList scriptTags = doc.select("script[id=\"__NEXT_DATA__\"]");
            String jsonResponse = "";

                // The last matching script tag is used; with no tag, data() is called on null,
                // which throws into the catch.
                jsonResponse = (scriptTags.isEmpty() ? null : (Element) scriptTags.get(scriptTags.size()-1)).data();

            if (!jsonResponse.equals("")) {
                JSONObject jsonObject = new JSONObject(jsonResponse);
                JSONObject props = jsonObject.getJSONObject("props");
                JSONObject pageProps = props.getJSONObject("pageProps");
                JSONObject detail = pageProps.getJSONObject("detail");
                JSONObject data = detail.getJSONObject("data");
                // getString throws when a key is missing, so missing keys also end in the catch
                // rather than in the else branches.
                String downloadUrl = data.getString("download_url");
                if (downloadUrl != null) {
                    startDownload(downloadUrl);
                }else{
                    ((DownloadFragment)callback).showMessage(context.getString(R.string.str_video_not_found));
                }
            } else {
                ((DownloadFragment)callback).showMessage(context.getString(R.string.str_video_not_found));
            }

        } catch (Exception e) {
            // Any failure here, including a JSON value of the wrong type, shows str_enter_url
            // instead of str_video_not_found.
            e.printStackTrace();
            ((DownloadFragment) callback).showMessage(context.getString(R.string.str_enter_url));
        }
    }

    /**
     * Runs on the main thread from onPostExecute; it creates videoDir when missing, but not the
     * Josh subfolder.
     */
    public final void startDownload(String downloadUrl) {
        File folderMain = new File(MediaDirectories.videoDir);
        if (!folderMain.exists()) {
            folderMain.mkdirs();
        }
        Uri fileUri = Uri.parse(downloadUrl);
        // Builds the same videoDir/Josh/segment path as ProcessFragment, which later turns this
        // URL into a request.
        String filePath = MediaDirectories.videoDir +"/"+ "Josh" + "/" + fileUri.getLastPathSegment();
        File  existFile = new File(filePath);
        // The same containment check as in ProcessFragment, so a path that would be skipped there
        // is refused here with str_video_not_found.
        if (!isInsideFolder(new File(MediaDirectories.videoDir + "/" + "Josh"), existFile)) {
            ((DownloadFragment)callback).showMessage(context.getString(R.string.str_video_not_found));
            return;
        }
        // An existing file at the target path stops here with str_video_already_exist and nothing
        // is queued.
        if (existFile.exists()){
            ((DownloadFragment)callback).showMessage(context.getString(R.string.str_video_already_exist));
        }else {
            DownloadFragment fragment = (DownloadFragment) callback;
            Objects.requireNonNull(fragment);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(downloadUrl, "url");
            // ProcessFragment.onViewCreated reads this list to build its requests.
            JoshQueue.urls.add(downloadUrl);
            DownloadBinding progressBinding = fragment.binding;
            if (progressBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ProgressBar progressBar = progressBinding.progressBar;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            // Hides the spinner, shows the action layout and clears the URL field before the host
            // switches screens.
            AdUtils.hide(progressBar);
            DownloadBinding layoutBinding = fragment.binding;
            if (layoutBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout actionLayout = layoutBinding.linearLayout;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actionLayout, "binding.linearLayout");
            AdUtils.show(actionLayout);
            DownloadBinding inputBinding = fragment.binding;
            if (inputBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            inputBinding.etUrl.setText("");

            FragmentCallback fragmentCallback = fragment.getCallback();
            if (fragmentCallback != null) {
                // The host receives JoshFragmentProcess only after the URL has been queued.
                fragmentCallback.onEvent("JoshFragmentProcess");
            }
        }

    }

    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public Object doInBackground(Object[] params) {

        // Only the first parameter is used as the page URL.
        String url = (String) params[0];
        try {
                // A blocking network call on the background thread; an IOException leaves document
                // null, which onPostExecute then receives.
                document = Jsoup.connect(url).get();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return document;
    }

}
