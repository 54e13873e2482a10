package com.torvatec.ace3.core.viewmodel

import android.content.Context
import org.kodein.type.TypeReference

//Android context
internal class AceConnectionViewModelContextType : TypeReference<Context>()
