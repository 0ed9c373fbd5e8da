/*
 * Callback that receives an event's name together with its JSON parameters.
 */
package analytics;

import org.json.JSONObject;

public interface EventCallback {

    void onEvent(String eventName, JSONObject params);
}
