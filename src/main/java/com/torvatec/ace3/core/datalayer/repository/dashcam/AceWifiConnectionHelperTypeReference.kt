/*
 * Captures the same-package AceWifiConnectionHelper type for Kodein; unlike its neighbours, this
 * one is public.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import org.kodein.type.TypeReference

class AceWifiConnectionHelperTypeReference: TypeReference<AceWifiConnectionHelper>()
