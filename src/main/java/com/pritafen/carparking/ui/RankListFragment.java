/*
 * Shows one ranking tab's dramas in a pull-to-refresh list and passes user actions to a
 * RankListPresenter. onViewCreated builds the list and refresh layout and creates the presenter.
 * onActivityCreated then reads the tab argument and asks for page 1 when the adapter is empty. The
 * presenter answers through showVideos, showInsertedRange and setLoading, and a tapped row ends in
 * openVideo, which starts a new activity. Adapter and presenter survive view destruction, so a
 * recreated view shows the rows already loaded.
 */
package com.pritafen.carparking.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.util.RefreshLayoutListeners;
import com.safedk.android.utils.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * Fragment showing one tab's list. Its tab index comes from the argument that newInstance sets.
 */
public class RankListFragment extends Fragment implements RankListContract.View2 {
    private final static String KEY_TAB_CHILD_POSITION = "KEY_TAB_CHILD_POSITION";
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public RankListAdapter adapter;

    /**
     * The position becomes tabPosition, which the presenter sends as its topic id.
     */
    public static Fragment newInstance(int position) {
        RankListFragment fragment = new RankListFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_TAB_CHILD_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stays -1 until loadArguments reads the argument.
     */
    public int tabPosition = -1;
    public RankListContract.Presenter presenter;

    public int loadedPages = 0;
    public int totalPages = 0;

    /**
     * 加载Fragment参数
     */
    private void loadArguments() {
        // This runs from onActivityCreated, after onViewCreated has built the adapter and
        // presenter. A new, empty adapter therefore triggers the first load for this tab.
        Bundle args = getArguments();
        if (args == null) return;
        // getInt returns 0 when the bundle lacks the key.
        tabPosition = args.getInt(KEY_TAB_CHILD_POSITION);
        if (adapter != null) {
            if (adapter.getCount() < 1 && presenter != null) {
                presenter.loadFirstPage(tabPosition);
            }
        }
        // Runs whether or not a load was started.
        onDataLoaded();
    }


    public void onDataLoaded() {
    }

    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.rank_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // The layout manager is attached only when a context is present.
        if (getContext() != null) recyclerView.setLayoutManager(linearLayoutManager);
        // Sets the pending position to the top row, so the list starts at row 0 when it is first
        // laid out.
        linearLayoutManager.scrollToPositionWithOffset(0, 0);
        // The adapter is kept across view recreation, so rows already loaded reappear without a
        // new request.
        if (adapter == null) {
            adapter = new RankListAdapter();
        }
        // The list does not save or restore its own scroll state.
        recyclerView.setSaveEnabled(false);
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);

        refreshLayout = view.findViewById(R.id.smart_refresh);
        // Pull to refresh reloads this tab through loadFirstPage with the tab position. Load
        // more calls loadNextPage.
        RefreshLayoutListeners.with(refreshLayout)
                .setOnRefreshListener(new RefreshLayoutListeners.RefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        // tabPosition is still -1 here if the fragment had no arguments.
                        if (presenter != null) presenter.loadFirstPage(RankListFragment.this.tabPosition);
                    }
                }).setOnLoadMoreListener(new RefreshLayoutListeners.LoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (presenter != null) presenter.loadNextPage();
            }
        });


    }

    @Override
    public void openVideo(int videoID) {
        Bundle videoBundle = new Bundle();
        // The id travels to the started activity under this fixed key in the intent extras.
        videoBundle.putInt("netcineVarVideoID", videoID);
        Intent intent = new Intent(requireContext(), UuiInstanceProtocol.class);
        intent.putExtras(videoBundle);
        startFragmentActivity(this,intent);
    }

    @Override
    public void showVideos(List videos) {
        if (adapter != null) {
            // The presenter passes its own list, so adapter and presenter share one list object.
            adapter.setItems(videos);
            // Row taps in the adapter are forwarded to the presenter.
            adapter.setListener(presenter);
            // -1 makes notifyItemChanged fall back to notifyDataSetChanged, so the whole list is
            // redrawn.
            notifyItemChanged(-1);
        }

    }

    @Override
    public void showInsertedRange(int start, int count) {
        // When isLoading() holds, finishLoadMore() is called first. This is the same call that setLoading(true) makes.
        if (refreshLayout != null && refreshLayout.isLoading()) refreshLayout.finishLoadMore();
        if (adapter != null) {
            // Only the new rows are inserted, and earlier rows are not rebound.
            adapter.notifyItemRangeInserted(start, count);
        }
    }

    /**
     * 新数据刷新
     *
     * @param isLoading
     */
    @Override
    public void setLoading(boolean isLoading) {
        if (refreshLayout != null) {
            // The presenter passes true after a load-more page and false after page 1, so each
            // request ends the spinner it started.
            if (isLoading) refreshLayout.finishLoadMore();
            else refreshLayout.finishRefresh();
        }

    }

    @Override
    public void setEditable(boolean isEditable) {
    }

    /**
     * Any negative position redraws every item. The adapter must already exist.
     */
    public void notifyItemChanged(int position) {
        if (position < 0) adapter.notifyDataSetChanged();
        else adapter.notifyItemChanged(position);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.yxapk_unit, container, false);
    }

    @Override
    public void onDestroyView() {
        // The fragment outlives its view, so the list and refresh layout references are dropped
        // here. Adapter and presenter are kept and reused when the view is created again.
        super.onDestroyView();
        // Detaching the adapter lets the old RecyclerView drop its rows while the adapter is kept
        // for the next view.
        if (recyclerView != null) recyclerView.setAdapter(null);
        recyclerView = null;
        // Stops any running refresh animation before the reference is dropped.
        if (refreshLayout != null) refreshLayout.finishRefresh();
        refreshLayout = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before the presenter exists, which is why the refresh listeners check presenter for
        // null.
        initViews(view);
        // The presenter is created only once and survives view recreation.
        if (presenter == null) presenter = new RankListPresenter(this);
    }

    public static void startFragmentActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        // A null intent starts nothing.
        if (intent == null) return;
        fragment.startActivity(intent);
    }

}
