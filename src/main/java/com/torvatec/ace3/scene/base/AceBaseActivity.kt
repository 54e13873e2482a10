/*
 * Base activity for the app's screens: it wraps the incoming context with the saved language
 * before anything else runs, applies the BMW theme on creation, exposes the nearest Kodein DI
 * container to subclasses, and lets them color the status bar from a color resource.
 */
package com.torvatec.ace3.scene.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.torvatec.ace3.R
import com.torvatec.ace3.util.AceCommonDataUtil
import com.torvatec.ace3.util.AceContextWrapper

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI

open class AceBaseActivity : AppCompatActivity(), DIAware {
    // The saved app language (or the device's, when supported) applies to every screen.
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(AceContextWrapper.wrap(newBase, AceCommonDataUtil.loadLanguagePreference(newBase).first))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.BMW_Theme)
    }

    override val di: DI by closestDI()

    /**
     * On API 23+ it switches the status bar to light mode for dark icons, replacing any other
     * system UI flags, and resolves the color against the theme; if resolving throws, color stays
     * null and the bar keeps its current color.
     */
    protected fun setStatusBar(colorResID: Int) {
        var color: Int? = null
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                color = resources.getColor(colorResID, theme)
            } else {
                color = resources.getColor(colorResID)
            }
        } catch (ignore: Exception) {
        }
        color?.let {
            window.statusBarColor = it
        }
    }
}
