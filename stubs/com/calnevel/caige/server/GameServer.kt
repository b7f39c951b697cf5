// Stand-in for the game's server: a small HTTP server on loopback answering the app's ApiService requests from in-memory state.
package com.calnevel.caige.server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID

/**
 * 游戏服务端替身. Replies are JSON {code, msg, data}; code 0 is success, 401 asks for a login.
 * Everything is kept in memory and dropped by stop().
 */
object GameServer {
    private const val RACE_DURATION = 100
    private const val RACE_SPARE_DURATION = 30
    private const val NUM_FOR_RESURRECTION = 3

    /** A late answer within this margin still counts, as the app's clock trails the server's. */
    private const val GRACE_MS = 2000L

    private val SONGS = listOf(
        "晴天之歌", "海边的风", "夜空", "远方", "春日", "小河", "老街", "星光", "雨后", "山谷", "回声", "花开"
    )
    private val RANK_REWARDS = listOf("5.00", "3.00", "1.00")
    private val TASK_REWARDS = mapOf(
        "task_share" to reward("Gold", "20"),
        "task_video" to reward("Money", "0.10")
    )
    private val WALL_REWARDS = mapOf(
        "1" to reward("Money", "0.30"),
        "2" to reward("Gold", "100"),
        "3" to reward("Gold", "300")
    )

    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val random = SecureRandom()

    private var server: HttpServer? = null

    /** Guards the state below; start/stop use the object's own monitor. */
    private val lock = Any()

    private class User(val uid: String, val nickname: String, val avatar: String = "")
    private class Song(val id: String, val url: String, val items: List<String>, val right: String)
    private data class RaceKey(val period: String, val type: String, val id: String)

    private class Race(val owner: User, var deadline: Long) {
        var total = 0
        var success = 0
        var ended = false
        var resurrected = false
        var question: Song? = null

        val canResurrection: Boolean
            get() = ended && success >= NUM_FOR_RESURRECTION && !resurrected
    }

    private val codes = HashMap<String, String>()
    private val usersByPhone = HashMap<String, User>()
    private val tokens = HashMap<String, User>()
    private val races = HashMap<RaceKey, LinkedHashMap<String, Race>>()
    private val questions = HashMap<String, Race>()
    private val signed = HashSet<String>()
    private var questionCount = 0

