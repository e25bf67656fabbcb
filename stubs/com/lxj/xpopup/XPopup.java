// Stand-in for XPopup (com.lxj.xpopup): the builder that hands its options to a popup.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;

public class XPopup {
    public static class Builder {
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
        }

        public Builder hasShadowBg(Boolean hasShadowBg) {
            info.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder atView(View view) {
            info.atView = view;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            info.popupPosition = position;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            info.isDestroyOnDismiss = destroy;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }
    }
}
