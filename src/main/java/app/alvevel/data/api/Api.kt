/*
 * Declares the backend's REST endpoints for Retrofit, grouped into user, vehicle, parking, order
 * and payment calls; each path is resolved against the base URL of the Retrofit instance that
 * implements this interface. Nearly every call returns an RxJava Observable that emits the parsed
 * response body, while register is a suspend function that returns the full Response. Query values
 * passed as null, as in getParkings, are left out of the URL, so getParkings(null, null) requests
 * plain parkings with no location filter.
 */
package app.alvevel.data.api

import app.alvevel.data.entities.APICallResponseData
import app.alvevel.data.entities.AddOrderRequestData
import app.alvevel.data.entities.ChangePasswordRequestData
import app.alvevel.data.entities.CheckOrderBeforePayData
import app.alvevel.data.entities.ColorData
import app.alvevel.data.entities.ForgetPasswordData
import app.alvevel.data.entities.LoginRequestData
import app.alvevel.data.entities.MessageData
import app.alvevel.data.entities.OrderData
import app.alvevel.data.entities.ParkingData
import app.alvevel.data.entities.PaymentData
import app.alvevel.data.entities.PaymentMethodData
import app.alvevel.data.entities.PaymentMethodRequestData
import app.alvevel.data.entities.PaymentRequestData
import app.alvevel.data.entities.RegisterRequestData
import app.alvevel.data.entities.ResetPasswordRequestData
import app.alvevel.data.entities.StripeSecretData
import app.alvevel.data.entities.TermConditionData
import app.alvevel.data.entities.UnpaidVehicleData
import app.alvevel.data.entities.UpdateProfileRequestData
import app.alvevel.data.entities.UserData
import app.alvevel.data.entities.VehicleData
import app.alvevel.domain.entities.UserEntity

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface Api {

    /**
     * The search term travels as the word query parameter, so searchOrder("ab c") requests
     * search?word=ab%20c after Retrofit encodes it.
     */
    @GET("search")
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun searchOrder(@Query("word") word: String): Observable<List<OrderData>>

    /**
     * A POST with no body: the username travels only in the query string.
     */
    @POST("forget_password")
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun forgetPassword(@Query("username") username: String) : Observable<ForgetPasswordData>

    //    USER
    @GET("user")
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun getUserDetails(): Observable<UserData>

    /**
     * Returning Response instead of the body means HTTP error statuses do not throw; the caller
     * must check isSuccessful and read errorBody itself. Only this endpoint sends the
     * No-Authentication header.
     */
    @POST("register")
    @Headers("Content-Type: application/json", "Accept: application/json", "No-Authentication:null")
    suspend fun register(@Body data: RegisterRequestData): Response<UserEntity>

    @POST("login")
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun login(@Body data: LoginRequestData): Observable<UserData>

    @POST("user")
    fun updateProfile(@Body data: UpdateProfileRequestData): Observable<UserData>

    @Multipart
    @POST("upload_avatar")
    fun uploadAvatar(@Part avatar: MultipartBody.Part): Observable<UserData>

    @POST("user/change_password")
    fun changePassword(@Body data: ChangePasswordRequestData): Observable<MessageData>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("reset_password")
    fun resetPassword(@Body data: ResetPasswordRequestData): Observable<MessageData>

    /**
     * Sends an empty POST; the account to delete is not named in the request itself.
     */
    @POST("delete_user")
    fun deleteUser(): Observable<UserData>

    @GET("terms")
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun getTermsConditions(): Observable<List<TermConditionData>>

    //    VEHICLES
    @GET("vehicles")
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun getVehicles(): Observable<List<VehicleData>>

    /**
     * VehicleData serves as both the request body and the parsed reply.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("vehicles")
    fun addVehicle(@Body data: VehicleData): Observable<VehicleData>

    /**
     * A PUT with only the id in the path and no body.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @PUT("vehicles/set_default/{id}")
    fun setDefaultVehicle(@Path("id") id: Int): Observable<VehicleData>

    @DELETE("vehicles/{id}")
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun removeVehicle(@Path("id") id: Int): Observable<Void>

    /**
     * Posts to unpaid_vehicles, a separate collection from the one addVehicle writes to.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("unpaid_vehicles")
    fun addUnpaidVehicle(@Body data: VehicleData): Observable<VehicleData>

    /**
     * The path id is a parking id, not a vehicle id.
     */
    @GET("unpaid_vehicles/parking/{id}")
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun getUnpaidVehicles(@Path("id") id: Int): Observable<List<UnpaidVehicleData>>

    @GET("colors")
    fun getColors(): Observable<List<ColorData>>


    //    PARKING
    @GET("parkings")
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun getParkings(@Query("latitude") latitude: Double?,@Query("longitude") longitude: Double?): Observable<List<ParkingData>>

    @GET("parkings/{id}")
    fun getParking(@Path("id") id: Int): Observable<ParkingData>

    //    ORDER
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("orders")
    fun addOrder(@Body data: AddOrderRequestData): Observable<OrderData>

    /**
     * Takes the same AddOrderRequestData as addOrder, so one request object can be checked here
     * and then submitted unchanged.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("orders/check")
    fun checkOrderAndConfirmBeforePay(@Body data: AddOrderRequestData): Observable<CheckOrderBeforePayData>

    @GET("orders")
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun getOrders(): Observable<List<OrderData>>

    @GET("orders/{id}")
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun getOrder(@Path("id") id: Int): Observable<OrderData>

    /**
     * Filters a parking's orders by the type query value, alongside the parking id in the path.
     */
    @GET("orders/parking/{id}")
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun getParkingOrders(@Path("id") id: Int,@Query("type") type:String): Observable<List<OrderData>>

    //    PAYMENT
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("pay")
    fun pay(@Body data: PaymentRequestData): Observable<PaymentData>

    @GET("get_secret")
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun getStripeSecrets(): Observable<StripeSecretData>

    @GET("get_payment_methods")
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun getPaymentMethods(): Observable<List<PaymentMethodData>>

    /**
     * Shares PaymentMethodRequestData with removePaymentMethod, and both reply with
     * APICallResponseData.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("set_default_payment_method")
    fun setDefaultPaymentMethod(@Body request: PaymentMethodRequestData): Observable<APICallResponseData>

    @HTTP(method = "DELETE", path = "remove_payment_method", hasBody = true)
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun removePaymentMethod(@Body request: PaymentMethodRequestData): Observable<APICallResponseData>

}
