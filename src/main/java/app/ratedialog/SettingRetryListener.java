package app.ratedialog;

import android.view.View;

import com.daldelin.socialvideo.download.activity.SettingActivity;

public final class SettingRetryListener implements View.OnClickListener {
    public final SettingActivity activity;

    @Override
    public final void onClick(View view) {
        // Throws NullPointerException on click while the activity's i_2 is null.
        this.activity.i_2.a();
    }

    public SettingRetryListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }
}
