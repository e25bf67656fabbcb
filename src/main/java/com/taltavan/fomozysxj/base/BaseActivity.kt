package com.taltavan.fomozysxj.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.taltavan.fomozysxj.utils.ADPlayerInstance

/** A screen from one layout: sets it, lets the subclass find its views, and offers an inner ad on return. */
abstract class BaseActivity : AppCompatActivity() {
    var isLoadInnerAd = true

    abstract fun getLayoutId(): Int

    abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before initViews, so the subclass's lookups find its views.
        setContentView(getLayoutId())
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens; set isLoadInnerAd false to
        // skip it.
        if (isLoadInnerAd) ADPlayerInstance.getInstance().showInner(this, 1, localClassName, null)
    }
}
