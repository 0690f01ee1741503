/*
 * Activity that shows the tklie_control layout, binds it to an OrderListViewModel and reloads
 * orders whenever cleanRow runs.
 */
package com.pritafen.carparking.ui;

import android.os.Bundle;

import com.pritafen.carparking.R;
import com.pritafen.carparking.app.ServerClient;
import com.pritafen.carparking.app.BindingActivity;
import com.pritafen.carparking.databinding.TklieControlBinding;
import com.pritafen.carparking.model.OrderListViewModel;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.StatusBarUtils;

public class UULinearSession extends BindingActivity<TklieControlBinding, OrderListViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.tklie_control;
    }

    @Override
    public int initVariableId() {
        return 5;
    }


    @Override
    public void cleanRow() {
        super.cleanRow();
        // Called after the base cleanRow, so loading starts only once the base work has finished.
        viewModel.loadOrders();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.a(this);
    }
    @Override
    public OrderListViewModel routeLine() {
        // Builds a new view model on each call, using the application instance and the repository
        // from ServerClient.
        return new OrderListViewModel(BaseApplication.getInstance(), ServerClient.provideRepository());
    }
}
