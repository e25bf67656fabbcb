// Stand-in for XPopup (com.lxj.xpopup): a popup's content (the subclass's layout) shown in a
// Dialog window placed at the anchor view (above it for PopupPosition.Top, else below it).
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    public BasePopupView show() {
        if (dialog == null) {
            if (getChildCount() == 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
                onCreate();
            }
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            if (popupInfo.isDestroyOnDismiss) dialog.setOnDismissListener(d -> {
                if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
                dialog = null;
            });
        }
        Window window = dialog.getWindow();
        if (popupInfo.atView != null && window != null) {
            int[] at = new int[2];
            popupInfo.atView.getLocationOnScreen(at);
            measure(0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.x = at[0];
            // Left and Right fall to below the anchor here, while XPopup places the popup beside
            // it.
            lp.y = popupInfo.popupPosition == PopupPosition.Top ? at[1] - getMeasuredHeight() : at[1] + popupInfo.atView.getHeight();
            if (!popupInfo.hasShadowBg) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(lp);
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
