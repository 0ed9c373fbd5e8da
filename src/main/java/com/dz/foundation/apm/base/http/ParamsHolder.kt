/*
 * Exposes a mutable map that callers fill with request parameters.
 */
package com.dz.foundation.apm.base.http

interface ParamsHolder {
    fun getParams(): MutableMap<String, Any?>
}
