/*
 * Holds the settings one analytics instance is initialized with: identity strings such as the app
 * token, channel and versions, many independent on/off flags with their defaults, limits, and
 * network and storage choices. A caller creates it with the constructor, which fixes the token.
 * The caller then adjusts fields directly or through the setters before handing the object to
 * AppLogService.initialize, and AppLog.init also writes a default channel into it. Most getters
 * return a field as it stands, so anything left unset reads as its Java default or the initializer
 * given below. The fields are public and unsynchronized.
 */
package analytics;

import android.accounts.Account;
import android.text.TextUtils;

import com.bytedance.applog.DynamicValueCallback;
import com.bytedance.applog.store.kv.KVStoreConfig;

import core.ConfigGuard;
import core.DefaultEncryptConfig;
import core.Logger;
import core.Utils;

import crypto.EncryptConfig;

import session.SessionConfig;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLSocketFactory;

public class AppConfig {
    public String appName;
    public int sessionTimeout;
    public String channelName;
    public int versionCode;
    public String appKey;
    public String versionName;
    public String channel;
    public String buildName;
    public HostConfig serviceConfig;
    /**
     * Fixed at construction and never reassigned; getDbName also builds the default database name
     * from it.
     */
    public final String appToken;
    public boolean abEnabled;
    public String language;
    public Account account;
    public String sdkVersion;
    public String appId;
    public boolean compressEnabled;
    public String userAgent;
    public boolean encryptEnabled;
    public SSLSocketFactory sslSocketFactory;
    public DefaultEncryptConfig encryptConfig;
    public String sdkName;
    public SessionConfig sessionConfig;
    public String region;
    public String appFlavor;
    public String tag;
    public boolean customEnabled;
    public Map<String, Object> extraParams;
    public boolean autoTrack = false;
    public String dbName;
    public int maxRetries;
    public List<String> blockedEvents;

    /**
     * Only the token and flavor are set here, and neither is checked, so a null or empty token is
     * stored as given.
     */
    public AppConfig(String appToken, String flavor) {
        this.appToken = appToken;
        this.appFlavor = flavor;
    }

