/*
 * Keyed SharedPreferences entry that also keeps its latest value in memory through
 * MutableLiveValue. Integer, Float, Long, String and Boolean are stored directly under the key.
 * Any other type, including an unset valueType, is written as JSON and parsed back with valueType.
 * Key and type must be set before reading or writing, and reads fall back to storage whenever the
 * in-memory value is null.
 */
package com.dz.foundation.apm.base.data.sp;

import android.os.Looper;

import java.io.Serializable;
import java.lang.reflect.Type;

import storage.AppSharedPrefs;
import storage.MutableLiveValue;
import json.JsonUtils;

/**
 * 支持基本类型与bean类型数据的存储与解析
 */
public class SpDataItem<T> extends MutableLiveValue<T> implements Serializable {

    private String itemKey;
    private Type valueType; // 仅限非基本类型为对象为bean对象时需要指定
    private T defaultValue;

    private SpDataItem() {
    }

    public static <T> SpDataItem<T> buildItem(T defaultValue) {
        SpDataItem<T> spDataItem = new SpDataItem<>();
        spDataItem.setDefaultValue(defaultValue);
        return spDataItem;
    }

    /**
     * 判断 SharedPreferences 取出来的类未知是基本类，false bean 对象数据
     */
    private boolean checkIsBaseType() {
        // A null valueType, or a generic type that is not a Class, fails this test and sends the
        // item down the JSON path.
        return valueType instanceof Class<?> && (((Class<?>) valueType) == Integer.class
                || ((Class<?>) valueType) == Float.class
                || ((Class<?>) valueType) == Long.class
                || ((Class<?>) valueType) == String.class
                || ((Class<?>) valueType) == Boolean.class);
    }

    @SuppressWarnings("unchecked")
    private T parseJsonToBean(String value) {
        T returnBean = null;
        try {
            // The parameter is a storage key; a missing entry yields an empty string, and any
            // parse exception is printed and turns into a null result.
            String json = AppSharedPrefs.get(value, "");
            returnBean = JsonUtils.fromJson(json, valueType);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return returnBean;
    }

    /**
     * 存储bean类型的数据
     */
    private void saveBeanToJson(String key, T value) {
        // A null value deletes the key rather than writing JSON for null.
        if (value != null) {
            AppSharedPrefs.put(key, JsonUtils.toJson(value));
        } else {
            AppSharedPrefs.remove(key);
        }
    }

    private void setValueInMain(T value) {
        if (value == null) {
            return;
        }
        if (checkIsBaseType()) {
            AppSharedPrefs.put(itemKey, value);
        } else {
            saveBeanToJson(itemKey, value);
        }
    }

    @Override
    public T getValue() {
        T item = super.getValue();
        if (item == null) {
            if (checkIsBaseType()) {
                // defaultValue is used only for direct types; a missing bean entry comes back as
                // null.
                item = AppSharedPrefs.get(itemKey, defaultValue);
            } else {
                item = parseJsonToBean(itemKey);
            }
        }
        return item;
    }

    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public SpDataItem setDefaultValue(T value) {
        this.defaultValue = value;
        return this;
    }

    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }

    /*
     * 兼容基本数据类型存取以及对象的无差别存储
     */
    @Override
    public void setValue(T value) {
        // The in-memory update goes through postValue off the main thread; the storage write below
        // runs on the calling thread either way.
        if (isMainThread()) {
            super.setValue(value);
        } else {
            super.postValue(value);
        }

        if (checkIsBaseType()) {
            // A null direct-type value leaves the stored entry untouched, whereas a null bean
            // removes its key.
            if (value != null) {
                AppSharedPrefs.put(itemKey, value);
                return;
            }
            return;
        }
        saveBeanToJson(itemKey, value);
    }

    public void setValueType(Type valueType) {
        this.valueType = valueType;
    }

    /*
     * 读取一级key下子key的值，形成多级sp key
     */
    @SuppressWarnings("unchecked")
    public T getValue(String item) {
        // With itemKey config and item theme, the child key is config.theme; child entries bypass
        // the in-memory value entirely.
        String childKey = itemKey + "." + item;
        T returnBean = null;
        if (checkIsBaseType()) {
            returnBean = AppSharedPrefs.get(childKey, defaultValue);
        } else {
            returnBean = parseJsonToBean(childKey);
        }
        return returnBean;
    }

    public void setValue(String item, T value) {
        String childKey = itemKey + "." + item;
        if (checkIsBaseType()) {
            AppSharedPrefs.put(childKey, value);
        } else {
            saveBeanToJson(childKey, value);
        }
    }
}
