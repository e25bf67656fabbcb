// Stand-in for XPopup (com.lxj.xpopup): the callback of a list popup's row.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
