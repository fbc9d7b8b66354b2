/*
 * Implements the profile repository. Both calls read the stored token through TokenStorage, send
 * it as a Bearer header along with two application/json header values, and return WebService's
 * Single without subscribing.
 */
package com.example.takhfif.model.repository.repositoryimpl

import android.content.SharedPreferences

import com.example.takhfif.model.ModelSendEditProfile
import com.example.takhfif.model.ModelServerProfile
import com.example.takhfif.model.ModelServerStatus
import com.example.takhfif.model.TokenStorage
import com.example.takhfif.model.repository.RepositoryProfile
import com.example.takhfif.net.WebService

import io.reactivex.Single

class RepositoryImplProfile : RepositoryProfile {
    override fun getProfile(sharedPref: SharedPreferences): Single<ModelServerProfile> {
        var webService = WebService.create()
        return webService.getProfile("Bearer " + TokenStorage(sharedPref).readToken() ,"application/json", "application/json" )
    }

    override fun sendEditProfile(
        sharedPref: SharedPreferences,
        modelEditProfile: ModelSendEditProfile
    ): Single<ModelServerStatus> {
        var webService = WebService.create()
        // The edit model is split into its name, last name and national code fields, which
        // WebService takes as separate arguments rather than as one object.
        return webService.sendEditProfile("Bearer " + TokenStorage(sharedPref).readToken() ,"application/json", "application/json" ,
            modelEditProfile.name, modelEditProfile.lastName, modelEditProfile.nationalCode   )
    }
}
