/*
 * Searches orders by a text word. searchOrder stores the word in a map, and createObservable,
 * reached through observable, reads it back and returns the repository's matching list.
 */
package app.alvevel.domain.use_cases

import app.alvevel.domain.common.Transformer
import app.alvevel.domain.interactors.order.OrdersRepository
import app.alvevel.utils.tools.OrderEntity
import io.reactivex.Observable

class SearchOrders(
    transformer: Transformer<List<OrderEntity>>,
    private val ordersRepository: OrdersRepository
) : UseCase<List<OrderEntity>>(transformer) {

    companion object {
        private const val WORD = "word"
    }

    fun searchOrder(word: String): Observable<List<OrderEntity>> {
        val map = HashMap<String, Any>()
        map[WORD] = word

        return observable(map)
    }

    override fun createObservable(data: Map<String, Any>?): Observable<List<OrderEntity>> {
        val word = (data?.get(WORD) as? String)

        // An empty string is still non-null, so it goes to the repository; only a missing entry
        // errors.
        return if (word != null)
            ordersRepository.searchOrder(word)
        else
            Observable.error { IllegalArgumentException("Fields are Mandatory.") }
    }
}
