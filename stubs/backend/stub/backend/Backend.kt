// Stand-in for the app's REST backend (every endpoint of app.alvevel.data.api.Api), which cannot be
// had here: a small HTTP server on 127.0.0.1 with in-memory state loaded from backend-seed.json.
// Card charges and card saving go through the billing stand-in, Billing.
//
// Seed accounts (see backend-seed.json):
//   admin@example.com / admin123  - "Ada Admin", is_admin true, no vehicle, no card
//   user@example.com  / user123   - "Uma User", vehicle 7ABC123 (default), no card, one paid order AV00001
// Parkings 1-4 around downtown Los Angeles (3, Echo Park, is the nearest to the app's default
// location 34.071212,-118.263838); 8 colours; 3 terms; one unpaid vehicle reported at parking 1.
//
// Tests: val url = Backend.start() (base URL "http://127.0.0.1:<port>/api/", give it to the app as
// the system property alvevel.base_url); Backend.reset() between tests; Backend.mail(email) reads the
// last password-reset code sent to that user; Billing.pays = true makes charges succeed.
// Besides Api.kt: POST /api/billing/cards (the billing client's card saving) and GET /files/<name>.
package stub.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object Backend {
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private var base = ""
    @Volatile
    private var store: Store? = null

    /** Starts the server once (later calls return the same URL); returns the API base URL. */
    @Synchronized
    fun start(): String {
        if (server != null) return base
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "stub-backend").apply { isDaemon = true } }
        s.executor = pool
        s.createContext("/") { exchange -> serve(exchange) }
        s.start()
        val root = "http://127.0.0.1:${s.address.port}/"
        store = Store.load(root + "files/")
        server = s
        executor = pool
        base = root + "api/"
        return base
    }

    /** Restores the seed state: accounts, tokens, vehicles, cards, orders, codes and uploads. */
    @Synchronized
    fun reset() {
        if (server != null) store = Store.load(base.removeSuffix("api/") + "files/")
    }

    /** The last one-time password-reset code mailed to [email], or null. */
    fun mail(email: String): String? = store?.let { synchronized(it) { it.mailed(email) } }

    @Synchronized
    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
        store = null
        base = ""
    }

    private class Call(val method: String, val path: String, val query: Map<String, String>,
                       val token: String?, val contentType: String?, val body: ByteArray) {
        val id: Int get() = Regex("\\d+").find(path)!!.value.toIntOrNull() ?: throw ApiError(404, "No such id.")

        fun json(): JsonObject = try {
            JsonParser.parseString(String(body, Charsets.UTF_8)).takeIf { it.isJsonObject }?.asJsonObject
        } catch (e: Exception) {
            null
        } ?: throw ApiError(400, "A JSON object body is required.")

        fun double(key: String) = query[key]?.toDoubleOrNull()

        /** The file part [name] of a multipart body: (filename, bytes). */
        fun part(name: String): Pair<String, ByteArray> {
            val boundary = Regex("boundary=\"?([^\";]+)\"?").find(contentType ?: "")?.groupValues?.get(1)
                ?: throw ApiError(400, "A multipart body is required.")
            val text = String(body, Charsets.ISO_8859_1)
            for (chunk in text.split("--$boundary")) {
                val head = chunk.substringBefore("\r\n\r\n", "")
                if (!head.contains("name=\"$name\"")) continue
                val content = chunk.substring(head.length + 4).removeSuffix("\r\n")
                val filename = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: name
                return filename to content.toByteArray(Charsets.ISO_8859_1)
            }
            throw ApiError(400, "The part $name is missing.")
        }
    }

    private fun serve(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.path
            val s = store ?: throw ApiError(503, "The backend is stopped.")
            when {
                path.startsWith("/files/") -> {
                    val name = path.removePrefix("/files/")
                    val bytes = synchronized(s) { s.uploads[name] } ?: throw ApiError(404, "No such file.")
                    val type = when (name.substringAfterLast('.').lowercase()) {
                        "png" -> "image/png"
                        "jpg", "jpeg" -> "image/jpeg"
                        else -> "application/octet-stream"
                    }
                    send(exchange, 200, bytes, type)
                }
                path.startsWith("/api/") -> {
                    val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { it.isNotEmpty() }.associate {
                        URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
                    }
                    val call = Call(exchange.requestMethod.uppercase(), path.removePrefix("/api/").trimEnd('/'), query,
                        exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim(),
                        exchange.requestHeaders.getFirst("Content-Type"), exchange.requestBody.readBytes())
                    val result = synchronized(s) { route(call, s) }
                    if (result == Unit) send(exchange, 204, null)
                    else send(exchange, 200, gson.toJson(result).toByteArray())
                }
                else -> throw ApiError(404, "Not found.")
            }
        } catch (e: ApiError) {
            send(exchange, e.code, gson.toJson(mapOf("error" to e.message)).toByteArray())
        } catch (e: Exception) {
            send(exchange, 500, gson.toJson(mapOf("error" to e.toString())).toByteArray())
        } finally {
            exchange.close()
        }
    }

    private fun send(exchange: HttpExchange, code: Int, body: ByteArray?, type: String = "application/json; charset=utf-8") {
        if (body == null) {
            exchange.sendResponseHeaders(code, -1)
            return
        }
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(code, body.size.toLong())
        exchange.responseBody.write(body)
    }

    /** Returns the reply to send as JSON, or Unit for 204 No Content. */
    private fun route(c: Call, s: Store): Any? {
        fun at(method: String, pattern: String) =
            c.method == method && Regex(pattern.replace("{id}", "\\d+")).matches(c.path)
        when {
            at("POST", "register") -> return s.register(c.json())
            at("POST", "login") -> return s.login(c.json())
            at("POST", "forget_password") -> return s.forgetPassword(c.query["username"])
            at("POST", "reset_password") -> return s.resetPassword(c.json())
            at("GET", "terms") -> return s.terms()
            at("GET", "colors") -> return s.colors()
            at("GET", "parkings") -> return s.parkings(c.double("latitude"), c.double("longitude"))
            at("GET", "parkings/{id}") -> return s.parking(c.id, c.double("latitude"), c.double("longitude"))
            at("POST", "billing/cards") -> return s.saveCard(c.json())
        }
        val u = s.user(c.token)
        return when {
            at("GET", "user") -> s.userJson(u, c.token)
            at("POST", "user") -> s.updateProfile(u, c.token, c.json())
            at("POST", "upload_avatar") -> c.part("avatar").let { (name, bytes) -> s.uploadAvatar(u, c.token, name, bytes) }
            at("POST", "user/change_password") -> s.changePassword(u, c.json())
            at("POST", "delete_user") -> s.deleteUser(u)
            at("GET", "vehicles") -> s.vehicles(u)
            at("POST", "vehicles") -> s.addVehicle(u, c.json())
            at("PUT", "vehicles/set_default/{id}") -> s.setDefaultVehicle(u, c.id)
            at("DELETE", "vehicles/{id}") -> s.removeVehicle(u, c.id)
            at("POST", "unpaid_vehicles") -> s.addUnpaidVehicle(u, c.json())
            at("GET", "unpaid_vehicles/parking/{id}") -> s.unpaidVehicles(u, c.id)
            at("POST", "orders") -> s.addOrder(u, c.json())
            at("POST", "orders/check") -> s.checkOrder(u, c.json())
            at("GET", "orders") -> s.orders(u)
            at("GET", "orders/{id}") -> s.order(u, c.id)
            at("GET", "orders/parking/{id}") -> s.parkingOrders(u, c.id, c.query["type"])
            at("GET", "search") -> s.search(u, c.query["word"])
            at("POST", "pay") -> s.pay(u, c.json())
            at("GET", "get_secret") -> s.secret(u)
            at("GET", "get_payment_methods") -> s.paymentMethods(u)
            at("POST", "set_default_payment_method") -> s.setDefaultCard(u, c.json())
            at("DELETE", "remove_payment_method") -> s.removeCard(u, c.json())
            else -> throw ApiError(404, "No such endpoint: ${c.method} /api/${c.path}")
        }
    }
}

/** Starts the stand-in and prints its base URL; it runs until the process is stopped. */
fun main() {
    println(Backend.start())
    Thread.currentThread().join()
}
