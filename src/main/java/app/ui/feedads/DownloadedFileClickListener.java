package app.ui.feedads;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.content.Context;
import android.view.View;

import app.download.facebook.ui.model.VideoItem;

import java.io.File;

public final class DownloadedFileClickListener implements View.OnClickListener {
    public final VideoItem video;
    public final Context context;


    public DownloadedFileClickListener(Context context, VideoItem video) {
        this.context = context;
        this.video = video;
    }

    @Override
    public final void onClick(View view) {
        // Uses path. A File is only a path here, so the file need not exist
        // yet.
        File fileNew = new File(video.path);
        AdUtils.openFile(context, fileNew);

    }
}
