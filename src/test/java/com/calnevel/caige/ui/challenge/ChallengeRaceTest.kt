/*
 * Drives the challenge race screen from start to finish under Robolectric. Each test signs in,
 * opens ChallengeAnswerActivity through Screens, waits for the option rows, and answers by
 * comparing them with GameServer.rightAnswer. It then follows each activity the race starts: the
 * result popup, the resurrection popup, the back prompt and the ranking screens. Time only moves
 * when idle advances the main looper. ShadowMediaPlayer records every raw sound that is created,
 * so the tests can check that the result popup starts only after the wrong-answer sound's 200 ms
 * have passed.
 */
package com.calnevel.caige.ui.challenge

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnevel.caige.R
import com.calnevel.caige.TestSupport
import com.calnevel.caige.TestSupport.waitUntil
import com.calnevel.caige.server.GameServer
import com.calnevel.caige.ui.base.BasePopupActivity
import com.calnevel.caige.ui.login.LoginAuthThirdActivity
import com.calnevel.caige.ui.popup.ResurrectionResultPopupActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/**
 * Moves the main looper's clock forward by ms and runs every task due by then, so countdowns and
 * delayed posts fire at exact times with no real waiting.
 */
internal fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Screens built here are destroyed after the test, so they stop observing ShareViewModel's app-wide LiveData. */
internal class Screens {
    // Holds every controller built by open, in creation order; close walks it backwards so screens
    // opened later are torn down before the screens that started them.
    private val controllers = mutableListOf<ActivityController<*>>()

    // Builds the activity named by the intent's component, so an intent taken from
    // nextStartedActivity can be run as a real screen; a null component throws at the !! operator.
    fun <T : Activity> open(intent: Intent): T {
        // The cast is unchecked, so a wrong T only fails where the result is used as that type.
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).also { controllers += it }.setup().get()
    }

    fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, Any>): T =
        open(Intent(TestSupport.app, cls).apply {
            // Int values are put as int extras and everything else as its toString(), so "type" to
            // 2 is read with getIntExtra and "id" to "race-a" is read as a string.
            extras.forEach { (k, v) -> if (v is Int) putExtra(k, v) else putExtra(k, v.toString()) }
        })

    // Matches by identity and throws NoSuchElementException for an activity that was not opened
    // through this Screens.
    fun controller(activity: Activity) = controllers.first { it.get() === activity }

    // runCatching keeps an exception from one controller's pause, stop or destroy from stopping
    // the others being destroyed.
    fun close() = controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
}

/** The rows of a RecyclerView once laid out as on a screen. */
internal fun rowsOf(rv: RecyclerView): List<View> {
    // The list is measured and laid out at a fixed 1080x1920 so the adapter binds rows; only the
    // rows that fit in that height are returned.
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    rv.layout(0, 0, 1080, 1920)
    return (0 until rv.childCount).map { rv.getChildAt(it) }
}

internal fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

internal fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

@RunWith(RobolectricTestRunner::class)
class ChallengeRaceTest {

    private val screens = Screens()

    /** The sounds asked of MediaPlayer, by raw resource. */
    private val players = mutableListOf<ShadowMediaPlayer>()
    // A sourceResId of 0 means the player was not given a raw resource, so it is dropped; creation
    // order is kept, so last() is the most recent sound asked for.
    private val sounds get() = players.map { it.sourceResId }.filter { it != 0 }

    @After
    fun tearDown() = screens.close()

    // The media hooks are installed before the activity is built so its first player is recorded;
    // returns once the first options are on screen and 400 ms more have passed.
    private fun race(phone: String, type: Int, id: String): ChallengeAnswerActivity {
        TestSupport.signIn(phone)
        // Every source "plays" for 200 ms, so a sound's end comes when the clock has moved on.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
        // Appends each shadow created from now on, which is what sounds reads.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        val race = screens.open(ChallengeAnswerActivity::class.java, "type" to type, "id" to id)
        waitUntil { options(race).isNotEmpty() }
        // 400 ms is twice the 200 ms each source plays, so any sound from the first question has
        // ended before the test acts.
        idle(400)
        return race
    }

    // Every row of rv_data is cast to TextView; a row of another view type would throw
    // ClassCastException.
    private fun options(race: Activity) = rowsOf(race.findViewById(R.id.rv_data)).map { it as TextView }

    // Reads the private songId field by reflection; a new question is detected only by this value
    // changing, so renaming the field or changing its type breaks these tests.
    private fun songId(race: ChallengeAnswerActivity) =
        ChallengeAnswerActivity::class.java.getDeclaredField("songId").apply { isAccessible = true }.get(race) as String

