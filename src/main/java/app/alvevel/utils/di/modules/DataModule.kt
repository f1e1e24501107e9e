/*
 * Wires the app's repositories and domain use cases into Dagger's object graph. Each repository
 * provider takes the injected Api, sometimes wrapping it first in a remote repository, and returns
 * the implementation under its domain interface. The use-case providers take those interfaces as
 * parameters, so Dagger builds each repository before any use case that needs it. Every provider
 * is @Singleton, so within a singleton-scoped component each object is created once and shared,
 * and use cases on the same data share one repository instance. The account-related providers also
 * take UserCacheImpl, which this module requests but does not provide.
 */
package app.alvevel.utils.di.modules

import app.alvevel.data.api.Api
import app.alvevel.data.repositories.colors.ColorsRepositoryImpl
import app.alvevel.data.repositories.forget_password.ForgetPasswordImpl
import app.alvevel.data.repositories.get_parkings.GetParkingsRemoteRepository
import app.alvevel.data.repositories.get_parkings.GetParkingsRepositoryImpl
import app.alvevel.data.repositories.login.UserCacheImpl
import app.alvevel.data.repositories.login.UserLoginRemoteRepository
import app.alvevel.data.repositories.login.UserLoginRepositoryImpl
import app.alvevel.data.repositories.orders.OrdersRemoteRepository
import app.alvevel.data.repositories.orders.OrdersRepositoryImpl
import app.alvevel.data.repositories.payment.PaymentRemoteRepository
import app.alvevel.data.repositories.payment.PaymentRepositoryImpl
import app.alvevel.data.repositories.payment_methods.PaymentMethodsRemoteRepository
import app.alvevel.data.repositories.payment_methods.PaymentMethodsRepositoryImpl
import app.alvevel.data.repositories.register.UserRegisterRepositoryImpl
import app.alvevel.data.repositories.stripe_secret.StripeSecretRemoteRepository
import app.alvevel.data.repositories.stripe_secret.StripeSecretRepositoryImpl
import app.alvevel.data.repositories.terms.TermsConditionsRepositoryImpl
import app.alvevel.data.repositories.user_details.UserDetailsRemoteRepository
import app.alvevel.data.repositories.user_details.UserDetailsRepositoryImpl
import app.alvevel.data.repositories.vehicles.VehiclesRemoteRepository
import app.alvevel.data.repositories.vehicles.VehiclesRepositoryImpl
import app.alvevel.domain.interactors.colors.GetColorsRepository
import app.alvevel.domain.interactors.forget_password.ForgetPasswordRepository
import app.alvevel.domain.interactors.get_parkings.GetParkingsRepository
import app.alvevel.domain.interactors.order.OrdersRepository
import app.alvevel.domain.interactors.payment_methods.PaymentMethodsRepository
import app.alvevel.domain.interactors.payment_methods.PaymentRepository
import app.alvevel.domain.interactors.stripe_secret.StripeSecretRepository
import app.alvevel.domain.interactors.terms.TermsConditionsRepository
import app.alvevel.domain.interactors.user_details.UserDetailsRepository
import app.alvevel.domain.interactors.user_login.UserLoginRepository
import app.alvevel.domain.interactors.user_register.UserRegisterRepository
import app.alvevel.domain.interactors.vehicles.VehiclesRepository
import app.alvevel.domain.use_cases.AddOrder
import app.alvevel.domain.use_cases.AddUnpaidVehicle
import app.alvevel.domain.use_cases.AddVehicle
import app.alvevel.domain.use_cases.ChangePassword
import app.alvevel.domain.use_cases.CheckOrderBeforePay
import app.alvevel.domain.use_cases.CheckUserIsLoggedIn
import app.alvevel.domain.use_cases.DeleteUser
import app.alvevel.domain.use_cases.ForgetPassword
import app.alvevel.domain.use_cases.GetCachedUser
import app.alvevel.domain.use_cases.GetColors
import app.alvevel.domain.use_cases.GetOrder
import app.alvevel.domain.use_cases.GetOrders
import app.alvevel.domain.use_cases.GetParking
import app.alvevel.domain.use_cases.GetParkingOrders
import app.alvevel.domain.use_cases.GetParkings
import app.alvevel.domain.use_cases.GetPaymentMethods
import app.alvevel.domain.use_cases.GetStripeSecrets
import app.alvevel.domain.use_cases.GetTermsConditions
import app.alvevel.domain.use_cases.GetUnpaidVehicles
import app.alvevel.domain.use_cases.GetUserDetails
import app.alvevel.domain.use_cases.GetVehicles
import app.alvevel.domain.use_cases.LogOutUser
import app.alvevel.domain.use_cases.LoginUser
import app.alvevel.domain.use_cases.Pay
import app.alvevel.domain.use_cases.RegisterUser
import app.alvevel.domain.use_cases.RemovePaymentMethod
import app.alvevel.domain.use_cases.RemoveVehicle
import app.alvevel.domain.use_cases.ResetPassword
import app.alvevel.domain.use_cases.SearchOrders
import app.alvevel.domain.use_cases.SetDefaultPaymentMethod
import app.alvevel.domain.use_cases.SetDefaultVehicle
import app.alvevel.domain.use_cases.UpdateProfile
import app.alvevel.domain.use_cases.UploadAvatar
import app.alvevel.utils.tools.AsyncTransformer

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Dagger matches providers by return type, not by method name, so the irregular names below can be
 * renamed without changing the wiring. Adding a second provider with an already-bound return type
 * is a duplicate-binding error at compile time.
 */
