/*
 * Builds a ranking screen from a topic list: one tab and one child list page per topic, with the
 * tab strip and pager kept in step. onViewCreated finds the strip and pager, and onActivityCreated
 * reads the id argument. loadTabs then installs empty adapters and requests the topics. On success
 * each topic becomes a RankListFragment page and a tab. A tab tap moves the pager through
 * canSelect, and a swipe selects the tab through pageListener.
 */
package com.pritafen.carparking.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pritafen.carparking.R;
import com.pritafen.carparking.app.RequestTransformers;
import com.pritafen.carparking.app.ServerClient;
import com.pritafen.carparking.libutils.ListUtils;
import com.pritafen.carparking.netbean.VideoChannelTab;
import com.pritafen.carparking.util.RetryHandler;
import com.pritafen.carparking.widgets.UUPermutationResponse;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.VCUtils;

/**
 * Shows a horizontal tab strip above a pager; tabs and pages come from the topic list loaded for
 * the id passed to newInstance.
 */
public class RankPageFragment extends Fragment implements RankTabAdapter.OnItemSelectListener {

    /**
     * Set in bindViews and cleared in onDestroyView.
     */
    public RecyclerView tabRecycler;
    /**
     * Found in bindViews; loadTabs gives it a new adapter on each call.
     */
    public UUPermutationResponse viewPager;
    public SmartRefreshLayout refreshLayout;

    /**
     * Rebuilt by every loadTabs call.
     */
    public FragmentListPagerAdapter pagerAdapter;
    /**
     * Starts with an empty list that the topic request fills.
     */
    public RankTabAdapter tabAdapter;

    /**
     * Stays -1 until the arguments are read.
     */
    public int tabPosition = -1;
    public int selectedTab = 0;
    public int lastTab = 0;

    /**
     * The position is sent as the id of the topic list request.
     */
    public static Fragment newInstance(int position) {
        Fragment fragment = new RankPageFragment();
        Bundle bundle = new Bundle();
        // Same key that readArguments reads; a fragment built without arguments returns early
        // there and loads nothing.
        bundle.putInt("KEY_TAB_CHILD_POSITION", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ujnpo_statement, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before onActivityCreated, which depends on the views found here.
        bindViews(view);
    }

    @Override
    public boolean canSelect(int pos) {
        // A tab click moves the pager, and the page listener then updates the strip.
        viewPager.setCurrentItem(pos);
        // Always accepts the selection.
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // loadTabs needs tabRecycler and viewPager, which bindViews sets in onViewCreated; the
        // Fragment lifecycle runs that before this callback.
        readArguments();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (tabRecycler != null) {
            // Detaching the adapter lets the old strip release its rows when the view is
            // destroyed.
            tabRecycler.setAdapter(null);
        }
        tabRecycler = null;
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        refreshLayout = null;
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            // Without arguments no tabs are requested and tabPosition stays -1.
            return;
        }
        // getInt gives 0 if the key is missing from a non-null bundle.
        tabPosition = bundle.getInt("KEY_TAB_CHILD_POSITION");
        loadTabs();
    }

    private void bindViews(View view) {
        tabRecycler = view.findViewById(R.id.rv_rank_tab);
        viewPager = view.findViewById(R.id.rank_view_pager);
    }

    public void loadTabs() {
        // Each load gets a new pager adapter, so a reload does not append its pages to the old ones.
        pagerAdapter = new FragmentListPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageListener);
        // Tabs start empty and are filled only after the request succeeds.
        List items = new ArrayList();
        // requireContext throws when the fragment is not attached, so loadTabs must run while
        // attached.
        tabAdapter = new RankTabAdapter(requireContext(), items);
        tabRecycler.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        // The strip does not save or restore its own state, and with no item animator a selection
        // change redraws without animation.
        tabRecycler.setSaveEnabled(false);
        tabRecycler.setItemAnimator(null);
        tabRecycler.setAdapter(tabAdapter);
        tabAdapter.setListener(this);
        Map<String, Object> map = new HashMap<>();
        // The topic list request is keyed by the id that newInstance stored.
        map.put("id", tabPosition);
        ServerClient.provideRepository()
                .getShortTopicList(map)
                .retryWhen(new RetryHandler())
                .compose(RequestTransformers::schedulersTransformer)
                .compose(RequestTransformers::exceptionTransformer)
                .subscribe(new SingleObserver<BaseResponse<List<VideoChannelTab>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<VideoChannelTab>> listBaseResponse) {
                        // A failed or empty response leaves pages and tabs empty. Pages are added
                        // in the same order as the tabs, so tab index equals page index.
                        if (listBaseResponse.isOk() && !ListUtils.isNullOrEmpty(listBaseResponse.getResult())) {
                            for (VideoChannelTab item : listBaseResponse.getResult()) {
                                // Each topic's id becomes the child fragment's tab argument, which
                                // its presenter then sends as topic_id.
                                pagerAdapter.addFragment(RankListFragment.newInstance(item.getId()));
                            }
                            // Marks the first tab selected, matching the pager's starting page 0.
                            tabAdapter.setItems(listBaseResponse.getResult(), 0);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Any error that gets past the retry policy only shows a toast and leaves
                        // the tabs empty.
                        ToastUtils.i(VCUtils.b().getResources().getString(R.string.str_login_fail));
                    }
                });
    }

    /**
     * Registered on the pager by loadTabs.
     */
    public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Keeps the tab strip in step when the user swipes between pages.
            tabAdapter.selectItem(i);
            // Scrolls the strip so the selected tab comes into view.
            tabRecycler.smoothScrollToPosition(i);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };
}
