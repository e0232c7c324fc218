// Stand-in for XPopup's OnInputConfirmListener (com.lxj.xpopup): called with the typed text of asInputConfirm.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
