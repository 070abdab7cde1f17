/*
 * Shows each term answer item as one cell holding the text of its entityBean, with no image and no
 * other field. Holders inflate layout_recyl_terms. Each bind sets the text and passes the cell and
 * its position to the base adapter's bindItemClick.
 */
package com.example.pwx.demo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.AnswerBean;

import java.util.List;

/**
 * One grid cell per term of a Chinese term list answer.
 */
public class InterlocutionTermsAdapter extends BaseRecycleAdapter<InterlocutionTermsAdapter.InterlocutionTermsViewHolder> {

    private Context context;
    /**
     * This is the caller's list, not a copy. A null list would make getItemCount throw.
     */
    List<AnswerBean> answerBeans;

    public InterlocutionTermsAdapter(Context context, List<AnswerBean> results) {
        this.context = context;
        this.answerBeans = results;
    }

    @NonNull
    @Override
    public InterlocutionTermsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new InterlocutionTermsViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_recyl_terms, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InterlocutionTermsViewHolder holder, int i) {
        AnswerBean answerBean = answerBeans.get(i);
        // A null entityBean gives "", so a recycled cell is always overwritten.
        holder.tvTerms.setText(answerBean.getEntityBean() == null ? "" : answerBean.getEntityBean());
        // Click handling lives in BaseRecycleAdapter; only the cell and its bind-time position are
        // passed here.
        bindItemClick(holder.itemView, i);
    }

    @Override
    public int getItemCount() {
        return answerBeans.size();
    }

    /**
     * The field is package-visible so the binding class in this package can set it.
     */
    class InterlocutionTermsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_terms)
        TextView tvTerms;

        public InterlocutionTermsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
