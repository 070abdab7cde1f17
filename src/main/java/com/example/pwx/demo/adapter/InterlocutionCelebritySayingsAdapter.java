/*
 * Lists famous sayings from a list of AnswerBean, one row each, with the saying text and an author
 * line below it. Row taps go through bindItemClick from BaseRecycleAdapter, so whoever sets the
 * item listener receives the tapped position.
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
import com.example.pwx.demo.utl.TextUtil;

import java.util.List;

/**
 * One row per saying of a famous quotes answer: the saying and, under it, who said it.
 */
public class InterlocutionCelebritySayingsAdapter extends BaseRecycleAdapter<InterlocutionCelebritySayingsAdapter.InterlocutionCelebritySayingsViewHolder> {

    private Context context;
    /**
     * The caller's list is held by reference and shown as it is. It must not be null, because
     * getItemCount reads its size.
     */
    List<AnswerBean> answerBeans;

    public InterlocutionCelebritySayingsAdapter(Context context, List<AnswerBean> results) {
        this.context = context;
        this.answerBeans = results;
    }

    @NonNull
    @Override
    public InterlocutionCelebritySayingsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new InterlocutionCelebritySayingsViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_recyl_sayings, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InterlocutionCelebritySayingsViewHolder holder, int i) {
        AnswerBean answerBean = answerBeans.get(i);
        holder.tvSaying.setText(answerBean.getValue() == null ? "" : answerBean.getValue());
        // The author line gets a dash prefix only when TextUtil.isEmptyString returns false. For
        // example, entity "Confucius" gives "—— Confucius", while an empty entity leaves the line
        // blank.
        holder.tvSayingAuthor.setText(TextUtil.isEmptyString(answerBean.getEntityBean()) ? "" : "—— " + answerBean.getEntityBean());
        // The position is captured when the row is bound, so the listener receives the index from
        // this bind.
        bindItemClick(holder.itemView, i);
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size at the moment of the call.
        return answerBeans.size();
    }

    class InterlocutionCelebritySayingsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_saying)
        TextView tvSaying;

        @BindView(R.id.tv_saying_author)
        TextView tvSayingAuthor;

        public InterlocutionCelebritySayingsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
