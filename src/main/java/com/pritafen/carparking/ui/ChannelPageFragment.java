/*
 * Channel page fragment. initViews builds a horizontal tab row with a sliding indicator, a
 * horizontal top list and a pager, and onViewCreated then creates the presenter. readArguments
 * runs from onActivityCreated and passes the stored tab position to the presenter, which delivers
 * sections back through onItemsLoaded. Type 1 sections fill the top list, and type 2 sections
 * create one tab and one ShortTopicFragment page per entry. Tab taps go through shouldSelectTab to
 * the indicator and the pager, pager swipes feed back to the indicator and the tab row, and
 * onItemSelected opens UuiInstanceProtocol for an id.
 */
package com.pritafen.carparking.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pritafen.carparking.R;
import com.pritafen.carparking.libutils.ListUtils;
import com.pritafen.carparking.netbean.UUSaveContext;
import com.pritafen.carparking.netbean.VideoChannelTab;
import com.pritafen.carparking.netbean.ShortChannelSection;
import com.pritafen.carparking.widgets.UUPermutationResponse;
import com.safedk.android.utils.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts a horizontal top list, a row of tabs and a pager with one page per tab, and fills them
 * from the sections the presenter loads.
 */
public class ChannelPageFragment extends Fragment implements ChannelPageContract.V, ChannelTabAdapter.OnTabListener {

    public LinearLayout topLayout;
    public TextView titleView;
    public ChannelTopListAdapter topListAdapter;

    public ChannelTabAdapter tabAdapter;
    public RecyclerView topRecycler;
    public View tabLineView;
    /**
     * -1 means no arguments have been read. readArguments replaces it with the stored position, or
     * with 0 when the key is missing.
     */
    public int tabChildPosition = -1;

    public ChannelTabAdapter.TabIndicatorHelper tabIndicatorHelper;
    public RecyclerView tabRecycler;
    public View indicatorView;
    public int selectedTab = 0;
    public SmartRefreshLayout refreshLayout;
    public UUPermutationResponse contentPager;
    public FragmentListPagerAdapter pagerAdapter;
    public int scrollState = 0;
    public ChannelPageContract.P presenter;

    /**
     * The position travels in the arguments Bundle, so it survives the system recreating the
     * fragment.
     */
    public static Fragment newInstance(int childPosition) {
        ChannelPageFragment fragment = new ChannelPageFragment();
        Bundle args = new Bundle();
        args.putInt("KEY_TAB_CHILD_POSITION", childPosition);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Public no-argument constructor, which the fragment manager needs to recreate the fragment.
     */
    public ChannelPageFragment() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onViewCreated runs before onActivityCreated, so by now the presenter exists and receives
        // the stored tab position.
        readArguments();

    }

