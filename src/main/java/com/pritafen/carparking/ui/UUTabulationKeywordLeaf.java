/*
 * Builds its only view in code, with no layout file; a missing id extra shows 0.
 */
package com.pritafen.carparking.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The page of one topic, opened by the home rows with the topic's id under "id"; it shows that id.
 */
public class UUTabulationKeywordLeaf extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText(String.valueOf(getIntent().getIntExtra("id", 0)));
        setContentView(view);
    }
}
