// Stand-in for the app's backend server, which can't be had here: a small HTTP server on this
// machine's loopback that serves every call of net.WebService from its own state, seeded from
// seed.json beside this file. It also stands in for two outside services: the SMS gateway (the
// login code is logged and kept in smsCodes) and the payment gateway (its pay page takes no
// payment, so no purchase ever makes a subscription active).
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import kotlin.random.Random

/**
 * Serves every request through one handler that holds the instance lock, so requests are handled
 * one at a time against the shared lists and maps. The route is the method plus the path; a bearer
 * token found in tokens picks the user, and routes outside the open set answer 401 without one.
 * Any RuntimeException while answering, such as a missing query parameter, becomes a 400. Some
 * refusals keep HTTP 200 and carry their code only in the status field, while others set both, and
 * string bodies go out as HTML, everything else as JSON.
 */
class StubBackend(port: Int = 0) {
    class Doctor(
        val id: Int, val category_id: Int, val doctor_name: String, val short_description: String,
        val phone: String, val discount: Int, val description: String, val activity_hours: String,
        val MENumber: String, val address: String, val lat: Double, val log: Double
    )
    class Plan(val id: Int, val multi_user: Int, val validity: Int, val price: String, val name: String)
    class Seed(val doctors: List<Doctor>, val plans: List<Plan>)
    class User(val id: Int, val phone: String, val identificationCode: String, val referredBy: String?) {
        var name: String? = null
        var lastName: String? = null
        var nationalCode: String? = null
    }
    class Relation(val id: Int, val ownerId: Int, val name: String, val lastName: String, val nationalCode: String) {
        var accepted = false
    }
    class Subscription(val userId: Int, val planId: Int, val endsAt: Long) {
        var active = true
    }
    class Card(val userId: Int, val doctorId: Int, val relationId: Int?)
    class Order(val id: Int, val userId: Int, val planId: Int)
    class Answer(val code: Int, val body: Any)

    private val gson = Gson()
    private val seed: Seed = javaClass.getResourceAsStream("seed.json")!!
        .use { gson.fromJson(InputStreamReader(it, Charsets.UTF_8), Seed::class.java) }
    val doctors = seed.doctors
    val plans = seed.plans
    val users = mutableListOf<User>()
    val tokens = mutableMapOf<String, Int>()
    /** The SMS gateway's log: the last code sent to each phone number (five digits, which may begin with 0), and when. */
    val smsCodes = mutableMapOf<String, String>()
    private val smsSentAt = mutableMapOf<String, Long>()
    val relations = mutableListOf<Relation>()
    val subscriptions = mutableListOf<Subscription>()
    val cards = mutableListOf<Card>()
    val orders = mutableListOf<Order>()

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val url: String get() = "http://localhost:${server.address.port}/"