    /** Clicks the right option or a wrong one; a right answer waits for the next question's options to open. */
    private fun answer(race: ChallengeAnswerActivity, right: Boolean) {
        val id = songId(race)
        val good = GameServer.rightAnswer(id)
        // Picks the first row whose text equals the right answer when right is true, or the first
        // row whose text differs when right is false; for example, with answer B and rows A, B, C,
        // D, a right click hits B and a wrong click hits A. first throws if no row fits.
        options(race).first { (it.text == good) == right }.performClick()
        if (right) {
            // Waits for the song to change, then lets its sound finish, so the caller sees the
            // next question.
            waitUntil { songId(race) != id }
            idle(400)
        }
    }

    /** After act, the wrong sound is asked for, and only once it has ended does the result popup open. */
    private fun popupAfterWrongSound(race: ChallengeAnswerActivity, act: () -> Unit = { answer(race, false) }): Intent {
        // Counting first lets the wait below notice only a player that act creates.
        val before = sounds.size
        act()
        waitUntil { sounds.size > before }
        assertEquals(R.raw.guess_wrong, sounds.last())
        // Nothing may start while the wrong sound is still playing; this is the check that the
        // popup waits for the sound.
        assertNull(shadowOf(race).peekNextStartedActivity())
        // 250 ms passes the 200 ms length every source is given in race, so the sound's end fires.
        idle(250)
        waitUntil { shadowOf(race).peekNextStartedActivity() != null }
        // nextStartedActivity also removes the intent, so later peeks start from an empty queue.
        return shadowOf(race).nextStartedActivity
    }

    @Test
    fun raceRightAnswerMovesOnWrongAnswerEndsInTheRanking() {
        val race = race("13900000301", 2, "race-a")
        assertEquals(4, options(race).size)
        // Both counters start at zero, and after one right answer both read 1.
        assertEquals("第0首", race.text(R.id.tv_answer_total))
        assertEquals("已答对0首", race.text(R.id.tv_answer_correct))

        answer(race, true)
        assertEquals(R.raw.guess_right, sounds.last())
        assertEquals(4, options(race).size)
        assertEquals("第1首", race.text(R.id.tv_answer_total))
        assertEquals("已答对1首", race.text(R.id.tv_answer_correct))

        // One right answer is below numForResurrection: the popup offers the ranking only.
        val result = popupAfterWrongSound(race)
        assertEquals(ChallengeResultPopupActivity::class.java.name, result.component!!.className)
        val popup = screens.open<ChallengeResultPopupActivity>(result)
        assertEquals("挑战结束！本次答对1首", popup.text(R.id.tv_title))
        assertEquals("查看排行", popup.text(R.id.btn_end))
        assertEquals(View.GONE, popup.findViewById<View>(R.id.btn_again).visibility)
        assertEquals(View.GONE, popup.findViewById<View>(R.id.popup_close_text).visibility)

        // The button container takes the click: the popup finishes and starts the ranking for a
        // type 2 race.
        popup.findViewById<View>(R.id.layout_btn).performClick()
        assertTrue(popup.isFinishing)
        val next = shadowOf(popup).nextStartedActivity
        assertEquals(ChallengeRankingActivity::class.java.name, next.component!!.className)
        val ranking = screens.open<ChallengeRankingActivity>(next)
        val rv = ranking.findViewById<RecyclerView>(R.id.rv_ranking)
        // Ranking rows arrive asynchronously, so the list is laid out again on each poll until a
        // row binds.
        waitUntil { rowsOf(rv).isNotEmpty() }
        assertEquals("挑战排行榜", ranking.text(R.id.tv_ranking_title))
        val row = rowsOf(rv).single()
        // The values are read in the order rank, user name, answers and reward, matching the id
        // list below.
        assertEquals(listOf("1", "用户0301", "1", "5.00"),
            listOf(R.id.tv_sort, R.id.tv_user_name, R.id.tv_answer, R.id.tv_reward).map { row.text(it) })
        assertEquals(View.GONE, ranking.findViewById<View>(R.id.view_no_ranking).visibility)
    }

