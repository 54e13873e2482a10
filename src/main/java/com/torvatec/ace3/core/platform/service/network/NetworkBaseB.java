/*
 * Empty abstract class with no fields, constructors or methods.
 */
package com.torvatec.ace3.core.platform.service.network;

public abstract class NetworkBaseB {
}
