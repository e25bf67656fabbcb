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

        /**
         * The context is ignored in this stub, while XPopup's builder keeps it.
         */
        public Builder(Context context) {
        }

        private Builder set(Runnable option) {
            option.run();
            return this;
        }

        public Builder hasShadowBg(Boolean hasShadowBg) { return set(() -> info.hasShadowBg = hasShadowBg); }

        public Builder atView(View view) { return set(() -> info.atView = view); }

        public Builder popupPosition(PopupPosition position) { return set(() -> info.popupPosition = position); }

        public Builder isDestroyOnDismiss(boolean destroy) { return set(() -> info.isDestroyOnDismiss = destroy); }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }
    }
}
