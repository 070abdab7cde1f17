/*
 * Builds a general answer card from the first answer entry. It inflates a data-bound layout into
 * the holder's query container. The title, value and description views are each shown and
 * registered with CardListener only when their text is non-empty. An optional image is loaded
 * through a fixed server path. Finally the whole content area is registered with CardListener,
 * using the same context, holder, position and response as the other views.
 */
package com.example.pwx.demo.cardstyleandlistener.cardtemplestyle;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.pwx.demo.R;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.cardstyleandlistener.CardListener;
import com.example.pwx.demo.databinding.ViewSemirrorCharacterCardStyleBinding;

public class SemirrorCardStyle {
    /**
     * Created by getInstance on first use and returned by every later call.
     */
    private static SemirrorCardStyle instance=null;
    public static SemirrorCardStyle getInstance(){
        if (instance==null){
            instance=new SemirrorCardStyle();
        }
        return instance;
    }
    @NonNull
    public View showSemirrorCardStyle(Context context, @NonNull InterlocutionContentAdapter.InterlocutionContentViewHolder interlocutionContentViewHolder, int postion, BaseResponse result){
        ViewSemirrorCharacterCardStyleBinding viewSemirrorCharacterCardStyleBinding=DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.view_semirror_character_card_style,interlocutionContentViewHolder.getLlQueryContent(),true);
        // TextUtils.isEmpty treats null and "" alike, so a missing title leaves the view untouched
        // and without a listener.
        if (!TextUtils.isEmpty(result.getAnswer().get(0).getTitle())){
            viewSemirrorCharacterCardStyleBinding.tvAnserTitle.setVisibility(View.VISIBLE);
            viewSemirrorCharacterCardStyleBinding.tvAnserTitle.setText(result.getAnswer().get(0).getTitle());
            CardListener.getInstance().onClickListener(context,interlocutionContentViewHolder,postion,result,viewSemirrorCharacterCardStyleBinding.tvAnserTitle);
        }
        // The empty-string concatenation makes sure a String is passed to setText; a non-empty
        // value is always shown as is.
        if (!TextUtils.isEmpty(result.getAnswer().get(0).getValue())){
            viewSemirrorCharacterCardStyleBinding.tvAnswerValue.setVisibility(View.VISIBLE);
            viewSemirrorCharacterCardStyleBinding.tvAnswerValue.setText(""+ result.getAnswer().get(0).getValue());
            CardListener.getInstance().onClickListener(context,interlocutionContentViewHolder,postion,result,viewSemirrorCharacterCardStyleBinding.tvAnswerValue);
        }
        // The description follows the same rule: shown and registered only when it is non-empty.
        if (!TextUtils.isEmpty(result.getAnswer().get(0).getDesc())){
            viewSemirrorCharacterCardStyleBinding.tvAnswerDec.setVisibility(View.VISIBLE);
            viewSemirrorCharacterCardStyleBinding.tvAnswerDec.setText("" + result.getAnswer().get(0).getDesc());
            CardListener.getInstance().onClickListener(context,interlocutionContentViewHolder,postion,result,viewSemirrorCharacterCardStyleBinding.tvAnswerDec);
        }

        // The image value is appended after a fixed server path and the text "url=".
        // DiskCacheStrategy.NONE stops Glide from storing the result on disk, so a memory-cache
        // miss fetches it again.
        if (!TextUtils.isEmpty(result.getAnswer().get(0).getImg())){
            viewSemirrorCharacterCardStyleBinding.imageAnswerSime.setVisibility(View.VISIBLE);
            Glide.with(context).load("http://203.0.113.10:8001/picture/"+"url="+ result.getAnswer().get(0).getImg())
                    .diskCacheStrategy(DiskCacheStrategy.NONE).apply(new RequestOptions()
                    .placeholder(R.mipmap.ic_log)
                    .error(R.mipmap.ic_log)
                    .fallback(R.mipmap.ic_log))
                    .into(viewSemirrorCharacterCardStyleBinding.imageAnswerSime);
        }
        // The whole content area gets its listener after the optional views, whatever fields were
        // present.
        CardListener.getInstance().onClickListener(context,interlocutionContentViewHolder,postion, result,viewSemirrorCharacterCardStyleBinding.llAnswerContent);
        return viewSemirrorCharacterCardStyleBinding.getRoot();
    }
}
