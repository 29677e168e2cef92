package app.access;

import app.support.SdkVersion;

import java.lang.reflect.AccessibleObject;

/**
 * Picked once when the class loads: SDK levels below 9 get PreJellyBeanAccessHelper, all others
 * ModernAccessHelper.
 */
public abstract class AccessHelper {
    /** A helper instance. */
    public static final AccessHelper helper =
            SdkVersion.sdkInt < 9 ? new PreJellyBeanAccessHelper() : new ModernAccessHelper();

    /**
     * Makes the given {@code accessibleObject} accessible.
     *
     * @param accessibleObject the instance to make accessible.
     */
    public abstract void makeAccessible(AccessibleObject accessibleObject);
}