    init {
        server.createContext("/") { exchange -> synchronized(this) { respond(exchange) } }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun respond(exchange: HttpExchange) {
        val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val body = exchange.requestBody.use { String(it.readBytes(), Charsets.UTF_8) }
        val json = if (body.isBlank()) JsonObject() else gson.fromJson(body, JsonObject::class.java)
        val user = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            ?.let { tokens[it] }?.let { id -> users.first { it.id == id } }
        val route = exchange.requestMethod + " " + exchange.requestURI.path
        val answer = try {
            answer(route, query, json, user)
        } catch (e: RuntimeException) {
            Answer(400, mapOf("status" to 400))
        }
        val bytes = (answer.body as? String ?: gson.toJson(answer.body)).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", if (answer.body is String) "text/html; charset=utf-8" else "application/json")
        exchange.sendResponseHeaders(answer.code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun ok(vararg fields: Pair<String, Any?>) = Answer(200, mapOf("status" to 200, *fields))

    private fun status(status: Int) = Answer(200, mapOf("status" to status))

    private fun refused(code: Int) = Answer(code, mapOf("status" to code))

    private fun answer(route: String, query: Map<String, String>, json: JsonObject, user: User?): Answer =
        when (route) {
            "GET /categories" -> ok("data" to doctors.map { it.category_id }.distinct().sorted().map { mapOf("id" to it) })
            "GET /doctors" -> ok("data" to doctors.filter { it.category_id == query.getValue("category").toInt() }
                .map { mapOf("id" to it.id, "doctor_name" to it.doctor_name, "short_description" to it.short_description, "discount" to it.discount) })
            "GET /doctor" -> doctors.find { it.id == query.getValue("id").toInt() }
                ?.let { ok("data" to listOf(it)) } ?: refused(404)
            "GET /checkToken", "GET /checkVersion" ->
                if (query["token"] in tokens) ok() else refused(401)
            "POST /login/sms" -> sendSms(query.getValue("phone"))
            "POST /login/code" -> login(json)
            "GET /subscription/types" -> ok("data" to plans)
            "GET /pay" -> Answer(402, "<html><body dir=\"rtl\"><p>درگاه پرداخت در دسترس نیست. سفارش " +
                query["id"] + " پرداخت نشد.</p></body></html>")
            else -> if (user == null) refused(401) else userAnswer(route, query, json, user)
        }

    private fun userAnswer(route: String, query: Map<String, String>, json: JsonObject, user: User): Answer {
        val subscription = activeSubscription(user)
        val plan = subscription?.let { s -> plans.first { it.id == s.planId } }
        val accepted = relations.filter { it.ownerId == user.id && it.accepted }
        return when (route) {
            "GET /profile" -> ok("data" to listOf(mapOf(
                "name" to user.name, "last_name" to user.lastName, "phone" to user.phone,
                "national_code" to user.nationalCode, "editProfile" to if (subscription == null) 1 else 0,
                "identification_code" to user.identificationCode)))
            "POST /profile" -> if (subscription != null) status(403) else {
                user.name = query.getValue("name")
                user.lastName = query.getValue("last_name")
                user.nationalCode = query.getValue("national_code")
                ok()
            }
            "GET /subscription" -> if (plan == null) Answer(200, mapOf("status" to 404, "data" to emptyList<Any>(), "remaining_date" to 0))
                else ok("data" to listOf(mapOf("subscriptionName" to plan.name, "multiUser" to plan.multi_user)),
                    "remaining_date" to ((subscription.endsAt - System.currentTimeMillis() + DAY - 1) / DAY).toInt())
            "POST /subscription/end" -> {
                subscriptions.filter { it.userId == user.id && it.active && it.endsAt <= System.currentTimeMillis() }
                    .forEach { it.active = false }
                ok()
            }
            "POST /subscription/buy" -> {
                val planId = json["subscription_type_id"].asString.toInt()
                when {
                    plans.none { it.id == planId } -> refused(404)
                    json["user_id"].asString.toInt() != user.id -> refused(403)
                    else -> Order(orders.size + 1, user.id, planId).let {
                        orders.add(it)
                        Answer(200, mapOf("id" to it.id.toString(), "paymentLink" to url + "pay"))
                    }
                }
            }
            "GET /relations" -> ok(
                "user" to userFields(user),
                "relations" to relations.filter { it.ownerId == user.id }.map { relationFields(it) + ("relationAccept" to if (it.accepted) 1 else 0) },
                "subscription" to mapOf("subscriptionType" to plan?.name, "subscriptionMultiUser" to plan?.multi_user))
            "POST /relations" -> {
                relations.add(Relation(relations.size + 1, user.id, json["name"].asString, json["last_name"].asString, json["national_code"].asString))
                ok()
            }
            "POST /relations/accept" -> {
                val relation = relations.find { it.id == json["relation_id"].asInt && it.ownerId == user.id && !it.accepted }
                when {
                    relation == null -> status(404)
                    plan == null || accepted.size >= plan.multi_user - 1 -> status(403)
                    else -> { relation.accepted = true; ok() }
                }
            }
            "GET /reserve/users" -> when {
                user.name.isNullOrEmpty() || user.nationalCode.isNullOrEmpty() -> status(403)
                subscription == null -> status(404)
                else -> ok("user" to userFields(user), "data" to accepted.map { relationFields(it) })
            }
            "POST /reserve" -> {
                val doctorId = json["doctor_id"].asInt
                val relationId = json["relation_id"]?.takeUnless { it.isJsonNull }?.asInt
                when {
                    subscription == null -> status(404)
                    doctors.none { it.id == doctorId } -> status(404)
                    relationId != null && accepted.none { it.id == relationId } -> status(403)
                    else -> { cards.add(Card(user.id, doctorId, relationId)); ok() }
                }
            }
            "GET /reserves" -> ok("data" to cards.filter { it.userId == user.id }.map { card ->
                val doctor = doctors.first { it.id == card.doctorId }
                val relation = relations.find { it.id == card.relationId }
                mapOf("userName" to user.name, "userLastName" to user.lastName, "userNationalCode" to user.nationalCode,
                    "doctorId" to doctor.id, "doctorName" to doctor.doctor_name, "shortDes" to doctor.short_description,
                    "categoryId" to doctor.category_id, "discount" to doctor.discount,
                    "relationName" to relation?.name, "relationLastName" to relation?.lastName,
                    "relationNationalCode" to relation?.nationalCode)
            })
            else -> refused(404)
        }
    }

    /** A subscription counts until its end, even before ask-about-end has closed it. */
    private fun activeSubscription(user: User) =
        subscriptions.find { it.userId == user.id && it.active && it.endsAt > System.currentTimeMillis() }

    private fun userFields(user: User) = mapOf("user_id" to user.id, "userName" to (user.name ?: ""),
        "userLastName" to (user.lastName ?: ""), "userNationalCode" to (user.nationalCode ?: ""))

    private fun relationFields(relation: Relation) = mapOf("relation_id" to relation.id,
        "relationName" to relation.name, "relationLastName" to relation.lastName,
        "relationNationalCode" to relation.nationalCode)

    private fun sendSms(phone: String): Answer {
        if (!phone.matches(Regex("09[0-9]{9}"))) return refused(400)
        val now = System.currentTimeMillis()
        if (now - (smsSentAt[phone] ?: 0L) < 60_000) return refused(429)
        val code = Random.nextInt(100000).toString().padStart(5, '0')
        smsCodes[phone] = code
        smsSentAt[phone] = now
        println("SMS gateway stand-in: to $phone: your login code is $code")
        return ok()
    }

    private fun login(json: JsonObject): Answer {
        val phone = json["phone"].asString
        if (smsCodes[phone] == null || json["verification_code"].asString != smsCodes[phone]) return refused(401)
        smsCodes.remove(phone)
        val user = users.find { it.phone == phone } ?: User(users.size + 1, phone,
            UUID.randomUUID().toString().take(6).uppercase(),
            json["identification_code"]?.takeUnless { it.isJsonNull }?.asString).also { users.add(it) }
        val token = UUID.randomUUID().toString()
        tokens[token] = user.id
        return ok("token" to listOf(token), "user_id" to listOf(user.id))
    }

    companion object {
        private const val DAY = 24 * 60 * 60 * 1000L
    }
}

/** Runs the stand-in on its own: `mvn -q test-compile exec:java [-Dexec.args=PORT]` (8080 by default). */
fun main(args: Array<String>) {
    val backend = StubBackend(args.firstOrNull()?.toInt() ?: 8080).start()
    println("Backend stand-in listening on ${backend.url}")
}
