/*
 * Empty abstract type with no members, usable only as a common supertype.
 */
package com.torvatec.ace3.extension;

public abstract class ExtensionBase {
}
