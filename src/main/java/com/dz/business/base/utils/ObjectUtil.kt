package com.dz.business.base.utils

/*
 * 对象相关的工具类
 */

//返回值不允许出现null响应的工具类
// 对象 -> String
fun toSafeString(`object`: Any?): String {
    // A null object becomes an empty string, not "null".
    return (`object` ?: "").toString()
}

//返回值不允许出现null响应的工具类
// Integer -> Int
fun unboxOrZero(integerValue: Int?): Int {
    // A null value becomes 0.
    return integerValue ?: 0
}

// String -> String
fun nullToEmpty(stringValue: String?): String {
    return stringValue ?: ""
}
