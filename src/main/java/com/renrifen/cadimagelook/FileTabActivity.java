/*
 * Tabbed file browser for one DocumentType. start() passes the type in the intent, and initViews
 * reads it, builds the fragment pages and their titles, sets up the pager and links the tab strip
 * to it. The page set depends on AndroidUtil.IsR(): history, native file list and collection are
 * always present, and below it two FileListFragment pages sit between history and native.
 * Selecting a page, or returning from search, calls refreshList on the history or collection
 * fragment, found by fixed index in fragments. initData puts a banner into linearAd.
 */
package com.renrifen.cadimagelook;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.renrifen.cadimagelook.databinding.FragmentTabBinding;
import com.renrifen.cadimagelook.enums.DocumentType;
import com.renrifen.cadimagelook.fragments.CollectionFragment;
import com.renrifen.cadimagelook.fragments.FileListFragment;
import com.renrifen.cadimagelook.fragments.HistoryRecordFragment;
import com.renrifen.cadimagelook.fragments.NativeFileListFragment;
import com.cydadex.library.adapter.TabPagerAdapter;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.utils.AndroidUtil;
import com.cydadex.library.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileTabActivity extends MTitleBaseActivity<ViewModel, FragmentTabBinding> {

    /**
     * Order is load-bearing: onPageSelected and onResume cast entries by index, with 0 always
     * HistoryRecordFragment and the last one CollectionFragment.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private DocumentType type;

    /**
     * Set when search is opened and consumed, then reset, on the next onResume.
     */
    private boolean isSearchActivity = false;

    public static void start(Activity activity, DocumentType type) {
        Intent intent = new Intent();
        intent.setClass(activity, FileTabActivity.class);
        // Stored under "key1", the same key initViews reads back with getSerializableExtra.
        intent.putExtra("key1", type);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        showBanner(getBinding().linearAd);
    }

    @Override
    public int getLayoutId() {

        return R.layout.fragment_tab;
    }

    @Override
    public void initViews() {
        addRightImage(R.mipmap.ic_search_file);
        // Must be read before initFragment and setToolBarTitle, which both use it. Without the
        // extra, type is null and type.getName() throws.
        type = (DocumentType) getIntent().getSerializableExtra("key1");
        initFragment();
        setToolBarTitle(type.getName());
        setViewModel(new ViewModel());
        getBinding().tabLayout.setViewPager(getBinding().mViewPager);
    }

    private void initFragment() {
        // Titles start from the Android R menu and are swapped for the longer menu below R,
        // together with the two FileListFragment pages (arguments 0 and 1). Titles and fragments
        // must stay equal in count and order for TabPagerAdapter.
        List<String> menuList = Arrays.asList(getResources().getStringArray(R.array.android_r_file_tab_menu));
        fragments.add(HistoryRecordFragment.Companion.getNewFragment(type));
        if (!AndroidUtil.IsR()) {
            menuList = Arrays.asList(getResources().getStringArray(R.array.file_tab_menu));
            fragments.add(FileListFragment.Companion.getNewFragment(type, 0));
            fragments.add(FileListFragment.Companion.getNewFragment(type, 1));
        }
        fragments.add(NativeFileListFragment.Companion.getNewFragment(type));
        fragments.add(CollectionFragment.Companion.getNewFragment(type));
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, menuList);
        getBinding().mViewPager.setAdapter(adapter);
        // With at most five pages, a limit of 4 keeps every page's fragment attached instead of
        // letting the pager tear down off-screen ones.
        getBinding().mViewPager.setOffscreenPageLimit(4);
    }

    @Override
    public void setListener() {
        // getRightView(0) is the search image added by addRightImage in initViews, so that call
        // must have run first.
        getRightView(0).setOnClickListener(mSearchListener);
        getBinding().mViewPager.addOnPageChangeListener(mPageChangeListener);
    }

    ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // the collection tab sits at index 4 below Android R and at index 2 from Android R on
            if ((position == 2 && AndroidUtil.IsR()) || position == 4) {
                // Trace below R: position 4 refreshes fragments.get(4), and position 2 is a
                // FileListFragment, so nothing happens. From R on there are only three pages, so
                // position 4 cannot occur and position 2 refreshes fragments.get(2).
                if (!AndroidUtil.IsR()) {
                    ((CollectionFragment) fragments.get(4)).refreshList();
                } else {
                    ((CollectionFragment) fragments.get(2)).refreshList();
                }
            } else if (position == 0) {
                ((HistoryRecordFragment) fragments.get(0)).refreshList();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private View.OnClickListener mSearchListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            SearchActivity.start(getActivity(), type);
            isSearchActivity = true;
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the history tab only when coming back from SearchActivity. The flag is cleared
        // on every resume, so other resumes skip the refresh.
        if (isSearchActivity) {
            ((HistoryRecordFragment) fragments.get(0)).refreshList();
        }
        isSearchActivity = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the page listener and drops the fragment list once the screen is destroyed.
        getBinding().mViewPager.clearOnPageChangeListeners();
        fragments.clear();
        fragments = null;
    }
}