    /**
     * Listens on loopback at port; a running server is left as it is.
     */
    @Synchronized
    fun start(port: Int) {
        if (server != null) return
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/") { handle(it) }
            start()
        }
    }

    /**
     * Stops listening and forgets every user, code and race.
     */
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        synchronized(lock) {
            codes.clear()
            usersByPhone.clear()
            tokens.clear()
            races.clear()
            questions.clear()
            signed.clear()
            questionCount = 0
        }
    }

    /**
     * The code last sent to phone, as the SMS would show it (tests read it here).
     */
    fun smsCode(phone: String): String? = synchronized(lock) { codes[phone] }

    /**
     * The right option of a current question, as a player would hear it (tests read it here).
     */
    fun rightAnswer(songId: String): String? = synchronized(lock) { questions[songId]?.question?.right }

    private fun handle(exchange: HttpExchange) {
        try {
            val reply = try {
                synchronized(lock) { route(exchange) }
            } catch (e: Exception) {
                e.printStackTrace()
                fail(500, e.message ?: "服务器错误")
            }
            val bytes = json.toJson(reply ?: fail(404, "接口不存在")).toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(if (reply == null) 404 else 200, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        } finally {
            exchange.close()
        }
    }

    /**
     * The reply for a request, or null for an unknown path.
     */
    private fun route(exchange: HttpExchange): Map<String, Any?>? {
        val params = readParams(exchange)
        val path = exchange.requestURI.path.trimEnd('/')
        when (path) {
            "/api/index" -> return index()
            "/api/user/sms" -> return sendSms(params["phone"].orEmpty())
            "/api/user/login" -> return login(params["phone"].orEmpty(), params["code"].orEmpty())
        }
        val base = "http://" + (exchange.requestHeaders.getFirst("Host") ?: "localhost")
        val user = signedInUser(exchange.requestHeaders.getFirst("Authorization"))
        val key = RaceKey(period(LocalDate.now()), params["type"].orEmpty(), subjectId(params["id"]))
        val handler: ((User) -> Map<String, Any?>) = when (path) {
            "/api/challenge/start" -> { u -> startRace(u, key, base) }
            "/api/challenge/answer" -> { u -> answer(u, params["songId"].orEmpty(), params["answer"].orEmpty(), base) }
            "/api/challenge/resurrection" -> { u -> resurrect(u, key, base) }
            "/api/challenge/ranking" -> { _ -> ranking(key) }
            "/api/challenge/ranking/last" -> { _ -> ranking(key.copy(period = period(LocalDate.now().minusDays(1)))) }
            "/api/wall/reward" -> { _ -> WALL_REWARDS[params["category"].orEmpty()]?.let { ok(it) } ?: fail(1, "未知的福袋") }
            "/api/task/sign" -> { u -> sign(u) }
            "/api/task/over" -> { _ -> ok(TASK_REWARDS[params["uuid"].orEmpty()] ?: emptyMap<String, Any>()) }
            else -> return null
        }
        return user?.let(handler) ?: fail(401, "请先登录")
    }

    private fun index(): Map<String, Any?> = ok(
        mapOf(
            "audit" to "0",
            "tabBar" to listOf("猜歌", "任务", "挑战", "我的").mapIndexed { i, title ->
                mapOf("title" to title, "sort" to i + 1)
            }
        )
    )

    private fun sendSms(phone: String): Map<String, Any?> {
        if (!phone.matches(Regex("\\d{11}"))) return fail(1, "手机号格式错误")
        val code = String.format("%06d", random.nextInt(1_000_000))
        codes[phone] = code
        println("GameServer: code for $phone is $code")
        return ok(emptyMap<String, Any>())
    }

    /**
     * A right code is used up; the same phone keeps its uid, and each login gets a new token.
     */
    private fun login(phone: String, code: String): Map<String, Any?> {
        if (code.isEmpty() || codes[phone] != code) return fail(1, "验证码错误")
        codes.remove(phone)
        val user = usersByPhone.getOrPut(phone) {
            User((10001 + usersByPhone.size).toString(), "用户" + phone.takeLast(4))
        }
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = user
        return ok(
            mapOf(
                "user" to mapOf("uid" to user.uid, "nickname" to user.nickname, "avatar" to user.avatar),
                "token" to token
            )
        )
    }

    private fun signedInUser(authorization: String?): User? = try {
        val text = String(Base64.getDecoder().decode(authorization.orEmpty()), Charsets.UTF_8)
        ((json.fromJson(text) as? Map<*, *>)?.get("token") as? String)?.let { tokens[it] }
    } catch (e: Exception) {
        null
    }

    /**
     * The user's race for key, begun on first call; a race past its deadline ends here.
     */
    private fun startRace(user: User, key: RaceKey, base: String): Map<String, Any?> {
        val race = races.getOrPut(key) { LinkedHashMap() }.getOrPut(user.uid) {
            Race(user, System.currentTimeMillis() + RACE_DURATION * 1000L).also { nextQuestion(it, base) }
        }
        if (!race.ended && System.currentTimeMillis() > race.deadline + GRACE_MS) endRace(race)
        return questionReply(race)
    }

    /**
     * A right answer in time counts and brings the next question; anything else ends the race.
     * The reply tells only the judgement: the next start reports the end (the app plays the wrong sound first).
     */
    private fun answer(user: User, songId: String, answer: String, base: String): Map<String, Any?> {
        val race = questions[songId]?.takeIf { it.owner === user } ?: return fail(1, "题目不存在")
        val right = answer.isNotEmpty() && answer == race.question?.right &&
            System.currentTimeMillis() <= race.deadline + GRACE_MS
        race.total++
        if (right) {
            race.success++
            nextQuestion(race, base)
        } else {
            endRace(race)
        }
        return ok(mapOf("result" to right, "info" to info(race) + ("status" to "InProgress"), "canResurrection" to race.canResurrection))
    }

    /**
     * Reopens an ended race once, for the spare duration, when enough answers were right.
     */
    private fun resurrect(user: User, key: RaceKey, base: String): Map<String, Any?> {
        val race = races[key]?.get(user.uid)
        if (race == null || !race.canResurrection) return fail(1, "当前无法复活")
        race.ended = false
        race.resurrected = true
        race.deadline = System.currentTimeMillis() + RACE_SPARE_DURATION * 1000L
        nextQuestion(race, base)
        return questionReply(race)
    }

    /**
     * The players of key's race by right answers, most first.
     */
    private fun ranking(key: RaceKey): Map<String, Any?> {
        val list = races[key]?.values.orEmpty().sortedByDescending { it.success }.mapIndexed { i, race ->
            mapOf(
                "rank" to i + 1,
                "name" to race.owner.nickname,
                "avatar" to race.owner.avatar,
                "answers" to race.success,
                "reward" to RANK_REWARDS.getOrElse(i) { "" }
            )
        }
        return ok(mapOf("raceCode" to key.period, "list" to list))
    }

    private fun sign(user: User): Map<String, Any?> {
        if (!signed.add(user.uid + "|" + period(LocalDate.now()))) return fail(1, "今日已签到")
        return ok(reward("Gold", "50"))
    }

    private fun nextQuestion(race: Race, base: String) {
        race.question?.let { questions.remove(it.id) }
        val n = ++questionCount
        val items = SONGS.shuffled(random).take(4)
        val song = Song("q$n", "$base/song/$n.mp3", items, items[random.nextInt(items.size)])
        race.question = song
        questions[song.id] = race
    }

    private fun endRace(race: Race) {
        race.question?.let { questions.remove(it.id) }
        race.question = null
        race.ended = true
    }

    private fun questionReply(race: Race): Map<String, Any?> {
        val data = mutableMapOf<String, Any?>(
            "info" to info(race),
            "raceDuration" to RACE_DURATION,
            "raceSpareDuration" to RACE_SPARE_DURATION,
            "raceCountdown" to if (race.ended) 0 else
                ((race.deadline - System.currentTimeMillis() + 999) / 1000).coerceAtLeast(0).toInt(),
            "canResurrection" to race.canResurrection
        )
        race.question?.let { data["question"] = mapOf("id" to it.id, "url" to it.url, "items" to it.items) }
        return ok(data)
    }

    private fun info(race: Race): Map<String, Any?> = mapOf(
        "total" to race.total,
        "success" to race.success,
        "numForResurrection" to NUM_FOR_RESURRECTION,
        "status" to if (race.ended) "Ended" else "InProgress"
    )

    /** One race period per day, e.g. "20240501". */
    private fun period(day: LocalDate): String = day.format(DateTimeFormatter.BASIC_ISO_DATE)

    /** A race without a theme is sent with no id (start) or "0" (last ranking): both are "0". */
    private fun subjectId(id: String?): String = if (id.isNullOrBlank()) "0" else id

    /**
     * Query and form-encoded body fields together; a body field wins.
     */
    private fun readParams(exchange: HttpExchange): Map<String, String> {
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        return (parseForm(exchange.requestURI.rawQuery) + parseForm(body))
    }

    private fun parseForm(text: String?): Map<String, String> = text.orEmpty().split('&')
        .filter { it.isNotEmpty() }
        .associate { pair ->
            val name = pair.substringBefore('=')
            val value = if ('=' in pair) pair.substringAfter('=') else ""
            URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    private fun reward(type: String, amount: String): Map<String, Any?> =
        mapOf("info" to mapOf("type" to type, "amount" to amount))

    private fun ok(data: Any): Map<String, Any?> = mapOf("code" to 0, "msg" to "", "data" to data)

    private fun fail(code: Int, msg: String): Map<String, Any?> = mapOf("code" to code, "msg" to msg)
}