    public final void readArguments() {
        Bundle arguments = getArguments();
        // A fragment made with the bare constructor has no arguments, so tabChildPosition stays -1
        // and the presenter is not told anything.
        if (arguments == null) {
            return;
        }
        // Bundle.getInt gives 0 if the key is absent.
        tabChildPosition = arguments.getInt("KEY_TAB_CHILD_POSITION");
        if (presenter != null) {
            // The presenter gets the stored position through onPageFailed; with no presenter yet,
            // the position is only kept in the field.
            presenter.onPageFailed(tabChildPosition);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager adds the view to the
        // container.
        return inflater.inflate(R.layout.twmze_bridge, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter outlives the view in topListAdapter, so it is detached here to stop it
        // holding the destroyed RecyclerView.
        if (topRecycler != null) {
            topRecycler.setAdapter(null);
        }
        // Clearing the references lets the old views be collected while the fragment itself is
        // kept.
        topRecycler = null;
        if (refreshLayout != null) {
            // Ends any refresh still running before the reference is dropped.
            refreshLayout.finishRefresh();
        }
        refreshLayout = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);

        // The null check keeps the presenter from the earlier view when the view is recreated.
        if (presenter == null) {
            presenter = new ChannelPagePresenter(this);
        }
    }



    private void initViews(View view) {

        titleView = view.findViewById(R.id.tv_top_title);
        topLayout = view.findViewById(R.id.llTop);
        tabRecycler = view.findViewById(R.id.rv_tab);
        indicatorView = view.findViewById(R.id.view_indicator);
        tabAdapter = new ChannelTabAdapter();
        // Horizontal and not reversed, so tab 0 sits at the start edge.
        tabRecycler.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        // State saving is off, so a recreated view starts at the first tab instead of a restored
        // scroll position.
        tabRecycler.setSaveEnabled(false);
        // No item animator, so selection changes redraw at once without change animations.
        tabRecycler.setItemAnimator(null);
        tabRecycler.setAdapter(tabAdapter);
        tabAdapter.setTabListener(this);
        // Shared by the post below, the page listener and shouldSelectTab, which all drive the
        // indicator through it.
        tabIndicatorHelper = new ChannelTabAdapter.TabIndicatorHelper(tabRecycler, indicatorView);
        // Posted so the indicator is placed on tab 0 after the tab row has had a layout pass and
        // its item views have sizes.
        tabRecycler.post(new Runnable() {
            @Override
            public void run() {
                tabIndicatorHelper.startIndicatorAnimation(0);
            }
        });

        topRecycler = view.findViewById(R.id.rv_top);
        tabLineView = view.findViewById(R.id.tabLine);
        topRecycler.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));

