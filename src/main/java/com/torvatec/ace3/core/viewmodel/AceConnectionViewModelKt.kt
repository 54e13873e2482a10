/*
 * Top-level mutable Bluetooth flag, reached from Java through AceConnectionViewModelKt.
 */
@file:JvmName("AceConnectionViewModelKt")

package com.torvatec.ace3.core.viewmodel

var bluetoothFlag = 0
