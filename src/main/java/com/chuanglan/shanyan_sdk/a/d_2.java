/*
 * Holds one public, non-final static string that any code can read or replace.
 */
package com.chuanglan.shanyan_sdk.a;

public class d_2 {
    public static String dzkkxs = "cl_jm_a1";
}
