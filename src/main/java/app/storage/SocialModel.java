/*
 * Holds one social entry's title, icon, optional background and color, and id, and compares by
 * value. Title and id must be non-null; the constructor throws on null for either.
 */
package app.storage;

import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SocialModel {
    public final String title;
    public final int icon;
    /**
     * Background and color are nullable, and null takes part in equality and contributes 0 to the
     * hash.
     */
    public final Integer background;
    public final Integer color;
    public final String id;
    public SocialModel(String title, int icon, Integer background, Integer color, String id) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(id, "id");
        this.title = title;
        this.icon = icon;
        this.background = background;
        this.color = color;
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SocialModel) {
                SocialModel socialModel = (SocialModel) obj;
                // Two models are equal only if all five fields match; an object of another type is
                // never equal.
                if (Intrinsics.areEqual(this.title, socialModel.title) && this.icon == socialModel.icon && Intrinsics.areEqual(this.background, socialModel.background) && Intrinsics.areEqual(this.color, socialModel.color) && Intrinsics.areEqual(this.id, socialModel.id)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.title;
        int i = 0;
        // Uses the 31-multiplier scheme over fields in declaration order; for title "a" (hash 97),
        // icon 1, null background and color, and id "a": ((((97*31+1)*31+0)*31+0)*31)+97 =
        // 89611425.
        int hashCode = (((str != null ? str.hashCode() : 0) * 31) + this.icon) * 31;
        Integer num = this.background;
        int hashCode2 = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.color;
        int hashCode3 = (hashCode2 + (num2 != null ? num2.hashCode() : 0)) * 31;
        String str2 = this.id;
        // The id cannot be null after the constructor checks, so in practice this branch is always
        // taken.
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        // Fields are appended in declaration order after the prefix, and CommonUtils adds the id
        // and the closing text.
        StringBuilder builder = CommonUtils.beginString("SocialModel(title=");
        builder.append(this.title);
        builder.append(", icon=");
        builder.append(this.icon);
        builder.append(", background=");
        builder.append(this.background);
        builder.append(", color=");
        builder.append(this.color);
        builder.append(", id=");
        return CommonUtils.endString(builder, this.id, ")");
    }
}
