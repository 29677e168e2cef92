package unnamed;

import android.view.View;

public final class AlwaysTrueLongClickListener implements View.OnLongClickListener {
    /**
     * The five shared instances behave identically.
     */
    public static final AlwaysTrueLongClickListener ALWAYS_TRUE_0;
    public static final AlwaysTrueLongClickListener ALWAYS_TRUE_1;
    public static final AlwaysTrueLongClickListener ALWAYS_TRUE_2;
    public static final AlwaysTrueLongClickListener ALWAYS_TRUE_3;
    public static final AlwaysTrueLongClickListener ALWAYS_TRUE_4;

    public final int kind;

    static {
        AlwaysTrueLongClickListener alwaysTrueLongClickListener = new AlwaysTrueLongClickListener(0);
        ALWAYS_TRUE_0 = alwaysTrueLongClickListener;
        AlwaysTrueLongClickListener alwaysTrueLongClickListener2 = new AlwaysTrueLongClickListener(1);
        ALWAYS_TRUE_1 = alwaysTrueLongClickListener2;
        AlwaysTrueLongClickListener alwaysTrueLongClickListener3 = new AlwaysTrueLongClickListener(2);
        ALWAYS_TRUE_2 = alwaysTrueLongClickListener3;
        AlwaysTrueLongClickListener alwaysTrueLongClickListener4 = new AlwaysTrueLongClickListener(3);
        ALWAYS_TRUE_3 = alwaysTrueLongClickListener4;
        AlwaysTrueLongClickListener alwaysTrueLongClickListener5 = new AlwaysTrueLongClickListener(4);
        ALWAYS_TRUE_4 = alwaysTrueLongClickListener5;
    }

    public static final AlwaysTrueLongClickListener FACEBOOK_NAV_ITEM = ALWAYS_TRUE_0, INSTA_NAV_ITEM = ALWAYS_TRUE_1,
            JOSH = ALWAYS_TRUE_2, TWITTER = ALWAYS_TRUE_3, WHATSAPP = ALWAYS_TRUE_4;

    public AlwaysTrueLongClickListener(int i) {
        this.kind = i;
    }

    /**
     * Returning true marks the long click as consumed, so Android skips its default long-press
     * handling, such as a context menu.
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
                // The constructor accepts a kind outside 0–4, which throws NullPointerException on
                // the first long press.
                throw null;
        }
    }
}
