/*
 * Runs two independent startup checks, one for the token and one for the version, each reading the
 * given shared preferences via the repository and reporting through its own LiveData. Both follow
 * the same sequence: post Loading, run the request on the IO scheduler and observe on the main
 * thread. They then post Successful for status 200, CodeWrong for other statuses or HTTP errors,
 * and Failed for any other error. Separate LiveData let both checks run at once without
 * overwriting each other's state.
 */
package com.example.takhfif.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.takhfif.model.BaseViewContractLogin
import com.example.takhfif.model.repository.repositoryimpl.RepositoryImplSplash
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ViewModelSplash:ViewModel() {


    /**
     * Result of checkToken; it is Successful only when the response status is exactly 200.
     */
    var baseViewContractCheckToken = MutableLiveData<BaseViewContractLogin>()
    var repositoryImplSplash = RepositoryImplSplash()

    fun checkToken(sharedPref: SharedPreferences){

        baseViewContractCheckToken.postValue(BaseViewContractLogin.Loading)

        compositeDisposable.add(
            repositoryImplSplash.checkToken(sharedPref)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        if (it.status==200){
                            baseViewContractCheckToken.postValue(BaseViewContractLogin.Successful)
                        }
                        else{
                            baseViewContractCheckToken.postValue(BaseViewContractLogin.CodeWrong)
                        }

                    }, {
                        // An HttpException is grouped with a non-200 body status, so observers see
                        // one CodeWrong state for both kinds of server rejection.
                        if (it is retrofit2.HttpException){
                            baseViewContractCheckToken.postValue(BaseViewContractLogin.CodeWrong)
                        }
                        else {
                            baseViewContractCheckToken.postValue(BaseViewContractLogin.Failed)
                        }
                        // The stack trace is printed for both error branches, not only for Failed.
                        it.printStackTrace()


                    }
                )
        )


    }
    /**
     * Result of checkVersion, following the same state mapping as the token check.
     */
    var baseViewContractCheckVersion = MutableLiveData<BaseViewContractLogin>()
    fun checkVersion(sharedPref: SharedPreferences){

        baseViewContractCheckVersion.postValue(BaseViewContractLogin.Loading)

        compositeDisposable.add(
            repositoryImplSplash.checkVersion(sharedPref)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        if (it.status==200){
                            baseViewContractCheckVersion.postValue(BaseViewContractLogin.Successful)
                        }
                        else{
                            baseViewContractCheckVersion.postValue(BaseViewContractLogin.CodeWrong)
                        }

                    }, {
                        if (it is retrofit2.HttpException){
                            baseViewContractCheckVersion.postValue(BaseViewContractLogin.CodeWrong)
                        }
                        else {
                            baseViewContractCheckVersion.postValue(BaseViewContractLogin.Failed)
                        }
                        it.printStackTrace()

                    }
                )
        )


    }

    /**
     * Shared by both checks, so clearing it cancels whichever requests are still running.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}
