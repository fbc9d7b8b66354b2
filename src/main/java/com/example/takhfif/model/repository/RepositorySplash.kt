/*
 * Declares the startup checks of the stored token and of the app version, each answered as a
 * Single.
 */
package com.example.takhfif.model.repository

import android.content.SharedPreferences

import com.example.takhfif.model.ModelServerResponse

import io.reactivex.Single

interface RepositorySplash {
    fun checkToken(sharedPref : SharedPreferences) : Single<ModelServerResponse>
    fun checkVersion(sharedPref : SharedPreferences) : Single<ModelServerResponse>
}
