/*
 * Holds two mutable static int fields with consecutive values: idSecond equals idFirst plus one.
 */
package com.torvatec.ace3;

public abstract class ResourceIdBlockTwo {
    public static int idFirst = 2131689472;
    public static int idSecond = 2131689473;
}
