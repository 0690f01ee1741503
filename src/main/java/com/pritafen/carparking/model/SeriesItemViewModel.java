/*
 * Wraps one episode for the series list. On tap, it hands an EpisodePickedEvent with its index to
 * RxBus instead of calling the parent view model.
 */
package com.pritafen.carparking.model;

import com.pritafen.carparking.netbean.VideoEpisode;
import com.pritafen.carparking.rxevent.EpisodePickedEvent;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.base.bus.RxBus;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One cell of the video detail screen's series list (layout yeacb_resource): the episode's title;
 * a tap picks the episode as the episode popups do, with EpisodePickedEvent and its index.
 */
public class SeriesItemViewModel extends ItemViewModel<VideoDetailViewModel> {
    public VideoEpisode episode;
    public BindingCommand clickCommand;

    public SeriesItemViewModel(VideoDetailViewModel viewModel, VideoEpisode episode, int index) {
        super(viewModel);
        this.episode = episode;
        // index is captured when the cell is built. If the episode list is reordered or rebuilt,
        // the cells must be recreated so each index still matches its position.
        clickCommand = new BindingCommand(() -> RxBus.a().b(new EpisodePickedEvent(index)));
    }
}
