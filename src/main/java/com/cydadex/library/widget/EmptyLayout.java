package com.cydadex.library.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cydadex.library.configs.EmptyConfig;

/**
 * Empty-state hint (image above text). Hidden until showHint; put it over the list as a sibling,
 * not around it. It takes no touches, so a pull to refresh still reaches the list below. While it
 * shows, the list beside it (a sibling RecyclerView, or one inside a sibling refresh layout) is
 * hidden: callers show the hint without emptying the list, whose rows are then out of date.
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
        showList(INVISIBLE);
    }

    public void hideHint() {
        setVisibility(GONE);
        showList(VISIBLE);
    }

    private void showList(int visibility) {
        if (getParent() instanceof ViewGroup) {
            showList((ViewGroup) getParent(), visibility);
        }
    }

    private static void showList(ViewGroup group, int visibility) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) {
                child.setVisibility(visibility);
            } else if (child instanceof SwipeRefreshLayout) {
                showList((ViewGroup) child, visibility);
            }
        }
    }
}
