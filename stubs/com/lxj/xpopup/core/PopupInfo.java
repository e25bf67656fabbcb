// Stand-in for XPopup (com.lxj.xpopup): the options a Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public View atView;
    public Boolean hasShadowBg = true;
    public PopupPosition popupPosition;
    public boolean isDestroyOnDismiss;
}
