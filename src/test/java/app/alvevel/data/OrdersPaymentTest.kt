/*
 * Tests the pricing check, order creation and listing, admin search, paying with a saved card, and
 * managing saved cards, each through DataModule use cases after signing in. Cards are added with
 * DataTest.addCard, and Billing.pays decides whether a charge goes through.
 */
package app.alvevel.data

import app.alvevel.data.entities.AddOrderRequestData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stub.backend.Billing

class OrdersPaymentTest : DataTest() {
    private val orders by lazy { data.provideOrderRepo(api) }
    private val methods by lazy { data.providePaymentMethodsRepo(api) }
    /** Echo Park, "1 Hour" for $4; the service fee is 5%. */
    private val echoPark = AddOrderRequestData(priceID = 8, parkingID = 3, cost = 4)

    private fun addOrder() = data.addNewOrder(orders).addOrder(echoPark).value()
    private fun orderStatus(id: Int) = data.getOrder(orders).getOrder(id).value().order_status
    private fun pay(id: Int) = data.payment(data.providePaymentRepo(api)).pay(id.toLong()).value()

    private fun cards() = data.getPaymentMethods(methods).observable().value()

    /** last4 of each card, the default's marked with '*'. */
    private fun last4s() = cards().map { it.last4 + if (it.is_default == true) "*" else "" }

    private fun twoCards() {
        signIn()
        addCard("4242424242424242")
        addCard("5555555555554444")
    }

    @Test
    fun checkBeforePayGivesFeeAndTotal() {
        signIn()
        val check = data.checkAndConfirmOrder(orders).checkOrderBeforePay(echoPark).value()
        assertEquals(listOf("Echo Park Lake Parking", "7ABC123"), listOf(check.parking, check.vehicle_plate_number))
        assertEquals(4.0, check.cost!!, 1e-9)
        assertEquals(0.2, check.service_fee!!, 1e-9)
        // The fee is 5% of 4, which is 0.2, and the total is 4 + 0.2 = 4.2.
        assertEquals(4.2, check.total_payable!!, 1e-9)
    }

    @Test
    fun addOrderThenGetOrders() {
        signIn()
        val order = addOrder()
        assertEquals(listOf("unpaid", "Echo Park Lake Parking", "7ABC123"),
            listOf(order.order_status, order.parking.title, order.vehicle.plate_number))
        // The new order comes first, ahead of order 1, which is already on the backend.
        assertEquals(listOf(order.id, 1), data.getOrders(orders).observable().value().map { it.id })
    }

    @Test
    fun adminSearchesOrdersByPlate() {
        signIn("admin@example.com", "admin123")
        // The lowercase partial "7abc" still finds the order for plate 7ABC123, so the search
        // ignores case.
        assertEquals(listOf("AV00001"), data.searchOrders(orders).searchOrder("7abc").value().map { it.order_code })
    }

    @Test
    fun payIsDeclinedUnlessBillingPays() {
        signIn()
        addCard("4242424242424242")
        val order = addOrder()
        val declined = pay(order.id!!)
        // Without Billing.pays set, the charge is declined and the order stays unpaid.
        assertTrue(declined.status != "succeeded")
        assertEquals("Your card was declined.", declined.cancellation_reason)
        assertEquals("unpaid", orderStatus(order.id!!))
    }

    @Test
    fun payWhenBillingPays() {
        signIn()
        addCard("4242424242424242")
        val order = addOrder()
        Billing.pays = true
        // finally puts Billing.pays back, so a failing pay does not leave later tests charging
        // successfully.
        val paid = try { pay(order.id!!) } finally { Billing.pays = false }
        assertEquals("succeeded", paid.status)
        // The amount is in cents: the 4.2 total from the check gives 420.
        assertEquals(420, paid.amount)
        assertEquals("paid", orderStatus(order.id!!))
    }

    @Test
    fun billingSecret() {
        signIn()
        val secret = data.getStripeSecretsMethods(data.provideStripeSecretsRepo(api)).observable().value()
        assertTrue(!secret.client_secret.isNullOrEmpty())
        assertEquals(listOf("pk_test_stub_backend", "user@example.com"), listOf(secret.publishable_key, secret.email))
    }

    @Test
    fun paymentMethods() {
        twoCards()
        // The first card added becomes the default, so only 4242 carries the star.
        assertEquals(listOf("4242*", "4444"), last4s())
    }

    @Test
    fun setDefaultPaymentMethod() {
        twoCards()
        // Making the second card the default moves the star from 4242 to 4444.
        assertTrue(data.setDefaultPaymentMethod(methods).setMethod(cards()[1]).value().succeed)
        assertEquals(listOf("4242", "4444*"), last4s())
    }

    @Test
    fun removePaymentMethod() {
        twoCards()
        // Removing the default card, cards()[0], leaves 4444, which then becomes the default.
        assertTrue(data.removePaymentMethod(methods).removeMethod(cards()[0]).value().succeed)
        assertEquals(listOf("4444*"), last4s())
    }
}
