package app.whatsapp.ui;

import android.view.View;

import com.daldelin.socialvideo.download.whatsapp.WhatsappDownloadActivity;

public final class WhatsappClickListener implements View.OnClickListener {
    public final WhatsappDownloadActivity activity;

    public WhatsappClickListener(WhatsappDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // The clicked view is ignored, and every click is a back press of the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
