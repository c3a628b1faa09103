package lib.commons.core.extensions;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the maker's commons library (not served): loads a drawable tinted with a colour.
 */
public final class IconLoader {

    private IconLoader() {
    }

    /** A mutated copy, so that tinting it leaves other users of the resource untouched. */
    public static Drawable getColoredDrawable(Resources res, int drawableId, int color) {
        Drawable drawable = res.getDrawable(drawableId, null).mutate();
        drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        return drawable;
    }
}
