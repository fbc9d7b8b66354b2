/*
 * Drives a two-step login: send a phone number, then verify a code. Each step reports Loading and
 * then one BaseViewContractLogin result through its own LiveData. Requests run on the IO scheduler
 * and are observed on the main thread. A verified code also publishes the token and user id. All
 * subscriptions share one CompositeDisposable, which is cleared with the ViewModel.
 */
package com.example.takhfif.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.takhfif.model.BaseViewContractLogin
import com.example.takhfif.model.ModelSendCodeLogin
import com.example.takhfif.model.ModelTokenAndUserId
import com.example.takhfif.model.repository.repositoryimpl.RepositoryImplLogin
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ViewModelLogin:ViewModel() {

    /**
     * State of the phone-number step; every call moves it from Loading to exactly one of
     * Successful, CodeWrong or Failed.
     */
    var baseViewContractSendPhoneNumber = MutableLiveData<BaseViewContractLogin>()
    var repositoryImplLogin = RepositoryImplLogin()



    fun sendSms(phoneNumber: String){

        baseViewContractSendPhoneNumber.postValue(BaseViewContractLogin.Loading)
        compositeDisposable.add(
            repositoryImplLogin.sendSms(phoneNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // A response with any status other than 200 is treated as a rejected
                        // number, not as a transport failure.
                        if (it.status==200){
                            baseViewContractSendPhoneNumber.postValue(BaseViewContractLogin.Successful)

                        }
                        else{
                            baseViewContractSendPhoneNumber.postValue(BaseViewContractLogin.CodeWrong)
                        }
                    }, {
                        Log.e("phonesend", "failed")
                        it.printStackTrace()
                        // HTTP error responses become CodeWrong, like a non-200 body, while
                        // network or parsing errors become Failed.
                        if (it is retrofit2.HttpException){
                            baseViewContractSendPhoneNumber.postValue(BaseViewContractLogin.CodeWrong)
                        }
                        else{
                            baseViewContractSendPhoneNumber.postValue(BaseViewContractLogin.Failed)

                        }
                    }
                )
        )


    }
    var baseViewContractSendCodeValidation = MutableLiveData<BaseViewContractLogin>()
    /**
     * Holds only the first token and first user id from a successful code check.
     */
    var tokenLiveData = MutableLiveData<ModelTokenAndUserId>()

    fun sendCode(data: ModelSendCodeLogin){

        baseViewContractSendCodeValidation.postValue(BaseViewContractLogin.Loading)


        compositeDisposable.add(
            repositoryImplLogin.sendCode(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        if (it.status==200){
                            baseViewContractSendCodeValidation.postValue(BaseViewContractLogin.Successful)
                            // Assumes both lists hold at least one element. Successful is posted
                            // before this value, so an observer reacting to Successful alone may
                            // run before the token arrives.
                            tokenLiveData.postValue(ModelTokenAndUserId(it.token[0], it.user_id[0]))

                        }
                        else{
                            baseViewContractSendCodeValidation.postValue(BaseViewContractLogin.CodeWrong)

                        }
                    }, {
                        if (it is retrofit2.HttpException){
                            baseViewContractSendCodeValidation.postValue(BaseViewContractLogin.CodeWrong)
                        }
                        else {
                            baseViewContractSendCodeValidation.postValue(BaseViewContractLogin.Failed)
                            it.printStackTrace()

                        }


                    }
                )
        )


    }


    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // Disposes in-flight requests so their callbacks stop posting to LiveData after the
        // ViewModel is gone; clear() leaves the container reusable.
        compositeDisposable.clear()
    }

}
