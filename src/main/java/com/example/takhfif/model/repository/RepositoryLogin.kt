/*
 * Declares the two-step phone login: sendSms submits a phone number, then sendCode submits the
 * received code, and each reply arrives as a Single.
 */
package com.example.takhfif.model.repository

import com.example.takhfif.model.ModelSendCodeLogin
import com.example.takhfif.model.ModelServerResponse
import com.example.takhfif.model.ModelServerResponseCodeLogin

import io.reactivex.Single

interface RepositoryLogin {
    fun sendSms(phoneNumber : String) : Single<ModelServerResponse>
    fun sendCode(data: ModelSendCodeLogin) : Single<ModelServerResponseCodeLogin>
}
