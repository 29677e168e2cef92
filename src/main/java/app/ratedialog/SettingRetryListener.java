package app.ratedialog;

import android.view.View;

import com.daldelin.socialvideo.download.activity.SettingActivity;

public final class SettingRetryListener implements View.OnClickListener {
    public final SettingActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public SettingRetryListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }
}
