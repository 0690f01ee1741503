/*
 * Builds a row from a module's first topic. The constructor reads that topic once to fill
 * contentItems, and the header command reads userSp again when tapped. Both therefore use element
 * 0 of getPjrBetaLiteral: one to list its videos, the other to send its getAnalyzeBranchGreedy
 * value as "id".
 */
package com.pritafen.carparking.ui;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.HomeModuleData;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Row of jqosd_rocket: a header titled from the module, whose tap (onOtherView) opens the page of
 * the module's first topic, over a horizontal list of that topic's videos.
 */
public class HomeTopicVideosRowViewModel extends MultiItemViewModel<HomeModulesViewModel> {
    public HomeModuleData userSp;
    /**
     * Typed as Object so the list can hold HomeVideoItemViewModel children. The single ItemBinding
     * gives every element variable id 5 and the same layout.
     */
    public ObservableList<Object> contentItems = new ObservableArrayList<>();
    public ItemBinding<Object> contentItemBinding = ItemBinding.of(5, R.layout.pcwmt_skill);
    public BindingCommand onOtherView = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("id", userSp.getPjrBetaLiteral().get(0).getAnalyzeBranchGreedy());
        a.startActivity(UUTabulationKeywordLeaf.class, bundle);
    });

    public HomeTopicVideosRowViewModel(HomeModulesViewModel viewModel, HomeModuleData module, String title) {
        super(viewModel);
        userSp = module;
        multiType = title;
        if (module.getPjrBetaLiteral() != null && module.getPjrBetaLiteral().size() > 0
                && module.getPjrBetaLiteral().get(0).getWxlContentInline() != null) {
            for (int i = 0; i < module.getPjrBetaLiteral().get(0).getWxlContentInline().size(); i++) {
                // Each child gets its loop index i as position, and writes that index into its own
                // entry when tapped.
                contentItems.add(new HomeVideoItemViewModel(viewModel, module.getPjrBetaLiteral().get(0).getWxlContentInline().get(i), i));
            }
        }
    }
}
