/*
 * Goes through the three bottom tabs of the activity that the launch intent names. For each tab it
 * checks that the container holds the expected fragment type and that the fragment's root view is
 * a RecyclerView with the expected item count and a layout manager. It then prints each row's
 * title, or a numbered placeholder for rows without one.
 */
package com.weltevex.miaoqu

import android.app.Activity
import android.os.Looper
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltevex.miaoqu.header.HeaderFragment
import com.weltevex.miaoqu.homepage.HomePageFragment
import com.weltevex.miaoqu.work.WorkFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start: launches the app as the launcher does and goes through the three tabs, printing what
 * each shows (README: the start command runs this test).
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun launcherOpensOnComicsAndEachTabShowsItsList() {
        val app = RuntimeEnvironment.getApplication()
        // The activity class is resolved from the package's launch intent, so a manifest whose
        // launcher entry is not MainActivity fails at the cast further down.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(type, launch).setup().get()

        val tabs = listOf(
            Triple(R.id.tabHome, HomePageFragment::class.java, 19),
            Triple(R.id.tabHeader, HeaderFragment::class.java, 20),
            Triple(R.id.tabWork, WorkFragment::class.java, 14)
        )
        for ((index, tab) in tabs.withIndex()) {
            val (tabId, fragmentType, count) = tab
            // MainActivity.onCreate has already checked the first tab, and clicking it again would
            // fire no change, so only the later tabs are clicked.
            if (index > 0) activity.findViewById<RadioButton>(tabId).performClick()
            // The replace transaction is committed asynchronously, so the looper must idle before
            // findFragmentById sees the new fragment.
            shadowOf(Looper.getMainLooper()).idle()
            val fragment = (activity as MainActivity).supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
            assertEquals(fragmentType, fragment.javaClass)
            val list = fragment.requireView() as RecyclerView
            assertEquals(count, list.adapter!!.itemCount)
            assertTrue(list.layoutManager != null)

            val rows = (0 until count).map { position ->
                val row = list.row(position)
                // Rows without a tvTitle, such as avatar cells, print as their position counted
                // from 1: position 0 prints #1.
                row.findViewById<TextView>(R.id.tvTitle)?.text ?: "#${position + 1}"
            }
            val columns = (list.layoutManager as? GridLayoutManager)?.spanCount ?: 1
            println("${activity.findViewById<RadioButton>(tabId).text} ($count, $columns 列): ${rows.joinToString("、")}")
        }
    }
}
