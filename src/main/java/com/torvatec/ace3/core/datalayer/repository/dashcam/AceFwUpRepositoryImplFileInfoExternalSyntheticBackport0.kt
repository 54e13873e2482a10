package com.torvatec.ace3.core.datalayer.repository.dashcam
