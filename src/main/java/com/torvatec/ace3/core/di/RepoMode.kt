/*
 * Lists the two repository modes, NO_DASH and ACE, as named constants.
 */
package com.torvatec.ace3.core.di

enum class RepoMode {
    NO_DASH,
    ACE
}
