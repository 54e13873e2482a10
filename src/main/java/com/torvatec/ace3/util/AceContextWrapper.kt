/*
 * Gives a context whose resources follow a chosen language code: wrap turns the code into a
 * Locale, sets it on the configuration and wraps the context built from it.
 */
package com.torvatec.ace3.util

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import java.util.Locale

class AceContextWrapper(base: Context) : ContextWrapper(base) {
	companion object{
		fun wrap(ctxt: Context, language: String): ContextWrapper {
			var context = ctxt
			val res = context.resources
			// "zh-Hans" and "zh-Hant" add the CN and TW regions; any other code, such as "de",
			// becomes a language-only Locale.
			val localLang = if(language == "zh-Hans"){
				Locale("zh","CN")
			}
			else if(language == "zh-Hant"){
				Locale("zh","TW")
			}else{
				Locale(language)
			}
			val configuration = res.configuration
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				configuration.setLocale(localLang)
			} else {
				configuration.locale = localLang
			}
			context = context.createConfigurationContext(configuration)
			return AceContextWrapper(context)
		}
	}
}
