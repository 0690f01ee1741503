/*
 * Fragment that shows one tab over a pager holding a single ShortFilterFragment. cleanRow adds the
 * title and page, links the TabLayout to the ViewPager, fills a FragmentListPagerAdapter, and then
 * gives each tab a custom text view coloured by selection. A tab-selected listener moves the pager
 * and recolours the tabs, and onHiddenChanged resets the status bar when the fragment comes back
 * into view. routeLine builds the view model from the application and a repository.
 */
package com.pritafen.carparking.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.pritafen.carparking.R;
import com.pritafen.carparking.app.ServerClient;
import com.pritafen.carparking.databinding.HzsxhNextBinding;
import com.pritafen.carparking.model.SearchEntryViewModel;
import com.pritafen.carparking.util.DisplayHelper;
import com.pritafen.carparking.widgets.MainTabPage;

import java.util.ArrayList;
import java.util.Collections;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * Tab host for a single page. The page list and titles are built once in cleanRow and handed to
 * the pager adapter.
 */
public class CategoryPageFragment extends BaseFragment<HzsxhNextBinding, SearchEntryViewModel> implements MainTabPage {

    private FragmentListPagerAdapter<BaseFragment> pagerAdapter;
    /**
     * Kept in step with titles by index; cleanRow appends one entry to each list.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    /**
     * Supplies both the pager's page titles and the text of the custom tab views.
     */
    private ArrayList<String> titles = new ArrayList<>();

    /**
     * Only position 0 gets the selected colour, because the first tab starts out selected. Size
     * and bold style are the same for every tab.
     */
    private View createTabView(int position) {
        // Inflated with a null parent; cleanRow attaches the result to a tab with setCustomView.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.xdjys_hash, null);
        TextView textView = view.findViewById(R.id.tab_item_textview);
        if (position == 0) {
            textView.setText(titles.get(position));
            textView.setTextSize(19);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.setTextColor(getResources().getColor(R.color.color_home_top_tab_selector));
        } else {
            textView.setText(titles.get(position));
            textView.setTextSize(19);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.setTextColor(getResources().getColor(R.color.color_home_top_tab_unselector));
        }
        return view;
    }

    @Override
    public void cleanRow() {
        // The base setup runs before any tab or page is added.
        super.cleanRow();
        // Titles and fragments must keep the same length and order, since tab i shows
        // titles.get(i) above page i.
        titles.add(getString(R.string.text_tab_classi));
        fragments.add(ShortFilterFragment.newInstance(0));
        // Fixed mode spreads the tabs across the width instead of scrolling them, so a single
        // title fills the row.
        toolModel.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Uses the child fragment manager, so the page fragments are owned by this fragment and
        // follow its lifecycle.
        pagerAdapter = new FragmentListPagerAdapter<>(getChildFragmentManager());
        // Linking before setAdapter works because TabLayout rebuilds its tabs when the pager's
        // adapter is set. The tabs exist only after that call.
        toolModel.tabLayout.setupWithViewPager(toolModel.viewPager);
        // Only the fragment list is reversed here; titles keep their order.
        if (DisplayHelper.isRtl()) {
            Collections.reverse(fragments);
        }
        // Loops over fragments but reads titles at the same index, so both lists must have the
        // same size or titles.get throws.
        for (int i = 0; i < fragments.size(); i++) {
            pagerAdapter.addFragmentWithTitle(fragments.get(i), titles.get(i));
        }
        toolModel.viewPager.setAdapter(pagerAdapter);
        // This must run after setAdapter, because getTabAt returns null until the tabs have been
        // created.
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = toolModel.tabLayout.getTabAt(i);
            if (tab != null)
                tab.setCustomView(createTabView(i));
        }
        toolModel.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab's position equals its page index, because tabs and pages were added in the
                // same order.
                toolModel.viewPager.setCurrentItem(tab.getPosition());
                View view = tab.getCustomView();
                // Styling applies only when the custom view itself is a TextView. Otherwise the
                // tab still switches pages, but its look stays unchanged.
                if (view == null || !(view instanceof TextView)) return;
                TextView textView = (TextView) view;
                textView.setTextSize(19);
                textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_home_top_tab_selector));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view == null || !(view instanceof TextView)) return;
                TextView textView = (TextView) view;
                textView.setTextSize(19);
                // Mirrors onTabSelected with the unselected colour, the same one createTabView
                // gives every tab except the first.
                textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_home_top_tab_unselector));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This runs only when the fragment becomes visible again; nothing happens when it is
        // hidden.
        if (!hidden) {
            // Reapplies the status bar setup with theme_bg_color each time the page is shown
            // again.
            StatusBarUtil.d(getActivity(), false, R.color.theme_bg_color);
        }
    }

    @Override
    public SearchEntryViewModel routeLine() {
        // The view model is built from the application instance and the repository from
        // ServerClient, not from the host activity.
        return new SearchEntryViewModel(BaseApplication.getInstance(), ServerClient.provideRepository());
    }

    @Override
    public BaseFragment getFragment() {
        // Returns itself so that MainTabPage callers can use this fragment directly.
        return this;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Layout id for the data binding of type HzsxhNextBinding.
        return R.layout.hzsxh_next;
    }

    @Override
    public int initVariableId() {
        // data-binding variable id of the view model
        return 5;
    }

    /**
     * Empty, so a menu item click does nothing on this page.
     */
    public void onMenuItemClick() {

    }
}
