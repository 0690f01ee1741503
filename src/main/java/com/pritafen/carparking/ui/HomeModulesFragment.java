/*
 * Hosts the home module list. During setup it binds a new HomeModulesBindingAdapter and asks the
 * view model to load the modules. Taps on a featured entry and taps on a video cell both arrive as
 * events and open the same player screen.
 */
package com.pritafen.carparking.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.NwlpdDefaultBinding;
import com.pritafen.carparking.netbean.UuiPerformanceOne;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * The home module page, a tab of the main screen: one row per module the server lists
 * (HomeModulesViewModel), shown through HomeModulesBindingAdapter. A drama that a row or cell carries opens the
 * short player.
 */
public class HomeModulesFragment extends BaseFragment<NwlpdDefaultBinding, HomeModulesViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.nwlpd_default;
    }

    @Override
    public int initVariableId() {
        // The binding variable that the base fragment fills with the view model.
        return 5;
    }

    @Override
    public void cleanRow() {
        super.cleanRow();
        // Variable 3 is the list's adapter, which also fills the banner, gallery and ad rows.
        toolModel.setVariable(3, new HomeModulesBindingAdapter<>(requireContext(), requireActivity()));
        // Rows arrive later through setModules, and a failed load leaves the list empty.
        rtdRemoteModel.loadModules();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The observers are tied to the view lifecycle, so they are removed with the view and
        // registered again when it is recreated.
        rtdRemoteModel.openDetailEvent.observe(getViewLifecycleOwner(), this::openDrama);
        rtdRemoteModel.itemClickEvent.observe(getViewLifecycleOwner(), this::openDrama);
    }

    private void openDrama(UuiPerformanceOne item) {
        // Only the video id is sent here, with no position, so the player does not get the
        // scroll-to-position extras that the continue banner in HomeTabsFragment sends.
        startActivity(new Intent(requireContext(), UuiInstanceProtocol.class).putExtra("netcineVarVideoID", item.getId()));
    }
}
