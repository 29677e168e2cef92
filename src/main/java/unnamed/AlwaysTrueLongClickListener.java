/*
 * Consumes long presses on navigation items: onLongClick returns true for kinds 0 to 4, which
 * tells Android the long click was handled. The static block builds five shared instances, one per
 * kind. Each instance holds nothing but its kind, so one instance can be set on many views.
 */
package unnamed;

import android.view.View;

public final class AlwaysTrueLongClickListener implements View.OnLongClickListener {
    public static final AlwaysTrueLongClickListener FACEBOOK_NAV_ITEM;
    public static final AlwaysTrueLongClickListener INSTA_NAV_ITEM;
    public static final AlwaysTrueLongClickListener JOSH_NAV_ITEM;
    public static final AlwaysTrueLongClickListener TWITTER_NAV_ITEM;
    public static final AlwaysTrueLongClickListener WHATSAPP_NAV_ITEM;

    /**
     * 0 to 4 for the five constants; any other value makes onLongClick throw NullPointerException.
     */
    public final int kind;

    static {
        // Kinds follow declaration order, from FACEBOOK_NAV_ITEM at 0 to WHATSAPP_NAV_ITEM at 4.
        AlwaysTrueLongClickListener alwaysTrueLongClickListener = new AlwaysTrueLongClickListener(0);
        FACEBOOK_NAV_ITEM = alwaysTrueLongClickListener;
        AlwaysTrueLongClickListener alwaysTrueLongClickListener2 = new AlwaysTrueLongClickListener(1);
        INSTA_NAV_ITEM = alwaysTrueLongClickListener2;
        AlwaysTrueLongClickListener alwaysTrueLongClickListener3 = new AlwaysTrueLongClickListener(2);
        JOSH_NAV_ITEM = alwaysTrueLongClickListener3;
        AlwaysTrueLongClickListener alwaysTrueLongClickListener4 = new AlwaysTrueLongClickListener(3);
        TWITTER_NAV_ITEM = alwaysTrueLongClickListener4;
        AlwaysTrueLongClickListener alwaysTrueLongClickListener5 = new AlwaysTrueLongClickListener(4);
        WHATSAPP_NAV_ITEM = alwaysTrueLongClickListener5;
    }

    public AlwaysTrueLongClickListener(int kind) {
        this.kind = kind;
    }

    /**
     * The view is ignored; the result depends on kind alone.
     */
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return true;
            default:
                throw null;
        }
    }
}