        // The adapters are created once per fragment and reused when the view is rebuilt.
        if (topListAdapter == null) {
            topListAdapter = new ChannelTopListAdapter();
        }
        // Same settings as the tab row: no restored scroll position and no item animations.
        topRecycler.setSaveEnabled(false);
        topRecycler.setItemAnimator(null);
        topRecycler.setAdapter(topListAdapter);
        contentPager = view.findViewById(R.id.home_view_pager);
        // A new view gets a new pager adapter, so the pages of the next load are not appended to the old ones.
        pagerAdapter = new FragmentListPagerAdapter(this);
        contentPager.setAdapter(pagerAdapter);
        // The listener field is created with the fragment, so a rebuilt view adds the same
        // listener object to its new pager.
        contentPager.addOnPageChangeListener(pageChangeListener);
    }



    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // positionOffset is in [0, 1), so the indicator slides between tab position and
            // position + 1 as the user swipes.
            tabIndicatorHelper.onPageScrolled(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            // Mirrors swipes into the tab row so the selected tab stays highlighted and scrolled
            // into view.
            tabAdapter.setSelectedIndex(position);
            // Smooth scrolling only brings the tab into view; the selection state comes from
            // setSelectedIndex above.
            tabRecycler.smoothScrollToPosition(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Keeps selectedTab in step with the selected tab and styles the tabs through updateTabStyle.
     */
    public TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            updateTabStyle(tab, true);
            selectedTab = tab.getPosition();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            updateTabStyle(tab, false);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Tabs whose custom view is not a FrameLayout are left unstyled. The unselected line is
     * INVISIBLE rather than GONE, so it keeps its space and the tab width does not change.
     */
    public void updateTabStyle(TabLayout.Tab tab, boolean isSelected) {
        View customView = tab.getCustomView();
        if (!(customView instanceof FrameLayout)) {
            return;
        }
        FrameLayout tabRoot = (FrameLayout) customView;
        // The custom view must contain tvTab and tvLine, because the calls below use them without
        // null checks.
        TextView textView = tabRoot.findViewById(R.id.tvTab);
        ImageView lineView = tabRoot.findViewById(R.id.tvLine);
        if (isSelected) {
            lineView.setVisibility(View.VISIBLE);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            // Selected text is white and bold; unselected text uses #b7a1a5 in the normal
            // typeface.
            textView.setTextColor(Color.parseColor("#ffffff"));
        } else {
            lineView.setVisibility(View.INVISIBLE);
            textView.setTypeface(Typeface.DEFAULT);
            textView.setTextColor(Color.parseColor("#b7a1a5"));
        }
    }

    /**
     * A null or empty list changes nothing. Every item must be a ShortChannelSection, or the cast
     * throws. Type 1 fills the top list, type 2 builds the tabs and pages, and other types are
     * ignored.
     */
    @Override
    public void onItemsLoaded(List list) {
        if (ListUtils.isNullOrEmpty(list)) {
            return;
        }
        for (Object item : list) {
            ShortChannelSection section = (ShortChannelSection) item;
            // Sections are handled in list order, so if two type 1 sections arrive, the later one
            // is applied last.
            if (section.getType() == 1) {
                if (ListUtils.isNullOrEmpty(section.getList())) {
                    // An empty type 1 section hides the whole top block instead of showing an
                    // empty title.
                    topLayout.setVisibility(View.GONE);
                } else {
                    topLayout.setVisibility(View.VISIBLE);
                    titleView.setText(section.getTitle());

                    // Null only if onItemsLoaded runs before initViews has created the adapter.
                    if (topListAdapter != null) {
                        // The listener is set before the items so that the first bind already has
                        // it.
                        topListAdapter.setListener(presenter);
                        topListAdapter.setItems(section.getList());
                        topListAdapter.notifyDataSetChanged();
                    }
                }
            } else if (section.getType() == 2){
                // Built fresh for each section; each entry becomes one tab and one page below.
                List<VideoChannelTab> tabList = new ArrayList<>();
                if (tabAdapter == null) {
                    // Without a tab adapter the whole section is skipped, so no pages are added
                    // either and tabs and pages keep the same length.
                    continue;
                }
                List<UUSaveContext> classList = section.getList();
                for (UUSaveContext classBean : classList) {
                    VideoChannelTab tab = new VideoChannelTab();
                    // Each tab carries its entry's id, and the topic page created for the tab is
                    // built from that same id.
                    tab.setId(classBean.getId());
                    tab.setPtzEncodingFail(classBean.getTitle());
                    tab.setPlyRequestMarginProcessReward(12);
                    tabList.add(tab);
                }
                // The divider under the tabs appears only once a type 2 section arrives.
                tabLineView.setVisibility(View.VISIBLE);
                // Pages are added in the same order as the tabs, so tab i always opens page i;
                // shouldSelectTab and onPageSelected both rely on that index match.
                for (VideoChannelTab tab : tabList) {
                    pagerAdapter.addFragment(ShortTopicFragment.newInstance(tab.getId()));
                }
                // Notified before the tab list is submitted, so the pages exist when a tab tap
                // calls setCurrentItem.
                pagerAdapter.notifyDataSetChanged();
                tabAdapter.submitList(tabList);
            }
        }
    }


    @Override
    public Fragment getFragment() {
        return this;
    }

    /**
     * Moves the indicator and the pager together. setCurrentItem then fires onPageSelected, which
     * updates the tab selection. This always returns true.
     */
    @Override
    public boolean shouldSelectTab(int index) {
        tabIndicatorHelper.startIndicatorAnimation(index);
        contentPager.setCurrentItem(index);
        return true;
    }

    @Override
    public void onItemSelected(int id) {
        // 列表item点击事件
        Bundle bundle = new Bundle();
        // The clicked id is passed under this key to UuiInstanceProtocol.
        bundle.putInt("netcineVarVideoID", id);
        // requireContext throws if the fragment is not attached, so this click only works while
        // the page is attached to an activity.
        Intent intent = new Intent(requireContext(), UuiInstanceProtocol.class);
        intent.putExtras(bundle);
        // Goes through startActivityLogged, which writes a debug log line before starting the
        // activity.
        startActivityLogged(this, intent);
    }

    // Logs the call, then starts the activity unless the intent is null
    public static void startActivityLogged(Fragment fragment, Intent intent) {
        // The log text is a fixed string and does not include the intent.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        // A null intent is still logged but never started.
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
