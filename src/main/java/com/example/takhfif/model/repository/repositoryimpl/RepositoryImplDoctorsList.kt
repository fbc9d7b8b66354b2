/*
 * Implements the doctor repository by forwarding each call to the client returned by
 * WebService.create() inside that method. The category, doctor list and detail lookups send only
 * their argument. The user-specific calls prefix the stored token with "Bearer " and add two
 * application/json header values. Apart from askServerAboutEndSubscription, nothing here
 * subscribes: the Singles go back to the caller, who picks the schedulers.
 */
package com.example.takhfif.model.repository.repositoryimpl

import android.content.SharedPreferences

import com.example.takhfif.model.ModelCategory
import com.example.takhfif.model.ModelReserveDoctor
import com.example.takhfif.model.ModelServerDoctorDetails
import com.example.takhfif.model.ModelServerDoctorList
import com.example.takhfif.model.ModelServerStatus
import com.example.takhfif.model.ModelServerSubscriptionUserForReserve
import com.example.takhfif.model.TokenStorage
import com.example.takhfif.model.repository.RepositoryDoctorsList
import com.example.takhfif.net.WebService

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class RepositoryImplDoctorsList : RepositoryDoctorsList {
    override fun getAvailableCategories(): Single<ModelCategory> {
        var webService = WebService.create()
        return webService.getAvailableCategories()
    }

    override fun getDoctorsList(category : Int): Single<ModelServerDoctorList> {
        var webService = WebService.create()
        return webService.getDoctorList(category)
    }

    override fun getDoctorDetails(doctorId: Int): Single<ModelServerDoctorDetails> {
        var webService = WebService.create()
        return webService.getDoctorDetail(doctorId)
    }

    override fun getSubscriptionUsersForReserveDoctor(sharedPreferences: SharedPreferences): Single<ModelServerSubscriptionUserForReserve> {
        var webService = WebService.create()
        // A new TokenStorage over the passed preferences is read on every call, so the header
        // carries whatever token is stored at that moment.
        return webService.getSubscriptionUsersForReserve("Bearer " + TokenStorage(sharedPreferences).readToken(),  "application/json", "application/json" )
    }

    override fun postReserveRequest(
        sharedPreferences: SharedPreferences,
        modelReserveDoctor: ModelReserveDoctor
    ): Single<ModelServerStatus> {
        var webService = WebService.create()
        return webService.postReserveDoctor( "Bearer "+ TokenStorage(sharedPreferences).readToken(), "application/json", "application/json", modelReserveDoctor)

    }

    override fun askServerAboutEndSubscription(sharedPreferences: SharedPreferences) {
        var webService = WebService.create()
        // This is fire-and-forget: it subscribes on the io scheduler with an empty success
        // handler, so the reply is discarded and a failure is only printed as a stack trace. The
        // returned Disposable is not kept, so the request cannot be cancelled from here.
        webService.askServerAboutEndSubscription("Bearer " + TokenStorage(sharedPreferences).readToken(),  "application/json", "application/json" )
            .subscribeOn(Schedulers.io()).subscribe({ }, { it.printStackTrace() })
    }


}
