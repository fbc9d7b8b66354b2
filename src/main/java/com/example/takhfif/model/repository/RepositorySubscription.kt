/*
 * Declares the subscription operations: whether the user has a subscription, which types are
 * offered, the user's reservation cards, and a purchase request for a type id. Only
 * getSubscriptionTypes takes no SharedPreferences, because its implementation sends no token.
 */
package com.example.takhfif.model.repository

import android.content.SharedPreferences

import com.example.takhfif.model.ModelHaveSubscriptionServer
import com.example.takhfif.model.ModelReservesCardsServer
import com.example.takhfif.model.ModelServerBuyRequestResponse
import com.example.takhfif.model.ModelSubscriptionTypesServer

import io.reactivex.Single

interface RepositorySubscription {

    fun getSubscription(sharedPreferences : SharedPreferences) : Single<ModelHaveSubscriptionServer>
    fun getSubscriptionTypes() : Single<ModelSubscriptionTypesServer>
    fun getReserves(sharedPreferences : SharedPreferences) : Single<ModelReservesCardsServer>
    fun postBuySubscription(sharedPreferences : SharedPreferences , subscriptionTypeId : Int) : Single<ModelServerBuyRequestResponse>
}
