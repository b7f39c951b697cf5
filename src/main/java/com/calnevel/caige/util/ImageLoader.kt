package com.calnevel.caige.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.calnevel.caige.core.extension.clipOutlineCornerRadius
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

private const val TAG = "ImageLoader"

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * The resource is set as it is; an animated one is not started here.
 */
fun ImageView.loadGif(@DrawableRes resId: Int) {
    setImageResource(resId)
}

/**
 * A local path or a content/file uri is set at once. An http(s) url is fetched off the main
 * thread and set on it; an empty url or a failed fetch leaves the view as it was.
 */
fun ImageView.loadRect(url: String) {
    if (url.isEmpty()) return
    if (url.startsWith("http://") || url.startsWith("https://")) {
        val target = WeakReference(this)
        thread(isDaemon = true) {
            val bitmap = fetchBitmap(url) ?: return@thread
            mainHandler.post { target.get()?.setImageBitmap(bitmap) }
        }
    } else {
        try {
            setImageURI(Uri.parse(url))
        } catch (e: Exception) {
            Logger.d(TAG, "loadRect $url: $e")
        }
    }
}

/**
 * loadRect, clipped to a circle once the view has its size.
 */
fun ImageView.loadRound(url: String) {
    loadRect(url)
    post { clipOutlineCornerRadius(minOf(width, height) / 2f) }
}

private fun fetchBitmap(url: String): Bitmap? {
    var connection: HttpURLConnection? = null
    return try {
        connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 10_000
        connection.readTimeout = 10_000
        connection.inputStream.use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        Logger.d(TAG, "loadRect $url: $e")
        null
    } finally {
        connection?.disconnect()
    }
}
