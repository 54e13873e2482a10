/*
 * Captures RepoMode as a runtime type key for Kodein bindings and lookups.
 */
package com.torvatec.ace3.core.di

import org.kodein.type.TypeReference

internal class RepoModeToken : TypeReference<RepoMode>() {

}
