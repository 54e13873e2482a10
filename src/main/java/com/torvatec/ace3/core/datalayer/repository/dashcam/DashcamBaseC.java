/*
 * Empty abstract class with no fields, constructors or methods.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam;

public abstract class DashcamBaseC {
}
