/*
 * Backs the account form through data binding. The three ObservableFields hold the input text, and
 * each BindingCommand fires a SingleLiveEvent that the screen observes. submit gathers the current
 * text into a map, sends it through ServerRepository.setAccount, and reports the outcome with a
 * ToastResultObserver.
 */
package com.pritafen.carparking.model;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.pritafen.carparking.app.ServerRepository;
import com.pritafen.carparking.app.RequestTransformers;
import com.pritafen.carparking.ui.ToastResultObserver;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The account form (ui/UuiMakeView): the three fields the inputs fill, the taps the screen acts on,
 * and the request that sets the account and its password.
 */
public class AccountFormViewModel extends BaseViewModel<ServerRepository> {
    public ObservableField<String> accountText = new ObservableField<>("");
    public ObservableField<String> passwordText = new ObservableField<>("");
    public ObservableField<String> confirmPasswordText = new ObservableField<>("");

    /**
     * The events are typed Void and carry no data: the observer only learns that the tap happened.
     */
    public SingleLiveEvent<Void> passwordToggleEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> confirmPasswordToggleEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> submitEvent = new SingleLiveEvent<>();

    public BindingCommand passwordToggleCommand = new BindingCommand(() -> passwordToggleEvent.call());
    public BindingCommand confirmPasswordToggleCommand = new BindingCommand(() -> confirmPasswordToggleEvent.call());
    /**
     * This command only raises submitEvent. The request is sent only when submit() is called.
     */
    public BindingCommand submitCommand = new BindingCommand(() -> submitEvent.call());

    public AccountFormViewModel(Application application, ServerRepository model) {
        super(application, model);
    }

    public void submit() {
        Map<String, Object> params = new HashMap<>();
        // Values are read when submit runs. A field set to null puts null into the map under its
        // key.
        params.put("account", accountText.get());
        params.put("password", passwordText.get());
        params.put("confirm_password", confirmPasswordText.get());
        // The request starts only at subscribe. Before that, the two compose steps wrap it, in
        // this order.
        model.setAccount(params)
                .compose(RequestTransformers::applySchedulers)
                .compose(RequestTransformers::handleErrors)
                .subscribe(new ToastResultObserver());
    }
}
