/*
 * Static helpers that read and write the AdMob-selected preference through an activity's
 * Application, and build a string in two steps. No state is kept here; the flag itself lives in
 * AdUtils' shared preferences.
 */
package app.util;

import android.app.Activity;

import com.daldelin.socialvideo.download.utils.AdUtils;

/**
 * Code shared by several call sites: the AdMob flag of an activity's application and string
 * building. The String arguments name the checked expressions and are not used.
 */
public final class CommonUtils {

    /**
     * Reads false until the flag has been saved once, because the AdUtils boolean read defaults to
     * false.
     */
    public static boolean isAdmobSelected(Activity activity, String expression, String applicationExpression) {
        return AdUtils.isAdmobSelected(activity.getApplication());
    }

    public static void setAdmobSelected(Activity activity, String expression, String applicationExpression, boolean value) {
        AdUtils.setAdmobSelected(activity.getApplication(), value);
    }

    public static StringBuilder beginString(String start) {
        return new StringBuilder(start);
    }

    /**
     * Appends value and then end to the builder from beginString and returns the full text. The
     * builder itself is modified.
     */
    public static String endString(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