@Module
open class DataModule {

    @Provides
    @Singleton
    fun terMConditionsRepo(api: Api): TermsConditionsRepository {
        // The terms, colors, forgot-password and registration implementations receive the Api
        // directly. The other repositories reach it through a remote repository wrapper.
        return TermsConditionsRepositoryImpl(api)
    }

    @Provides
    @Singleton
    fun colorsRepo(api: Api): GetColorsRepository {
        return ColorsRepositoryImpl(api)
    }

    @Provides
    @Singleton
    fun provideForgetPAssRepo(api: Api): ForgetPasswordRepository {
        return ForgetPasswordImpl(api)
    }

    @Provides
    @Singleton
    fun providePaymentRepo(api: Api): PaymentRepository {
        // PaymentRepository is imported from the payment_methods interactor package, yet it is
        // bound here to the payment implementation. It is a separate binding from
        // PaymentMethodsRepository, so the two never share an instance.
        return PaymentRepositoryImpl(PaymentRemoteRepository(api))
    }

    @Provides
    @Singleton
    fun provideOrderRepo(api: Api): OrdersRepository {
        return OrdersRepositoryImpl(OrdersRemoteRepository(api))
    }

    @Provides
    @Singleton
    fun provideStripeSecretsRepo(api: Api): StripeSecretRepository {
        // In this module the Stripe-secret repository is consumed only by GetStripeSecrets further
        // down.
        return StripeSecretRepositoryImpl(
            StripeSecretRemoteRepository(api)
        )
    }

    @Provides
    @Singleton
    fun providePaymentMethodsRepo(api: Api): PaymentMethodsRepository {
        return PaymentMethodsRepositoryImpl(PaymentMethodsRemoteRepository(api))
    }

    @Provides
    @Singleton
    fun provideRegisterRepo(api: Api, userCacheImpl: UserCacheImpl): UserRegisterRepository {
        // UserCacheImpl is requested as the concrete class rather than an interface, so a binding
        // for that exact type must exist elsewhere in the component or Dagger fails at compile
        // time. Registration, login and the cache-only use cases below all take this same type.
        return UserRegisterRepositoryImpl(api, userCacheImpl)
    }

    @Provides
    @Singleton
    fun provideUserDetailsRepo(api: Api): UserDetailsRepository {
        return UserDetailsRepositoryImpl(UserDetailsRemoteRepository(api))
    }

    @Provides
    @Singleton
    fun provideLoginRepo(api: Api, userCacheImpl: UserCacheImpl): UserLoginRepository {
        // Unlike registration, login wraps the Api in a dedicated remote repository and pairs it
        // with the cache.
        return UserLoginRepositoryImpl(UserLoginRemoteRepository(api), userCacheImpl)
    }

    @Provides
    @Singleton
    fun provideParkingsRepo(api: Api): GetParkingsRepository {
        // This single GetParkingsRepository instance serves both GetParkings and GetParking.
        return GetParkingsRepositoryImpl(GetParkingsRemoteRepository(api))
    }

    @Provides
    @Singleton
    fun provideVehiclesRepo(api: Api): VehiclesRepository {
        // Because this provider is a singleton, the one VehiclesRepository is shared by all six
        // vehicle use cases below. Any state it holds is therefore visible to each of them.
        return VehiclesRepositoryImpl(VehiclesRemoteRepository(api))
    }


    /**
     *
     *  USE CASES PROVIDERS****************
     *
     */

