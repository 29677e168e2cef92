/*
 * Single-use RxJava observer for the JSON response: every next, error or complete signal hides the
 * fragment's progressBar and shows linearLayout, and onNext parses the JSON with Gson into
 * InstaResponseModel, then queues downloads through InstaDownloadFragment.queueDownload. When
 * getEdgeSidecarToChildren is present, each child whose node is a video is queued, one call each;
 * otherwise the single shortcode media is queued only if it is a video. It also acts as its own
 * Disposable, holding the upstream subscription in an AtomicReference.
 */
package app.insta.download.ui;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.util.Log;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.daldelin.socialvideo.download.api.models.Edge;
import com.daldelin.socialvideo.download.api.models.EdgeSidecarToChildren;
import com.daldelin.socialvideo.download.api.models.InstaResponseModel;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

/**
 * Called when the server response is captured, and this is where
 * the server response is parsed, to slice out direct download URL.
 */
public final class ResponseObserver implements Observer<JsonObject>, Disposable {
  /**
   * Starts null, holds the upstream Disposable after onSubscribe, and holds
   * DisposableHelper.DISPOSED after dispose.
   */
  public final AtomicReference<Disposable> disposable = new AtomicReference<>();
  public final InstaDownloadFragment fragment;

  public ResponseObserver(InstaDownloadFragment instaDownloadFragment) {
    this.fragment = instaDownloadFragment;
  }

  @Override
  public final void onSubscribe(Disposable it) {
    Objects.requireNonNull(it, "next is null");
    // Only the first subscription is kept; a later one is disposed right away, and a
    // ProtocolViolationException goes to RxJavaPlugins unless this observer was already disposed.
    if (!this.disposable.compareAndSet(null, it)) {
      it.dispose();
      if (this.disposable.get() != DisposableHelper.DISPOSED) {
        RxJavaPlugins.onError(new ProtocolViolationException("It is not allowed to subscribe with a(n) " + getClass().getName() + " multiple times. Please create a fresh instance of " + getClass().getName() + " and subscribe that to the target source instead."));
      }
    }
  }

  @Override
  public void onError(Throwable th) {
    // A null message is logged as an empty string.
    String localizedMessage = th.getLocalizedMessage();
    if (localizedMessage == null) {
      localizedMessage = "";
    }
    Log.d("error", localizedMessage);
    ProgressBar progressBar = InstaDownloadFragment.getBinding(fragment).progressBar;
    AdUtils.hide(progressBar);
    LinearLayout linearLayout = InstaDownloadFragment.getBinding(fragment).linearLayout;
    AdUtils.show(linearLayout);
    th.printStackTrace();
  }

  @Override
  public void onComplete() {
    ProgressBar progressBar = InstaDownloadFragment.getBinding(fragment).progressBar;
    AdUtils.hide(progressBar);
    LinearLayout linearLayout = InstaDownloadFragment.getBinding(fragment).linearLayout;
    AdUtils.show(linearLayout);
  }

  @Override
  public void onNext(JsonObject t) {
    JsonElement jsonObject = t;
    // The UI is restored before parsing, so a response that fails to parse still leaves
    // linearLayout shown.
    ProgressBar progressBar = InstaDownloadFragment.getBinding(fragment).progressBar;
    AdUtils.hide(progressBar);
    LinearLayout linearLayout = InstaDownloadFragment.getBinding(fragment).linearLayout;
    AdUtils.show(linearLayout);

    try {
      Log.e("onNext: ", jsonObject.toString());

      // ResponseTypeToken supplies the generic type; any exception from parsing or traversal is
      // caught below and only printed, so the rest of that response is skipped.
      InstaResponseModel apiResponse = (InstaResponseModel) new Gson().fromJson(
          jsonObject.toString(),
          new ResponseTypeToken().getType()
      );

      String downloadLink = "";

      if (apiResponse.getGraphql() != null &&
          apiResponse.getGraphql().getShortCodeMedia() != null &&
          apiResponse.getGraphql().getShortCodeMedia().getEdgeSidecarToChildren() != null) {

        EdgeSidecarToChildren edgeSidecarToChildren = apiResponse.getGraphql().getShortCodeMedia().getEdgeSidecarToChildren();

        Collection edges = edgeSidecarToChildren.getEdges();
        IntProgression indices;
        if (edges != null) {
          // Three edges give indices 0 to 2; an empty list gives 0 to -1, which skips the loop; a
          // null list gives 0 to 0, one pass that finds no edge.
          indices = new IntRange(0, edges.size() - 1);
        } else {
          indices = new IntRange(0, 0);
        }

        int index = indices.getFirst();
        int lastIndex = indices.getLast();
        if (index <= lastIndex) {
          while (true) {
            List<Edge> edgeList = edgeSidecarToChildren.getEdges();
            Edge edge = edgeList != null ? edgeList.get(index) : null;
            if (edge != null && edge.getNode() != null
                && edge.getNode().isVideo()) {
              // The empty-string substitute only affects the log line; the URL is then read again
              // from the edge list and passed on as returned.
              downloadLink = edge.getNode().getVideoUrl() != null ? edge.getNode().getVideoUrl() : "";
              Log.d("DOWNLOAD", downloadLink);
              downloadLink = edgeSidecarToChildren.getEdges().get(index).getNode().getVideoUrl();
              InstaDownloadFragment.queueDownload(fragment, downloadLink);
            }
            if (index == lastIndex) {
              break;
            }
            ++index;
          }
        }
      } else {
        // Reached only when there are no sidecar children; a non-video media or missing graphql or
        // shortcode media queues nothing.
        if (apiResponse.getGraphql() != null &&
            apiResponse.getGraphql().getShortCodeMedia() != null &&
            apiResponse.getGraphql().getShortCodeMedia().isVideo()) {
          downloadLink = apiResponse.getGraphql().getShortCodeMedia().getVideoUrl() != null ? apiResponse.getGraphql().getShortCodeMedia().getVideoUrl() : "";
          Log.d("DOWNLOAD", downloadLink);

          downloadLink = apiResponse.getGraphql().getShortCodeMedia().getVideoUrl();

          InstaDownloadFragment.queueDownload(fragment, downloadLink);
        }
      }
    } catch (Exception e) {
      // Parse and traversal errors end here and never reach onError.
      e.printStackTrace();
    }
  }

  @Override
  public final void dispose() {
    // Disposes the held upstream and marks the reference DISPOSED, which isDisposed then reports.
    DisposableHelper.dispose(disposable);
  }

  @Override
  public final boolean isDisposed() {
    return disposable.get() == DisposableHelper.DISPOSED;
  }
}
