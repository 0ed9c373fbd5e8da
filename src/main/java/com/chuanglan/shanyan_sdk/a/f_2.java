/*
 * Two public static boolean flags that stay false until some code assigns them.
 */
package com.chuanglan.shanyan_sdk.a;

public class f_2 {
    public static boolean dzkkxs;
    public static boolean t;
}
