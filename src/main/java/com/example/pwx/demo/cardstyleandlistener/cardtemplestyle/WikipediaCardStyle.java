/*
 * Builds an encyclopedia-entry card for a chat row from the first answer of a BaseResponse. The
 * title, attribute list, related-tag list, description and image are each shown only when the
 * answer has them, and the two lists get their own RecyclerView adapters. CardListener receives
 * the title, the description and the whole content area as click targets, each with the same
 * position and result.
 */
package com.example.pwx.demo.cardstyleandlistener.cardtemplestyle;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.pwx.demo.R;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.adapter.InterlocutionWikiAttributeAdapter;
import com.example.pwx.demo.adapter.InterlocutionWikiRelateAdapter;
import com.example.pwx.demo.bean.AnswerBean;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.cardstyleandlistener.CardListener;
import com.example.pwx.demo.databinding.ViewWikiEntityCardStyleBinding;

import java.util.List;
import java.util.Map;

public class WikipediaCardStyle {
    private static WikipediaCardStyle instance;
    /**
     * Lazily creates the shared instance on first call; the class keeps no other state.
     */
    public static WikipediaCardStyle getInstance() {
        if (instance == null) {
            instance = new WikipediaCardStyle();
        }
        return instance;
    }

    //词条卡片
    public View showWikiEntityStyle(Context context, @NonNull final InterlocutionContentAdapter.InterlocutionContentViewHolder interlocutionContentViewHolder,
                                    final int position, final BaseResponse result) {
        // attachToParent is true, so the card joins the holder's container here. Every later read
        // uses only the first answer, which must exist.
        ViewWikiEntityCardStyleBinding mViewWikiEntityCardStyleBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_wiki_entity_card_style, interlocutionContentViewHolder.getLlQueryContent(), true);
        if (!TextUtils.isEmpty(result.getAnswer().get(0).getEntityBean())) {
            mViewWikiEntityCardStyleBinding.tvWikiTitle.setVisibility(View.VISIBLE);
            mViewWikiEntityCardStyleBinding.tvWikiTitle.setText(result.getAnswer().get(0).getEntityBean());
            // Each registration passes the row position and the result to CardListener; the title
            // is registered only when it is shown.
            CardListener.getInstance().onClickListener(context, interlocutionContentViewHolder, position, result,mViewWikiEntityCardStyleBinding.tvWikiTitle);
        }
        List<Map<String, String>> attributeList = result.getAnswer().get(0).getAttributes();
        // A null or empty attribute list leaves the RecyclerView without a layout manager or
        // adapter, so it shows nothing.
        if (attributeList != null && attributeList.size() > 0) {
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
            mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mViewWikiEntityCardStyleBinding.recycleWikiAttribute.setLayoutManager(mLinearLayoutManager);
            InterlocutionWikiAttributeAdapter mInterlocutionWikiAttributeAdapter = new InterlocutionWikiAttributeAdapter(context, attributeList);
            mViewWikiEntityCardStyleBinding.recycleWikiAttribute.setAdapter(mInterlocutionWikiAttributeAdapter);
        }
        //词条关联
        List<String> tagList = result.getAnswer().get(0).getTags();
        // Related tags scroll horizontally, unlike the vertical attribute list.
        if (tagList != null && tagList.size() > 0) {
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
            mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mViewWikiEntityCardStyleBinding.recycleWikiRelate.setLayoutManager(mLinearLayoutManager);
            InterlocutionWikiRelateAdapter mInterlocutionWikiRelateAdapter = new InterlocutionWikiRelateAdapter(context, tagList);
            mViewWikiEntityCardStyleBinding.recycleWikiRelate.setAdapter(mInterlocutionWikiRelateAdapter);
        }
        if (!TextUtils.isEmpty(result.getAnswer().get(0).getDesc())) {
            mViewWikiEntityCardStyleBinding.tvWikiDec.setVisibility(View.VISIBLE);
            mViewWikiEntityCardStyleBinding.tvWikiDec.setText(result.getAnswer().get(0).getDesc() + "");
            CardListener.getInstance().onClickListener(context, interlocutionContentViewHolder, position, result,mViewWikiEntityCardStyleBinding.tvWikiDec);
        }
        if (!TextUtils.isEmpty(result.getAnswer().get(0).getImg())) {
            mViewWikiEntityCardStyleBinding.imagWiki.setVisibility(View.VISIBLE);
            // DiskCacheStrategy.NONE keeps the image out of Glide's disk cache, so a new card
            // loads it again unless it is still in memory. ic_log is shown while loading, on error
            // and for a null model.
            Glide.with(context).load(result.getAnswer().get(0).getImg())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.ic_log)
                            .error(R.mipmap.ic_log)
                            .fallback(R.mipmap.ic_log))
                    .into(mViewWikiEntityCardStyleBinding.imagWiki);
        }
        // The whole content area is registered in every case, even when no optional part was
        // shown.
        CardListener.getInstance().onClickListener(context, interlocutionContentViewHolder, position, result,mViewWikiEntityCardStyleBinding.llAnswerContent);
        return mViewWikiEntityCardStyleBinding.getRoot();
    }
}
