/*
 * Shows goods from a list of AnswerBean as rows of picture, name and price, and reports taps
 * through BaseRecycleAdapter's item listener. Name and price come from the bean's goods data when
 * it is present, with the bean title as the fallback name.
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
 * One row per goods of a goods list answer: picture, short name and price.
 */
public class InterlocutionGoodsAdapter extends BaseRecycleAdapter<InterlocutionGoodsAdapter.InterlocutionGoodsViewHolder> {

    private Context context;
    /**
     * Kept by reference; its size is the row count.
     */
    List<AnswerBean> answerBeans;

    public InterlocutionGoodsAdapter(Context context, List<AnswerBean> results) {
        this.context = context;
        this.answerBeans = results;
    }

    @NonNull
    @Override
    public InterlocutionGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new InterlocutionGoodsViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_recyl_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InterlocutionGoodsViewHolder holder, int i) {
        AnswerBean answerBean = answerBeans.get(i);
        // Entries without goods data show their title and no price.
        boolean hasGoods = answerBean.getGoodsBean() != null;
        // The name is the brief name if goods data and a brief name exist, else the title, else
        // empty. For example, goods whose brief name is null and whose title is "Phone X" show
        // "Phone X".
        holder.tvGoodsName.setText(hasGoods && answerBean.getGoodsBean().getBrief_name() != null ? answerBean.getGoodsBean().getBrief_name() : (answerBean.getTitle() == null ? "" : answerBean.getTitle()));
        // The price gets a yuan sign prefix, so price 199 shows "¥199". A null price leaves the
        // field blank.
        holder.tvGoodsPrice.setText(hasGoods && answerBean.getGoodsBean().getPrice() != null ? "¥" + answerBean.getGoodsBean().getPrice() : "");
        // The logo drawable shows while loading, on load error, and when the image is null.
        Glide.with(context).load(answerBean.getImg()).apply(new RequestOptions().placeholder(R.mipmap.ic_log).error(R.mipmap.ic_log).fallback(R.mipmap.ic_log)).into(holder.imgGoods);
        // Binds the tap to this row's position, for whatever listener setItemListener installed.
        bindItemClick(holder.itemView, i);
    }

    @Override
    public int getItemCount() {
        return answerBeans.size();
    }

    class InterlocutionGoodsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_goods)
        ImageView imgGoods;

        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;

        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;

        public InterlocutionGoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
