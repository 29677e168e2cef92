/*
 * Helpers that let Robolectric tests wait for download work that runs on worker threads while the
 * main looper stays paused. `until` polls a condition and, between checks, advances the shadow
 * main looper and lets real time pass, failing after 15 s of wall time. `rowButton` and
 * `pauseAndResumeFirstRow` use it to wait for the first progress row's action button to change
 * label, turning the shadow network off before Pause and back on before Resume. `firstRowSize`
 * drains pending main-looper work before reading a completed row.
 */
package com.daldelin.socialvideo.download;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.RuntimeEnvironment;

/** Runs main-looper work (and its clock) while worker threads download, until done or 15 s. */
public final class Await {
    /**
     * The condition is checked before any idling, so an already true condition returns at once.
     * Each round runs 50 ms of shadow-clock work so delayed posts fire, then sleeps 10 ms of real
     * time for background threads. For example, a post delayed by 2 s fires after 40 rounds.
     */
    public static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            // The deadline is measured in wall-clock time, not shadow time, and failing it raises
            // an AssertionError reading "timed out".
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** The enabled action button of the list's first row when it reads the label, else null. */
    private static Button rowButton(RecyclerView list, int label) {
        // A missing list, an unbound row or an absent button each give null here, so `until` keeps
        // polling instead of throwing.
        RecyclerView.ViewHolder row = list == null ? null : list.findViewHolderForAdapterPosition(0);
        Button button = row == null ? null : row.itemView.findViewById(R.id.btnAction);
        Context context = RuntimeEnvironment.getApplication();
        // The label comparison ignores case, so a button that shows its text in capitals still
        // matches the string resource.
        return button != null && button.isEnabled() && button.getText().toString().equalsIgnoreCase(context.getString(label)) ? button : null;
    }

    /** The size text of a completed list's first row. */
    public static String firstRowSize(RecyclerView list) {
        // Pending posts must run first so the adapter has bound row 0; otherwise
        // `findViewHolderForAdapterPosition` returns null.
        shadowOf(getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_filesize)).getText().toString();
    }

    /**
     * Right after a link is checked: offline, the engine waits and the first row stays queued; its Pause,
     * then (online again) its Resume button is tapped.
     */
    public static void pauseAndResumeFirstRow(Supplier<RecyclerView> progressList) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so that the same object can be restored before Resume
        // is tapped.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the shadow report the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        // The supplier is called again on every poll because the list it returns can change
        // between polls.
        until(() -> rowButton(progressList.get(), R.string.pause) != null);
        rowButton(progressList.get(), R.string.pause).performClick();
        until(() -> rowButton(progressList.get(), R.string.resume) != null);
        // The network is restored before Resume is tapped so the resumed download can reach the
        // server.
        shadowOf(cm).setActiveNetworkInfo(online);
        rowButton(progressList.get(), R.string.resume).performClick();
    }
}
