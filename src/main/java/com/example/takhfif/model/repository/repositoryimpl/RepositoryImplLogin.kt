/*
 * Implements the login repository by forwarding the phone number, and then the verification data,
 * to WebService. Each request carries two application/json header values and no Authorization
 * token.
 */
package com.example.takhfif.model.repository.repositoryimpl

import android.util.Log

import com.example.takhfif.model.ModelSendCodeLogin
import com.example.takhfif.model.ModelServerResponse
import com.example.takhfif.model.ModelServerResponseCodeLogin
import com.example.takhfif.model.repository.RepositoryLogin
import com.example.takhfif.net.WebService

import io.reactivex.Single

class RepositoryImplLogin : RepositoryLogin {

    override fun sendSms(phoneNumber: String): Single<ModelServerResponse> {
        // Logs the number under the tag "phone", prefixed with a dot.
        Log.e("phone", "." + phoneNumber)
        var webService = WebService.create()

        return webService.sendPhoneNumber(
            "application/json", "application/json",phoneNumber
        )
    }

    /**
     * The whole ModelSendCodeLogin is passed through unchanged as the request data.
     */
    override fun sendCode(data: ModelSendCodeLogin): Single<ModelServerResponseCodeLogin> {
        var webService = WebService.create()
        return webService.sendCodeVerification(
            "application/json", "application/json",data
        )
    }
}
