package com.cydadex.library.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydadex.library.configs.EmptyConfig;

/**
 * Empty-state hint (image above text). Hidden until showHint; put it over the list as a sibling,
 * not around it. It takes no touches, so a pull to refresh still reaches the list below.
 */
public class EmptyLayout extends LinearLayout {
    private final ImageView imageView;
    private final TextView textView;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = (int) (12 * getResources().getDisplayMetrics().density);
        addView(imageView);
        addView(textView, lp);
        setVisibility(GONE);
    }

    public void showHint(EmptyConfig config) {
        imageView.setImageResource(config.getImageId());
        textView.setText(config.getHintText());
        setVisibility(VISIBLE);
    }

    public void hideHint() {
        setVisibility(GONE);
    }
}
