package com.cydadex.library.base;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydadex.library.R;

/**
 * Screen base: binds getLayoutId(), colours the system bars, then runs initViews, initData and
 * setListener in that order.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
    private B mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = createBinding();
        int barColor = isBlackTitle() ? R.color.black : R.color.white;
        initStatusBar(barColor, barColor, !isBlackTitle());
        initViews();
        initData();
        setListener();
    }

    /** Sets the content view; subclasses may wrap the layout. */
    protected B createBinding() {
        return DataBindingUtil.setContentView(this, getLayoutId());
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initData();

    protected abstract void setListener();

    /** Dark (black) title and system bars instead of white ones. */
    protected boolean isBlackTitle() {
        return false;
    }

    public B getBinding() {
        return mBinding;
    }

    public AppCompatActivity getActivity() {
        return this;
    }

    /**
     * Colours the status and navigation bars (colour resource ids); isDarkFont gives dark status
     * bar icons for light colours.
     */
    public void initStatusBar(int statusBarColor, int navigationBarColor, boolean isDarkFont) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, statusBarColor));
        window.setNavigationBarColor(ContextCompat.getColor(this, navigationBarColor));
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = isDarkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
