/*
 * Gathers small, independent helpers used across the app: unit conversion from the system display
 * metrics, response-code checks, manifest metadata lookup, and number formatting that abbreviates
 * large values with 万 (ten thousand). It also covers styling the first match of a substring,
 * turning a bitmap into PNG bytes, and short toasts. The text formatters build on showShortValue,
 * which in turn uses toDecimalValue.
 */
package com.calnevel.caige.core.extension

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.TypedValue
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.calnevel.caige.R

import java.io.ByteArrayOutputStream
import java.text.DecimalFormat

import kotlin.math.roundToInt

fun Exception.tryCatchException() {
    printStackTrace()
}

/**
 * dp值转px
 */
fun Int.toDp(): Float {
    // Multiplies by the system density, so the result is in pixels: 10 at density 3.0 gives 30f.
    // The system resources are used, not an activity's configuration.
    return this * Resources.getSystem().displayMetrics.density
}

/**
 * dp转px
 */
fun Float.toPx(): Int {
    // Rounds to the nearest pixel, so 1.5f at density 2.75 gives 4.125, which becomes 4.
    return (this * Resources.getSystem().displayMetrics.density).roundToInt()
}

/**
 * sp转px
 */
fun Float.toSp(): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP,
    this,
    Resources.getSystem().displayMetrics
)

/**
 * 需要重新登录的code
 */
fun Int.checkCodeForLogin(): Boolean {
    // Only these three codes count; any other value, including 0, returns false.
    return this in arrayOf(
        401,
        403,
        4445
    )
}

/**
 * 获取元数据
 */
fun Context.getApplicationMetaValue(name: String, defaultValue: String = "UMENG_CHANNEL_DEFAULT"): String {
    // Looks the key up in the application's manifest meta-data and returns defaultValue when the
    // key is absent.
    return packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData.getString(name) ?: defaultValue
}

fun String.toIntValue(): Int {
    // Text that is not a number or is out of range maps to Int.MAX_VALUE instead of failing; for
    // example, "12a" gives 2147483647.
    return this.toIntOrNull() ?: Int.MAX_VALUE
}

fun Float.toDecimalValue(format: String = "#0.00"): String {
    // With "#0.00", 3.14159f gives "3.14" and 0.5f gives "0.50", using the default locale's
    // symbols.
    return DecimalFormat(format).format(this)
}

