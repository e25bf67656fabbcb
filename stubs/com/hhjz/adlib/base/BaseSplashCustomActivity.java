// Stand-in for the private ad SDK com.hhjz.adlib: an ad splash that shows no ad and goes home.
package com.hhjz.adlib.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseSplashCustomActivity extends AppCompatActivity {
    /** Set when the splash was started by bringing the app back to the front. */
    public boolean hotLaunch;
    /** How many ads the splash may show: none here. */
    public int adMaxCount;

    public abstract int getLayoutId();

    public abstract int getFrameLayoutId();

    public abstract int getProgressBarId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        hotLaunch = getIntent().getBooleanExtra("hotLaunch", false);
        View progress = findViewById(getProgressBarId());
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
        new Handler(Looper.getMainLooper()).post(this::goToMainActivity);
    }

    public void goToMainActivity() {
        goHome();
    }

    public void goHome() {
    }
}
