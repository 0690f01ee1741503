/*
 * Screen that binds the qpwet_response layout to a MessageViewModel it builds itself, and passes
 * each string the view model emits through onChangeUrl to UrlToastHelper for display.
 */
package com.pritafen.carparking.ui;

import android.os.Bundle;

import com.pritafen.carparking.R;
import com.pritafen.carparking.app.ServerClient;
import com.pritafen.carparking.app.BindingActivity;
import com.pritafen.carparking.databinding.QpwetResponseBinding;
import com.pritafen.carparking.model.MessageViewModel;
import com.pritafen.carparking.util.UrlToastHelper;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.StatusBarUtils;

public class UUReductionController extends BindingActivity<QpwetResponseBinding, MessageViewModel> {

    @Override
    public void cleanRow() {
        // Runs the base implementation first, then resets the view model's state.
        super.cleanRow();
        viewModel.reset();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each emitted value goes to showMessage, with this activity passed as the owner of the
        // observation.
        viewModel.onChangeUrl.observe(this, msg -> showMessage(msg));
    }

    /**
     * Declared final, so subclasses cannot change how messages are displayed.
     */
    public final void showMessage(String msg) {
        UrlToastHelper.display(this,msg);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.a(this);
    }


    @Override
    public MessageViewModel routeLine() {
        // The view model gets the application instance and the shared ServerClient.
        return new MessageViewModel(BaseApplication.getInstance(), ServerClient.getInstance());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout resource used for this screen's binding.
        return R.layout.qpwet_response;
    }

    @Override
    public int initVariableId() {
        return 5;
    }


}
