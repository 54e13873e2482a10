/*
 * Holds integer identifiers as public static fields that other code reads by name; the class is
 * abstract and has no methods, so it serves only as a holder of these shared values.
 */
package com.torvatec.ace3;

public abstract class AppResourceIdsSecondary {
    /**
     * These fields are not final, so any code may reassign them at runtime, and every later reader
     * then sees the new value.
     */
    public static int secondarya = 2132082690;
    public static int secondaryb = 2132082692;
    public static int secondaryc = 2132082693;
    public static int secondaryd = 2132082694;
    public static int secondarye = 2132082695;
    public static int secondaryf = 2132082696;
    public static int secondaryg = 2132082714;
    public static int secondaryh = 2132082717;
    public static int secondaryi = 2132082718;
    public static int secondaryj = 2132082719;
    public static int secondaryk = 2132082720;
    /**
     * The values jump here from the earlier run, so consecutive field names do not imply
     * consecutive values.
     */
    public static int secondaryl = 2132083037;
    public static int secondarym = 2132083038;
    public static int secondaryn = 2132083039;
    public static int secondaryo = 2132083040;
}
