/*
 * Declares an empty class with no members, constructor or behavior.
 */
package com.torvatec.ace3.core.domain.entity

class `AceCarLocationInfo$$ExternalSyntheticBackport0`
