package com.xiaowu.privacyagreement;

// Named in full so the build generates this package's R.
import com.xiaowu.privacyagreement.R;
import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * First-run consent dialog. Not cancelable: only "同意" or "不同意" closes it, then the listener is told.
 * The agreement names in its text open {@link AreementActivity}.
 */
public class PrivacyDialog extends AlertDialog {

    public interface OnPrivacyBtnClickListener {
        void onAgree();

        void onNotAgree();
    }

    private OnPrivacyBtnClickListener listener;

    public PrivacyDialog(Context context) {
        super(context);
        setTitle(R.string.privacy_dialog_title);
        String text = context.getString(R.string.privacy_dialog_text);
        SpannableString message = new SpannableString(text);
        link(message, text, context.getString(R.string.privacy_service_title), 1);
        link(message, text, context.getString(R.string.privacy_policy_title), 0);
        setMessage(message);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setButton(BUTTON_POSITIVE, context.getString(R.string.privacy_agree), (d, which) -> {
            dismiss();
            if (listener != null) listener.onAgree();
        });
        setButton(BUTTON_NEGATIVE, context.getString(R.string.privacy_not_agree), (d, which) -> {
            dismiss();
            if (listener != null) listener.onNotAgree();
        });
    }

    private void link(SpannableString message, String text, String name, int type) {
        int start = text.indexOf(name);
        if (start < 0) return;
        message.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AreementActivity.start(getContext(), type);
            }
        }, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void setOnPrivacyBtnClickListener(OnPrivacyBtnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onStart() {
        super.onStart();
        TextView message = findViewById(android.R.id.message);
        if (message != null) message.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
