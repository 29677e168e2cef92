// Stand-in for the Fetch2 download engine (not on Maven Central): DefaultFetchNotificationManager.
// postDownloadUpdate posts one notification per download with its pause / resume / cancel actions;
// the actions are broadcasts that app.fetch.NotificationReceiver (registered with the first
// notification) carries out on the fetch getFetchInstanceForNamespace(namespace) returns.
package app.fetch;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.io.File;

public abstract class DefaultFetchNotificationManager {
    static final String ACTION = "com.tonyodev.fetch2.action.NOTIFICATION_ACTION";
    static final String CHANNEL = "fetch_notification_channel";

    public final Context context;
    private NotificationReceiver receiver;

    public DefaultFetchNotificationManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public abstract Fetch getFetchInstanceForNamespace(String namespace);

    public void postDownloadUpdate(Download download) {
        DownloadInfo info = (DownloadInfo) download;
        android.app.NotificationManager system =
                (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (receiver == null) {
            receiver = new NotificationReceiver(this);
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, new IntentFilter(ACTION), Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, new IntentFilter(ACTION));
            }
            if (Build.VERSION.SDK_INT >= 26) {
                system.createNotificationChannel(new NotificationChannel(CHANNEL, "Downloads",
                        android.app.NotificationManager.IMPORTANCE_LOW));
            }
        }
        DownloadNotification notification = new DownloadNotification();
        notification.status = info.status;
        notification.progress = info.getProgress();
        notification.downloadId = info.id;
        // groupId is copied but no group summary is posted, unlike the library, which bundles a
        // group's downloads under one summary notification.
        notification.groupId = info.group;
        notification.etaMillis = info.etaMillis;
        notification.bytesPerSecond = info.bytesPerSecond;
        notification.totalBytes = info.total;
        notification.downloadedBytes = info.downloaded;
        notification.namespace = info.namespace;
        notification.title = new File(info.file).getName();
        Status status = notification.status;
        if (status == Status.CANCELLED || status == Status.REMOVED || status == Status.DELETED) {
            system.cancel(notification.downloadId);
            return;
        }
        boolean active = status == Status.QUEUED || status == Status.DOWNLOADING;
        // The text is the raw status name, such as DOWNLOADING, unlike the library, which shows a
        // localized line with speed and time left.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(status == Status.COMPLETED ? android.R.drawable.stat_sys_download_done
                        : android.R.drawable.stat_sys_download)
                .setContentTitle(notification.title)
                .setContentText(status.name())
                .setOngoing(active)
                .setProgress(active ? 100 : 0, Math.max(notification.progress, 0), active && notification.progress == -1);
        if (active) {
            builder.addAction(0, "Pause", action(notification, 0));
        }
        if (status == Status.PAUSED) {
            builder.addAction(0, "Resume", action(notification, 1));
        }
        if (status != Status.COMPLETED) {
            builder.addAction(0, "Cancel", action(notification, 4));
        }
        system.notify(notification.downloadId, builder.build());
    }

    private PendingIntent action(DownloadNotification notification, int actionType) {
        Intent intent = new Intent(ACTION).setPackage(context.getPackageName())
                .putExtra("com.tonyodev.fetch2.extra.NAMESPACE", notification.namespace)
                .putExtra("com.tonyodev.fetch2.extra.DOWNLOAD_ID", notification.downloadId)
                .putExtra("com.tonyodev.fetch2.extra.ACTION_TYPE", actionType);
        return PendingIntent.getBroadcast(context, notification.downloadId * 31 + actionType, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
