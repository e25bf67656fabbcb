/*
 * Splash screen built on the ad library's base class, supplying its layout, container and progress
 * bar ids. goHome opens the guide until it has been completed, otherwise the camera, then
 * finishes.
 */
package com.taltavan.fomozysxj.activity;

import android.content.Intent;

import com.hhjz.adlib.base.BaseSplashCustomActivity;
import com.taltavan.fomozysxj.R;
import com.taltavan.fomozysxj.bean.HotSetUpToFront;
import com.taltavan.fomozysxj.utils.SharePreferenceUtils;

import org.greenrobot.eventbus.EventBus;

public class HomeSplashActivity extends BaseSplashCustomActivity {

    @Override
    public void goHome() {
        super.goHome();
        if (!SharePreferenceUtils.getGuide(this)) {
            startActivity(new Intent(this, GuideActivity.class));
        } else {
            startActivity(new Intent(this, NewCameraActivity.class));
        }
        finish();
    }

    @Override
    public void goToMainActivity() {
        // On a hot launch with adMaxCount at most 1, posts HotSetUpToFront on EventBus before the
        // base navigation runs.
        if (hotLaunch && adMaxCount <= 1) {
            EventBus.getDefault().post(new HotSetUpToFront());
        }
        super.goToMainActivity();
    }

    @Override
    public int getFrameLayoutId() {
        return R.id.splash_container;
    }

    @Override
    public int getProgressBarId() {
        return R.id.progressBar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }
}
