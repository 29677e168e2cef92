/*
 * Shows the exit layout in a window that fills the screen and has no background drawable. Touches
 * outside the window do not close it. After 3000 ms on the main thread it calls finishAffinity,
 * which closes this activity and the activities below it in the task that share its affinity.
 */
package com.daldelin.socialvideo.download.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ActivityExitBinding;
import app.ratedialog.FunctionRunnable;

import com.daldelin.socialvideo.download.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ExitActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_exit);
        Intrinsics.checkNotNullExpressionValue(contentView, "DataBindingUtil.setConte…, R.layout.activity_exit)");
        ActivityExitBinding baseBinding = (ActivityExitBinding) contentView;
        // MATCH_PARENT for both width and height, so the window fills the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(null);
        setFinishOnTouchOutside(false);
        // Reference to finishAffinity(), run on the main thread after the delay below
        final class FinishAffinityReference extends FunctionReferenceImpl implements Function0 {
            FinishAffinityReference(ExitActivity activity) {
                // The arguments are the arity (0), the receiver, the owner class, the method name
                // and its JVM signature.
                super(0, activity, ExitActivity.class, "finishAffinity", "finishAffinity()V", 0);
            }

            @Override
            public Unit invoke() {
                ((ExitActivity) this.receiver).finishAffinity();
                return Unit.INSTANCE;
            }
        }
        // The 3000 ms delay is the only thing that closes this screen, because outside touches are
        // turned off above.
        new Handler(Looper.getMainLooper()).postDelayed(new FunctionRunnable(new FinishAffinityReference(this)), 3000);
    }
}
