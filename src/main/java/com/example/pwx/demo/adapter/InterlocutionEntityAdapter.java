/*
 * Shows a list of AnswerBean as rows of picture, name and description, and opens the item's link
 * in LinkingWebActivity when a row is tapped. It sets its own click handler on each row instead of
 * using BaseRecycleAdapter's listener, so no listener is needed from outside.
 */
package com.example.pwx.demo.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.pwx.demo.LinkingWebActivity;
import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.AnswerBean;

import java.util.List;

/**
 * One item per entity of a generic entity list answer: picture, name and description. Tapping an
 * item with a link opens it in LinkingWebActivity.
 */
public class InterlocutionEntityAdapter extends RecyclerView.Adapter<InterlocutionEntityAdapter.InterlocutionEntityViewHolder> {

    private Context context;
    /**
     * The caller's list is kept by reference; its size is the item count.
     */
    List<AnswerBean> answerBeans;

    public InterlocutionEntityAdapter(Context context, List<AnswerBean> results, String srcid) {
        this.context = context;
        this.answerBeans = results;
    }

    @NonNull
    @Override
    public InterlocutionEntityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new InterlocutionEntityViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_recyl_entity, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InterlocutionEntityViewHolder holder, int i) {
        // The bean is final so the click handler below can read this row's bean.
        final AnswerBean answerBean = answerBeans.get(i);
        holder.tvEntityName.setText(answerBean.getEntityBean() == null ? "" : answerBean.getEntityBean());
        holder.tvEntityDesc.setText(answerBean.getDesc() == null ? "" : answerBean.getDesc());
        // Glide loads the image into imgEntity. The logo shows while loading, on error, and when
        // the image is null through fallback.
        Glide.with(context).load(answerBean.getImg()).apply(new RequestOptions().placeholder(R.mipmap.ic_log).error(R.mipmap.ic_log).fallback(R.mipmap.ic_log)).into(holder.imgEntity);
        // A new listener replaces any old one on each bind, so a recycled row never opens the
        // previous item's link.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the link is null or empty, the tap does nothing.
                if (!TextUtils.isEmpty(answerBean.getLink())) {
                    Intent intent = new Intent(context, LinkingWebActivity.class);
                    // The link is passed under the "Linking" extra key.
                    intent.putExtra("Linking", answerBean.getLink());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return answerBeans.size();
    }

    class InterlocutionEntityViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_entity)
        ImageView imgEntity;

        @BindView(R.id.tv_entity_name)
        TextView tvEntityName;

        @BindView(R.id.tv_entity_desc)
        TextView tvEntityDesc;

        public InterlocutionEntityViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
