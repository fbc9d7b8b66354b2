/*
 * Implements the splash checks by handing the stored token to WebService's token check and version
 * check, returning each Single without subscribing.
 */
package com.example.takhfif.model.repository.repositoryimpl

import android.content.SharedPreferences

import com.example.takhfif.model.ModelServerResponse
import com.example.takhfif.model.TokenStorage
import com.example.takhfif.model.repository.RepositorySplash
import com.example.takhfif.net.WebService

import io.reactivex.Single

class RepositoryImplSplash : RepositorySplash {
    override fun checkToken(sharedPref: SharedPreferences): Single<ModelServerResponse> {
        var webService = WebService.create()
        // Unlike the other repositories, this sends the token exactly as read, with no "Bearer "
        // prefix and no application/json values.
        return webService.checkToken(
             TokenStorage(sharedPref).readToken()
        )
    }

    override fun checkVersion(sharedPref: SharedPreferences): Single<ModelServerResponse> {
        var webService = WebService.create()
        return webService.checkVersion(
            TokenStorage(sharedPref).readToken()
        )
    }
}
