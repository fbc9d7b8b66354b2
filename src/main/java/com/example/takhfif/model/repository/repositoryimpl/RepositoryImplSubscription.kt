/*
 * Implements the subscription repository over WebService. The subscription status, reservation
 * cards and purchase calls send the stored token as a Bearer header, while the type list is
 * fetched with only the two application/json values. Each method calls WebService.create() and
 * returns the Single without subscribing.
 */
package com.example.takhfif.model.repository.repositoryimpl

import android.content.SharedPreferences
import android.util.Log

import com.example.takhfif.model.ModelHaveSubscriptionServer
import com.example.takhfif.model.ModelReservesCardsServer
import com.example.takhfif.model.ModelServerBuyRequest
import com.example.takhfif.model.ModelServerBuyRequestResponse
import com.example.takhfif.model.ModelSubscriptionTypesServer
import com.example.takhfif.model.TokenStorage
import com.example.takhfif.model.repository.RepositorySubscription
import com.example.takhfif.net.WebService

import io.reactivex.Single

class RepositoryImplSubscription : RepositorySubscription {


    override fun getSubscription(sharedPreferences: SharedPreferences): Single<ModelHaveSubscriptionServer> {
        var webService = WebService.create()
        return webService.getSubscription("Bearer " + TokenStorage(sharedPreferences).readToken(),  "application/json", "application/json" )
    }

    override fun getSubscriptionTypes(): Single<ModelSubscriptionTypesServer> {
        var webService = WebService.create()
        return webService.getSubscriptionTypes("application/json", "application/json" )
    }

    override fun getReserves(sharedPreferences: SharedPreferences): Single<ModelReservesCardsServer> {
        var webService = WebService.create()
        return webService.getReservesCards( "Bearer " + TokenStorage(sharedPreferences).readToken(), "application/json","application/json")
    }

    override fun postBuySubscription(sharedPreferences : SharedPreferences, subscriptionTypeId : Int ): Single<ModelServerBuyRequestResponse> {
        // String concatenation puts the type id directly in front of the stored id, so type 3 and
        // id 12 are logged as "312" under the tag "buy".
        Log.e("buy",""+subscriptionTypeId+TokenStorage(sharedPreferences).readId())
        var webService = WebService.create()
        // The purchase body carries both ids as strings, so type 3 becomes "3". The stored id is
        // read from TokenStorage again here rather than passed in by the caller.
        return webService.postBuyRequest( "Bearer " + TokenStorage(sharedPreferences).readToken(), "application/json","application/json" , ModelServerBuyRequest(subscriptionTypeId.toString(),TokenStorage(sharedPreferences).readId().toString() ))
    }
}
