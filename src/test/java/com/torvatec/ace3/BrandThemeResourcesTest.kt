package com.torvatec.ace3

import android.view.ContextThemeWrapper
import androidx.core.content.res.ResourcesCompat
import com.torvatec.ace3.core.extension.getAttrDrawable
import com.torvatec.ace3.core.extension.getAttrDrawableId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The themes the start screen sets carry what the screens resolve from them, and formats link. */
@RunWith(RobolectricTestRunner::class)
class BrandThemeResourcesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun brandThemesResolveScreenAttributesAndFonts() {
        for (theme in listOf(R.style.BMW_Theme, R.style.MINI_ThaiTheme)) {
            val context = ContextThemeWrapper(app, theme)
            assertNotNull(R.attr.nps_num_0.getAttrDrawable(context))
            assertNotEquals(0, R.attr.addDashcamImage.getAttrDrawableId(context))
        }
        assertNotNull(ResourcesCompat.getFont(app, R.font.bmw_font))
    }

    @Test
    fun formatStringsTakeTheirCallersArguments() {
        assertEquals("Downloading 1/3", String.format(app.getString(R.string.downloading_nn), 1, 3))
    }
}
