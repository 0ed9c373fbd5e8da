/*
 * Receives JSON for a session's start, for each of its events, and for its end.
 */
package analytics;

import org.json.JSONObject;

public interface SessionListener {
    void onSessionStart(JSONObject session);
    void onSessionEvent(JSONObject event);
    void onSessionEnd(JSONObject session);
}
