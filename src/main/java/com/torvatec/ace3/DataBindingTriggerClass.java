/*
 * Declares an empty public class with no fields or methods.
 */
package com.torvatec.ace3;

public class DataBindingTriggerClass
{
}
