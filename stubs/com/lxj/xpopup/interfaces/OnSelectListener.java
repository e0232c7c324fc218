// Stand-in for XPopup's OnSelectListener (com.lxj.xpopup): called with the chosen entry of asAttachList.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
