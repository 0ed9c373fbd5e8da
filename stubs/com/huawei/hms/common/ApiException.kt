/* Stands in for the HMS SDK's API failure (not served). */
package com.huawei.hms.common

class ApiException(val statusCode: Int, message: String) : Exception(message)
