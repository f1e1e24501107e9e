/*
 * Use case for requesting a password-reset code by username. requestCode builds the data map for
 * the inherited observable, and createObservable extracts the username and forwards it to
 * ForgetPasswordRepository.requestCode, which emits a ForgetPasswordEntity.
 */
package app.alvevel.domain.use_cases

import app.alvevel.domain.common.Transformer
import app.alvevel.domain.entities.ForgetPasswordEntity
import app.alvevel.domain.interactors.forget_password.ForgetPasswordRepository
import io.reactivex.Observable

class ForgetPassword(transformer: Transformer<ForgetPasswordEntity>,
                     private val forgetPasswordRepository: ForgetPasswordRepository) :
    UseCase<ForgetPasswordEntity>(transformer) {

    companion object {
        /**
         * Key written by requestCode and read by createObservable.
         */
        private const val USERNAME = "username"
    }

    fun requestCode(username: String?): Observable<ForgetPasswordEntity> {
        val data = HashMap<String, Any>()
        // A null username is left out, so createObservable reports the mandatory field.
        username?.let { data[USERNAME] = it }
        return observable(data)
    }

    /**
     * A value that is not a String fails the safe cast in the same way as an absent key, so both
     * end in the IllegalArgumentException error.
     */
    override fun createObservable(data: Map<String, Any>?): Observable<ForgetPasswordEntity> {
        (data?.get(USERNAME) as? String)?.let {
            return forgetPasswordRepository.requestCode(it)
        } ?: return Observable.error { IllegalArgumentException("Fields are Mandatory.") }
    }

}
