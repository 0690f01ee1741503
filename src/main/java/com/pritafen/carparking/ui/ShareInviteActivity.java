/*
 * Shows the invite page: a QR code, a numbered list of reward rules and a share dialog. cleanRow
 * asks the view model to load the invite info. The inviteInfoEvent observer then stores the
 * result, draws the QR code and rebuilds the rule list. showShareEvent opens the dialog, which
 * needs that stored info first.
 */
package com.pritafen.carparking.ui;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.app.BindingActivity;
import com.pritafen.carparking.app.ServerClient;
import com.pritafen.carparking.databinding.ActivityShareInviteBinding;
import com.pritafen.carparking.model.ShareInviteViewModel;
import com.pritafen.carparking.netbean.InviteInfo;
import com.pritafen.carparking.util.DisplayHelper;
import com.pritafen.carparking.widgets.ShareInviteDialog;
import com.yzq.zxinglibrary.encode.CodeCreator;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.StatusBarUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

public class ShareInviteActivity extends BindingActivity<ActivityShareInviteBinding, ShareInviteViewModel> {
    public ShareInviteDialog shareDialog;
    public InviteInfo inviteInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化状态栏
        StatusBarUtils.a(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_share_invite;
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public ShareInviteViewModel routeLine() {
        return new ShareInviteViewModel(BaseApplication.getInstance(), ServerClient.provideRepository());
    }

    @Override
    public void cleanRow() {
        super.cleanRow();
        viewModel.loadInviteInfo();
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //显示分享弹窗
        viewModel.showShareEvent.observe(this, aVoid -> showShareDialog(aVoid));

        //根据邀请信息设置UI
        viewModel.inviteInfoEvent.observe(this, useCodeEntity -> {
            // Stored before drawing, so that a later share tap can build the dialog from it.
            inviteInfo = useCodeEntity;
            //先生成二维码
            if (!StringUtils.b(useCodeEntity.getQrContent())) {
                //生成带logo二维码
                Bitmap qrimg = CodeCreator.createQRCode(useCodeEntity.getQrContent(), DisplayHelper.dpToPx(this, 180.0f), DisplayHelper.dpToPx(this, 180.0f),
                        BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
                // The code is 180dp square converted to pixels, with the launcher icon passed as
                // its logo. When the content fails the check, the earlier image is kept.
                binding.ivQrCode.setImageBitmap(qrimg);
            }

            if (useCodeEntity.getInvitedConfList() != null && useCodeEntity.getInvitedConfList().size() > 0) {
                // Old rows are cleared only when a non-empty rule list arrives; a null or empty
                // list leaves any earlier rows in place.
                binding.llIntro.removeAllViews();
                // Row one states the base reward. The (int) cast binds before the division, so the
                // seconds are truncated and then divided by 86400: 200000 gives 2.
                View view = LayoutInflater.from(this).inflate(R.layout.item_share_intro, null, false);
                ((TextView) view.findViewById(R.id.tv_name)).setText(getResources().getString(R.string.str_share_intro1, (int) useCodeEntity.getBaseRewardSeconds() / 86400 + ""));
                binding.llIntro.addView(view);

                // Rules are numbered from 2 because the base reward row comes first, so rule index
                // 0 becomes "2." and index 1 becomes "3.".
                for (int i = 0; i < useCodeEntity.getInvitedConfList().size(); i++) {
                    View viewItem = LayoutInflater.from(this).inflate(R.layout.item_share_intro, null, false);
                    TextView textView = viewItem.findViewById(R.id.tv_name);
                    // A rule with 0 reward seconds uses str_share_intro2 with only the invite
                    // count. Any other rule uses str_share_intro3 with the count and the same
                    // truncated division: 3 invites and 259200 seconds give "3" and "3".
                    if (useCodeEntity.getInvitedConfList().get(i).getRewardSeconds() == 0f) {
                        textView.setText((i + 2) + "." + getResources().getString(R.string.str_share_intro2, useCodeEntity.getInvitedConfList().get(i).getInviteCount() + ""));
                    } else {
                        textView.setText((i + 2) + "." + getResources().getString(R.string.str_share_intro3, useCodeEntity.getInvitedConfList().get(i).getInviteCount() + "", (int) useCodeEntity.getInvitedConfList().get(i).getRewardSeconds() / 86400 + ""));
                    }
                    binding.llIntro.addView(viewItem);
                }
            }
        });
    }


    private void showShareDialog(Void aVoid) {
        if (inviteInfo != null) {
            // Built once, with the InviteInfo present at the first tap, and then reused, so later
            // info does not reach an existing dialog. Taps made before any info arrives do
            // nothing.
            if (shareDialog == null) {
                shareDialog = new ShareInviteDialog(this, this, inviteInfo);
            }
            shareDialog.show();
        }
    }
}
