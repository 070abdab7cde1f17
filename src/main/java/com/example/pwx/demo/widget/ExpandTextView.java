package com.example.pwx.demo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.pwx.demo.R;
import com.example.pwx.demo.network.retrofit.CommonConfig;

/**
 * Rich text answer that shows at most minVisibleLines lines, with a button under it that expands
 * the text to its full length and collapses it again. The button shows only when the text is
 * longer than those lines.
 */
public class ExpandTextView extends LinearLayout {

    private final TextView tvContent;
    private final TextView tvToggle;
    private int minVisibleLines = Integer.MAX_VALUE;
    private boolean expanded;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tvContent = new TextView(context);
        tvContent.setTextColor(getResources().getColor(R.color.main_text_black));
        tvContent.setTextSize(15);
        addView(tvContent);
        tvToggle = new TextView(context);
        tvToggle.setTextColor(getResources().getColor(R.color.card_blue));
        tvToggle.setPadding(0, 8, 0, 0);
        tvToggle.setVisibility(GONE);
        tvToggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                update();
            }
        });
        addView(tvToggle);
    }

    public void setContent(String content) {
        tvContent.setText(content);
        expanded = false;
        update();
    }

    public void setMinVisibleLines(int lines) {
        minVisibleLines = lines;
        update();
    }

    private void update() {
        tvContent.setMaxLines(expanded ? Integer.MAX_VALUE : minVisibleLines);
        tvToggle.setText(getResources().getStringArray(expanded ? R.array.collapse_text : R.array.expand_text)[CommonConfig.getLanguageTypeIndex()]);
        // The line count is known only after layout.
        tvContent.post(new Runnable() {
            @Override
            public void run() {
                tvToggle.setVisibility(expanded || tvContent.getLineCount() > minVisibleLines ? VISIBLE : GONE);
            }
        });
    }
}
