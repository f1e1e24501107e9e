// Stand-in for the billing service (card payments and saving cards), which cannot be had here.
// It moves no money: every charge is declined unless a test's own call sets Billing.pays = true.
// Saving a card checks it the way a card form would (Luhn, expiry, cvc) and keeps only brand,
// last4 and a fingerprint.
package stub.backend

import java.security.MessageDigest
import java.time.YearMonth

object Billing {
    /** Whether charges go through. Only a test's own call may switch it; reset() leaves it alone. */
    @Volatile
    var pays = false

    /** Charges [amount] cents to [card]; null when paid, otherwise the reason it was declined. */
    fun charge(card: Card, amount: Int): String? = when {
        YearMonth.of(card.exp_year, card.exp_month) < YearMonth.now() -> "Your card has expired."
        amount <= 0 -> "The amount is not valid."
        pays -> null
        else -> "Your card was declined."
    }

    /** A card from the add-card form, or ApiError 400 naming the first field that is wrong. */
    fun card(number: String?, expMonth: Int?, expYear: Int?, cvc: String?, holder: String?): Card {
        val digits = number?.filter { it != ' ' && it != '-' } ?: ""
        if (!Regex("\\d{12,19}").matches(digits) || !luhn(digits)) throw ApiError(400, "The card number is not valid.")
        if (expMonth == null || expMonth !in 1..12) throw ApiError(400, "The expiry month is not valid.")
        val year = when (expYear) {
            null -> throw ApiError(400, "The expiry year is not valid.")
            in 0..99 -> 2000 + expYear
            else -> expYear
        }
        if (YearMonth.of(year, expMonth) < YearMonth.now()) throw ApiError(400, "The card has expired.")
        if (cvc == null || !Regex("\\d{3,4}").matches(cvc)) throw ApiError(400, "The cvc is not valid.")
        val fingerprint = MessageDigest.getInstance("SHA-256").digest(digits.toByteArray())
            .take(8).joinToString("") { "%02x".format(it) }
        return Card(brand = brand(digits), last4 = digits.takeLast(4), exp_month = expMonth, exp_year = year,
            fingerprint = fingerprint, funding = "credit", name = holder?.trim() ?: "")
    }

    private fun luhn(digits: String) = digits.reversed().mapIndexed { i, c ->
        val d = (c - '0') * (if (i % 2 == 1) 2 else 1)
        if (d > 9) d - 9 else d
    }.sum() % 10 == 0

    private fun brand(digits: String): String {
        val two = digits.take(2).toInt()
        val four = digits.take(4).toInt()
        return when {
            digits.startsWith("4") -> "visa"
            two in 51..55 || four in 2221..2720 -> "mastercard"
            two == 34 || two == 37 -> "amex"
            digits.startsWith("6011") || two == 65 -> "discover"
            else -> "unknown"
        }
    }
}
