/*
 * Opens challenge popups through Screens, which is closed after each test, and signs in at the
 * local GameServer where a user is needed. The tests check the rules popup's title, text and
 * dismissal, the last-reward popup's period label and rows for a finished race, and the empty
 * views for a race nobody ran.
 */
package com.calnevel.caige.ui.challenge

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calnevel.caige.R
import com.calnevel.caige.TestSupport
import com.calnevel.caige.TestSupport.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class ChallengePopupsTest {

    private val screens = Screens()

    @After
    fun tearDown() = screens.close()

    @Test
    fun rulesPopupTitlesItselfByTypeAndFallsBackToTheDefaultRules() {
        // type 2 gives the race title; with no rule extra, the description falls back to the
        // string resource.
        val racing = screens.open(ChallengeRulesPopupActivity::class.java, "type" to 2)
        assertEquals("竞速挑战规则", racing.text(R.id.tv_rules_title))
        assertEquals(racing.getString(R.string.challenge_rules_desc), racing.text(R.id.tv_rules_desc))
        // Back does not finish the popup; only the close view does.
        racing.onBackPressedDispatcher.onBackPressed()
        assertFalse(racing.isFinishing)
        racing.findViewById<View>(R.id.popup_close).performClick()
        assertTrue(racing.isFinishing)

        // Without a type extra the popup uses the generic title, and a rule extra replaces the
        // default text.
        val unknown = screens.open(ChallengeRulesPopupActivity::class.java, "rule" to "只限今日")
        assertEquals("挑战规则", unknown.text(R.id.tv_rules_title))
        assertEquals("只限今日", unknown.text(R.id.tv_rules_desc))
    }

    @Test
    fun lastRewardPopupShowsThePeriodAndItsRowsOrTheNoRewardView() {
        val zone = TimeZone.getDefault()
        try {
            // A race run where the day is a day behind is the last period where the popup opens.
            TimeZone.setDefault(TimeZone.getTimeZone("GMT-12:00"))
            // day is read while the clock is on GMT-12, so it is the date of the race run and,
            // after the switch, the expected period label.
            val day = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)
            TestSupport.signIn("13900000304")
            // Opening the answer screen starts the race; waiting for rows in rv_data makes sure
            // the run has reached the server before the clock moves.
            val race = screens.open(ChallengeAnswerActivity::class.java, "type" to 2, "id" to "last-e")
            waitUntil { rowsOf(race.findViewById(R.id.rv_data)).isNotEmpty() }
            // Going from GMT-12 to GMT+12 moves local time forward 24 hours, so the local date
            // advances by exactly one day and that run becomes the previous period.
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+12:00"))

            val popup = screens.open(LastRewardPopupActivity::class.java, "type" to 2, "id" to "last-e")
            val rv = popup.findViewById<RecyclerView>(R.id.rv_reward)
            waitUntil { rowsOf(rv).isNotEmpty() }
            assertEquals("${day}期", popup.text(R.id.tv_last_reward_phase))
            val row = rowsOf(rv).single()
            // The single row is rank 1, the user 用户0304 (matching the phone's last four digits), 0
            // answers and a reward of 5.00.
            assertEquals(listOf("1", "用户0304", "0", "5.00"),
                listOf(R.id.tv_sort, R.id.tv_user_name, R.id.tv_answer, R.id.tv_reward).map { row.text(it) })
            assertEquals(View.GONE, popup.findViewById<View>(R.id.view_no_reward).visibility)

            // A race id with no results still shows the period label, with the no-reward view in
            // place of rows.
            val empty = screens.open(LastRewardPopupActivity::class.java, "type" to 2, "id" to "last-none")
            val noReward = empty.findViewById<View>(R.id.view_no_reward)
            waitUntil { noReward.visibility == View.VISIBLE }
            assertEquals("${day}期", empty.text(R.id.tv_last_reward_phase))
            assertTrue(rowsOf(empty.findViewById(R.id.rv_reward)).isEmpty())
        } finally {
            // Restores the saved default zone so that later tests run on the normal clock.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun rankingOfARaceNobodyRanShowsTheNoRankingView() {
        TestSupport.signIn("13900000305")
        // A race nobody ran leaves the ranking list empty and shows view_no_ranking.
        val ranking = screens.open(ChallengeRankingActivity::class.java, "type" to 2, "id" to "nobody")
        val none = ranking.findViewById<View>(R.id.view_no_ranking)
        waitUntil { none.visibility == View.VISIBLE }
        assertTrue(rowsOf(ranking.findViewById(R.id.rv_ranking)).isEmpty())
    }
}
