/*
 * Pins the app's extension functions at their edges: number formatting, reply-code checks,
 * branching on review mode, text spans, unit conversion and the translucent-screen check. Each
 * test calls the extensions directly and uses the Robolectric application, or real activities,
 * where a Context is needed.
 */
package com.calnevel.caige.core

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import com.calnevel.caige.TestSupport
import com.calnevel.caige.core.extension.*
import com.calnevel.caige.ui.MainActivity
import com.calnevel.caige.ui.challenge.ChallengeBackPopupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonExtensionTest {

    @Test
    fun numberFormatsAtTheirBounds() {
        // Integers switch to the 万 form at 10000, so 9999 stays plain. The Float overload prints
        // 99999f as a raw float but shows 123456 as 12.35万, with two decimals.
        assertEquals("9999", 9999.showShortValue())
        assertEquals("1.00万", 10000.showShortValue())
        assertEquals("99999.0", 99999f.showShortValue())
        assertEquals("12.35万", 123456f.showShortValue())
        // "12345.9" is shown as 1.23万. An empty string falls back to "0" from toIntString and to
        // "0.00" from toFloatString.
        assertEquals("1.23万", "12345.9".toIntString())
        assertEquals("0", "".toIntString())
        assertEquals("0.00", "".toFloatString())
        assertEquals("12.5", "12.5".toFloatString())
        assertEquals("0.50", 0.5f.toDecimalValue())
        // toShortBoard shows 无 for 0, the number itself up to the cap, and 999+ past the cap. With
        // a cap of 50, the value 51 also shows 999+, so the label stays 999+ whatever the cap.
        assertEquals("无", 0.toShortBoard())
        assertEquals("999", 999.toShortBoard())
        assertEquals("999+", 1000.toShortBoard())
        assertEquals("999+", 51.toShortBoard(50))
        assertEquals(12, "12".toIntValue())
        // Input that cannot be parsed gives Int.MAX_VALUE, not 0.
        assertEquals(Int.MAX_VALUE, "x".toIntValue())
        assertFalse("".toDoubleNotZero())
        assertFalse("0".toDoubleNotZero())
        assertTrue("0.1".toDoubleNotZero())
        // toInt(2) maps true to the given value and false to 0.
        assertEquals(2, true.toInt(2))
        assertEquals(0, false.toInt(2))
        assertEquals("a\nb", listOf("a", "b").toStringFormat())
    }

    @Test
    fun codesAndReviewActions() {
        // 401, 403 and 4445 count as codes that need login; 0 and 400 do not.
        assertEquals(listOf(true, true, true, false, false), listOf(401, 403, 4445, 0, 400).map { it.checkCodeForLogin() })
        assertTrue(0.toCodeTrue())
        assertFalse(1.toCodeTrue())
        val ran = mutableListOf<String>()
        true.toDoActionForReView({ ran += "review" }, { ran += "action" })
        false.toDoActionForReView({ ran += "review" }, { ran += "action" })
        false.toDoActionForReView(reViewCallback = { ran += "review" })
        assertEquals(listOf("review", "action"), ran)
    }

    @Test
    fun spansStyleTheFirstOccurrenceOnly() {
        val app = TestSupport.app
        // Only the first "12", at 0..2, is styled; the one at 6 is not. A substring that is
        // missing yields no spans at all.
        val text = app.toChangeTextSpan("12 of 12", "12") as Spanned
        val spans = text.getSpans(0, text.length, TextAppearanceSpan::class.java)
        assertEquals(1, spans.size)
        assertEquals(0, text.getSpanStart(spans[0]))
        assertEquals(2, text.getSpanEnd(spans[0]))
        assertEquals(0, (app.toChangeTextSpan("abc", "x") as Spanned).getSpans(0, 3, Any::class.java).size)

        // The price text gets two TextAppearanceSpans, and getTextSizeSpan styles each of its two
        // listed substrings.
        val price = app.toGoodsPriceUnitText("100金币+1元") as Spanned
        assertEquals(2, price.getSpans(0, price.length, TextAppearanceSpan::class.java).size)
        val sized = app.getTextSizeSpan("1 and 2", "1", "2") as Spanned
        assertEquals(2, sized.getSpans(0, sized.length, TextAppearanceSpan::class.java).size)
        val colored = app.getForegroundColorSpan("pick me", "me") as Spanned
        // "me" starts at index 5 of "pick me", which is where the colour span begins.
        assertEquals(5, colored.getSpanStart(colored.getSpans(0, 7, ForegroundColorSpan::class.java)[0]))
    }

    @Test
    fun convertsUnitsAndTellsTranslucentScreens() {
        val density = android.content.res.Resources.getSystem().displayMetrics.density
        // 16.toDp() equals 16 times the system density as a Float; 1.5f.toPx() is that product
        // rounded to an Int, so at density 2 it would be 3.
        assertEquals(16 * density, 16.toDp(), 0.001f)
        assertEquals(Math.round(1.5f * density), 1.5f.toPx())
        // ChallengeBackPopupActivity counts as translucent and MainActivity does not.
        assertTrue(Robolectric.buildActivity(ChallengeBackPopupActivity::class.java).setup().get().isActivityTransparent())
        assertFalse(Robolectric.buildActivity(MainActivity::class.java).setup().get().isActivityTransparent())
    }
}