fun Context.toChangeTextSpan(span: String, change: String, style: Int = R.style.WhiteBold20): CharSequence {
    val spannableString = SpannableStringBuilder(span)
    // Only the first occurrence of change is styled; if change is absent, the text comes back
    // unstyled.
    val index = spannableString.indexOf(change)
    if (index > -1)
        spannableString.setSpan(
            TextAppearanceSpan(this, style),
            index,
            index + change.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    return spannableString
}

fun Context.toGoodsPriceUnitText(span: String): CharSequence {
    val goldText = getString(R.string.gold)
    val diamondText = getString(R.string.diamond)
    val rmbText = getString(R.string.rmb)
    val addText = getString(R.string.add)

    val spannableString = SpannableStringBuilder(span)
    // Each unit label is searched for on its own and only its first occurrence is styled, so a
    // second gold label stays plain.
    val indexGold = spannableString.indexOf(goldText)
    if (indexGold > -1) {
        spannableString.setSpan(
            TextAppearanceSpan(this, R.style.GoodsPriceUnitText),
            indexGold,
            indexGold + goldText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    val indexDiamond = spannableString.indexOf(diamondText)
    if (indexDiamond > -1) {
        spannableString.setSpan(
            TextAppearanceSpan(this, R.style.GoodsPriceUnitText),
            indexDiamond,
            indexDiamond + diamondText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    val indexRmb = spannableString.indexOf(rmbText)
    if (indexRmb > -1) {
        spannableString.setSpan(
            TextAppearanceSpan(this, R.style.GoodsPriceUnitText),
            indexRmb,
            indexRmb + rmbText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    return spannableString
}

/**
 * 改变部分文字大小
 */
fun Context.getTextSizeSpan(span: String, change: String, changeOther: String? = null): CharSequence {
    val spannableString = SpannableStringBuilder(span)
    val index = spannableString.indexOf(change)
    if (index > -1)
        spannableString.setSpan(
            TextAppearanceSpan(this, R.style.BlackBold12),
            index,
            index + change.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    changeOther?.also {
        val indexOther = spannableString.indexOf(it)
    if (indexOther > -1)
        spannableString.setSpan(
            TextAppearanceSpan(this, R.style.BlackBold12),
            indexOther,
            indexOther + it.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    return spannableString
}

/**
 * 改变选中部分颜色
 */
fun Context.getForegroundColorSpan(span: String, change: String, color: Int = R.color.colorMain): CharSequence {
    val spannableString = SpannableStringBuilder(span)
    val index = spannableString.indexOf(change)
    if (index > -1)
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, color)),
            index,
            index + change.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    return spannableString
}

fun String.toDoubleNotZero(): Boolean {
    return if (this.isNotEmpty()) this.toDouble() > 0 else false
}

fun String.toIntString(toValue: String = "0"): String {
    // Truncates toward zero before abbreviating, so "123456.7" becomes 123456 and then "12.35万".
    return if (this.isNotEmpty()) this.toDouble().toInt().showShortValue() else toValue
}

fun String.toFloatString(toValue: String = "0.00"): String {
    // "123456.7" is above 99999 and shows as "12.35万", while "12.5" stays "12.5" because values
    // below the bound use toString, not the format.
    return if (this.isNotEmpty()) this.toFloat().showShortValue() else toValue
}

/**
 * bool 相应转int
 */
fun Boolean.toInt(toValue: Int = 1): Int = if (this) toValue else 0

/**
 * 审核执行操作view
 */
fun Boolean.toDoActionForReView(reViewCallback: (() -> Unit)? = null, actionCallback: (() -> Unit)? = null) {
    // Only one branch runs, the review callback when true and the action otherwise; a null
    // callback for that branch means nothing happens.
    if (this) reViewCallback?.invoke() else actionCallback?.invoke()
}

fun Int.toShortBoard(upperBound: Int = 999): String {
    // Values from 1 to upperBound print as they are, zero and negatives give "无", and anything
    // higher gives "999+" whatever upperBound is.
    return if (this in 1 .. upperBound) toString() else if (this < 1) "无" else "999+"
}

fun Float.showShortValue(format: String = "#0.00", upperBound: Float = 99999f): String =
    if (this > upperBound) "${(this / 10000).toDecimalValue(format)}万" else toString()

fun Int.showShortValue(format: String = "#0.00", upperBound: Int = 9999): String =
    if (this > upperBound) "${(this / 10000f).toDecimalValue(format)}万" else toString()

fun Bitmap.convertToBytes(): ByteArray {
    val baos = ByteArrayOutputStream()//创建一个字节流数组
    compress(Bitmap.CompressFormat.PNG, 100, baos)//压缩bitmap到baos  PNG不能调整质量
    val bytes = baos.toByteArray()//Bitmap字节数组
    // The receiver is recycled, so callers must not draw or reuse the bitmap afterwards.
    this.recycle()//bitmap的内存可以释放了，但是不会自动释放，需手动调用
    return bytes
}

fun List<String>.toStringFormat(): String {
    return this.joinToString(separator = "\n")
}

fun Context.makeRedLimitedToast() {
    Toast.makeText(this, R.string.toast_popup_red_limited, Toast.LENGTH_SHORT).show()
}

fun Context.makeRewardErrorToast() {
    Toast.makeText(this, R.string.reward_error, Toast.LENGTH_SHORT).show()
}

fun Context.makeNetErrorToast() {
    Toast.makeText(this, R.string.net_error, Toast.LENGTH_SHORT).show()
}

/**
 * Treats 0 as the success code.
 */
fun Int.toCodeTrue(): Boolean = this == 0
