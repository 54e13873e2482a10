package com.torvatec.ace3.core.viewmodel

/**
 * Top-level mutable value starting at 0, shared by all code in the process.
 */
var bluetoothFlag : Int = 0
