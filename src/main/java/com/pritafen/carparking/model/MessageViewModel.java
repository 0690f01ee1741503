/*
 * bottomText starts empty and gets content only through reset() or direct sets by callers.
 * bottomCommand reads its current value at tap time and posts it on onChangeUrl.
 */
package com.pritafen.carparking.model;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.pritafen.carparking.R;
import com.pritafen.carparking.app.ServerRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The message screen (ui/UUReductionController): the text at its bottom; a tap on it hands the
 * text to the screen (onChangeUrl), which shows it.
 */
public class MessageViewModel extends BaseViewModel<ServerRepository> {
    /**
     * Empty until reset() runs, so a tap before that posts "".
     */
    public ObservableField<String> bottomText = new ObservableField<>("");
    public SingleLiveEvent<String> onChangeUrl = new SingleLiveEvent<>();
    /**
     * Reads bottomText when tapped, not when the command is built, so the text posted is whatever
     * it holds at that moment.
     */
    public BindingCommand bottomCommand = new BindingCommand(() -> onChangeUrl.setValue(bottomText.get()));

    public MessageViewModel(Application application, ServerRepository model) {
        super(application, model);
    }

    /** Puts the bottom text back to the default message. */
    public void reset() {
        bottomText.set(getApplication().getString(R.string.str_message_bottom));
    }
}
