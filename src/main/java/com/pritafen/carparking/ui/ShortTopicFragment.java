/*
 * Shows one topic's short dramas in a four-column grid inside a pull-to-refresh layout and hands
 * user actions to a presenter. The view is inflated and wired in onViewCreated, where the adapter
 * and presenter are created only if absent, so both are kept when the view is rebuilt.
 * onActivityCreated then reads the tab position from the arguments and asks the presenter for the
 * first page while the adapter is still empty. Pull-to-refresh reloads page one and load-more asks
 * for the next page. The presenter answers through showItems, showInserted, finishLoading and
 * openVideo, which update the adapter, stop the refresh indicators or start the video screen.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.util.RefreshLayoutListeners;
import com.safedk.android.utils.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class ShortTopicFragment extends Fragment implements ShortTopicContract.ViewContract {

    /**
     * Bundle key under which newInstance stores the tab position that readArguments reads back.
     */
    private static final String KEY_TAB_CHILD_POSITION = "KEY_TAB_CHILD_POSITION";

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ShortTopicAdapter adapter;

    /**
     * Stays -1 until readArguments runs; it is then passed to loadTopic as the topic id for the
     * first load and for every pull-to-refresh.
     */
    public int tabPosition = -1;
    public int tabPositionSize = 0;
    public int tabOffset = 0;
    public ShortTopicContract.Presenter presenter;

    /**
     * The position travels in the fragment arguments; if no arguments are set, readArguments
     * returns early and tabPosition stays -1.
     */
    public static Fragment newInstance(int position) {
        Fragment fragment = new ShortTopicFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(KEY_TAB_CHILD_POSITION, position);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Fragment lifecycle calls this after onViewCreated, so the adapter and presenter already
        // exist when readArguments checks them.
        readArguments();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ukbpf_struct, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The adapter is detached so the old RecyclerView lets go of it; the adapter field itself
        // is kept and reattached by initViews when the view is rebuilt.
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
        recyclerView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews(view);

        // The presenter is created once, so its loaded items and page number are kept when the
        // view is recreated.
        if (presenter == null) {
            presenter = new ShortTopicPresenter(this);
        }

    }

    /**
     * 读取参数
     */
    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }

        tabPosition = arguments.getInt(KEY_TAB_CHILD_POSITION);
        // A load starts only while the adapter shows nothing, so a rebuilt view whose adapter
        // still holds items does not fetch page one again.
        if (adapter != null && adapter.getCount() < 1) {
            if (presenter != null) {
                presenter.loadTopic(tabPosition);
            }
        }

        // Hook run after each argument read, whether or not a load was started; it does nothing
        // here.
        onTabDataLoaded();
    }

    // Called once the arguments have been read.
    public void onTabDataLoaded() {

    }


    /**
     * Finds the grid and the refresh layout in the inflated root, then routes refresh to
     * loadTopic(tabPosition) and load-more to presenter.loadMore().
     */
    private void initViews(View root) {

        recyclerView = root.findViewById(R.id.rv_bottom);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        if (getContext() != null) {
            recyclerView.setLayoutManager(layoutManager);
        }

        if (adapter == null) {
            adapter = new ShortTopicAdapter();
        }
        // With no item animator, the changes sent by refreshItems and showInserted appear at once
        // without animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);

        refreshLayout = root.findViewById(R.id.smart_refresh);
        RefreshLayoutListeners.with(refreshLayout)
                .setOnRefreshListener(new RefreshLayoutListeners.RefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        if (presenter != null) {
                            presenter.loadTopic(tabPosition);
                        }
                    }
                })
                .setOnLoadMoreListener(new RefreshLayoutListeners.LoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        if (presenter != null) {
                            presenter.loadMore();
                        }
                    }
                });
    }


    @Override
    public void setEmptyState(boolean empty) {

    }

    /**
     * Puts the video id in a bundle extra and launches the activity through startFragmentActivity.
     */
    @Override
    public void openVideo(int videoId) {
        Bundle bundle = new Bundle();
        bundle.putInt("netcineVarVideoID", videoId);
        Intent intent = new Intent(requireContext(), UuiInstanceProtocol.class);
        intent.putExtras(bundle);
        startFragmentActivity(this, intent);
    }


    /**
     * Gives the adapter the presenter's list, makes the presenter the item listener, and redraws
     * every row via refreshItems(-1).
     */
    @Override
    public void showItems(List items) {
        if (adapter != null) {
            adapter.setItems(items);
            adapter.setListener(presenter);
            refreshItems(-1);
        }
    }

    /**
     * A negative position redraws the whole list; any other value redraws only that row, e.g. 3
     * refreshes the fourth item.
     */
    public void refreshItems(int position) {
        if (position < 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void showInserted(int start, int count) {
        // Stops the load-more spinner if it is still running; the presenter calls finishLoading
        // before this, so this usually finds nothing loading.
        if (refreshLayout != null && refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
        if (adapter != null) {
            adapter.notifyItemRangeInserted(start, count);
        }
    }

    @Override
    public void finishLoading(boolean loadMore) {
        if (refreshLayout != null) {
            // The flag chooses the indicator to stop: true ends load-more, false ends
            // pull-to-refresh.
            if (loadMore) {
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishRefresh();
            }
        }

    }

    /**
     * Logs a fixed debug message, then starts the activity from the fragment; a null intent is
     * logged but never launched.
     */
    public static void startFragmentActivity(@NonNull Fragment fragment, @Nullable Intent data) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (data == null) {
            return;
        }
        fragment.startActivity(data);
    }
}
