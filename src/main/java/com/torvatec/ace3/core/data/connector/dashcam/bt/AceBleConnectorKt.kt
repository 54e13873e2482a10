package com.torvatec.ace3.core.data.connector.dashcam.bt
