/*
 * A table of mutable static strings: two HTTPS URLs on one host and 31 short words such as result,
 * token and traceId. Any code can read or replace them.
 */
package com.chuanglan.shanyan_sdk.a;

public class w_2 {
    public static String C8 = "reqId";
    public static String DS4 = "nlt";
    public static String Ehu = "dd";
    public static String I = "traceId";
    public static String If = "tk";
    public static String NT = "fakeMobile";
    public static String NW = "msg";
    public static String Oz = "data";
    /**
     * The trailing comma is part of the value, as it is in gt and ro, so any concatenation carries
     * the comma along.
     */
    public static String PU = "m,";
    public static String R3 = "innerDesc";
    public static String UbN = "au";
    public static String WSe = "tp";
    public static String Wh = "result";
    public static String aL = "gwAuth";
    public static String apL = "vs";
    public static String d = "resultMsg";
    /**
     * This URL's path holds a thin segment and v3. The URL in t differs only in its path, which
     * ends in v4.
     */
    public static String dzkkxs = "https://sy.cl2m.cn/flash/thin/accountInit/v3";
    public static String eZ = "accessCode";
    public static String f = "token";
    public static String g = "seq";
    public static String gt = "t,";
    public static String nw = "A";
    public static String oT = "innerCode";
    public static String pL1 = "ud";
    public static String r46 = "ad";
    public static String ro = "u,";
    public static String t = "https://sy.cl2m.cn/flash/accountInit/v4";
    public static String ti = "message";
    public static String um = "number";
    public static String up = "ap";
    public static String v = "resultData";
    public static String w = "resultCode";
    public static String x = "desc";
}
