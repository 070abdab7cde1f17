/*
 * Shows wiki attributes as rows of "key:value" text, one map for each row. onBindViewHolder takes
 * the first entry of the row's map and appends a styled key label and then the plain value to the
 * row's TextView. getSpannableString wraps text in a ClickableSpan whose colour and underline
 * depend on a flag, and whose click only logs the widget. The row count is the size of the list
 * given to the constructor.
 */
package com.example.pwx.demo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pwx.demo.R;
import com.example.pwx.demo.utl.LogUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class InterlocutionWikiAttributeAdapter extends RecyclerView.Adapter<InterlocutionWikiAttributeAdapter.InterlocutionWikiAttibuteViewHolder> {

    private Context context;

    /**
     * Each map is one row, and only its first entry is shown.
     */
    List<Map<String, String>> attributes;

    public InterlocutionWikiAttributeAdapter(Context context, List<Map<String, String>> datas) {
        this.context = context;
        this.attributes = datas;
    }


    @NonNull
    @Override
    public InterlocutionWikiAttibuteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {

        return new InterlocutionWikiAttibuteViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_recyl_wiki_attribute, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull InterlocutionWikiAttibuteViewHolder interlocutionWikiAttibuteViewHolder, int i) {
        // The text is cleared before any append, because an empty map skips the block and would
        // otherwise keep the old text.
        Map<String, String> attribute = attributes.get(i);
        // recycled holders still carry the previous item's text
        interlocutionWikiAttibuteViewHolder.tvAttribute.setText("");
        if (attribute.size() > 0) {

            Iterator<String> iterator = attribute.keySet().iterator();

            // The first key comes from the map's own iteration order, and any further entries are
            // ignored. For example, {"Born": "1900"} shows "Born:1900".
            String key = iterator.next();
            String value = attribute.get(key);
            // The label is built with isClick false, so it is drawn black and without an
            // underline.
            interlocutionWikiAttibuteViewHolder.tvAttribute.append(getSpannableString(key + ":", false));
            interlocutionWikiAttibuteViewHolder.tvAttribute.append(value);

        }


    }

    @NonNull
    private SpannableString getSpannableString(String text, boolean isClick) {
        SpannableString spannableString = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // A tap on the span only writes the widget's description to the log.
                LogUtil.e("tAG", widget.toString());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);

                ds.setColor(isClick ? Color.BLUE : Color.BLACK);
                ds.setUnderlineText(isClick);//下划线

            }
        };

        // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text added at its ends, so the
        // appended value stays unstyled.
        spannableString.setSpan(clickableSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public int getItemCount() {
        // The row count follows the list as given; a null list would throw here.
        return attributes.size();
    }

    class InterlocutionWikiAttibuteViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_attribute)
        TextView tvAttribute;

        public InterlocutionWikiAttibuteViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }
}
