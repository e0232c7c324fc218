package com.cydadex.library.interfaces;

/**
 * Click on a list row: its position and its item.
 */
public interface OnItemClickListener {
    void onItemClick(int position, Object object);
}
