package com.pritafen.carparking.ui;

import android.os.Bundle;

import com.pritafen.carparking.app.UuiFailedModel;

/** The short-drama filter screen: hosts the filter page ui/UUParameterTask on its first tab. */
public class ShortFilterActivity extends UuiFailedModel {

    public UUParameterTask page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = (UUParameterTask) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (page == null) {
            page = UUParameterTask.newInstance(0);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commit();
        }
    }
}
