/*
 * Robolectric checks that two plain screens inflate their layouts and that every id in the R class
 * matches what the loaded resources report; the class does not extend AppTest and uses no backend.
 */
package com.example.takhfif

import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.example.takhfif.view.rules.RulesActivity
import com.example.takhfif.view.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @Test
    fun rulesScreenShowsTheRules() {
        val activity = Robolectric.setupActivity(RulesActivity::class.java)
        // The rules screen's content root must be a NestedScrollView whose first child is the
        // rules text.
        val root = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as NestedScrollView
        assertTrue((root.getChildAt(0) as TextView).text.startsWith("قوانین"))
    }

    @Test
    fun searchScreenShowsItsLayout() {
        val activity = Robolectric.setupActivity(SearchActivity::class.java)
        assertEquals("جستجو در", activity.findViewById<TextView>(R.id.text_view_search_in)!!.text.toString())
    }

    /** Every resource of R.java that the app ships has R.java's id. */
    @Test
    fun committedIdsMatchTheLoadedResources() {
        val resources = RuntimeEnvironment.getApplication().resources
        var shipped = 0
        // Each nested class of R is one resource type, and its simpleName, such as id or string,
        // is the type name that getIdentifier expects.
        for (type in R::class.java.declaredClasses) {
            for (field in type.declaredFields) {
                // An R field name with underscores is also tried with dots, because resources
                // named with dots, such as styles, appear in R with underscores.
                val names = listOf(field.name, field.name.replace('_', '.'))
                val loaded = names.map { resources.getIdentifier(it, type.simpleName, "com.example.takhfif") }
                    .firstOrNull { it != 0 } ?: 0
                // Every id must resolve, since getIdentifier returns 0 for an unknown name;
                // entries of other types that return 0 are skipped and not counted.
                if (type.simpleName == "id") assertNotEquals(field.name, 0, loaded)
                if (loaded != 0) {
                    assertEquals(field.name, field.getInt(null), loaded)
                    shipped++
                }
            }
        }
        // The count keeps the test from passing when almost no lookups matched: fewer than 151
        // matched entries fails it.
        assertTrue(shipped > 150)
    }
}
