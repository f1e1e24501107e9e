/*
 * Resets a password. resetPassword wraps the request object in a map. createObservable, called by
 * the base observable method, unpacks it and forwards it to the forget-password repository, whose
 * stream is then composed with the transformer.
 */
package app.alvevel.domain.use_cases

import app.alvevel.data.entities.ResetPasswordRequestData
import app.alvevel.domain.common.Transformer
import app.alvevel.domain.entities.MessageEntity
import app.alvevel.domain.interactors.forget_password.ForgetPasswordRepository
import io.reactivex.Observable

class ResetPassword(
    transformer: Transformer<MessageEntity>,
    private val forgetPasswordRepository: ForgetPasswordRepository
) : UseCase<MessageEntity>(transformer) {

    companion object {
        private const val DATA = "data"
    }

    fun resetPassword(request: ResetPasswordRequestData): Observable<MessageEntity> {
        val map = HashMap<String, Any>()
        map[DATA] = request

        return observable(map)
    }

    override fun createObservable(data: Map<String, Any>?): Observable<MessageEntity> {
        val requestData = (data?.get(DATA) as? ResetPasswordRequestData)

        // Only a missing or wrongly typed entry takes the error path; the fields inside the
        // request are not checked here.
        return if (requestData != null)
            forgetPasswordRepository.resetPassword(requestData)
        else
            Observable.error { IllegalArgumentException("Fields are Mandatory.") }
    }
}
