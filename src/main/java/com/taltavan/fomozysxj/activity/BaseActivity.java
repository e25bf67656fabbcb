/*
 * Keeps one loading dialog per activity in the public field loading and offers ways to show,
 * update, hide and query it. The titled and cancelable showLoading overloads dismiss the current
 * dialog before building a new one, while the tips-only overload reuses an untitled dialog. Those
 * two overloads repost themselves with runOnUiThread when called off the main thread, and
 * onDestroy dismisses whatever dialog remains.
 */
package com.taltavan.fomozysxj.activity;

import android.app.Dialog;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.taltavan.fomozysxj.widget.LoadingDialog;

public class BaseActivity extends AppCompatActivity {

    public LoadingDialog loading;

    /**
     * 隐藏等待框
     */
    public void endLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    /**
     * 是否正在显示等待框
     */
    public boolean isLoading() {
        // Reads the field once so the null check and isShowing use the same reference.
        Dialog loading = this.loading;
        return loading != null && loading.isShowing();
    }

    /**
     * 设置等待弹框
     */
    public void setLoading(String tips) {
        // Only a newly created dialog is shown here; an existing one, even if dismissed, just gets
        // new tips and stays as it is.
        if (loading == null) {
            loading = new LoadingDialog(this);
            loading.setTips(tips);
            loading.show();
        } else {
            loading.setTips(tips);
        }
    }

    public void setLoadingCancelable(boolean cancelable) {
        if (loading != null) {
            loading.setCancelable(cancelable);
        }
    }

    /**
     * 显示等待框
     */
    public void showLoading(final String tips) {
        // Off the main thread the call reposts itself, so dialog creation and show always run on
        // the UI thread.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            // A dialog built with a title is dismissed and replaced, since this overload only sets
            // tips and would otherwise reuse the titled layout.
            if (loading == null || loading.isWithTitle()) {
                endLoading();
                loading = new LoadingDialog(this);
            }
            loading.setTips(tips);
            loading.show();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showLoading(tips);
                }
            });
        }
    }

    /**
     * 显示等待框
     */
    public void showLoading(final String tips, final boolean cancelable) {
        // No dialog is built for an activity that has already been destroyed.
        if (isDestroyed()) {
            return;
        }
        endLoading();
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            loading = new LoadingDialog(this, tips, cancelable);
            loading.show();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loading = new LoadingDialog(BaseActivity.this, tips, cancelable);
                    loading.show();
                }
            });
        }
    }

    /**
     * The Loading dialog with title
     */
    public void showLoading(String title, String tips) {
        // Unlike the other overloads, this one does no thread check and runs on the caller's
        // thread.
        endLoading();
        loading = new LoadingDialog(this, title, tips);
        loading.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the activity's window.
        if (loading != null) {
            loading.dismiss();
        }
    }
}
