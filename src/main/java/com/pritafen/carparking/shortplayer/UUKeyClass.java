/*
 * Text view that folds to two lines with a trailing ellipsis. Each tap toggles between that and
 * unlimited lines, with the current state kept in expanded.
 */
package com.pritafen.carparking.shortplayer;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Drama overview text: shows two lines with an ellipsis; a tap expands it to the whole text and
 * a second tap folds it again.
 */
public class UUKeyClass extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 2;
    private boolean expanded;

    public UUKeyClass(Context context) {
        // Delegates with null attributes, so instances built in code get the same folding setup.
        this(context, null);
    }

    public UUKeyClass(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(COLLAPSED_LINES);
        setOnClickListener(v -> {
            expanded = !expanded;
            setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        });
    }

    /** New text starts folded. */
    public void setContent(String content) {
        expanded = false;
        setMaxLines(COLLAPSED_LINES);
        // Null content shows as empty text instead of passing null to setText.
        setText(content == null ? "" : content);
    }
}
