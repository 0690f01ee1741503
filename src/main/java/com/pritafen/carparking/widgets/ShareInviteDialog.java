/*
 * Bottom sheet that shows the invite text and offers two actions, each followed by dismissing the
 * sheet: send the text through the system share chooser, or put it on the clipboard. The text is
 * chosen once in the constructor. The separately passed Activity starts the chooser, loads strings
 * and reaches the clipboard service.
 */
package com.pritafen.carparking.widgets;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.InviteInfo;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Bottom sheet that shares the invite link: through the apps that take text, or copied to the
 * clipboard.
 */
public class ShareInviteDialog extends BottomSheetDialog {
    private final Activity activity;
    private final String shareText;

    public ShareInviteDialog(Context context, Activity activity, InviteInfo inviteInfo) {
        super(context);
        this.activity = activity;
        // The app link, or the QR code's content when the server sends no link.
        shareText = TextUtils.isEmpty(inviteInfo.getAppShareUrl()) ? inviteInfo.getQrContent() : inviteInfo.getAppShareUrl();

        // Inflated without a parent and set as the sheet's content, so the two click handlers
        // below are bound to views in this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share_invite, null);
        setContentView(view);
        ((TextView) view.findViewById(R.id.tv_share_link)).setText(shareText);
        view.findViewById(R.id.tv_share).setOnClickListener(v -> share());
        view.findViewById(R.id.tv_copy).setOnClickListener(v -> copy());
    }

    private void share() {
        // A text/plain SEND intent, so every app that accepts plain text is offered.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareText);
        // The chooser appears on every share, titled with str_share, instead of using a remembered
        // default app.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.str_share)));
        dismiss();
    }

    private void copy() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has a null label and replaces whatever the clipboard held before.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, shareText));
        ToastUtils.i(activity.getString(R.string.str_success));
        dismiss();
    }
}
