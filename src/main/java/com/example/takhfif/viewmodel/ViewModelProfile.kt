/*
 * Loads the user's profile and submits profile edits, passing the shared preferences through to
 * the repository and reporting progress through LiveData. Requests run on the IO scheduler and
 * deliver on the main thread. Both flows post Loading first and end in a single result state.
 * Loading uses BaseViewContractLogin states, while editing uses the simpler BaseViewContract.
 * Subscriptions share one CompositeDisposable cleared in onCleared.
 */
package com.example.takhfif.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.takhfif.model.BaseViewContract
import com.example.takhfif.model.BaseViewContractLogin
import com.example.takhfif.model.ModelProfile
import com.example.takhfif.model.ModelSendEditProfile
import com.example.takhfif.model.repository.repositoryimpl.RepositoryImplProfile
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ViewModelProfile:ViewModel() {


    var baseViewContract = MutableLiveData<BaseViewContractLogin>()
    var repositoryImplProfile = RepositoryImplProfile()
    /**
     * Set only from a 200 response, to the first element of its data list.
     */
    var userProfileLiveData= MutableLiveData<ModelProfile>()

    fun getProfile(sharedPref: SharedPreferences){
        baseViewContract.postValue(BaseViewContractLogin.Loading)

        compositeDisposable.add(repositoryImplProfile.getProfile(sharedPref)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    if (it.status==200){
                        // The profile is posted before Successful, so an observer reacting to
                        // Successful can already read it from userProfileLiveData. This assumes
                        // data is non-empty.
                        userProfileLiveData.postValue(it.data[0])
                        baseViewContract.postValue(BaseViewContractLogin.Successful)

                    }
                    else{
                        // Unlike the login flows, a non-200 status here becomes Failed, and only
                        // HTTP errors map to CodeWrong.
                        baseViewContract.postValue(BaseViewContractLogin.Failed)
                    }
                }, {
                    if (it is retrofit2.HttpException){
                        baseViewContract.postValue(BaseViewContractLogin.CodeWrong)
                    }
                    else{
                        baseViewContract.postValue(BaseViewContractLogin.Failed)
                    }
                    it.printStackTrace()

                }
            ))

    }
    var baseViewContractSendEditProfile = MutableLiveData<BaseViewContract>()

    fun sendProfile(sharedPref: SharedPreferences,
                    modelSendEditProfile: ModelSendEditProfile){
        baseViewContractSendEditProfile.postValue(BaseViewContract.Loading)

        compositeDisposable.add(repositoryImplProfile.sendEditProfile(sharedPref,modelSendEditProfile)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    if (it.status==200){
                        baseViewContractSendEditProfile.postValue(BaseViewContract.Successful)

                    }
                    else{
                        baseViewContractSendEditProfile.postValue(BaseViewContract.Failed)
                    }
                }, {

                    // Every error, HTTP or otherwise, ends as Failed; this flow never posts a
                    // CodeWrong state.
                    baseViewContractSendEditProfile.postValue(BaseViewContract.Failed)
                    it.printStackTrace()

                }
            ))





    }




    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // Stops pending profile requests from posting results after the ViewModel is cleared.
        compositeDisposable.clear()
    }
}
