/*
 * Loads the channel tab list through HomeTabsViewModel. When the list arrives, it builds a
 * ViewPager with one child page per known tab type and a tab strip driven by HomeTabAdapter. A tab
 * click moves the pager through canSelect, and a page change moves the tab selection back through
 * onPageChangeListener, so both end on the same index. After each successful load it also shows a
 * continue-watching banner from the stored play position and hides it again after a delay.
 */
package com.pritafen.carparking.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.pritafen.carparking.R;
import com.pritafen.carparking.app.ServerClient;
import com.pritafen.carparking.databinding.OqxhdAlphaBinding;
import com.pritafen.carparking.libutils.ListUtils;
import com.pritafen.carparking.netbean.VideoChannelTab;
import com.pritafen.carparking.netbean.ShortDrama;
import com.pritafen.carparking.util.GsonParser;
import com.pritafen.carparking.util.PreferenceStore;
import com.pritafen.carparking.widgets.MainTabPage;
import com.pritafen.carparking.widgets.UUAutomatonView;
import com.pritafen.carparking.widgets.GlideImageLoader;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.Des;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * Fragment with a horizontal tab strip above a ViewPager. Each entry of the tab list contributes
 * one child page.
 */
public class HomeTabsFragment extends BaseFragment<OqxhdAlphaBinding, HomeTabsViewModel> implements MainTabPage, HomeTabAdapter.SelectionCallback {
    /**
     * A new adapter is made on every non-empty load. The page listener calls it, so it must be set
     * before a page change happens.
     */
    private HomeTabAdapter tabAdapter;
    private String TAG = HomeTabsFragment.class.getName();
    /**
     * Updated only by onPageSelected. onDestroyView and onSaveInstanceState copy it into
     * saveLinePosition.
     */
    private int currentPosition = 0;//当前页面位置
    private int saveLinePosition = 0;
    /**
     * Both values are filled from the stored play info in showData and read by the continue click.
     */
    private int netCineVodId = 0;
    private int netCineVodPosition = 0;
    /**
     * Replaced with a new adapter on every non-empty load.
     */
    private FragmentListPagerAdapter<Fragment> pagerAdapter = null;

    @Override
    public void onMenuItemClick() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.oqxhd_alpha;
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public HomeTabsViewModel routeLine() {
        // Supplies the view model, built with the application instance and the repository from
        // ServerClient.
        return new HomeTabsViewModel(BaseApplication.getInstance(), ServerClient.provideRepository());
    }

    //***************************
    //调用父类方法
    //***************************
    @Override
    public void cleanRow() {
        // Call super first, then request the tab list. The result arrives through the tabListData
        // observer registered in initViewObservable.
        super.cleanRow();

        //加载数据
        rtdRemoteModel.loadTabs();
    }

    @Override
    public BaseFragment getFragment() {
        // For MainTabPage, the page is this fragment itself.
        return this;
    }

    /**
     * Tab selection callback. It moves the pager to the same index and always reports the click as
     * handled.
     */
    @Override
    public boolean canSelect(int index) {
        //viewpage跳转界面
        toolModel.viewPager.setCurrentItem(index);

        return true;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //注册监听
        rtdRemoteModel.tabListData.observe(getViewLifecycleOwner(), uuiArgumentSemaphores -> {
            // Each new value goes to showData, including the null that a failed request posts,
            // which showData treats as empty.
            showData(uuiArgumentSemaphores);
        });
    }

