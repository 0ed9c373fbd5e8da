/*
 * Describes a page by its path and title, with a JSON form.
 */
package analytics;

import org.json.JSONObject;

public interface PageInfo2 {

    JSONObject toJson();

    String path();

    String title();
}
