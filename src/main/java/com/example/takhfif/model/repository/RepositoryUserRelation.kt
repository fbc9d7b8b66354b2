/*
 * Declares the user-relation operations: fetching the current user's relations, sending a new
 * relation request and accepting one. Each takes SharedPreferences for the stored token and
 * answers with a Single.
 */
package com.example.takhfif.model.repository

import android.content.SharedPreferences

import com.example.takhfif.model.ModelSendAcceptRelation
import com.example.takhfif.model.ModelSendRelation
import com.example.takhfif.model.ModelServerRelations
import com.example.takhfif.model.ModelServerStatus

import io.reactivex.Single

interface RepositoryUserRelation {
    fun getUserRelation(sharedPreferences: SharedPreferences): Single<ModelServerRelations>
    fun sendNewRelation(sharedPreferences: SharedPreferences, data : ModelSendRelation ) : Single<ModelServerStatus>
    fun sendAcceptRelation(sharedPreferences: SharedPreferences, data: ModelSendAcceptRelation) : Single<ModelServerStatus>
}
