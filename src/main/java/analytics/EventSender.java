/*
 * Network sender installed through AppLog.setEventSender; it sends packed or raw payloads,
 * receives response and acknowledgement results, and records errors by tag.
 */
package analytics;

import org.json.JSONException;
import org.json.JSONObject;

public interface EventSender {
    void sendPack(boolean encrypt, String headers, String url, String content, String tag, String trace, String extra) throws JSONException;

    void sendRaw(String url, String contentType, String body);

    void handleResponse(boolean success, JSONObject json);

    void handleAck(boolean success, JSONObject json);

    void recordError(String tag, String message);
}