    @Provides
    @Singleton
    fun login(userLoginRepository: UserLoginRepository): LoginUser {
        // Each use case built here, except RegisterUser, gets its own new AsyncTransformer from
        // its provider call. Only the repositories and the cache are shared between use cases.
        return LoginUser(AsyncTransformer(), userLoginRepository)
    }

    @Provides
    @Singleton
    fun getParkings(parkingsRepository: GetParkingsRepository): GetParkings {
        return GetParkings(AsyncTransformer(), parkingsRepository)
    }

    @Provides
    @Singleton
    fun getParking(parkingsRepository: GetParkingsRepository): GetParking {
        return GetParking(AsyncTransformer(), parkingsRepository)
    }

    @Provides
    @Singleton
    fun register(registerRepository: UserRegisterRepository): RegisterUser {
        // RegisterUser is the one use case constructed without an AsyncTransformer; it takes only
        // the repository.
        return RegisterUser(registerRepository)
    }

    @Provides
    @Singleton
    fun getCachedUser(userCacheImpl: UserCacheImpl): GetCachedUser {
        // The three cache-based use cases take the cache first and the transformer second. This is
        // the reverse of the repository-based ones, so their argument order must not be copied
        // from the others.
        return GetCachedUser(userCacheImpl, AsyncTransformer())
    }

    @Provides
    @Singleton
    fun checkUserLoggedIn(userCacheImpl: UserCacheImpl): CheckUserIsLoggedIn {
        return CheckUserIsLoggedIn(userCacheImpl, AsyncTransformer())
    }


    @Provides
    @Singleton
    fun logOutUser(userCacheImpl: UserCacheImpl): LogOutUser {
        // LogOutUser reaches the cache directly rather than through UserLoginRepository, which is
        // built around a UserCacheImpl of its own type.
        return LogOutUser(userCacheImpl, AsyncTransformer())
    }

    @Provides
    @Singleton
    fun getUser(userDetailsRepository: UserDetailsRepository): GetUserDetails {
        // User details, avatar upload, profile update, password change and account deletion all
        // run against this one UserDetailsRepository instance.
        return GetUserDetails(AsyncTransformer(), userDetailsRepository)
    }

    @Provides
    @Singleton
    fun uploadAvatar(userDetailsRepository: UserDetailsRepository): UploadAvatar {
        return UploadAvatar(AsyncTransformer(), userDetailsRepository)
    }

    @Provides
    @Singleton
    fun addVehicle(vehiclesRepository: VehiclesRepository): AddVehicle {
        return AddVehicle(AsyncTransformer(), vehiclesRepository)
    }

    @Provides
    @Singleton
    fun addUnpaidVehicle(vehiclesRepository: VehiclesRepository): AddUnpaidVehicle {
        // AddUnpaidVehicle and GetUnpaidVehicles use the same VehiclesRepository as the regular
        // vehicle operations, not a separate repository.
        return AddUnpaidVehicle(AsyncTransformer(), vehiclesRepository)
    }

    @Provides
    @Singleton
    fun setDefaultVehicle(vehiclesRepository: VehiclesRepository): SetDefaultVehicle {
        return SetDefaultVehicle(AsyncTransformer(), vehiclesRepository)
    }

    @Provides
    @Singleton
    fun removeVehicle(vehiclesRepository: VehiclesRepository): RemoveVehicle {
        return RemoveVehicle(AsyncTransformer(), vehiclesRepository)
    }


    @Provides
    @Singleton
    fun getVehicles(vehiclesRepository: VehiclesRepository): GetVehicles {
        return GetVehicles(AsyncTransformer(), vehiclesRepository)
    }

    @Provides
    @Singleton
    fun getUnpaidVehicles(vehiclesRepository: VehiclesRepository): GetUnpaidVehicles {
        return GetUnpaidVehicles(AsyncTransformer(), vehiclesRepository)
    }


    @Provides
    @Singleton
    fun getPaymentMethods(paymentMethodsRepository: PaymentMethodsRepository): GetPaymentMethods {
        // GetPaymentMethods, SetDefaultPaymentMethod and RemovePaymentMethod share the
        // PaymentMethodsRepository singleton.
        return GetPaymentMethods(AsyncTransformer(), paymentMethodsRepository)
    }

    @Provides
    @Singleton
    fun getStripeSecretsMethods(stripeSecretRepository: StripeSecretRepository): GetStripeSecrets {
        // This use case takes the StripeSecretRepository interface, so it only ever sees the
        // implementation wrapped around StripeSecretRemoteRepository above.
        return GetStripeSecrets(AsyncTransformer(), stripeSecretRepository)
    }


