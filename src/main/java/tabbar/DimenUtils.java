/*
 * Converts dp to pixels by display density, adding 0.5 so truncation rounds: 3dp at density 1.5
 * gives 4.5 + 0.5 = 5.
 */
package tabbar;

import android.content.Context;

public final class DimenUtils
{
    public static int dpToPx(Context context, double dp)
    {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
