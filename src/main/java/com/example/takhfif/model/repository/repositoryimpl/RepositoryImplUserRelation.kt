/*
 * Implements the user-relation repository. Each method reads the stored token through
 * TokenStorage, sends it as "Bearer <token>" with two application/json header values, and returns
 * the WebService Single without subscribing, which leaves threading and error handling to the
 * caller.
 */
package com.example.takhfif.model.repository.repositoryimpl

import android.content.SharedPreferences

import com.example.takhfif.model.ModelSendAcceptRelation
import com.example.takhfif.model.ModelSendRelation
import com.example.takhfif.model.ModelServerRelations
import com.example.takhfif.model.ModelServerStatus
import com.example.takhfif.model.TokenStorage
import com.example.takhfif.model.repository.RepositoryUserRelation
import com.example.takhfif.net.WebService

import io.reactivex.Single

class RepositoryImplUserRelation : RepositoryUserRelation {
    override fun getUserRelation(sharedPreferences: SharedPreferences): Single<ModelServerRelations> {
        var webService = WebService.create()
        return webService.getUserRelations("Bearer " + TokenStorage(sharedPreferences).readToken(),  "application/json", "application/json" )
    }

    override fun sendNewRelation(
        sharedPreferences: SharedPreferences,
        data: ModelSendRelation
    ): Single<ModelServerStatus> {
        var webService = WebService.create()
        // The relation request object is forwarded unchanged as the request data.
        return webService.postNewRelation("Bearer " + TokenStorage(sharedPreferences).readToken(),  "application/json", "application/json" , data )

    }

    override fun sendAcceptRelation(
        sharedPreferences: SharedPreferences,
        data: ModelSendAcceptRelation
    ): Single<ModelServerStatus> {
        var webService = WebService.create()
        // Accepting uses a separate WebService call and model type, but builds its headers exactly
        // as the other two methods do.
        return webService.postAcceptRelation("Bearer " + TokenStorage(sharedPreferences).readToken(),  "application/json", "application/json" , data )

    }
}