    @Provides
    @Singleton
    fun setDefaultPaymentMethod(paymentMethodsRepository: PaymentMethodsRepository): SetDefaultPaymentMethod {
        return SetDefaultPaymentMethod(AsyncTransformer(), paymentMethodsRepository)
    }

    @Provides
    @Singleton
    fun removePaymentMethod(paymentMethodsRepository: PaymentMethodsRepository): RemovePaymentMethod {
        return RemovePaymentMethod(AsyncTransformer(), paymentMethodsRepository)
    }

    @Provides
    @Singleton
    fun addNewOrder(ordersRepository: OrdersRepository): AddOrder {
        // AddOrder, GetOrder, GetOrders, GetParkingOrders, SearchOrders and CheckOrderBeforePay
        // near the end all share one OrdersRepository.
        return AddOrder(AsyncTransformer(), ordersRepository)
    }

    @Provides
    @Singleton
    fun getOrder(ordersRepository: OrdersRepository): GetOrder {
        return GetOrder(AsyncTransformer(), ordersRepository)
    }

    @Provides
    @Singleton
    fun getOrders(ordersRepository: OrdersRepository): GetOrders {
        return GetOrders(AsyncTransformer(), ordersRepository)
    }

    @Provides
    @Singleton
    fun getParkingOrders(ordersRepository: OrdersRepository): GetParkingOrders {
        // Parking orders are served by OrdersRepository, not by GetParkingsRepository, even though
        // the name refers to parking.
        return GetParkingOrders(AsyncTransformer(), ordersRepository)
    }

    @Provides
    @Singleton
    fun searchOrders(ordersRepository: OrdersRepository): SearchOrders {
        return SearchOrders(AsyncTransformer(), ordersRepository)
    }

    @Provides
    @Singleton
    fun payment(paymentRepository: PaymentRepository): Pay {
        // Pay depends on PaymentRepository only, not on PaymentMethodsRepository or
        // OrdersRepository.
        return Pay(AsyncTransformer(), paymentRepository)
    }

    @Provides
    @Singleton
    fun forgetPassword(forgetPasswordRepository: ForgetPasswordRepository): ForgetPassword {
        // ForgetPassword and ResetPassword are both built on the same ForgetPasswordRepository,
        // which wraps the Api without a remote layer.
        return ForgetPassword(AsyncTransformer(), forgetPasswordRepository)
    }

    @Provides
    @Singleton
    fun resetPassword(forgetPasswordRepository: ForgetPasswordRepository): ResetPassword {
        return ResetPassword(AsyncTransformer(), forgetPasswordRepository)
    }

    @Provides
    @Singleton
    fun getTermsUseCase(termsConditionsRepository: TermsConditionsRepository): GetTermsConditions {
        // The terms and colors use cases sit on repositories that take the Api directly.
        return GetTermsConditions(AsyncTransformer(), termsConditionsRepository)
    }

    @Provides
    @Singleton
    fun getColorsUseCase(colorsRepository: GetColorsRepository): GetColors {
        return GetColors(AsyncTransformer(), colorsRepository)
    }

    @Provides
    @Singleton
    fun updateProfileCase(userDetailsRepository: UserDetailsRepository): UpdateProfile {
        // Because UpdateProfile shares the UserDetailsRepository singleton with GetUserDetails,
        // replacing that binding changes both.
        return UpdateProfile(AsyncTransformer(), userDetailsRepository)
    }


    @Provides
    @Singleton
    fun changePassword(userDetailsRepository: UserDetailsRepository): ChangePassword {
        // ChangePassword runs through UserDetailsRepository, separate from the ForgetPassword and
        // ResetPassword pair that use ForgetPasswordRepository.
        return ChangePassword(AsyncTransformer(), userDetailsRepository)
    }

    @Provides
    @Singleton
    fun checkAndConfirmOrder(ordersRepository: OrdersRepository): CheckOrderBeforePay {
        // Checking an order before payment goes through OrdersRepository, not PaymentRepository.
        // It therefore depends on the order wiring rather than the payment wiring.
        return CheckOrderBeforePay(AsyncTransformer(), ordersRepository)
    }

    @Provides
    @Singleton
    fun deleteUser(userDetailsRepository: UserDetailsRepository): DeleteUser {
        // DeleteUser receives only UserDetailsRepository and no UserCacheImpl, so any cache
        // handling happens outside this use case's constructor inputs.
        return DeleteUser(AsyncTransformer(), userDetailsRepository)
    }

}
