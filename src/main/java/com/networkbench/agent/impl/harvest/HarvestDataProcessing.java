/*
 * Builds the text payloads for upload from in-memory collectors, from stored older records and
 * from custom crash data. processingBatchData joins the formatted output of each collector,
 * resetting each one after reading it, then adds module data and custom events, and finally
 * network metrics. processingOldBatchData drains records from one store, longest first, under a
 * character budget, and can prefix each with a tag chosen by the store path. sendSaveCustomData
 * merges the two custom-data maps into a JSON array sized to the budget that is left and removes
 * the keys it sends.
 */
package com.networkbench.agent.impl.harvest;

import com.networkbench.agent.impl.crash.data.CrashDataCache;
import com.networkbench.agent.impl.crash.data.CrashDataJson;
import com.networkbench.agent.impl.crash.data.CrashDataMap;
import com.networkbench.agent.impl.data.type.DataTypeRegistry;
import com.networkbench.agent.impl.log.MessageLog;
import com.networkbench.agent.impl.module.ModuleDataManager;
import com.networkbench.agent.impl.session.SpanFormat;
import com.networkbench.agent.impl.storage.OldDataReader;
import com.networkbench.agent.impl.util.AgentContext;
import com.networkbench.agent.impl.util.Logger;
import com.networkbench.agent.impl.util.StringHelper;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HarvestDataProcessing {
    /**
     * Budget in characters (102400), not bytes, checked by processingOldBatchData.
     */
    public static final int MAX_LENGTH = 100 * 1024;
    private static final String TAG = "NBSAgent.HarvestDataProcessing";

    /**
     * The collector is reset even when it gave null, so each call uses up its pending data.
     */
    private static void appendDataAndReset(StringBuilder sb, SpanFormat format) {

        String data = format.formatInfo();
        if (data == null)
            data = "";
        sb.append(data);
        format.reset();
    }

    /**
     * The size check runs after each add, so the entry that crosses maxSize is still included:
     * with maxSize 100, an array at 90 characters plus a 30-character entry reaches about 121 and
     * the loop stops with that entry kept. An exception skips removeKeys, so none of the keys are
     * removed, but the partly built array is still returned.
     */
    private static JsonArray convertMapToJsonArray(Map<String, ?> cache, long maxSize) {

        JsonArray resultArray = new JsonArray();
        List<String> keys = new ArrayList<>();
        try {
            if (cache != null) {
                for (String key : cache.keySet()) {
                    String value = String.valueOf(cache.get(key));
                    JsonParser jsonParser = new JsonParser();
                    resultArray.add(jsonParser.parse(value));
                    keys.add(key);
                    if (resultArray.toString().length() > maxSize) {
                        break;
                    }
                }
                CrashDataMap.removeKeys(keys);
            }
        } catch (Throwable t) {
            MessageLog.log("sendSaveCustomData  convertMapToJsonArray has error : " + t.getMessage());
        }

        return resultArray;
    }

    /**
     * Unknown types and values that are not valid JSON both give an empty string.
     */
    public static String formatPageData(String value) {
        String formatValue = "";
        try {
            JSONObject object = new JSONObject(value);
            String type = object.getString("type");
            if (type.equals("pageMetrics")) {
                formatValue = "page" + value + "\n";
            } else if (type.equals("appStarts")) {
                formatValue = "appStart" + value + "\n";
            } else if (type.equals("userActions")) {
                formatValue = "userAction" + value + "\n";
            }
        } catch (Throwable t) {
        }
        return formatValue;
    }

    /**
     * The transaction-span path passes the value through unchanged; any path not listed gives an
     * empty string, and processingOldBatchData still removes such a record from the store.
     */
    private static String formatValue(String value, String path) {
        String formatValue = "";
        if (path.equals(ConfigurationName.PLUGIN_DATA_STORE_PATH)) {
            formatValue = "task" + value + "\n";
        } else if (path.equals(ConfigurationName.ACTION_DATA_STORE_PATH)) {
            formatValue = "network" + value + "\n";
        } else if (path.equals(ConfigurationName.TRANSACTIONSPAN_DATA_PATH)) {
            formatValue = value;
        } else if (path.equals(ConfigurationName.PAGE_DATA_STORE_PATH)) {
            formatValue = formatPageData(value);
        }else if (path.equals(ConfigurationName.APPHOTSTART_DATA_STORE_PATH)) {
            formatValue = "hotStart" + value + "\n";
        }
        return formatValue;
    }

    /**
     * On equal keys the entry from the extra map replaces the one from the custom map; a null map
     * is skipped.
     */
    private static Map<String, ?> mergeFetchAllByMap() {

        Map mergeMap;
        Map customMap = CrashDataMap.getCustomDataMap();
        Map extraMap = CrashDataMap.getCustomExtraMap();

        mergeMap = new HashMap();

        if (customMap != null) {
            mergeMap.putAll(customMap);
        }
        if (extraMap != null) {
            mergeMap.putAll(extraMap);
        }
        return mergeMap;
    }

    public static String processingBatchData(HarvestData data) {

        if (data == null)
            return "";

        try {
            StringBuilder sb = new StringBuilder();
            appendDataAndReset(sb, DataTypeRegistry.getSpanFormat());
            appendDataAndReset(sb, CrashDataCache.getCrashFormat());
            appendDataAndReset(sb, HarvestData.getSpanDatas());
            appendDataAndReset(sb, data.getNbsEventActions());
            appendDataAndReset(sb, HarvestData.getAppStartDatas());
            appendDataAndReset(sb, HarvestData.successPageDatas);
            appendDataAndReset(sb, HarvestData.getPluginData());

            sb.append(ModuleDataManager.getInstance().getModuleData("nbs_module_coulometry"));
            sb.append(ModuleDataManager.getInstance().getModuleData("nbs_module_fps"));
            sb.append(ModuleDataManager.getInstance().getModuleData("nbs_module_cpu"));

            sb.append(HarvestData.getCustomEvents());
            // Cleared right after being appended so the same events are not sent in a later batch.
            HarvestData.customEvents.clear();
            // When the builder holds 5 characters or fewer, network metrics are added through
            // formatInfoNoCheck instead of the usual formatInfo path.
            if (sb.length() <= 5) {
                sb.append(data.getNetworkPerfMetrics().formatInfoNoCheck());
                data.getNetworkPerfMetrics().reset();
            } else {
                appendDataAndReset(sb, data.getNetworkPerfMetrics());
            }

            return sb.toString();
        } catch (Throwable e) {
            Logger.error(TAG, "processingBatchData error processing :", e);
        }
        return "";
    }

    public static String processingOldBatchData(String path, int length, boolean flag) {

        // length is the size already used by the caller; a used-up budget yields an empty string.
        if (length >= MAX_LENGTH)
            return "";
        int currentLength = length;
        OldDataReader reader = new OldDataReader(AgentContext.getInstance().getContext(), path);

        Map map = reader.readAll();
        if (map.size() <= 0)
            return "";

        List<Map.Entry<String, ?>> entries = new ArrayList<Map.Entry<String, ?>>(map.entrySet());
        // Sorts by value length, longest first: lengths 10, 50 and 30 are taken as 50, 30, 10. A
        // value that is not a String makes compare return -1.
        Collections.sort(entries, new Comparator<Map.Entry<String, ?>>() {
            @Override
            public int compare(Map.Entry<String, ?> o1, Map.Entry<String, ?> o2) {

                int flag;
                try {
                    flag = Integer.compare(((String) o2.getValue()).length(), ((String) o1.getValue()).length());
                } catch (Throwable e) {
                    flag = -1;
                }
                return flag;
            }
        });
        Iterator<Map.Entry<String, ?>> it = entries.iterator();

        StringBuilder sb = new StringBuilder();

        MessageLog.log("processingOldBatchData  : " + map.size());
        // The budget is checked before each record, so the last record can pass it: at 100000
        // used, a 5000-character record brings the total to 105000. The length is counted after
        // formatting.
        while (it.hasNext() && currentLength < MAX_LENGTH) {

            Map.Entry<String, ?> entry = it.next();
            String v = (String) entry.getValue();
            v = StringHelper.normalize(v);
            if (flag)
                v = formatValue(v, path);
            sb.append(v);
            // Each appended record is removed from the store by its normalized key, so it is read
            // only once.
            reader.remove(StringHelper.normalize(entry.getKey()));
            currentLength += v.length();

        }
        return sb.toString();
    }

    public static String sendSaveCustomData(int length, long maxLength) {

        // Equal lengths still go on with a remaining budget of 0, so the JSON array takes one
        // entry and then stops.
        long currentLength = length;
        if (currentLength > maxLength)
            return "";

        String result = "";
        try {
            if (CrashDataMap.getCustomDataCount() > 0 || CrashDataMap.getCustomExtraCount() > 0) {

                Map map = mergeFetchAllByMap();
                // The merge is taken before the pending commit, so the array below is built from
                // the snapshot; it removes only the entries it sends, and the rest wait for the next.
                CrashDataMap.commitPending();

                JsonArray jsonArray = convertMapToJsonArray(map, maxLength - currentLength);
                // An empty array falls through and returns an empty string.
                if (jsonArray.size() > 0) {
                    CrashDataJson crashDataJson = new CrashDataJson(jsonArray);
                    return crashDataJson.formatInfo();
                }
            }
        } catch (Throwable t) {
        }
        return result;
    }

}
