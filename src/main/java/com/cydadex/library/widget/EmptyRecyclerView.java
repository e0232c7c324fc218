/*
 * Draws an empty-state hint straight onto the list's canvas, with no extra view. showHint stores
 * the config and loads its drawable, hideHint clears both, and each calls invalidate so
 * dispatchDraw runs again. getHint decides whether anything is drawn by combining the stored
 * config with the adapter's item count. The hint therefore appears only while a config is set and
 * the adapter is missing or has no items.
 */
package com.cydadex.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.library.configs.EmptyConfig;

/**
 * RecyclerView that draws an empty-state hint (image above text) while a hint is set and the
 * adapter has no items.
 */
public class EmptyRecyclerView extends RecyclerView {
    private EmptyConfig mConfig;
    private Drawable mImage;
    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public EmptyRecyclerView(Context context) {
        this(context, null);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.parseColor("#999999"));
        // Scaled density follows the user's font-size setting, so this is 14sp; centre alignment
        // makes the x passed to drawText the middle of the text.
        mTextPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void showHint(EmptyConfig config) {
        mConfig = config;
        // ContextCompat.getDrawable is nullable; with no image, dispatchDraw still draws the text.
        mImage = ContextCompat.getDrawable(getContext(), config.getImageId());
        invalidate();
    }

    public void hideHint() {
        mConfig = null;
        mImage = null;
        invalidate();
    }

    /** The hint being shown, or null. */
    @Nullable
    public EmptyConfig getHint() {
        Adapter<?> adapter = getAdapter();
        // A missing adapter counts as empty, so a hint set before setAdapter is drawn at once.
        return adapter != null && adapter.getItemCount() > 0 ? null : mConfig;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing after super puts the hint above any child rows.
        super.dispatchDraw(canvas);
        if (getHint() == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int cx = getWidth() / 2;
        int cy = getHeight() / 2;
        if (mImage != null) {
            int size = (int) (100 * density);
            // The image is a 100dp square whose bottom edge sits on the vertical centre. Example:
            // density 2 on a 400x800 view gives size 200, cx 200, cy 400, and bounds (100, 200) to
            // (300, 400).
            mImage.setBounds(cx - size / 2, cy - size, cx + size / 2, cy);
            mImage.draw(canvas);
        }
        // The text baseline is 24dp below the centre, just under the image.
        canvas.drawText(mConfig.getHintText(), cx, cy + 24 * density, mTextPaint);
    }
}
