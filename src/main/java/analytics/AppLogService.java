/*
 * Contract for one analytics instance. initialize takes a context and an AppConfig, and events,
 * listeners and the sender are then set or read through the instance. AppLog forwards its static
 * calls here.
 */
package analytics;

import android.content.Context;

import org.json.JSONObject;

public interface AppLogService {

    String getSessionId();

    boolean isRunning();

    void setEnabled(boolean enabled);

    void onEvent(String eventName, JSONObject params);

    void setJsonListener(JsonCallback listener);


    void setEventSender(EventSender sender);

    Context getContext();

    String getDeepLinkUrl();

    void setParamsListener(ParamsListener listener);

    boolean isInitialized();

    String getDbPath();

    String getDeviceId();

    void initialize(Context context, AppConfig config);

    JsonCallback getJsonListener();
}