    //界面销毁
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detach the adapter and page listener from the pager being torn down. showData attaches
        // them again on the next load.
        toolModel.viewPager.setAdapter(null);
        toolModel.viewPager.removeOnPageChangeListener(onPageChangeListener);
        //保存当前的fragment位置
        saveLinePosition = currentPosition;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Runs only when the fragment is shown again, not when it is hidden, and sets the
            // status bar with the theme background colour.
            StatusBarUtil.d(getActivity(), false, R.color.theme_bg_color);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Refresh the stored position before it is written under "saveLinePosition".
        saveLinePosition = currentPosition;
        outState.putInt("saveLinePosition", saveLinePosition);
        super.onSaveInstanceState(outState);
    }

    //提供用户界面显示
    public void showData(List<VideoChannelTab> uuiArgumentSemaphores) {
        //设置重新加载监听器
        toolModel.loadingView.setOnRetryListener(new UUAutomatonView.OnRetryListener() {
            @Override
            public void onRetry(UUAutomatonView automaticViews) {
                rtdRemoteModel.loadTabs();
            }
        });


        //为空即没有数据处理
        if (ListUtils.isNullOrEmpty(uuiArgumentSemaphores)) {
            // A null or empty list only shows the empty state. The pager and tabs are left as they
            // were.
            toolModel.loadingView.showEmpty();
        } else {
            //1.加载内容数据
            toolModel.loadingView.showContent();

            //2.处理数据逻辑
            //创建对象
            pagerAdapter = new FragmentListPagerAdapter<>(this);
            //根据返回来的数据，按标签类型添加fragment实例
            for (VideoChannelTab item : uuiArgumentSemaphores) {
                // Types other than 1, 2 or 3 add no page, but the tab adapter still receives the
                // full list. Each load builds a new pager adapter, so a reload does not append.
                if (item.getPlyRequestMarginProcessReward() == 1) {
                    pagerAdapter.addFragment(ChannelPageFragment.newInstance(item.getId()));
                } else if (item.getPlyRequestMarginProcessReward() == 2) {
                    pagerAdapter.addFragment(TopicVideoFragment.newInstance(item.getId()));
                } else if (item.getPlyRequestMarginProcessReward() == 3) {
                    pagerAdapter.addFragment(RankPageFragment.newInstance(item.getId()));
                }
            }
            // The adapter is set only after all fragments are added, so the pager sees the full
            // page list.
            toolModel.viewPager.setAdapter(pagerAdapter);
            // onDestroyView removes this listener along with the adapter.
            toolModel.viewPager.addOnPageChangeListener(onPageChangeListener);


            //顶部标签初始化
            tabAdapter = new HomeTabAdapter(requireContext(), uuiArgumentSemaphores);
            // This fragment is the callback, so a tab click reaches canSelect and moves the pager.
            tabAdapter.setSelectionCallback(this);
            // The tab strip is horizontal and not reversed.
            toolModel.rvTab.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
            toolModel.rvTab.setAdapter(tabAdapter);

            //3.播进度处理，对象为空不显示
            if (StringUtils.c(PreferenceStore.getShortPlayPos())) {
                // With no saved play position, the continue-watching banner is hidden.
                toolModel.rlPlayHistory.setVisibility(View.GONE);
            } else {
                // The saved value is decoded with Des.a and then parsed as JSON. The id and
                // position are copied into fields so the continue click can read them later.
                ShortDrama playInfo = GsonParser.fromJson(Des.a(PreferenceStore.getShortPlayPos()), ShortDrama.class);
                netCineVodId = playInfo.getNjbTitleLanguageDisplayField();
                netCineVodPosition = playInfo.getTabModel();
                GlideImageLoader.loadImage(requireContext(), playInfo.getHdoOutputRecursionInsertion(), R.drawable.mibue_array, R.drawable.mibue_array, toolModel.ivCover, false);
                toolModel.rlPlayHistory.setVisibility(View.VISIBLE);
                //设置标题
                toolModel.tvTitle.setText(playInfo.getPtzEncodingFail());
                //设置简介
                toolModel.tvDesc.setText(playInfo.getVaxReceiveWeight());

                //设置取消按钮
                toolModel.ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing only hides the banner. The stored play position is left in
                        // place, so the next successful load shows the banner again.
                        toolModel.rlPlayHistory.setVisibility(View.GONE);
                    }
                });

                //设置继续按钮
                toolModel.tvContinue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Extras for UuiInstanceProtocol: the video id, the position, and a flag
                        // to scroll to that position.
                        bundle.putInt("netcineVarVideoID", netCineVodId);
                        bundle.putInt("netcineVarVideoPos", netCineVodPosition);
                        bundle.putBoolean("netcineVarVideoScrrToPos", true);
                        Intent intent = new Intent(requireContext(), UuiInstanceProtocol.class);
                        intent.putExtras(bundle);
                        // Unlike the module list, which sends only an id, this opens the player
                        // with the saved position and asks it to scroll there.
                        startActivity(intent);
                    }
                });

            }

            // Hides the banner 15000 ms (15 s) after every successful load, whether or not it was
            // shown or already closed. The Handler posts to the looper of the thread that called
            // showData.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    toolModel.rlPlayHistory.setVisibility(View.GONE);
                }
            }, 15000); //15秒后隐藏控件。
        }
    }


    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // This value is what onDestroyView and onSaveInstanceState later save as
            // saveLinePosition.
            currentPosition = position;
            //tab选中
            tabAdapter.selectPosition(position);
            // Keeps the tab strip in step with the pager. This assumes tab index and page index
            // match.
            toolModel.rvTab.smoothScrollToPosition(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

}
