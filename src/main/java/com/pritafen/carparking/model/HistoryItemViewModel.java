/*
 * Built once per WatchHistoryRecord by a WatchHistoryViewModel. The label is computed in the
 * constructor, and the click posts the record through a.
 */
package com.pritafen.carparking.model;

import com.pritafen.carparking.R;
import com.pritafen.carparking.dbtable.WatchHistoryRecord;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One row of the watch history (layout item_video_history): the drama, the episode watched last
 * (shown from 1), and a click that opens it.
 */
public class HistoryItemViewModel extends ItemViewModel<WatchHistoryViewModel> {
    public WatchHistoryRecord record;
    public String episodeText;
    /**
     * The lambda reads record when clicked, so it sees the value the constructor assigned.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> a.openDetailEvent.setValue(record));

    public HistoryItemViewModel(WatchHistoryViewModel viewModel, WatchHistoryRecord record) {
        super(viewModel);
        this.record = record;
        // getEpisode() + 1: an episode value of 0 is shown as 1, and 4 as 5, in
        // text_history_episode.
        episodeText = viewModel.getApplication().getString(R.string.text_history_episode, record.getEpisode() + 1);
    }
}
