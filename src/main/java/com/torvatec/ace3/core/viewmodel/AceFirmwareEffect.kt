/*
 * Sealed root for firmware effects; no subtypes are declared here.
 */
package com.torvatec.ace3.core.viewmodel

sealed class AceFirmwareEffect :AceEffect
