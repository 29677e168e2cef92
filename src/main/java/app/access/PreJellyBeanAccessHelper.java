package app.access;

import java.lang.reflect.AccessibleObject;

public final class PreJellyBeanAccessHelper extends AccessHelper {
    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        // Turns off Java language access checks for this field, method or constructor.
        accessibleObject.setAccessible(true);
    }
}
