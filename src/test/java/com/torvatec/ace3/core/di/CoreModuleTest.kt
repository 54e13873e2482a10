/*
 * Checks the container App builds. The test scans the Kotlin sources under target/src-in, outside
 * any di folder, for every type and tag that code looks up. It then requires a binding for each
 * pair and resolves it. It also checks that the dashcam repository is the real-device
 * implementation, that CommandConnector is shared, and that the NO_DASH_CAM mode is ACE.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.App
import com.torvatec.ace3.core.data.connector.dashcam.CommandConnector
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepository
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepositoryAceImpl
import com.torvatec.ace3.core.platform.di.platformModule
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DI
import org.kodein.di.android.x.androidXModule
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.type.TypeToken
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The container App builds (androidXModule, its demo bindings, platformModule importing coreModule). */
@RunWith(RobolectricTestRunner::class)
class CoreModuleTest {
    /**
     * Robolectric creates the App for the test, and its di is the container under test.
     */
    private val di = (RuntimeEnvironment.getApplication() as App).di

    /** Each `: T by di.instance(tag)` and `instance<T>(tag)` in the built code (target/src-in) outside di/. */
    private fun lookups(): Set<Pair<String, String?>> {
        // Group 1 is the declared type and group 2 the raw tag text. For example, `val x: Foo by
        // di.instance("A")` yields Foo and "A" with its quotes.
        val byDelegate = Regex(""":\s*([\w.<>, ]+?)\??\s+by\s+(?:di\.)?instance\(\s*(?:tag\s*=\s*)?([^)]*)\)""")
        val byType = Regex("""\binstance<([\w.<>, ]+)>\(\s*(?:tag\s*=\s*)?([^)]*)\)""")
        // Quotes and everything before the last dot are removed, so Tags.Main becomes Main. An
        // empty tag becomes null, which matches untagged bindings.
        val tag = { t: String -> t.trim().trim('"').substringAfterLast('.').ifEmpty { null } }
        return File("target/src-in").walk().filter { it.extension == "kt" && "/di/" !in it.path }
            .flatMap { f -> (byDelegate.findAll(f.readText()) + byType.findAll(f.readText())).map { it.groupValues } }
            .map { (_, type, t) -> type.trim().replace(Regex("""\b[a-z]\w*\."""), "") to tag(t) }.toSet()
    }

    @Test
    fun `every type and tag the code looks up resolves, with one shared camera link and the real-device repository`() {
        val keys = di.container.tree.bindings.keys
        val found = lookups()
        // If the path finds no files, the loop would pass without checking anything; this bound
        // makes that case fail.
        assertTrue(found.size > 50)
        for ((type, tag) in found) {
            // Keys are matched by display name and tag text. A null tag matches only keys that
            // have no tag.
            val key = keys.firstOrNull { it.type.simpleDispString() == type && it.tag?.toString() == tag }
            assertTrue("no binding for $type tag $tag", key != null)
            // Resolving each matched binding also makes any binding whose construction throws fail
            // the test.
            @Suppress("UNCHECKED_CAST")
            di.direct.Instance(key!!.type as TypeToken<Any>, key.tag)
        }
        assertTrue(di.direct.instance<AceDashCamRepository>() is AceDashCamRepositoryAceImpl)
        // Two lookups returning the same object shows that CommandConnector is bound as a
        // singleton.
        assertSame(di.direct.instance<CommandConnector>(), di.direct.instance<CommandConnector>())
        assertEquals(RepoMode.ACE, di.direct.instance<RepoMode>("NO_DASH_CAM"))
    }
}
