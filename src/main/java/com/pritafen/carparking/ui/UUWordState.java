/*
 * Shows a watch-history screen backed by WatchHistoryViewModel, which loads the list when cleanRow
 * runs and reloads it when a launched screen returns with request code 1. Records the view model
 * emits through openDetailEvent are routed by their type to one of two detail screens.
 */
package com.pritafen.carparking.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.pritafen.carparking.R;
import com.pritafen.carparking.app.ServerClient;
import com.pritafen.carparking.app.BindingActivity;
import com.pritafen.carparking.databinding.SzeorArrayBinding;
import com.pritafen.carparking.dbtable.WatchHistoryRecord;
import com.pritafen.carparking.model.WatchHistoryViewModel;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.StatusBarUtils;

public class UUWordState extends BindingActivity<SzeorArrayBinding, WatchHistoryViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.szeor_array;
    }

    @Override
    public int initVariableId() {
        return 5;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.a(this);
    }

    @Override
    public void cleanRow() {
        // The superclass step runs first, and only then is the history list loaded from the view
        // model.
        super.cleanRow();
        viewModel.loadData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each record the event emits goes straight to openDetail, and nothing else in this screen
        // reacts to it.
        viewModel.openDetailEvent.observe(this, new Observer<WatchHistoryRecord>() {
            @Override
            public void onChanged(WatchHistoryRecord json) {
                openDetail(json);
            }
        });



    }


    /**
     * A type of 99 opens UuiInstanceProtocol with the id, the episode as the position and a scroll
     * flag. Any other type opens UUCountView for a result, passing the id and the type, so type 2
     * sends language_type 2.
     */
    public final void openDetail(WatchHistoryRecord json) {
        if (json.getType() == 99) {
            Bundle bundle = new Bundle();
            bundle.putInt("netcineVarVideoID", json.getId());
            bundle.putInt("netcineVarVideoPos", json.getEpisode());
            bundle.putBoolean("netcineVarVideoScrrToPos", true);
            startActivity(UuiInstanceProtocol.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("id", json.getId());
            bundle.putInt("language_type", json.getType());
            startActivityForResult(UUCountView.class, bundle);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) { //刷新数据
            viewModel.loadData();
        }

    }

    @Override
    public WatchHistoryViewModel routeLine() {
        // The view model is built from the shared application and ServerClient instances.
        return new WatchHistoryViewModel(BaseApplication.getInstance(), ServerClient.getInstance());
    }
}
