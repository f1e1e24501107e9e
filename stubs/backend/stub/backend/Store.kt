// Stand-in for the app's REST backend, which cannot be had here: the in-memory state behind
// Backend (loaded from backend-seed.json) and the work each endpoint of the app's Api.kt does.
// Replies are maps with the JSON field names of the app's data/entities classes.
package stub.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

class ApiError(val code: Int, message: String) : RuntimeException(message)

class User(var id: Int = 0, var name: String? = null, var family: String? = null, var gender: String? = null,
           var email: String = "", var password: String = "", var phone_number: String? = null,
           var is_admin: Boolean = false, var role_id: String? = null, var avatar: String? = null)

/** A user's vehicle (user_owner set) or a reported unpaid vehicle (parking and reported_by set). */
class Vehicle(var id: Int = 0, var user_owner: Int? = null, var model: String? = null, var color: String? = null,
              var color_rgb: String? = null, var plate_number: String? = null, var state: String? = null,
              var parking: Int? = null, var reported_by: Int? = null, var default_vehicle: Boolean = false,
              var created_at: String? = null, var updated_at: String? = null)

class Card(var id: String = "", var user: Int = 0, var brand: String = "", var last4: String = "",
           var exp_month: Int = 0, var exp_year: Int = 0, var fingerprint: String = "",
           var funding: String = "credit", var name: String = "", var is_default: Boolean = false)

class Price(var id: Int = 0, var title: String = "", var cost: Int = 0, var minutes: Int = 60)

class Parking(var id: Int = 0, var title: String? = null, var company: String? = null, var area: String? = null,
              var full_address: String? = null, var phone: String? = null, var email: String? = null,
              var manager: String? = null, var latitude: Double = 0.0, var longitude: Double = 0.0,
              var rank: Int? = null, var image: String? = null, var description: String? = null,
              var is_attended: Boolean = false, var is_covered: Boolean = false, var is_valet: Boolean = false,
              var hours_operation: String? = null, var open_hour: Int = 0, var close_hour: Int = 24,
              var created_at: String? = null, var updated_at: String? = null,
              var prices: List<Price> = listOf())

/** The vehicle is a copy taken when the order is made, so removing the vehicle keeps the order whole. */
class Order(var id: Int = 0, var user: Int = 0, var parking: Int = 0, var price: Int = 0,
            var vehicle: Vehicle = Vehicle(), var cost: Int = 0, var order_code: String = "",
            var order_status: String = "unpaid", var check_in_time: String = "", var check_out_time: String = "",
            var duration_text: String = "", var customer_name: String? = null, var customer_phone: String? = null,
            var created_at: String = "", var updated_at: String = "")

class Term(var title: String = "", var detail: String = "", var updated_at: String = "")
class Colour(var color: String = "", var rgb: String = "")

class Seed(var service_fee_percentage: Double = 0.0, var publishable_key: String = "",
           var images: Map<String, String> = mapOf(), var users: MutableList<User> = mutableListOf(),
           var vehicles: MutableList<Vehicle> = mutableListOf(),
           var unpaid_vehicles: MutableList<Vehicle> = mutableListOf(), var cards: MutableList<Card> = mutableListOf(),
           var parkings: List<Parking> = listOf(), var orders: MutableList<Order> = mutableListOf(),
           var colors: List<Colour> = listOf(), var terms: List<Term> = listOf())

fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString
fun JsonObject.num(key: String): Double? = str(key)?.trim()?.toDoubleOrNull()

/** Not thread-safe by itself: Backend calls it under synchronized(store). */
class Store(seed: Seed, private val files: String) {
    companion object {
        private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        private val CLOCK = DateTimeFormatter.ofPattern("h:mm a", Locale.US)
        private val UNTIL = DateTimeFormatter.ofPattern("h:mm a, MMM d", Locale.US)
        private val gson = Gson()

        fun load(files: String): Store {
            val text = Store::class.java.getResource("/backend-seed.json")!!.readText()
            return Store(gson.fromJson(text, Seed::class.java), files)
        }
    }

    private val feePercentage = seed.service_fee_percentage
    private val publishableKey = seed.publishable_key
    private val users = seed.users
    private val vehicles = seed.vehicles
    private val unpaid = seed.unpaid_vehicles
    private val cards = seed.cards
    private val parkings = seed.parkings
    private val orders = seed.orders
    private val colors = seed.colors
    private val terms = seed.terms
    private val tokens = HashMap<String, Int>()                 // bearer token -> user id
    private val resets = HashMap<String, Pair<Int, String>>()   // reset hash -> (user id, code)
    private val mails = HashMap<String, String>()               // email -> last code mailed
    private val secrets = HashMap<String, Int>()                // billing client secret -> user id
    val uploads = HashMap<String, ByteArray>()                  // file name -> bytes, served under /files/
    private var payments = 0
    private var cardCount = cards.size

