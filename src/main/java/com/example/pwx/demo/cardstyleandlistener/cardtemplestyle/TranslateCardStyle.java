/*
 * Builds the translation card. showTranslateCard inflates view_translate_card_style into the
 * holder's query-content container and shows the first answer's Chinese and English texts, each
 * falling back to an empty string when null. The returned root is already attached to that
 * container.
 */
package com.example.pwx.demo.cardstyleandlistener.cardtemplestyle;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.example.pwx.demo.R;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.databinding.ViewTranslateCardStyleBinding;

public class TranslateCardStyle {
    /**
     * Lazily created on the first getInstance call and shared afterwards.
     */
    private static TranslateCardStyle instance;

    public static TranslateCardStyle getInstance() {
        if (instance == null) {
            instance = new TranslateCardStyle();
        }
        return instance;
    }


    public View showTranslateCard(Context context, InterlocutionContentAdapter.InterlocutionContentViewHolder interlocutionContentViewHolder, BaseResponse data) {
        ViewTranslateCardStyleBinding viewTranslateCardStyleBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_translate_card_style, interlocutionContentViewHolder.getLlQueryContent(), true);

        viewTranslateCardStyleBinding.tvChinese.setText(data.getAnswer().get(0).getZh() == null ? "" : data.getAnswer().get(0).getZh());
        viewTranslateCardStyleBinding.tvEnglish.setText(data.getAnswer().get(0).getEn() == null ? "" : data.getAnswer().get(0).getEn());
        return viewTranslateCardStyleBinding.getRoot();
    }
}
