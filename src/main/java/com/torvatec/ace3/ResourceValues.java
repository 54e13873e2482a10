/*
 * Holds two mutable public static int fields set from integer literals, with no methods.
 */
package com.torvatec.ace3;

public abstract class ResourceValues {
	public static int stringIdA = 2131427335;
	public static int stringIdB = 2131427399;
}
