/*
 * Stands in for an internal of the ByteDance AppLog analytics SDK (not served), whose API the
 * app keeps in the analytics package; only the attribution start (app.convert.DeviceInfo) uses it.
 * An instance that keeps its settings and context and records or sends no event.
 */
package core;

import analytics.AppConfig;
import analytics.AppLogService;
import analytics.EventSender;
import analytics.JsonCallback;
import analytics.ParamsListener;
import android.content.Context;

import org.json.JSONObject;

public class AppLogInstance implements AppLogService {
    private boolean enabled;
    private Context context;
    private JsonCallback jsonListener;

    public String getSessionId() { return ""; }

    public boolean isRunning() { return false; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public void onEvent(String eventName, JSONObject params) { }

    public void setJsonListener(JsonCallback listener) { this.jsonListener = listener; }

    public void setEventSender(EventSender sender) { }

    public Context getContext() { return context; }

    public String getDeepLinkUrl() { return null; }

    public void setParamsListener(ParamsListener listener) { }

    public boolean isInitialized() { return context != null; }

    public String getDbPath() { return null; }

    public String getDeviceId() { return ""; }

    public void initialize(Context context, AppConfig config) { this.context = context; }

    public JsonCallback getJsonListener() { return jsonListener; }
}
