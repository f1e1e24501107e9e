/*
 * Reads and changes payment methods through the remote Api and converts the replies into domain
 * entities. The list call maps every element of each emitted list. Setting a default and removing
 * a method both wrap the ID in a PaymentMethodRequestData and share one mapper for the generic
 * call reply.
 */
package app.alvevel.data.repositories.payment_methods

import app.alvevel.data.api.Api
import app.alvevel.data.entities.APICallResponseData
import app.alvevel.data.entities.PaymentMethodRequestData
import app.alvevel.data.mappers.APIResponseCallDataEntityMapper
import app.alvevel.data.mappers.PaymentMethodDataEntityMapper
import app.alvevel.domain.entities.APICallResponseEntity
import app.alvevel.domain.entities.PaymentMethodEntity
import app.alvevel.domain.interactors.payment_methods.PaymentMethodsRepository
import io.reactivex.Observable

class PaymentMethodsRemoteRepository(private val api: Api) : PaymentMethodsRepository {
    private val paymentMethodDataEntityMapper = PaymentMethodDataEntityMapper()
    /**
     * Shared by setDefaultMethod and removeMethod, whose Api calls both reply with
     * APICallResponseData.
     */
    private val apiResponseMapper = APIResponseCallDataEntityMapper()

    override fun getMethods(): Observable<List<PaymentMethodEntity>> {
        // Element order is kept, and an empty list from the Api gives an empty list.
        return api.getPaymentMethods().map { result -> result.map { paymentMethodDataEntityMapper.mapFrom(it) } }
    }

    override fun setDefaultMethod(paymentMethodID: String): Observable<APICallResponseEntity> {
        // The ID string goes into the request unchanged; no check for an empty or blank ID is made
        // here.
        return api.setDefaultPaymentMethod(PaymentMethodRequestData(paymentMethodID)).flatMap { responseData: APICallResponseData ->
            Observable.just(apiResponseMapper.mapFrom(responseData))
        }
    }

    override fun removeMethod(paymentMethodID: String): Observable<APICallResponseEntity> {
        return api.removePaymentMethod(PaymentMethodRequestData(paymentMethodID)).flatMap { responseData: APICallResponseData ->
            Observable.just(apiResponseMapper.mapFrom(responseData))
        }
    }
}
