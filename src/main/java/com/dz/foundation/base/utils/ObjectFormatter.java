package com.dz.foundation.base.utils;

/**
 * 页面/组件的标识: 实现者给出自己的 uiId 与 uiTag, 其余对象用默认值.
 * A Java interface, so that Kotlin callers of its implementers (the platform UI interfaces) can read
 * uiId / uiTag in property form.
 */
public interface ObjectFormatter {

    String getUiId();

    String getUiTag();

    /**
     * 类名@identityHashCode, 每个实例唯一
     */
    static String defaultUiId(Object obj) {
        return obj == null ? "null" : ObjectUtilsKt.toIdentityString(obj);
    }

    static String defaultUiTag(Object obj) {
        return obj == null ? "null" : obj.getClass().getSimpleName();
    }

    /**
     * 日志用: 对象转为 JSON 文本
     */
    static String format(Object obj) {
        return obj == null ? "null" : GsonUtils.toJson(obj);
    }
}
