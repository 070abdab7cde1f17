/*
 * Renders a unit- or exchange-rate-conversion answer as a card inside a chat row's query
 * container. It fills the card from the first answer of a BaseResponse. The title, the four-part
 * conversion row and the update tip are each shown only when their data is present. For
 * exchange-rate responses, the shown update time is written back into the answer and passed to the
 * response DAO on a background thread, so later renderings reuse that time.
 */
package com.example.pwx.demo.cardstyleandlistener.cardtemplestyle;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.example.pwx.demo.R;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.bean.AnswerBean;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.bean.roomdb.ResposeDatabase;
import com.example.pwx.demo.databinding.ViewConversionCardStyleBinding;
import com.example.pwx.demo.utl.AppUtil;
import com.example.pwx.demo.utl.TextUtil;

public class UnitConversionCardStyle {

    private static UnitConversionCardStyle instance;
    /**
     * Lazily creates the single shared instance; the class keeps no other state, so every caller
     * uses the same renderer.
     */
    public static UnitConversionCardStyle getInstance() {
        if (instance == null) {
            instance = new UnitConversionCardStyle();
        }
        return instance;
    }

    //单位转换、汇率转换卡片
    @NonNull
    public View showConversionView(final Context context, @NonNull final InterlocutionContentAdapter.InterlocutionContentViewHolder interlocutionContentViewHolder,
                                                              final BaseResponse result) {
        // attachToParent is true, so the card is added to the holder's container here. Every later
        // read uses only the first answer, so result.getAnswer() must hold at least one entry.
        final ViewConversionCardStyleBinding mViewConversionCardStyleBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_conversion_card_style,interlocutionContentViewHolder.getLlQueryContent(),true);
        mViewConversionCardStyleBinding.tvAnswerEntity.setText(TextUtil.nullToEmpty(result.getAnswer().get(0).getText()));
        // Exchange rates ("1220") without a title of their own get a default one.
        if (!TextUtil.isEmptyString(result.getAnswer().get(0).getTitle()) || result.getSrcid().equals("1220")) {
            mViewConversionCardStyleBinding.tvTitle.setVisibility(View.VISIBLE);
            mViewConversionCardStyleBinding.tvTitle.setText(!TextUtil.isEmptyString(result.getAnswer().get(0).getTitle()) ?
                    result.getAnswer().get(0).getTitle() : result.getSrcid().equals("1220") ? "汇率换算": "");
        }
        // The row appears if any one of the four fields is non-empty, and null fields show as
        // empty text; for example, an answer with only a source unit gives a row showing just that
        // unit.
        if (!TextUtil.isEmptyString(result.getAnswer().get(0).getSource_unit()) || !TextUtil.isEmptyString(result.getAnswer().get(0).getSource_value())
                || !TextUtil.isEmptyString(result.getAnswer().get(0).getTarget_unit()) || !TextUtil.isEmptyString(result.getAnswer().get(0).getTarget_value())) {

            mViewConversionCardStyleBinding.rlUtil.setVisibility(View.VISIBLE);
            mViewConversionCardStyleBinding.tvSourceUtil.setText(TextUtil.nullToEmpty(result.getAnswer().get(0).getSource_unit()));
            mViewConversionCardStyleBinding.tvSourceValue.setText(TextUtil.nullToEmpty(result.getAnswer().get(0).getSource_value()));
            mViewConversionCardStyleBinding.tvTargetUtil.setText(TextUtil.nullToEmpty(result.getAnswer().get(0).getTarget_unit()));
            mViewConversionCardStyleBinding.tvTargetValue.setText(TextUtil.nullToEmpty(result.getAnswer().get(0).getTarget_value()));
        }
        if(result.getSrcid().equals("1220")){
            mViewConversionCardStyleBinding.tvAnswerTips.setVisibility(View.VISIBLE);
            // Shows the stored date if there is one; otherwise it shows the current time formatted
            // by AppUtil.
            mViewConversionCardStyleBinding.tvAnswerTips.setText( "更新时间：" + ((result.getAnswer().get(0).getDate() != null) ? result.getAnswer().get(0).getDate():
                    AppUtil.getInstance().getDateTime(System.currentTimeMillis()))+" 数据仅供参考");
            // Storing the date makes the next rendering of this same result show the same time
            // instead of a new current time.
            result.getAnswer().get(0).setDate((result.getAnswer().get(0).getDate() != null )? result.getAnswer().get(0).getDate() :
                    AppUtil.getInstance().getDateTime(System.currentTimeMillis()));
            // The DAO write runs on its own thread so the UI thread is not blocked, and it
            // receives the whole result, including the date just set.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //更新时间
                    ResposeDatabase.getInstance().getResponseDao().update(result);
                }
            }).start();
        }
        return mViewConversionCardStyleBinding.getRoot();
    }
}
