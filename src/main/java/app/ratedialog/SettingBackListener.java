/*
 * Sends a click on whatever view it is attached to through SettingActivity's
 * OnBackPressedDispatcher, which gives the same result as a back press.
 */
package app.ratedialog;

import android.view.View;

import com.daldelin.socialvideo.download.activity.SettingActivity;

public final class SettingBackListener implements View.OnClickListener {
    public final SettingActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public SettingBackListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }
}
