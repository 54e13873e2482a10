/*
 * Pairs the in-screen Compose navigation controller with an outer root controller, so that both
 * travel together as one value.
 */
package com.vallenix.compose.design

import androidx.navigation.NavController
import androidx.navigation.NavHostController

data class Nav(val composeNav: NavHostController, val rootNav: NavController)
