/*
 * Shows one topic's videos in a vertical RecyclerView inside a SmartRefreshLayout. The topic id
 * passes through the fragment arguments into onViewCreated, which wires the list and the refresh
 * callbacks. On the first view only, it also creates the presenter and loads page 1. The presenter
 * calls back with the list and the loading states, and row taps return through onClick to start
 * UuiInstanceProtocol.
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
import com.pritafen.carparking.netbean.UuiPerformanceOne;
import com.pritafen.carparking.util.RefreshLayoutListeners;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * A home tab showing one topic's videos as a list (TopicVideoViewHolder rows) that TopicVideoPresenter pages in,
 * with its ad slot; pull to refresh, load more, a row opens the player.
 */
public class TopicVideoFragment extends Fragment implements TopicVideoContract.V {
    public TopicVideoPresenter presenter;
    public SmartRefreshLayout refreshLayout;
    public int topicId;
    /**
     * Replaced by the list that showData receives, so the adapter reads the presenter's list
     * itself.
     */
    public List<UuiPerformanceOne> items = new ArrayList<>();
    public final RecyclerView.Adapter<TopicVideoViewHolder> adapter = new RecyclerView.Adapter<TopicVideoViewHolder>() {
        @NonNull
        @Override
        public TopicVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TopicVideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_row, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TopicVideoViewHolder holder, int position) {
            // Each holder gets the presenter so row taps reach it, and the presenter forwards them
            // to onClick here.
            holder.accept(presenter, items.get(position), position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };

    /**
     * id is stored under KEY_TAB_CHILD_POSITION and read back as topicId in onViewCreated.
     */
    public static Fragment newInstance(int id) {
        TopicVideoFragment fragment = new TopicVideoFragment();
        Bundle args = new Bundle();
        args.putInt("KEY_TAB_CHILD_POSITION", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ukbpf_struct, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment has no arguments.
        topicId = requireArguments().getInt("KEY_TAB_CHILD_POSITION");
        RecyclerView recyclerView = view.findViewById(R.id.rv_bottom);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        refreshLayout = view.findViewById(R.id.smart_refresh);
        // Pull to refresh asks for page 1 again with true; load more asks for the next page with
        // false.
        RefreshLayoutListeners.with(refreshLayout)
                .setOnRefreshListener(layout -> presenter.loadTopicVideos(true, topicId))
                .setOnLoadMoreListener(layout -> presenter.loadTopicVideos(false, topicId));
        // When the view is recreated, the existing presenter and items are kept, so the list
        // returns without a new request.
        if (presenter == null) {
            presenter = new TopicVideoPresenter(this);
            presenter.loadTopicVideos(true, topicId);
        }
    }

    @Override
    public void showData(@NonNull List<UuiPerformanceOne> data) {
        items = data;
        // The whole list redraws because the same list object may have been cleared or appended
        // to.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void isLoading(boolean isLoading) {
        // Only the false state acts: both the refresh and the load-more indicators stop. A true
        // value changes nothing.
        if (!isLoading && refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void resetNoMoreData() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            // After this, the layout shows that no more data remains instead of loading another
            // page.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void loadNoNet(boolean loadNoNet) {
        if (loadNoNet) {
            // Only true shows a toast, with the str_login_fail text.
            ToastUtils.i(getString(R.string.str_login_fail));
        }
    }

    @Override
    public void onClick(UuiPerformanceOne data) {
        // The ad slot is a null row: it opens nothing.
        if (data == null) return;
        Intent intent = new Intent(requireContext(), UuiInstanceProtocol.class);
        // The video id is passed under the netcineVarVideoID extra.
        intent.putExtra("netcineVarVideoID", data.getId());
        startActivity(intent);
    }
}
