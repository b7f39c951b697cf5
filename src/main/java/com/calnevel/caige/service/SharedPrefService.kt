/*
 * Keeps login, user profile, review flag, tab layout and device state in one private
 * SharedPreferences file, so the values survive restarts. Each property reads and writes its own
 * key directly. The user profile and the tab list are stored as JSON strings through the injected
 * Moshi, and saveUser, updateUserAvatar and updateUserNick all go through the same serialization.
 * toSyncReview takes the server index response and updates the review flag and the tabs together.
 * Login state depends only on whether the token string is non-empty.
 */
package com.calnevel.caige.service

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.core.content.edit
import com.calnevel.caige.core.extension.getApplicationMetaValue
import com.calnevel.caige.data.IndexResponse
import com.calnevel.caige.data.TabBarItem
import com.calnevel.caige.data.UserBean
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedPrefService @Inject constructor(
    @ApplicationContext val app: Context,
    val moshi: Moshi
) {
    companion object {
        private const val TAG = "SharedPrefService"
        private const val USER_JSON = "com.calnevel.caige.SHARED_PREF.USER_JSON"
        private const val USER = "com.calnevel.caige.SHARED_PREF.USER"
        private const val USER_ID = "com.calnevel.caige.SHARED_PREF.USER_ID"
        private const val USER_TOKEN = "com.calnevel.caige.SHARED_PREF.USER_TOKEN"
        private const val USER_TAB = "com.calnevel.caige.SHARED_PREF.USER_TAB"
        private const val DEVICE_ID = "com.calnevel.caige.SHARED_PREF.DEVICE_ID"
        private const val AUDIT = "com.calnevel.caige.SHARED_PREF.AUDIT"
        private const val SHARED_PREF = "com.calnevel.caige.SHARED_PREF_release"
        private const val SP_PREFIX = "com.calnevel.caige.SHARED_PREF"
        private const val APP_PRIVACY = "com.calnevel.caige.SHARED_PREF.APP_PRIVACY"
        private const val APP_HOME_POPUP = "com.calnevel.caige.SHARED_PREF.APP_HOME_POPUP"
        const val REVIEW_KEY = "s09dbz8AMS"
        private const val SN_KEY = "com.calnevel.caige.SHARED_PREF.SN_KEY"
    }

    /**
     * Every key above lives in this one file opened in private mode, so all accessors share the
     * same store.
     */
    private val sp: SharedPreferences = app.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE)

    val version = 211
    val versionName = "2.1.1"

    /**
     * 是否同意过隐私协议
     */
    var privacyApp: Boolean
        get() = sp.getBoolean(APP_PRIVACY, false)
        set(value) {
            sp.edit { putBoolean(APP_PRIVACY, value) }
        }

    /**
     * 首页弹窗开关
     */
    var homePopupApp: Boolean
        get() = sp.getBoolean(APP_HOME_POPUP, true)
        set(value) {
            sp.edit { putBoolean(APP_HOME_POPUP, value) }
        }

    var deviceId: String
        get() = sp.getString(DEVICE_ID, "") ?: ""
        set(value) {
            sp.edit { putString(DEVICE_ID, value) }
        }

    /**
     * Defaults to "1" when nothing is stored, so isReview reads true until a server value is
     * saved.
     */
    var audit: String
        get() = sp.getString(AUDIT, "1") ?: "1"
        set(value) {
            sp.edit { putString(AUDIT, value) }
        }

    /**
     * Falls back to deviceId when no user id was ever saved, so callers get a device-based id
     * before login.
     */
    var userId: String
        get() = sp.getString(USER_ID, deviceId) ?: deviceId
        set(value) {
            sp.edit { putString(USER_ID, value) }
        }

    fun userAvatar(): String = getCurrentUser()?.avatar ?: ""

    var token: String
        get() = sp.getString(USER_TOKEN, "") ?: ""
        set(value) {
            sp.edit { putString(USER_TOKEN, value) }
        }

    var tabJson: String
        get() = sp.getString(USER_TAB, "") ?: ""
        set(value) {
            sp.edit { putString(USER_TAB, value) }
        }

    private var userJson: String
        get() = sp.getString(USER_JSON, "") ?: ""
        set(value) {
            sp.edit { putString(USER_JSON, value) }
        }

    /**
     * Writes userId before the JSON, so the id key is updated even if serialization then throws.
     */
    fun saveUser(bean: UserBean) {
        userId = bean.uid
        val adapter = moshi.adapter(UserBean::class.java)
        userJson = adapter.toJson(bean)
    }

    /**
     * Does nothing when no user is stored or the stored JSON fails to parse; otherwise it changes
     * the decoded copy and writes it back whole.
     */
    fun updateUserAvatar(avatar: String) {
        getCurrentUser()?.let {
            it.avatar = avatar
            saveUser(it)
        }
    }

    fun updateUserNick(nick: String) {
        getCurrentUser()?.let {
            it.nickname = nick
            saveUser(it)
        }
    }

    /**
     * 退出登录
     */
    fun logout() {
        // Only the profile JSON and the token are cleared, so isLoginAuth turns false while
        // userId, deviceId and audit keep their stored values.
        userJson = ""
        token = ""
    }


    /**
     * When no user is stored, Moshi throws on the empty string; the catch turns that, and any
     * malformed JSON, into null.
     */
    fun getCurrentUser(): UserBean? {
        return try {
            val adapter = moshi.adapter(UserBean::class.java)
            adapter.fromJson(userJson)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    val isLoginAuth: Boolean get() = token.isNotEmpty()

    val isReview: Boolean get() = audit == "1"

    val channel: String
        get() = app.getApplicationMetaValue(
            "UMENG_CHANNEL", "default"
        )


    /**
     * A null response changes nothing, a response without data resets audit to "1", and a missing
     * tabBar leaves the previously saved tabs untouched.
     */
    fun toSyncReview(base: IndexResponse?) {
        base?.let {
            audit = base.data?.audit ?: "1"
            base.data?.tabBar?.let {
                saveTabs(it)
            }
        }
    }

    fun saveTabs(tabs: List<TabBarItem>) {
        val type = Types.newParameterizedType(List::class.java, TabBarItem::class.java)
        val adapter = moshi.adapter<List<TabBarItem>>(type)
        tabJson = adapter.toJson(tabs)
    }

    /**
     * Uses the same parameterized List<TabBarItem> type as saveTabs, so the stored JSON
     * round-trips; an empty or malformed string yields null.
     */
    fun getTabs(): List<TabBarItem>? {
        return try {
            val type = Types.newParameterizedType(List::class.java, TabBarItem::class.java)
            val adapter = moshi.adapter<List<TabBarItem>>(type)
            adapter.fromJson(tabJson)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * For token "abc" this builds {"identifier":"mvvm","token":"abc"} and Base64-encodes it with
     * NO_WRAP, so the result contains no line breaks.
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("{\"identifier\":\"mvvm\",")
        stringBuilder.append("\"token\":\"${token}\"" + "}")
        return Base64.encodeToString(stringBuilder.toString().toByteArray(), Base64.NO_WRAP)
    }
}