    @Test
    fun resurrectionGivesTheSpareTimeOnceAndTheCountdownEndSubmitsAnEmptyAnswer() {
        // An audit value of "0" gives the mode that a later comment calls outside review mode,
        // where the whole card takes the click.
        TestSupport.sp.audit = "0"
        val race = race("13900000302", 1, "theme-b")
        // Three right answers are enough for the popup to offer resurrection (resultType 1),
        // whereas one right answer is not.
        repeat(3) { answer(race, true) }

        val result = popupAfterWrongSound(race)
        assertEquals(1, result.getIntExtra("resultType", 0))
        val popup = screens.open<ChallengeResultPopupActivity>(result)
        assertEquals("挑战结束！本次答对3首", popup.text(R.id.tv_title))
        assertEquals("复活再战30秒", popup.text(R.id.btn_again))
        assertEquals("观看视频复活，再得30秒挑战时间", popup.text(R.id.tv_desc))

        // Outside review mode the whole card takes the click; the reward ad is watched to the end.
        val oldSong = songId(race)
        popup.findViewById<View>(R.id.layout_item).performClick()
        // The reward ad plays out asynchronously, so the test waits for the popup to finish rather
        // than checking at once.
        waitUntil { popup.isFinishing }
        val shown = shadowOf(popup).nextStartedActivity
        assertEquals(ResurrectionResultPopupActivity::class.java.name, shown.component!!.className)
        val resurrection = screens.open<ResurrectionResultPopupActivity>(shown)
        assertEquals("复活成功，继续加油！", resurrection.text(R.id.tv_resurrection))
        resurrection.findViewById<View>(R.id.btn_resurrection_close).performClick()
        assertTrue(resurrection.isFinishing)

        // The race continues with a new song and the correct count still at 3, because
        // resurrection adds time, not answers.
        waitUntil { songId(race) != oldSong }
        idle(400)
        assertEquals("已答对3首", race.text(R.id.tv_answer_correct))
        assertEquals(4, options(race).size)

        // The spare 30 s run out with no answer: an empty one is sent and the race ends for good.
        idle(28_000)
        // After 28 s of the 30 s nothing has started yet.
        assertNull(shadowOf(race).peekNextStartedActivity())
        // Three more seconds cross the 30 s limit in place of a click; the empty answer plays the
        // wrong sound and then opens a popup with resultType 2, which offers no second
        // resurrection.
        val end = popupAfterWrongSound(race) { idle(3_000) }
        assertEquals(2, end.getIntExtra("resultType", 0))
        assertEquals(3, end.getIntExtra("numForSuccess", 0))
        val last = screens.open<ChallengeResultPopupActivity>(end)
        last.findViewById<View>(R.id.layout_item).performClick()
        val next = shadowOf(last).nextStartedActivity
        // A type 1 race leads to the theme ranking, while the type 2 race in the first test leads
        // to ChallengeRankingActivity.
        assertEquals(ChallengeRankingThemeActivity::class.java.name, next.component!!.className)
        val ranking = screens.open<ChallengeRankingThemeActivity>(next)
        val rv = ranking.findViewById<RecyclerView>(R.id.rv_ranking)
        waitUntil { rowsOf(rv).isNotEmpty() }
        assertEquals("主题挑战排行榜", ranking.text(R.id.tv_ranking_title))
        assertEquals("3", rowsOf(rv).single().text(R.id.tv_answer))
    }

    @Test
    fun backPromptLeavesTheRaceRunningOrEndsItWithItsResult() {
        val race = race("13900000303", 2, "race-c")
        // The race's controller is kept so the race can be paused while the prompt is in front and
        // resumed after it closes.
        val controller = screens.controller(race)

        // The back button starts the prompt activity rather than leaving the race; the race is
        // paused before the prompt opens, as it would be when covered.
        fun prompt(): BasePopupActivity {
            race.findViewById<View>(R.id.iv_back).performClick()
            val intent = shadowOf(race).nextStartedActivity
            assertEquals(ChallengeBackPopupActivity::class.java.name, intent.component!!.className)
            controller.pause()
            return screens.open(intent)
        }

        val first = prompt()
        assertEquals("挑战正在进行中，确定要结束本次挑战吗？", first.text(R.id.body))
        assertEquals("继续挑战", first.text(R.id.cta_negative))
        assertEquals("结束挑战", first.text(R.id.cta_positive))
        first.findViewById<View>(R.id.cta_negative).performClick()
        assertTrue(first.isFinishing)
        // After continuing, 600 ms with nothing started shows that the race is still running, and
        // a right answer still counts.
        controller.resume()
        idle(600)
        assertNull(shadowOf(race).peekNextStartedActivity())
        answer(race, true)
        assertEquals("已答对1首", race.text(R.id.tv_answer_correct))

        val second = prompt()
        second.findViewById<View>(R.id.cta_positive).performClick()
        assertTrue(second.isFinishing)
        controller.resume()
        // Ending the race from the prompt starts the result popup once the race resumes; its title
        // carries no count of answers.
        waitUntil { shadowOf(race).peekNextStartedActivity() != null }
        val result = shadowOf(race).nextStartedActivity
        assertEquals(ChallengeResultPopupActivity::class.java.name, result.component!!.className)
        assertEquals("挑战结束", screens.open<ChallengeResultPopupActivity>(result).text(R.id.tv_title))
        // The race's countdown stopped with the result: no empty answer follows.
        idle(101_000)
        assertNull(shadowOf(race).peekNextStartedActivity())
    }

    @Test
    fun raceWithoutSignInAsksForLogin() {
        TestSupport.startServer()
        val race = screens.open(ChallengeAnswerActivity::class.java, "type" to 2, "id" to "race-d")
        waitUntil { race.isFinishing }
        assertEquals(LoginAuthThirdActivity::class.java.name, shadowOf(race).nextStartedActivity.component!!.className)
    }
}
