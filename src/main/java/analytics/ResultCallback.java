/*
 * Callback told when a request starts and given the JSON response on success.
 */
package analytics;

import org.json.JSONObject;

public interface ResultCallback {

    void onStart();

    void onSuccess(JSONObject response);
}
