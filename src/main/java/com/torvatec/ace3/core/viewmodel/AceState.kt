/*
 * A marker interface with no members, implemented by every state hierarchy.
 */
package com.torvatec.ace3.core.viewmodel

interface AceState
