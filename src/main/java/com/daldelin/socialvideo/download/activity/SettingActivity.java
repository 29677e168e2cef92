/*
 * Settings screen that binds its layout, sets toolbar back navigation through SettingBackListener
 * and fills the version field with the fixed text "1.2". onClick reacts only to the share-app row.
 * It builds a plain-text ACTION_SEND intent with a subject and a recommendation message ending in
 * the app's store page, then opens the system chooser so the user picks the target app.
 */
package com.daldelin.socialvideo.download.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.AboutBindingBase;
import app.ratedialog.SettingBackListener;

import com.daldelin.socialvideo.download.R;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SettingActivity extends AppCompatActivity {
    public AboutBindingBase binding;

    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (view.getId() == R.id.txtShareApp) {
            try {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "My application name");
                // trim removes whitespace only at the two ends of the joined message, so the blank
                // line between the sentence and the link is kept.
                intent.putExtra("android.intent.extra.TEXT", StringsKt.trim("Let me recommend you this application\n\n".concat("https://play.google.com/store/apps/details?id=com.daldelin.socialvideo.download")));
                // Any exception from building or starting the chooser is caught and ignored, so a
                // failed share leaves the screen unchanged.
                startActivity(Intent.createChooser(intent, "choose one"));
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        Intrinsics.checkNotNullExpressionValue(contentView, "DataBindingUtil.setConte….layout.activity_setting)");
        AboutBindingBase aboutBindingBase = (AboutBindingBase) contentView;
        this.binding = aboutBindingBase;
        if (aboutBindingBase != null) {
            aboutBindingBase.toolbar.setNavigationOnClickListener(new SettingBackListener(this));
            AboutBindingBase aboutBindingBase2 = this.binding;
            if (aboutBindingBase2 != null) {
                TextView textView = aboutBindingBase2.tvVersion;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvVersion");
                // The version shown is a literal string, not one read from the installed package.
                textView.setText("1.2");
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
