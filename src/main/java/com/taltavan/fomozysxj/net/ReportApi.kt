package com.taltavan.fomozysxj.net

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Reports to the report server that the user was sent to rate the app. */
object ReportApi {
    @JvmStatic
    fun report(observer: Observer<Any>) {
        // The report runs on an IO thread; the observer gets the result on the main thread.
        Observable.fromCallable<Any> { ReportServer.receive("rate_app") }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }
}
