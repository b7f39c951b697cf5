package com.calnevel.caige

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.calnevel.caige.core.extension.getApplicationMetaValue
import com.calnevel.caige.server.GameServer
import com.calnevel.caige.service.SharedPrefService
import com.calnevel.caige.di.NetworkModule
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL

/**
 * Test helpers: the stand-in server at the app's SERVER_BASE_URL setting, waiting on the main looper, sign-in.
 */
object TestSupport {

    val app: App get() = RuntimeEnvironment.getApplication() as App

    private val baseUrl: String get() = app.getApplicationMetaValue("SERVER_BASE_URL")

    /** The app's own preferences, as its screens see them. */
    val sp: SharedPrefService get() = SharedPrefService(app, NetworkModule.provideMoshi())

    fun startServer() {
        GameServer.start(URI(baseUrl).port)
    }

    /** Runs the main looper until condition holds; requests and their replies come from other threads. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Signs in at the stand-in server through its HTTP API and keeps the token as the app does. */
    fun signIn(phone: String = "13800000000"): String {
        startServer()
        post("api/user/sms", "phone=$phone&type=login")
        val reply = post("api/user/login", "phone=$phone&code=${GameServer.smsCode(phone)}")
        val token = Regex("\"token\":\"([^\"]+)\"").find(reply)!!.groupValues[1]
        sp.token = token
        return token
    }

    private fun post(path: String, body: String): String {
        val conn = URL(baseUrl + path).openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        conn.outputStream.use { it.write(body.toByteArray()) }
        return conn.inputStream.bufferedReader().use { it.readText() }
    }
}
