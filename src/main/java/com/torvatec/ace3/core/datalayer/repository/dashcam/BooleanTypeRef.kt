/*
 * Declares a Kodein TypeReference capturing Boolean as a runtime type token.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import org.kodein.type.TypeReference

private class BooleanTypeRef : TypeReference<Boolean>()
