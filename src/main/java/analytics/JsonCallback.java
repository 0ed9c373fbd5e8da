/*
 * Deprecated callback that hands a JSON object to the listener set through AppLog.setJsonListener.
 */
package analytics;

import org.json.JSONObject;

@Deprecated
public interface JsonCallback {
    void onJson(JSONObject json);
}
