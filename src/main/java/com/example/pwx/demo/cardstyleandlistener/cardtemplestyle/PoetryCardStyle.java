/*
 * Builds the poetry answer card from the first answer entry. It inflates a data-bound layout into
 * the holder's query container and writes the author line with an optional bracketed period. It
 * then writes the poem text, colouring the first occurrence of the user's query, and sets the
 * title. The content area is passed to CardListener with the position and response, and
 * getSpannableString supplies the coloured span.
 */
package com.example.pwx.demo.cardstyleandlistener.cardtemplestyle;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.example.pwx.demo.R;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.cardstyleandlistener.CardListener;
import com.example.pwx.demo.databinding.ViewPoetryCharacterCardStyleBinding;
import com.example.pwx.demo.utl.LogUtil;
import com.example.pwx.demo.utl.TextUtil;

public class PoetryCardStyle {
    /**
     * Created by getInstance on first use and then shared.
     */
    private static PoetryCardStyle instance;
    public static PoetryCardStyle getInstance(){
        if (instance==null){
            instance=new PoetryCardStyle();
        }
        return instance;
    }
    public View showPoetryCard(Context context, @NonNull InterlocutionContentAdapter.InterlocutionContentViewHolder interlocutionContentViewHolder, int postion, BaseResponse result){
        ViewPoetryCharacterCardStyleBinding poetryCharacterCardStyleBinding=DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.view_poetry_character_card_style,interlocutionContentViewHolder.getLlQueryContent(),true);
        // The period appears in brackets only when it is non-empty. For example, period P and
        // author A give "[P]A", while an empty period gives just "A".
        poetryCharacterCardStyleBinding.tvAnswerAuthor.setText((TextUtil.isEmptyString(result.getAnswer().get(0).getChinese().getPeriod())?"":"["+result.getAnswer().get(0).getChinese().getPeriod()+"]")+result.getAnswer().get(0).getChinese().getAuthor());
        String content=(result.getAnswer().get(0).getEntityBean());
        // Highlight the queried text inside the poem
        if (content.indexOf(result.getQuery())>=0){
            // Only the first occurrence is marked. With content "abcdef" and query "cd" the index
            // is 2, so "ab" is appended, then "cd" as a red span, then "ef". An empty query finds
            // index 0 and leaves the text unchanged.
            poetryCharacterCardStyleBinding.tvAnswerContent.append(content.substring(0,content.indexOf(result.getQuery())));
            poetryCharacterCardStyleBinding.tvAnswerContent.append(getSpannableString(result.getQuery(),false));
            poetryCharacterCardStyleBinding.tvAnswerContent.append(content.substring(content.indexOf(result.getQuery())+result.getQuery().length()));
        }else {
            poetryCharacterCardStyleBinding.tvAnswerContent.setText(content);
        }

        // The empty-string concatenation turns a null title into the text "null".
        poetryCharacterCardStyleBinding.tvAnswerTitle.setText(""+result.getAnswer().get(0).getChinese().getTitle());
        CardListener.getInstance().onClickListener(context,interlocutionContentViewHolder,postion, result,poetryCharacterCardStyleBinding.llAnswerContent);
        return poetryCharacterCardStyleBinding.getRoot();
    }
    @NonNull
    private SpannableString getSpannableString(String text, final boolean isClick){
        SpannableString spanString = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                LogUtil.e("tAG",widget.toString());
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(isClick?Color.BLUE:Color.RED);
                ds.setUnderlineText(isClick);
            }
        };
        // The span covers the whole string, from 0 to its length; the exclusive flags keep text
        // inserted at either edge outside it.
        spanString.setSpan(clickableSpan,0,text.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }
}
