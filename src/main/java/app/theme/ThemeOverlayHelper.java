package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

/**
 * Applies the materialThemeOverlay from view attributes or default styles to a view's context.
 */
public class ThemeOverlayHelper {

    /**
     * The order matters because readThemeResId reads by index: 0 is android:theme and 1 is
     * app:theme.
     */
    public static final int[] THEME_ATTRS = {
            android.R.attr.theme,
            R.attr.theme
    };

    // Material theme overlay attributes.
    public static final int[] OVERLAY_ATTRS = {
            R.attr.materialThemeOverlay
    };

    /**
     * Reads the android:theme and app:theme attributes (if set) and returns the associated theme
     * resource id, or 0 if none is set.
     */
    public static int readThemeResId(@NonNull Context context, @Nullable AttributeSet set) {
        TypedArray a = context.obtainStyledAttributes(set, THEME_ATTRS);
        int androidThemeId = a.getResourceId(0, 0);
        int appThemeId = a.getResourceId(1, 0);
        a.recycle();
        // When both are set, android:theme wins.
        if (androidThemeId == 0) {
            // Return "app" theme id (if any); skipped if android theme is non-zero.
            return appThemeId;
        }
        // Return "android" theme id, if non-zero.
        return androidThemeId;
    }

    /**
     * Wraps the context with the theme set via the {@code materialThemeOverlay} attribute, unless
     * the context is already wrapped with it. An {@code app:theme} or {@code android:theme} read
     * from the attributes is applied on top of the overlay.
     */
    public static Context wrapWithThemeOverlay(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        int themeOverlay = getOverlayResId(context, attrs, defStyleAttr, defStyleRes);
        // Skips wrapping when the context is already wrapped with this overlay. This keeps the
        // same overlay from being stacked twice.
        boolean alreadyWrapped =
                context instanceof ContextThemeWrapper
                        && ((ContextThemeWrapper) context).getThemeResId() == themeOverlay;
        if (themeOverlay != 0 && !alreadyWrapped) {
            Context contextThemeWrapper = new ContextThemeWrapper(context, themeOverlay);
            int appTheme = readThemeResId(context, attrs);
            if (appTheme != 0) {
                // force=true makes the view's own theme override any values the overlay also sets.
                contextThemeWrapper.getTheme().applyStyle(appTheme, true);
            }
            return contextThemeWrapper;
        }
        return context;
    }

    public static int getOverlayResId(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        // The overlay may come from the attribute set, defStyleAttr or defStyleRes. The result is
        // 0 when none of them define it.
        TypedArray a = context.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int themeOverlay = a.getResourceId(0, 0);
        a.recycle();
        return themeOverlay;
    }
}
