/*
 * Holds image-related values in public mutable fields with no logic; callers read and write them
 * directly.
 */
package share;

import android.graphics.Bitmap;

public class ImageData {

    public String url;

    public String path;

    public Bitmap bitmap;

    public String label;

    public String description;

    public int index;

    public String name;

    public boolean checked;

    public int count;

    public boolean visible;
}
