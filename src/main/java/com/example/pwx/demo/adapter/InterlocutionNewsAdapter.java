/*
 * Shows each news answer item as a row with its picture, title and description, read straight from
 * the caller's list. Holders inflate layout_recyl_news and get their views through ButterKnife.
 * Each bind sets all three views and passes the row view and its position to the base adapter's
 * bindItemClick.
 */
package com.example.pwx.demo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.AnswerBean;

import java.util.List;

/**
 * One row per article of a news answer: headline, summary and picture.
 */
public class InterlocutionNewsAdapter extends BaseRecycleAdapter<InterlocutionNewsAdapter.InterlocutionNewsViewHolder> {

    private Context context;
    /**
     * This is the caller's list, kept uncopied. It must be non-null because getItemCount calls
     * size() on it, and changes to it appear only after the adapter is notified.
     */
    List<AnswerBean> answerBeans;

    public InterlocutionNewsAdapter(Context context, List<AnswerBean> results) {
        this.context = context;
        this.answerBeans = results;
    }

    @NonNull
    @Override
    public InterlocutionNewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new InterlocutionNewsViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_recyl_news, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InterlocutionNewsViewHolder holder, int i) {
        AnswerBean answerBean = answerBeans.get(i);
        // Title and description are set on every bind, with null becoming "", so a recycled row
        // never keeps text from the item it showed before.
        holder.tvNewsTitle.setText(answerBean.getTitle() == null ? "" : answerBean.getTitle());
        holder.tvNewsDesc.setText(answerBean.getDesc() == null ? "" : answerBean.getDesc());
        // ic_log covers loading, a failed load and a null img (the fallback case), so no row is
        // left showing a recycled picture.
        Glide.with(context).load(answerBean.getImg()).apply(new RequestOptions().placeholder(R.mipmap.ic_log).error(R.mipmap.ic_log).fallback(R.mipmap.ic_log)).into(holder.imgNews);
        bindItemClick(holder.itemView, i);
    }

    @Override
    public int getItemCount() {
        return answerBeans.size();
    }

    /**
     * The fields are package-visible rather than private because the binding class in this package
     * assigns them directly.
     */
    class InterlocutionNewsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_news)
        ImageView imgNews;

        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;

        @BindView(R.id.tv_news_desc)
        TextView tvNewsDesc;

        public InterlocutionNewsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
