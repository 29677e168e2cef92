/*
 * Handles notification action broadcasts by turning intent extras into calls on the download
 * handler for a namespace. A single action names one namespace and download id, and runs pause,
 * resume, delete, cancel or retry on it. A group action carries a list of download notifications.
 * These are split by namespace, and each batch of ids is sent to that namespace's own handler.
 * Missing required extras make the broadcast a no-op.
 */
package app.fetch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.fetch.handler.FetchHandler;
import unnamed.ListResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NotificationReceiver extends BroadcastReceiver {

    /**
     * Supplies the fetch instance for each namespace named in a broadcast.
     */
    public final DefaultFetchNotificationManager manager;

    public NotificationReceiver(DefaultFetchNotificationManager fetchNotificationManager) {
        super();
        this.manager = fetchNotificationManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        DefaultFetchNotificationManager manager = this.manager;
        // A null context or intent is ignored silently.
        if (context != null && intent != null) {
            String namespace = intent.getStringExtra("com.tonyodev.fetch2.extra.NAMESPACE");
            // The -1 defaults mark absent extras, and the checks below treat -1 as missing, so an
            // id or action code of -1 is never acted on.
            int downloadId = intent.getIntExtra("com.tonyodev.fetch2.extra.DOWNLOAD_ID", -1);
            int actionType = intent.getIntExtra("com.tonyodev.fetch2.extra.ACTION_TYPE", -1);
            int notificationId = intent.getIntExtra("com.tonyodev.fetch2.extra.NOTIFICATION_ID", -1);
            int groupId = intent.getIntExtra("com.tonyodev.fetch2.extra.NOTIFICATION_GROUP_ID", -1);
            boolean groupNotificationAction = intent.getBooleanExtra("com.tonyodev.fetch2.extra.GROUP_ACTION", false);
            List<DownloadNotification> downloadNotificationList = intent.getParcelableArrayListExtra("con.tonyodev.fetch2.extra.DOWNLOAD_NOTIFICATIONS");
            // A missing list becomes empty, so the group path can test its size without a null
            // check.
            if (downloadNotificationList == null) {
                downloadNotificationList = Collections.emptyList();
            }
            if (!groupNotificationAction) {
                // Single actions need a non-empty namespace, a download id and an action type; if
                // any is missing, handling ends without effect.
                if ((namespace == null || namespace.length() == 0) || downloadId == -1 || actionType == -1) {
                    return;
                }
                // The instance for the namespace is cast to FetchHandler, so it must be one for
                // the call to succeed.
                FetchHandler fetchHandler = (FetchHandler) manager.getFetchInstanceForNamespace(namespace);
                fetchHandler.checkOpen();
                // Codes 0, 1, 2, 4 and 5 map to pause, resume, delete, cancel and retry; any other
                // code, including 3 and the group codes 6 to 10, does nothing here.
                switch (actionType) {
                    case 0:
                        fetchHandler.pause(downloadId);
                        break;
                    case 1:
                        fetchHandler.resume(downloadId);
                        break;
                    case 2:
                        // Delete and cancel take a list, so the single id is wrapped in a
                        // one-element list.
                        fetchHandler.delete(Collections.singletonList(downloadId), new ListResultCallback<>(1, null, null), null);
                        break;
                    case 4:
                        fetchHandler.cancel(Collections.singletonList(downloadId), new ListResultCallback<>(0, null, null), null);
                        break;
                    case 5:
                        fetchHandler.retry(downloadId);
                        break;
                }
            } else {
                // Group actions need a group id other than -1 and at least one notification.
                if (groupId == -1 || downloadNotificationList.isEmpty()) {
                    return;
                }
                // Insertion order is kept, so namespaces are handled in the order they first
                // appear. For example, notifications for A, B, A give batch A with the first and
                // third entries, then batch B with the second.
                LinkedHashMap<String, List<DownloadNotification>> namespaceNotifications = new LinkedHashMap<>();
                for (Object notification : downloadNotificationList) {
                    String key = ((DownloadNotification) notification).namespace;
                    Object group = namespaceNotifications.get(key);
                    if (group == null) {
                        ArrayList newGroup = new ArrayList<>();
                        namespaceNotifications.put(key, newGroup);
                        group = newGroup;
                    }
                    ((List) group).add(notification);
                }
                // Each namespace gets one batched call carrying all its download ids, using its
                // own handler.
                for (Map.Entry<String, List<DownloadNotification>> entry : namespaceNotifications.entrySet()) {
                    String groupNamespace = entry.getKey();
                    List<DownloadNotification> namespaceDownloadList = entry.getValue();
                    ArrayList<Integer> downloadIds = new ArrayList<>(namespaceDownloadList.size());
                    for (DownloadNotification it : namespaceDownloadList) {
                        downloadIds.add(it.downloadId);
                    }
                    FetchHandler groupFetchHandler = (FetchHandler) manager.getFetchInstanceForNamespace(groupNamespace);
                    groupFetchHandler.checkOpen();
                    // Group codes 6 to 10 map to pause, resume, cancel, delete and retry; other
                    // codes, including the single-action codes, leave the batch untouched.
                    switch (actionType) {
                        case 6:
                            groupFetchHandler.pauseList(downloadIds, null, null);
                            break;
                        case 7:
                            groupFetchHandler.resumeList(downloadIds, null, null);
                            break;
                        case 8:
                            groupFetchHandler.cancel(downloadIds, null, null);
                            break;
                        case 9:
                            groupFetchHandler.delete(downloadIds, null, null);
                            break;
                        case 10:
                            groupFetchHandler.retryList(downloadIds, null, null);
                            break;
                    }
                }
            }
        }
    }
}
