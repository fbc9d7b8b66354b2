/*
 * Declares the backend's HTTP endpoints for Retrofit and builds a client for them. create reads
 * baseUrl and attaches a Gson converter for JSON bodies and replies, plus an RxJava2 adapter. As a
 * result, every method returns a Single that emits the parsed reply once or signals an error, and
 * nothing is sent until that Single is subscribed. Login, categories, doctors, subscription types
 * and the two token checks go out without an Authorization header. Every other call needs the
 * caller to pass it, along with both content headers, each time.
 */
package com.example.takhfif.net

import com.example.takhfif.model.ModelCategory
import com.example.takhfif.model.ModelHaveSubscriptionServer
import com.example.takhfif.model.ModelReserveDoctor
import com.example.takhfif.model.ModelReservesCardsServer
import com.example.takhfif.model.ModelSendAcceptRelation
import com.example.takhfif.model.ModelSendCodeLogin
import com.example.takhfif.model.ModelSendRelation
import com.example.takhfif.model.ModelServerBuyRequest
import com.example.takhfif.model.ModelServerBuyRequestResponse
import com.example.takhfif.model.ModelServerDoctorDetails
import com.example.takhfif.model.ModelServerDoctorList
import com.example.takhfif.model.ModelServerProfile
import com.example.takhfif.model.ModelServerRelations
import com.example.takhfif.model.ModelServerResponse
import com.example.takhfif.model.ModelServerResponseCodeLogin
import com.example.takhfif.model.ModelServerStatus
import com.example.takhfif.model.ModelServerSubscriptionUserForReserve
import com.example.takhfif.model.ModelSubscriptionTypesServer

import io.reactivex.Single

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The backend's API. Calls that act for a user take "Bearer " plus the stored token; the two
 * "application/json" arguments are the Content-Type and Accept headers.
 */
interface WebService {
    @GET("categories")
    fun getAvailableCategories(): Single<ModelCategory>

    /**
     * The category id travels as the query parameter category=N, so the relative path stays fixed.
     */
    @GET("doctors")
    fun getDoctorList(@Query("category") category: Int): Single<ModelServerDoctorList>

    /**
     * Looks a doctor up by the query parameter id and, like the two calls above, sends no headers.
     */
    @GET("doctor")
    fun getDoctorDetail(@Query("id") doctorId: Int): Single<ModelServerDoctorDetails>

    /**
     * Header parameters are sent exactly as passed, and create adds no interceptor, so each caller
     * must build the full Authorization value itself.
     */
    @GET("reserve/users")
    fun getSubscriptionUsersForReserve(
        @Header("Authorization") auth: String, @Header("Content-Type") contentType: String,
        @Header("Accept") accept: String
    ): Single<ModelServerSubscriptionUserForReserve>

    /**
     * Gson serializes data into the JSON request body; the reply is only a status model.
     */
    @POST("reserve")
    fun postReserveDoctor(
        @Header("Authorization") auth: String, @Header("Content-Type") contentType: String,
        @Header("Accept") accept: String, @Body data: ModelReserveDoctor
    ): Single<ModelServerStatus>

    @POST("subscription/end")
    fun askServerAboutEndSubscription(
        @Header("Authorization") auth: String, @Header("Content-Type") contentType: String,
        @Header("Accept") accept: String
    ): Single<ModelServerStatus>

    /**
     * The phone number goes in the query string of this POST rather than in a body.
     */
    @POST("login/sms")
    fun sendPhoneNumber(
        @Header("Content-Type") contentType: String, @Header("Accept") accept: String,
        @Query("phone") phone: String
    ): Single<ModelServerResponse>

    /**
     * AppTest.logIn reads token[0] and user_id[0] from this reply, so both arrive as lists whose
     * first element is the one used.
     */
    @POST("login/code")
    fun sendCodeVerification(
        @Header("Content-Type") contentType: String, @Header("Accept") accept: String,
        @Body data: ModelSendCodeLogin
    ): Single<ModelServerResponseCodeLogin>

    @GET("profile")
    fun getProfile(
        @Header("Authorization") auth: String, @Header("Content-Type") contentType: String,
        @Header("Accept") accept: String
    ): Single<ModelServerProfile>

    /**
     * The three profile fields go out as query parameters rather than a JSON body, and each is a
     * non-null String on the Kotlin side.
     */
    @POST("profile")
    fun sendEditProfile(
        @Header("Authorization") auth: String, @Header("Content-Type") contentType: String,
        @Header("Accept") accept: String, @Query("name") name: String,
        @Query("last_name") lastName: String, @Query("national_code") nationalCode: String
    ): Single<ModelServerStatus>

    /**
     * The token is passed as a query parameter, not as an Authorization header; checkVersion takes
     * it the same way.
     */
    @GET("checkToken")
    fun checkToken(@Query("token") token: String): Single<ModelServerResponse>

    @GET("checkVersion")
    fun checkVersion(@Query("token") token: String): Single<ModelServerResponse>

    @GET("subscription")
    fun getSubscription(
        @Header("Authorization") auth: String, @Header("Content-Type") contentType: String,
        @Header("Accept") accept: String
    ): Single<ModelHaveSubscriptionServer>

    @GET("subscription/types")
    fun getSubscriptionTypes(
        @Header("Content-Type") contentType: String, @Header("Accept") accept: String
    ): Single<ModelSubscriptionTypesServer>

    @GET("reserves")
    fun getReservesCards(
        @Header("Authorization") auth: String, @Header("Content-Type") contentType: String,
        @Header("Accept") accept: String
    ): Single<ModelReservesCardsServer>

    /**
     * The purchase reply has its own model, unlike the ModelServerStatus replies of the reserve,
     * profile and relation POSTs.
     */
    @POST("subscription/buy")
    fun postBuyRequest(
        @Header("Authorization") auth: String, @Header("Content-Type") contentType: String,
        @Header("Accept") accept: String, @Body data: ModelServerBuyRequest
    ): Single<ModelServerBuyRequestResponse>

    @GET("relations")
    fun getUserRelations(
        @Header("Authorization") auth: String, @Header("Content-Type") contentType: String,
        @Header("Accept") accept: String
    ): Single<ModelServerRelations>

    /**
     * This uses the same path as getUserRelations; only the HTTP method decides between listing
     * and adding.
     */
    @POST("relations")
    fun postNewRelation(
        @Header("Authorization") auth: String, @Header("Content-Type") contentType: String,
        @Header("Accept") accept: String, @Body data: ModelSendRelation
    ): Single<ModelServerStatus>

    /**
     * Accepting posts its own body model to relations/accept.
     */
    @POST("relations/accept")
    fun postAcceptRelation(
        @Header("Authorization") auth: String, @Header("Content-Type") contentType: String,
        @Header("Accept") accept: String, @Body data: ModelSendAcceptRelation
    ): Single<ModelServerStatus>

    companion object {
        /**
         * The backend's address: the system property takhfif.backend, else this machine.
         */
        var baseUrl: String = System.getProperty("takhfif.backend", "http://localhost:8080/")

        // Builds a fresh Retrofit instance on every call and reads baseUrl at that moment. A new
        // baseUrl, as AppTest sets before each test, therefore reaches only services created
        // afterwards. Retrofit rejects a base URL without a trailing slash, and the default has
        // one.
        fun create(): WebService = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(WebService::class.java)
    }
}
