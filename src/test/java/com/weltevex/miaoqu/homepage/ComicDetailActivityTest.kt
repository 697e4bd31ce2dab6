/*
 * Checks the comic detail screen opened by tapping the first home row: its prefixed labels, a
 * synopsis built from the comic's fields, back finishing the activity, and a row of three
 * recommended comics that each open their own detail. It also opens the screen with no comic
 * passed.
 */
package com.weltevex.miaoqu.homepage

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weltevex.miaoqu.R
import com.weltevex.miaoqu.open
import com.weltevex.miaoqu.openTab
import com.weltevex.miaoqu.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComicDetailActivityTest {

    private fun openFirstComic(): ComicDetailActivity {
        val (main, list) = openTab(R.id.tabHome, R.id.recyclerView)
        return list.open(0, main, ComicDetailActivity::class.java)
    }

    private fun ComicDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Binds each position through row, so the titles come from the adapter without any layout
     * pass.
     */
    private fun RecyclerView.titles() =
        (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(R.id.tvTitle).text.toString() }

    @Test
    fun tappedComicShowsItsDetailWithGeneratedSynopsis() {
        val detail = openFirstComic()

        assertEquals("斗罗大陆", detail.text(R.id.tvTitle))
        assertEquals("评分：9.8", detail.text(R.id.tvScore))
        assertEquals("阅读量：238.5万", detail.text(R.id.tvViews))
        // The synopsis starts with the title and the author of the tapped comic, so it is built
        // from those fields.
        assertTrue(detail.text(R.id.tvFullDesc).startsWith("《斗罗大陆》是一部由唐家三少创作"))

        detail.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun recommendationsAreThreeOtherComicsThatOpenTheirOwnDetail() {
        val detail = openFirstComic()
        val row = detail.findViewById<RecyclerView>(R.id.rvRecommendations)

        val titles = row.titles()
        assertEquals(3, titles.size)
        // The comic that is open must not appear among its own recommendations.
        assertFalse(titles.contains("斗罗大陆"))

        // Tapping the second recommendation must open a detail screen whose title matches that
        // row.
        val recommended = row.open(1, detail, ComicDetailActivity::class.java)
        assertEquals(titles[1], recommended.text(R.id.tvTitle))
    }

    @Test
    fun withoutComicTheLabelsKeepTheLayoutTextAndRecommendationsStillShow() {
        // Built with no intent, so there is no comic; the labels keep only their layout prefixes,
        // and the recommendation row must still fill.
        val detail = Robolectric.buildActivity(ComicDetailActivity::class.java).setup().get()

        assertEquals("作者：", detail.text(R.id.tvAuthor))
        assertEquals("评分：", detail.text(R.id.tvScore))
        assertEquals(3, detail.findViewById<RecyclerView>(R.id.rvRecommendations).adapter!!.itemCount)
    }
}