    /**
     * Returns this so setters can be chained; setCollectEnabled and setLogEnabled return void and
     * end a chain.
     */
    public AppConfig setAutoTrack(boolean val) {
        this.autoTrack = val;
        return this;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    /**
     * enableAbTest (default true) is its own field, separate from abTestEnabled and abEnabled
     * (both default false), which isABTestEnabled and isAbEnabled read; changing one leaves the
     * others as they were.
     */
    public boolean isEnableAbTest() {
        return enableAbTest;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * Reads logEnabled, which defaults to false and is set through setLogEnabled; logEnabledFlag,
     * default true, is an independent field read by isLogEnabledFlag.
     */
    public boolean isLogEnabled() {
        return logEnabled;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Null or empty input is ignored and the old channel kept, so this cannot clear a channel;
     * AppLog.init relies on an empty channel to decide when to fill in its default.
     */
    public AppConfig setChannel(String channel) {
        if (!TextUtils.isEmpty(channel)) {
            this.channel = channel;
        }
        return this;
    }

    public boolean isCacheOnly() {
        return cacheOnly;
    }

    public HeaderSource getHeaderSource() {
        return null;
    }

    /**
     * maxRetries (default 0), retryLimit (default 6) and retryCount (default 0) are three separate
     * fields, each with its own getter.
     */
    public int getMaxRetries() {
        return maxRetries;
    }

    public String getAppFlavor() {
        return appFlavor;
    }

    public SessionConfig getSessionConfig() {
        return sessionConfig;
    }

    @Deprecated
    public String getLegacyDeviceId() {
        return legacyDeviceId;
    }

    public boolean isDebugFlag() {
        return debugFlag;
    }

    public boolean isEventEnabled() {
        return eventEnabled;
    }

    public EventSink getEventSink() {
        return null;
    }

    public int getMaxBatch() {
        return maxBatch;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isGzipEnabled() {
        return gzipEnabled;
    }

    public List<String> getBlockedEvents() {
        return blockedEvents;
    }

    /**
     * trackEnabled and trackEnabledFlag both default to false but are separate fields, read by
     * isTrackEnabled and isTrackEnabledFlag respectively.
     */
    public boolean isTrackEnabled() {
        return trackEnabled;
    }

    public Map<String, Object> getExtraParams() {
        return extraParams;
    }

    public AppConfig setSecureEnabled(boolean flag) {
        this.secureEnabled = flag;
        return this;
    }

    public boolean isExitSendEnabled() {
        return exitSendEnabled;
    }

    public boolean isSdkEnabled() {
        return sdkEnabled;
    }

    public boolean isReportEnabled() {
        return reportEnabled;
    }

    /**
     * The limit is stored unchecked, so zero, which is the default, and negative values are kept
     * as given.
     */
    public AppConfig setEventLimit(int limit) {
        this.eventLimit = limit;
        return this;
    }

    @Deprecated
    public String getLegacyUrl() {
        return legacyUrl;
    }

    public boolean isEncryptEnabled() {
        return encryptEnabled;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getTag() {
        return tag;
    }

    public EncryptConfig getEncryptConfig() {
        return encryptConfig;
    }

    /**
     * Replaces the whole host set with whatever HostPresets.forType returns for the id; nothing
     * set on the previous HostConfig carries over.
     */
    public AppConfig setServiceConfigId(int id) {
        this.serviceConfig = HostConfig.forType(id);
        return this;
    }

    public boolean isLogEnabledFlag() {
        return logEnabledFlag;
    }

    public boolean isPageTrackEnabled() {
        return pageTrackEnabled;
    }

    public boolean isAutoPageFlag() {
        return autoPageFlag;
    }

    /**
     * These defaults apply to every new instance. Several similar-sounding flags are independent:
     * compressFlag defaults to true while compressEnabled and gzipEnabled default to false, and
     * each is read by a different getter.
     */
    public boolean sendEnabled = true;
    public boolean trackEnabled = false;
    public int eventLimit = 0;
    public boolean crashEnabled = true;
    public boolean pageTrackEnabled = false;
    public boolean collectEnabled = true;
    public boolean batchEnabled = true;
    public boolean exitSendEnabled = true;
    public boolean cacheEnabled = true;
    public boolean autoPageEnabled = true;
    public boolean gzipEnabled = false;
    public boolean debugLog = false;
    public boolean secureEnabled = false;
    public boolean debugMode = false;
    public boolean abTestEnabled = false;
    public boolean requireConsent = true;
    @Deprecated
    public String legacyDeviceId = null;
    @Deprecated
    public String legacyUrl = null;
    public boolean eventEnabled = true;
    public boolean sniffEnabled = false;
    public boolean strictMode = false;
    public boolean sessionEnabled = true;
    public boolean prefsEnabled = true;
    public boolean autoPageView = true;
    public boolean trackEnabledFlag = false;
    public boolean deferredEnabled = false;
    public boolean logEnabled = false;
    public boolean reportEnabled = false;
    public boolean cacheOnly = false;
    public boolean compressFlag = true;
    public int retryLimit = 6;
    public boolean autoPageFlag = true;
    public boolean debugFlag = false;
    public int maxBatch = 2000;
    public int retryCount = 0;
    /**
     * Static header map, read through the deprecated getHeaders; dynamicCallback below is held
     * separately and returned by getDynamicCallback.
     */
    public Map<String, String> headers = null;
    public DynamicValueCallback<Map<String, String>> dynamicCallback = null;
    public boolean logEnabledFlag = true;
    public boolean enableAbTest = true;
    public boolean sdkEnabled = true;
    public boolean autoInit = true;

    public KVStoreConfig getKvStoreConfig() {
        return kvConfig;
    }

    public int getEventLimit() {
        return eventLimit;
    }

    public boolean isTrackEnabledFlag() {
        return trackEnabledFlag;
    }

    public boolean isAutoPageEnabled() {
        return autoPageEnabled;
    }

    public boolean isStartOnLaunch() {
        return startOnLaunch;
    }

    /**
     * Has no initializer, so it reads false until assigned.
     */
    public boolean startOnLaunch;

    public String getUserAgent() {
        return userAgent;
    }

    public boolean isSendEnabled() {
        return sendEnabled;
    }

    public DynamicValueCallback<Map<String, String>> getDynamicCallback() {
        return dynamicCallback;
    }

    public String getAppToken() {
        return appToken;
    }

    public String getAppKey() {
        return appKey;
    }

    public boolean isAutoTrack() {
        return autoTrack;
    }

    public boolean isAutoPageView() {
        return autoPageView;
    }

    /**
     * The reference is final and the set starts with capacity 4; getBlockedUrls hands out this
     * same set, so callers add or remove entries on it directly but can never replace it.
     */
    public final Set<String> blockedUrls = new HashSet<>(4);

    public Set<String> getBlockedUrls() {
        return blockedUrls;
    }

    public boolean isABTestEnabled() {
        return abTestEnabled;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    /**
     * A plain assignment with no ConfigGuard check, unlike setLogEnabled, and it returns void, so
     * it cannot be chained.
     */
    public void setCollectEnabled(boolean val) {
        this.collectEnabled = val;
    }

    public boolean isStrictMode() {
        return strictMode;
    }

    public SSLSocketFactory getSslSocketFactory() {
        return sslSocketFactory;
    }

    public boolean isBatchEnabled() {
        return batchEnabled;
    }

    public void setLogEnabled(boolean val) {
        // ConfigGuard.check runs before the assignment, while logEnabled still holds its old
        // value; it is the only setter here that calls it.
        ConfigGuard.check(this);
        this.logEnabled = val;
    }

    public boolean isDebugLog() {
        return debugLog;
    }

    public boolean isCustomEnabled() {
        return customEnabled;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public boolean isSniffEnabled() {
        return sniffEnabled;
    }

    public ConfigSource getConfigSource() {
        return null;
    }

    public boolean isSecureEnabled() {
        return secureEnabled;
    }

    public String getSdkName() {
        return sdkName;
    }

    public boolean isCollectEnabled() {
        return collectEnabled;
    }

    public Logger getLogger() {
        return null;
    }

    public HostConfig getServiceConfig() {
        return serviceConfig;
    }

    public UserIdProvider getUserIdSource() {
        return null;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isAbEnabled() {
        return abEnabled;
    }

    public Account getAccount() {
        return account;
    }

    /**
     * Computed on each call and never stored back into dbName; a non-empty dbName always takes
     * precedence over the name built from the token.
     */
    public String getDbName() {
        // Without an explicit name the database is derived from the app token
        if (TextUtils.isEmpty(dbName)) {
            return Utils.toFileName(appToken) + "@bd_tea_agent.db";
        }
        return dbName;
    }

    public String getRegion() {
        return region;
    }

    /**
     * Starts as the shared KVStoreConfig.DEFAULT_CONFIG constant, returned by getKvStoreConfig
     * until reassigned.
     */
    public KVStoreConfig kvConfig = KVStoreConfig.DEFAULT_CONFIG;

    @Deprecated
    public Map<String, String> getHeaders() {
        return headers;
    }

    public int getSessionTimeout() {
        return sessionTimeout;
    }

    public String getBuildName() {
        return buildName;
    }

    public boolean isCompressEnabled() {
        return compressEnabled;
    }

    public boolean isCrashEnabled() {
        return crashEnabled;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Sets only autoPageEnabled; autoPageFlag and autoPageView are separate flags that also
     * default to true.
     */
    public AppConfig setAutoPageEnabled(boolean b) {
        this.autoPageEnabled = b;
        return this;
    }

    public boolean isCompressFlag() {
        return compressFlag;
    }

    public boolean isSessionEnabled() {
        return sessionEnabled;
    }

    public int getRetryLimit() {
        return retryLimit;
    }

    public boolean isAutoInit() {
        return autoInit;
    }

    public boolean isPrefsEnabled() {
        return prefsEnabled;
    }

    /**
     * Interface with no methods, used as the return type of getEventSink.
     */
    public interface EventSink {
    }
}
