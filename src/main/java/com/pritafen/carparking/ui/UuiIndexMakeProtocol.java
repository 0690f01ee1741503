/*
 * Builds its only view in code, with no layout file; a missing module id extra shows 0.
 */
package com.pritafen.carparking.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays a whole module, opened by its "play" button with the module's title under "videoTitle"
 * and its topic id under "videoModuleId"; it shows the title as the page's title and the id.
 */
public class UuiIndexMakeProtocol extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("videoTitle"));
        TextView view = new TextView(this);
        view.setText(String.valueOf(getIntent().getIntExtra("videoModuleId", 0)));
        setContentView(view);
    }
}
