/*
 * Wraps the subclass layout in a vertical column with a data-bound title bar on top, using
 * BaseActivity's createBinding hook. Once that column exists, the title, right-hand item and
 * banner helpers act on the bar. When isCreateTitle() returns false, no bar is built and
 * mTitleBinding stays null, so the title helpers do nothing and getRightView gives null.
 * setViewModel works on the content binding, so it only works after createBinding has run.
 */
package com.cydadex.library.base;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydadex.ad.AdManage;
import com.cydadex.ad.csj.CsjAdConfig;
import com.cydadex.ad.csj.CsjAdManage;
import com.cydadex.ad.gdt.GDTAdManage;
import com.cydadex.ad.gdt.GdtAdConfig;
import com.cydadex.library.BR;
import com.cydadex.library.R;
import com.cydadex.library.databinding.LibraryTitleBarBinding;
import com.cydadex.library.viewmodel.ViewModel;

/**
 * Screen with a title bar above its layout (unless isCreateTitle() is false): back arrow that
 * finishes, title, and right-hand items. Also holds the screen's view model.
 */
public abstract class MTitleBaseActivity<VM extends ViewModel, B extends ViewDataBinding> extends BaseActivity<B> {
    private LibraryTitleBarBinding mTitleBinding;
    private VM mViewModel;

    /**
     * Subclasses return false here for a screen without the bar. It is read only while the binding
     * is created.
     */
    protected boolean isCreateTitle() {
        return true;
    }

    @Override
    protected B createBinding() {
        if (!isCreateTitle()) {
            return super.createBinding();
        }
        // The bar is inflated into the column first and the content second, so the bar sits on
        // top. Both are attached at once, so setContentView installs the whole column.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mTitleBinding = LibraryTitleBarBinding.inflate(getLayoutInflater(), root, true);
        mTitleBinding.setIsBlackTitle(isBlackTitle());
        // Applies the bar colours now instead of on the next frame, so the bar is never drawn in
        // the wrong colours first.
        mTitleBinding.executePendingBindings();
        mTitleBinding.imageTitleBack.setOnClickListener(v -> finish());
        // This content binding is the one BaseActivity keeps and getBinding() returns. The bar's
        // binding stays private to this class.
        B binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), root, true);
        setContentView(root);
        return binding;
    }

    public void setToolBarTitle(String title) {
        if (mTitleBinding != null) {
            mTitleBinding.textToolBarTitle.setText(title);
        }
    }

    public void addRightImage(int resId) {
        if (mTitleBinding == null) {
            return;
        }
        ImageView image = new ImageView(this);
        image.setImageResource(resId);
        image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // A 48dp-wide item with 12dp padding on each side leaves a 24dp square for the icon.
        int pad = dp(12);
        image.setPadding(pad, pad, pad, pad);
        mTitleBinding.linearTitleRight.addView(image, new LinearLayout.LayoutParams(dp(48), ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void addRightText(String text) {
        if (mTitleBinding == null) {
            return;
        }
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Uses the same foreground colours the title bar binding gives its title, so text items
        // match the bar on either background.
        textView.setTextColor(ContextCompat.getColor(this, isBlackTitle() ? R.color.white : R.color.library_title_text));
        textView.setPadding(dp(12), 0, dp(12), 0);
        mTitleBinding.linearTitleRight.addView(textView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The i-th right-hand item, in the order added. */
    public View getRightView(int i) {
        // getChildAt returns null for an index out of range, so a bad index gives null just as a
        // missing bar does.
        return mTitleBinding == null ? null : mTitleBinding.linearTitleRight.getChildAt(i);
    }

    /** Asks the ad platform that the config chose (0 CSJ, 1 and 2 GDT) for a banner in the container, while ads show. */
    public void showBanner(ViewGroup container) {
        AdManage adManage = AdManage.getAdManage();
        if (!adManage.isShowAd()) {
            return;
        }
        if (adManage.getConfigAd().getAdPlatform() == 0) {
            CsjAdManage.getAdManage().showBanner(this, container, CsjAdConfig.AD_BANNERID);
        } else {
            GDTAdManage.getAdManage().showBanner(this, container, GdtAdConfig.AD_BANNERID);
        }
    }

    public VM getViewModel() {
        return mViewModel;
    }

    /** Keeps the view model and hands it to the layout's mViewModel variable, if it has one. */
    public void setViewModel(VM viewModel) {
        mViewModel = viewModel;
        // getBinding() is null until createBinding has run, so calling this earlier fails.
        getBinding().setVariable(BR.mViewModel, viewModel);
    }

    private int dp(int value) {
        // Converts dp to pixels and truncates toward zero. For example, 12dp at density 2.75 gives
        // 33px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
