// Stand-in for XPopup (com.lxj.xpopup): the builder and popups the app uses, shown as android.app.AlertDialog.
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean shadowBg = true;
        private boolean touchOutside = true;
        private boolean softInput;
        private boolean dark;
        private int maxWidth;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            shadowBg = hasShadowBg;
            return this;
        }

        /** Width limit of the popup in dp. */
        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        /** The popup is placed just below this view. */
        public Builder atView(View view) {
            atView = view;
            return this;
        }

        /** A dialog window never covers the navigation bar, so there is nothing to do. */
        public Builder hasNavigationBar(boolean hasNavigationBar) {
            return this;
        }

        /** Dialogs built here are used once and dropped after dismissal anyway. */
        public Builder isDestroyOnDismiss(boolean destroy) {
            return this;
        }

        public Builder autoOpenSoftInput(boolean open) {
            softInput = open;
            return this;
        }

        public Builder isDarkTheme(boolean isDarkTheme) {
            dark = isDarkTheme;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            touchOutside = dismiss;
            return this;
        }

        private AlertDialog.Builder builder(CharSequence title, CharSequence content) {
            AlertDialog.Builder b = dark
                    ? new AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Dialog_Alert)
                    : new AlertDialog.Builder(context);
            if (!TextUtils.isEmpty(title)) b.setTitle(title);
            if (!TextUtils.isEmpty(content)) b.setMessage(content);
            return b;
        }

        private AlertDialog make(AlertDialog.Builder b) {
            AlertDialog dialog = b.create();
            dialog.setCanceledOnTouchOutside(touchOutside);
            Window w = dialog.getWindow();
            if (!shadowBg) w.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            if (softInput) w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            WindowManager.LayoutParams lp = w.getAttributes();
            if (maxWidth > 0) {
                lp.width = (int) (maxWidth * context.getResources().getDisplayMetrics().density);
            }
            if (atView != null) {
                int[] loc = new int[2];
                atView.getLocationOnScreen(loc);
                lp.gravity = Gravity.TOP | Gravity.START;
                lp.x = loc[0];
                lp.y = loc[1] + atView.getHeight();
            }
            w.setAttributes(lp);
            return dialog;
        }

        /**
         * Message dialog with two buttons: cancelText is the negative (cancel) button and calls
         * cancelListener, confirmText the positive (confirm) button and calls confirmListener.
         * isHideCancel leaves the cancel button out. An empty title shows none.
         */
        public AlertDialog asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                     CharSequence confirmText, final OnConfirmListener confirmListener,
                                     final OnCancelListener cancelListener, boolean isHideCancel) {
            AlertDialog.Builder b = builder(title, content);
            b.setPositiveButton(TextUtils.isEmpty(confirmText) ? "确定" : confirmText, (d, which) -> {
                if (confirmListener != null) confirmListener.onConfirm();
            });
            if (!isHideCancel) {
                b.setNegativeButton(TextUtils.isEmpty(cancelText) ? "取消" : cancelText, (d, which) -> {
                    if (cancelListener != null) cancelListener.onCancel();
                });
            }
            return make(b);
        }

        /** Text input dialog: inputContent prefills the field, hint is its hint; confirm passes the text. */
        public AlertDialog asInputConfirm(CharSequence title, CharSequence content, CharSequence inputContent,
                                          CharSequence hint, final OnInputConfirmListener listener) {
            final EditText edit = new EditText(context);
            edit.setSingleLine(true);
            if (inputContent != null) edit.setText(inputContent);
            edit.setHint(hint);
            AlertDialog.Builder b = builder(title, content).setView(edit)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (d, which) -> {
                        if (listener != null) listener.onConfirm(edit.getText().toString());
                    });
            edit.requestFocus();
            return make(b);
        }

        /** List of entries; picking one calls listener with its position and text. Icons are not drawn. */
        public AlertDialog asAttachList(final String[] data, int[] iconIds, final OnSelectListener listener) {
            AlertDialog.Builder b = builder(null, null).setItems(data, (d, which) -> {
                if (listener != null) listener.onSelect(which, data[which]);
            });
            return make(b);
        }

        /** Same as above; the two extra ints choose custom layouts, of which only the default (0) exists here. */
        public AlertDialog asAttachList(String[] data, int[] iconIds, OnSelectListener listener,
                                        int layoutId, int itemLayoutId) {
            return asAttachList(data, iconIds, listener);
        }
    }
}
