package com.dz.foundation.base.utils

/**
 * 页面/组件的标识: 实现者给出自己的 uiId 与 uiTag, 其余对象用默认值
 */
interface ObjectFormatter {

    fun getUiId(): String

    fun getUiTag(): String

    companion object {
        /**
         * 类名@identityHashCode, 每个实例唯一
         */
        fun defaultUiId(obj: Any?): String {
            return obj?.toIdentityString() ?: "null"
        }

        fun defaultUiTag(obj: Any?): String {
            return obj?.javaClass?.simpleName ?: "null"
        }

        /**
         * 日志用: 对象转为 JSON 文本
         */
        fun format(obj: Any?): String {
            return if (obj == null) "null" else GsonUtils.toJson(obj)
        }
    }
}
