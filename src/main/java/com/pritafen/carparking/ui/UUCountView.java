package com.pritafen.carparking.ui;

import android.os.Bundle;

import com.pritafen.carparking.R;
import com.pritafen.carparking.app.UUActionLensPlayer;
import com.pritafen.carparking.app.UUFontProtocol;
import com.pritafen.carparking.app.UUTransactionModel;
import com.pritafen.carparking.databinding.AwyfpAssembleBinding;
import com.pritafen.carparking.model.UuiDevelopProtocol;
import com.pritafen.carparking.netbean.UuiPerformanceOne;
import com.pritafen.carparking.util.UuiPackageController;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The video detail screen (layout awyfp_assemble): opened with the video's "id" (and its type as
 * "language_type"), it shows the video's name, facts and summary from the server; back closes it.
 */
public class UUCountView extends UUTransactionModel<AwyfpAssembleBinding, UuiDevelopProtocol> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.awyfp_assemble;
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public void cleanRow() {
        super.cleanRow();
        viewModel.btnBackCommand = new BindingCommand(this::finish);
        viewModel.imageBackCommand = new BindingCommand(this::finish);
        Map<String, Object> params = new HashMap<>();
        params.put("vod_id", getIntent().getIntExtra("id", 0));
        addSubscribe(UUFontProtocol.getInstance().getHomeVideoDetailListNew(params)
                .retryWhen(new UuiPackageController())
                .compose(UUActionLensPlayer::schedulersTransformer)
                .compose(UUActionLensPlayer::exceptionTransformer)
                .subscribe(response -> {
                    UuiPerformanceOne video = response.getResult();
                    if (response.isOk() && video != null) {
                        viewModel.titleText.set(video.getMedianModel());
                        viewModel.subtitleText.set(video.getRegionField() + " · " + video.getDoInterval() + " · " + video.getFindSchemeScaleGroup());
                        viewModel.introText.set(video.getFailAlignHeadStyle());
                    }
                }, e -> ToastUtils.i(getString(R.string.str_login_fail))));
    }
}
