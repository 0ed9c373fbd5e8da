/*
 * Three mutable static numbers with defaults: a long of 43200, an int of 1, and an int left at 0.
 */
package com.chuanglan.shanyan_sdk.a;

public class t_2 {
    public static long dzkkxs = 43200L;
    public static int f = 1;
    public static int t;
}
