/*
 * Exposes one mutable public static int, idOnly, read through the class name.
 */
package com.torvatec.ace3;

public abstract class ResourceIdBlockThree {
    public static int idOnly = 2131951616;
}