    init {
        seed.images.forEach { (name, rgb) -> uploads[name] = Png.solid(rgb) }
    }

    private fun now(): String = LocalDateTime.now().format(TIME)
    private fun fail(code: Int, message: String): Nothing = throw ApiError(code, message)
    private fun email(value: String?) = value?.trim()?.lowercase() ?: ""
    private fun nextId(ids: List<Int>) = (ids.maxOrNull() ?: 0) + 1
    private fun required(b: JsonObject, key: String) =
        b.str(key)?.takeIf { it.isNotBlank() } ?: fail(400, "The field $key is required.")

    // ---- accounts ----

    fun user(token: String?): User =
        token?.let { tokens[it] }?.let { id -> users.find { it.id == id } } ?: fail(401, "Unauthenticated.")

    fun mailed(address: String): String? = mails[email(address)]

    fun userJson(u: User, token: String?) = linkedMapOf(
        "id" to u.id, "name" to u.name, "family" to u.family, "gender" to u.gender, "email" to u.email,
        "avatar" to u.avatar, "phone_number" to u.phone_number, "is_admin" to u.is_admin,
        "role_id" to u.role_id, "access_token" to token
    )

    private fun newToken(u: User) = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = u.id }

    private fun checkEmail(address: String, except: User? = null) {
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(address)) fail(400, "The email is not valid.")
        if (users.any { it.email == address && it !== except }) fail(400, "The email has already been taken.")
    }

    fun register(b: JsonObject): Any {
        val name = required(b, "name").trim()
        val address = email(required(b, "email"))
        val password = required(b, "password")
        checkEmail(address)
        val u = User(id = nextId(users.map { it.id }), name = name, email = address, password = password, role_id = "2")
        users.add(u)
        return userJson(u, newToken(u))
    }

    fun login(b: JsonObject): Any {
        val address = email(b.str("username") ?: b.str("email"))
        val password = b.str("password") ?: ""
        val u = users.find { it.email == address && it.password == password }
            ?: fail(401, "The username or password is incorrect.")
        return userJson(u, newToken(u))
    }

    fun updateProfile(u: User, token: String?, b: JsonObject): Any {
        val name = required(b, "name").trim()
        val address = email(required(b, "email"))
        checkEmail(address, except = u)
        u.name = name
        u.email = address
        u.phone_number = b.str("phone_number")?.trim()
        return userJson(u, token)
    }

    fun uploadAvatar(u: User, token: String?, filename: String, bytes: ByteArray): Any {
        if (bytes.isEmpty()) fail(400, "The avatar file is empty.")
        val ext = filename.substringAfterLast('.', "jpg").lowercase().filter { it.isLetterOrDigit() }.ifEmpty { "jpg" }
        val name = "avatar-${u.id}-${uploads.size + 1}.$ext"
        uploads[name] = bytes
        u.avatar = files + name
        return userJson(u, token)
    }

    fun changePassword(u: User, b: JsonObject): Any {
        if (b.str("password") != u.password) fail(400, "The current password is incorrect.")
        u.password = required(b, "new_password")
        return mapOf("message" to "Password has been changed.")
    }

    fun deleteUser(u: User): Any {
        users.remove(u)
        tokens.values.removeAll { it == u.id }
        secrets.values.removeAll { it == u.id }
        vehicles.removeAll { it.user_owner == u.id }
        cards.removeAll { it.user == u.id }
        return userJson(u, null)
    }

    fun forgetPassword(username: String?): Any {
        val u = users.find { it.email == email(username) } ?: fail(404, "No account uses this email.")
        val code = "%04d".format((0..9999).random())
        val hash = UUID.randomUUID().toString().replace("-", "")
        resets[hash] = u.id to code
        mails[u.email] = code
        return mapOf("message" to "A reset code has been sent to ${u.email}.", "hash" to hash)
    }

    fun resetPassword(b: JsonObject): Any {
        val (id, code) = resets[b.str("hash") ?: ""] ?: fail(400, "The reset request is unknown or already used.")
        if (b.str("otp")?.trim() != code) fail(400, "The code is not correct.")
        val password = required(b, "password")
        val u = users.find { it.id == id } ?: fail(400, "The account no longer exists.")
        resets.remove(b.str("hash"))
        u.password = password
        return mapOf("message" to "Your password has been reset.")
    }

    fun terms() = terms
    fun colors() = colors

    // ---- vehicles ----

    fun vehicleJson(v: Vehicle) = linkedMapOf(
        "id" to v.id, "model" to v.model, "color" to v.color, "color_rgb" to v.color_rgb,
        "plate_number" to v.plate_number, "state" to v.state, "parking" to v.parking,
        "user_owner" to v.user_owner, "default_vehicle" to v.default_vehicle,
        "created_at" to v.created_at, "updated_at" to v.updated_at
    )

    private fun own(u: User) = vehicles.filter { it.user_owner == u.id }
    private fun ownVehicle(u: User, id: Int) = own(u).find { it.id == id } ?: fail(404, "No such vehicle.")

    fun vehicles(u: User) = own(u).map { vehicleJson(it) }

    private fun newVehicle(b: JsonObject, id: Int) = Vehicle(
        id = id, model = b.str("model"), color = b.str("color"), color_rgb = b.str("color_rgb"),
        plate_number = required(b, "plate_number").trim(), state = b.str("state"),
        created_at = now(), updated_at = now()
    )

    fun addVehicle(u: User, b: JsonObject): Any {
        val v = newVehicle(b, nextId(vehicles.map { it.id }))
        v.user_owner = u.id
        v.default_vehicle = own(u).isEmpty()
        vehicles.add(v)
        return vehicleJson(v)
    }

    fun setDefaultVehicle(u: User, id: Int): Any {
        val v = ownVehicle(u, id)
        own(u).forEach { it.default_vehicle = it === v }
        return vehicleJson(v)
    }

    fun removeVehicle(u: User, id: Int) {
        val v = ownVehicle(u, id)
        vehicles.remove(v)
        if (v.default_vehicle) own(u).firstOrNull()?.default_vehicle = true
    }

    private fun admin(u: User) { if (!u.is_admin) fail(403, "Only admins may do this.") }
    private fun parkingOf(id: Int?) = parkings.find { it.id == id } ?: fail(404, "No such parking.")

    fun addUnpaidVehicle(u: User, b: JsonObject): Any {
        admin(u)
        val parking = b.num("parking")?.toInt()?.let { id -> parkings.find { it.id == id } }
            ?: fail(400, "The field parking must name a parking.")
        val v = newVehicle(b, nextId(unpaid.map { it.id }))
        v.parking = parking.id
        v.reported_by = u.id
        unpaid.add(v)
        return vehicleJson(v)
    }

    fun unpaidVehicles(u: User, parkingId: Int): Any {
        admin(u)
        val parking = parkingOf(parkingId)
        return unpaid.filter { it.parking == parkingId }.sortedByDescending { it.created_at }.map { v ->
            val reporter = users.find { it.id == v.reported_by } ?: User(id = v.reported_by ?: 0, name = "Deleted user")
            vehicleJson(v) + mapOf("reported_by_" to userJson(reporter, null), "parking_" to parkingJson(parking))
        }
    }

    // ---- parkings ----

    private fun miles(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val rad = Math.PI / 180
        val a = sin((lat2 - lat1) * rad / 2).pow(2) +
            cos(lat1 * rad) * cos(lat2 * rad) * sin((lng2 - lng1) * rad / 2).pow(2)
        return 2 * 3958.8 * asin(sqrt(a))
    }

    private fun isOpen(p: Parking, hour: Int) = p.close_hour - p.open_hour >= 24 || hour in p.open_hour until p.close_hour

    private fun clock(hour: Int) = LocalTime.of(hour % 24, 0).format(CLOCK)

    private fun epoch(t: LocalDateTime) = t.atZone(ZoneId.systemDefault()).toEpochSecond().toString()

    fun parkingJson(p: Parking, lat: Double? = null, lng: Double? = null): Map<String, Any?> {
        val now = LocalDateTime.now()
        val open = isOpen(p, now.hour)
        val first = p.prices.firstOrNull()
        return linkedMapOf(
            "id" to p.id, "title" to p.title, "company" to p.company, "area" to p.area,
            "full_address" to p.full_address, "phone" to p.phone, "email" to p.email, "manager" to p.manager,
            "latitude" to p.latitude, "longitude" to p.longitude, "rank" to p.rank,
            "image" to p.image?.let { if (it.startsWith("http")) it else files + it },
            "description" to p.description, "is_attended" to p.is_attended, "is_covered" to p.is_covered,
            "is_valet" to p.is_valet, "hours_operation" to p.hours_operation, "is_open" to open,
            "time_message" to when {
                p.close_hour - p.open_hour >= 24 -> "Open 24 hours"
                open -> "Open until ${clock(p.close_hour)}"
                else -> "Closed, opens at ${clock(p.open_hour)}"
            },
            "time_message_is_red" to !open,
            "distance" to if (lat != null && lng != null)
                (miles(lat, lng, p.latitude, p.longitude) * 10).roundToInt() / 10.0 else null,
            // the stay that the first price buys if bought now, as unix seconds
            "start" to epoch(now),
            "end" to first?.let { epoch(now.plusMinutes(it.minutes.toLong())) },
            "duration_text" to first?.title,
            "prices" to p.prices.map {
                linkedMapOf("id" to it.id, "title" to it.title, "cost" to it.cost,
                    "validity_message" to "Valid until ${now.plusMinutes(it.minutes.toLong()).format(UNTIL)}")
            },
            "created_at" to p.created_at, "updated_at" to p.updated_at
        )
    }

    fun parkings(lat: Double?, lng: Double?) =
        parkings.map { parkingJson(it, lat, lng) }.sortedBy { it["distance"] as Double? ?: 0.0 }

    fun parking(id: Int, lat: Double?, lng: Double?) = parkingJson(parkingOf(id), lat, lng)

    // ---- orders ----

    private fun round2(x: Double) = Math.round(x * 100) / 100.0

    private class Quote(val parking: Parking, val price: Price, val vehicle: Vehicle,
                        val checkIn: LocalDateTime, val checkOut: LocalDateTime)

    private fun quote(u: User, b: JsonObject): Quote {
        val priceId = b.num("priceID")?.toInt() ?: fail(400, "The field priceID is required.")
        val parking = parkings.find { p -> p.prices.any { it.id == priceId } } ?: fail(400, "No such price.")
        val parkingId = b.num("parkingID")?.toInt()
        if (parkingId != null && parkingId != parking.id) fail(400, "The price does not belong to this parking.")
        val vehicle = own(u).find { it.default_vehicle } ?: fail(400, "Add a vehicle first.")
        val price = parking.prices.first { it.id == priceId }
        val now = LocalDateTime.now().withNano(0)
        return Quote(parking, price, vehicle, now, now.plusMinutes(price.minutes.toLong()))
    }

    private fun fee(cost: Int) = round2(cost * feePercentage / 100)

    fun checkOrder(u: User, b: JsonObject): Any {
        val q = quote(u, b)
        val cost = q.price.cost.toDouble()
        return linkedMapOf(
            "parking" to q.parking.title,
            "vehicle" to listOfNotNull(q.vehicle.model, q.vehicle.color).joinToString(" "),
            "vehicle_plate_number" to q.vehicle.plate_number,
            "check_in_time" to q.checkIn.format(TIME), "check_out_time" to q.checkOut.format(TIME),
            "cost" to cost, "duration_text" to q.price.title, "service_fee" to fee(q.price.cost),
            "service_fee_percentage" to feePercentage, "total_payable" to round2(cost + fee(q.price.cost))
        )
    }

    fun orderJson(o: Order) = linkedMapOf(
        "id" to o.id, "order_code" to o.order_code, "order_status" to o.order_status, "cost" to o.cost,
        "check_in_time" to o.check_in_time, "check_out_time" to o.check_out_time,
        "duration_text" to o.duration_text, "customer_name" to o.customer_name,
        "customer_phone" to o.customer_phone, "user" to o.user,
        "vehicle_plate_number" to o.vehicle.plate_number, "vehicle" to vehicleJson(o.vehicle),
        "parking" to parkingJson(parkingOf(o.parking)),
        "created_at" to o.created_at, "updated_at" to o.updated_at
    )

    fun addOrder(u: User, b: JsonObject): Any {
        val q = quote(u, b)
        val id = nextId(orders.map { it.id })
        val snapshot = gson.fromJson(gson.toJson(q.vehicle), Vehicle::class.java)
        val o = Order(id = id, user = u.id, parking = q.parking.id, price = q.price.id, vehicle = snapshot,
            cost = q.price.cost, order_code = "AV%05d".format(id), order_status = "unpaid",
            check_in_time = q.checkIn.format(TIME), check_out_time = q.checkOut.format(TIME),
            duration_text = q.price.title, customer_name = u.name, customer_phone = u.phone_number,
            created_at = now(), updated_at = now())
        orders.add(o)
        return orderJson(o)
    }

    private fun newest(list: List<Order>) = list.sortedByDescending { it.id }.map { orderJson(it) }

    fun orders(u: User) = newest(orders.filter { it.user == u.id })

    private fun visibleOrder(u: User, id: Long) =
        orders.find { it.id.toLong() == id && (it.user == u.id || u.is_admin) } ?: fail(404, "No such order.")

    fun order(u: User, id: Int) = orderJson(visibleOrder(u, id.toLong()))

    /** type: "" or "all", "paid", "unpaid", "active" (paid, not yet checked out), "expired" (checked out). */
    fun parkingOrders(u: User, parkingId: Int, type: String?): Any {
        admin(u)
        parkingOf(parkingId)
        val now = now()
        val test: (Order) -> Boolean = when (type?.trim()?.lowercase() ?: "") {
            "", "all" -> { _ -> true }
            "paid", "unpaid" -> { o -> o.order_status == type!!.trim().lowercase() }
            "active" -> { o -> o.order_status == "paid" && o.check_out_time > now }
            "expired" -> { o -> o.check_out_time <= now }
            else -> fail(400, "Unknown type; use all, paid, unpaid, active or expired.")
        }
        return newest(orders.filter { it.parking == parkingId && test(it) })
    }

    /** Plate number or order code, case-insensitive; admins search every order, others their own. */
    fun search(u: User, word: String?): Any {
        val w = word?.trim() ?: ""
        return newest(orders.filter { o ->
            (u.is_admin || o.user == u.id) && (w.isEmpty() ||
                o.vehicle.plate_number?.contains(w, ignoreCase = true) == true ||
                o.order_code.contains(w, ignoreCase = true))
        })
    }

    // ---- payment ----

    fun pay(u: User, b: JsonObject): Any {
        val orderId = b.num("order_id")?.toLong() ?: fail(400, "The field order_id is required.")
        val o = orders.find { it.id.toLong() == orderId && it.user == u.id } ?: fail(404, "No such order.")
        if (o.order_status != "unpaid") fail(400, "The order is already paid.")
        val amount = (round2(o.cost + fee(o.cost)) * 100).roundToInt()
        val card = cards.find { it.user == u.id && it.is_default }
        val declined = if (card == null) "No default payment method." else Billing.charge(card, amount)
        if (declined == null) {
            o.order_status = "paid"
            o.updated_at = now()
        }
        return linkedMapOf(
            "id" to "pi_stub_%06d".format(++payments), "amount" to amount, "capture_method" to "automatic",
            "status" to if (declined == null) "succeeded" else "canceled",
            "cancellation_reason" to declined, "canceled_at" to declined?.let { now() }
        )
    }

    fun secret(u: User): Any {
        val secret = "seti_${UUID.randomUUID().toString().take(8)}_secret_${UUID.randomUUID().toString().replace("-", "")}"
        secrets[secret] = u.id
        return linkedMapOf("client_secret" to secret, "publishable_key" to publishableKey,
            "email" to u.email, "phone_number" to u.phone_number, "name" to u.name)
    }

    private fun cardJson(c: Card) = linkedMapOf(
        "id" to c.id, "brand" to c.brand, "last4" to c.last4, "exp_month" to c.exp_month, "exp_year" to c.exp_year,
        "fingerprint" to c.fingerprint, "funding" to c.funding, "name" to c.name, "is_default" to c.is_default,
        "icon" to files + (if (uploads.containsKey("${c.brand}.png")) "${c.brand}.png" else "card.png")
    )

    fun paymentMethods(u: User) = cards.filter { it.user == u.id }.map { cardJson(it) }

    private fun ownCard(u: User, b: JsonObject) =
        cards.find { it.user == u.id && it.id == b.str("method_id") }
            ?: fail(404, "No such payment method.")

    private val done = linkedMapOf("error" to "", "hasError" to false, "succeed" to true)

    fun setDefaultCard(u: User, b: JsonObject): Any {
        val card = ownCard(u, b)
        cards.filter { it.user == u.id }.forEach { it.is_default = it === card }
        return done
    }

    fun removeCard(u: User, b: JsonObject): Any {
        val card = ownCard(u, b)
        cards.remove(card)
        if (card.is_default) cards.firstOrNull { it.user == u.id }?.is_default = true
        return done
    }

    /** The billing service's card-saving call: the client secret from get_secret names the user. */
    fun saveCard(b: JsonObject): Any {
        val u = users.find { it.id == secrets[b.str("client_secret") ?: ""] } ?: fail(400, "The client secret is not valid.")
        val card = Billing.card(b.str("number"), b.num("exp_month")?.toInt(), b.num("exp_year")?.toInt(),
            b.str("cvc"), b.str("holder_name"))
        card.id = "pm_stub_%04d".format(++cardCount)
        card.user = u.id
        card.is_default = cards.none { it.user == u.id }
        cards.add(card)
        return cardJson(card)
    }
}
