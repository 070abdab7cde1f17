/*
 * Shows each poetry answer item as a row with a title, an author line and the poem text. Title,
 * period and author come from the item's ChineseBean, and the text comes from entityBean. No image
 * is loaded. Holders inflate layout_recyl_poetry, and each bind fills the three views and passes
 * the row and its position to the base adapter's bindItemClick.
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
import com.example.pwx.demo.bean.ChineseBean;
import com.example.pwx.demo.utl.TextUtil;

import java.util.List;

/**
 * One row per poem of a poetry list answer: title, "[period]author" and the start of the poem.
 */
public class InterlocutionPoetryAdapter extends BaseRecycleAdapter<InterlocutionPoetryAdapter.InterlocutionPoetryViewHolder> {

    private Context context;
    /**
     * This is the caller's list, not copied. It must be non-null since getItemCount calls size()
     * on it.
     */
    List<AnswerBean> answerBeans;

    public InterlocutionPoetryAdapter(Context context, List<AnswerBean> results) {
        this.context = context;
        this.answerBeans = results;
    }

    @NonNull
    @Override
    public InterlocutionPoetryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new InterlocutionPoetryViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_recyl_poetry, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InterlocutionPoetryViewHolder holder, int i) {
        AnswerBean answerBean = answerBeans.get(i);
        // May be null. In that case the title and author line show "", while the poem text still
        // comes from entityBean.
        ChineseBean chinese = answerBean.getChinese();
        holder.tvPoetryTitle.setText(chinese != null && chinese.getTitle() != null ? chinese.getTitle() : "");
        // The period is bracketed and placed before the author only when TextUtil.isEmptyString is
        // false for it. For example, period "Tang" with author "Li" gives "[Tang]Li", and an empty
        // period gives just the author.
        holder.tvPoetryAuthor.setText(chinese == null ? "" : (TextUtil.isEmptyString(chinese.getPeriod()) ? "" : "[" + chinese.getPeriod() + "]") + TextUtil.nullToEmpty(chinese.getAuthor()));
        // Here entityBean holds the poem text, whereas the music and terms adapters read a song
        // name or a term from it.
        holder.tvPoetryContent.setText(answerBean.getEntityBean() == null ? "" : answerBean.getEntityBean());
        bindItemClick(holder.itemView, i);
    }

    @Override
    public int getItemCount() {
        return answerBeans.size();
    }

    /**
     * The fields are package-visible so the binding class in this package can assign and clear
     * them.
     */
    class InterlocutionPoetryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_poetry_title)
        TextView tvPoetryTitle;

        @BindView(R.id.tv_poetry_author)
        TextView tvPoetryAuthor;

        @BindView(R.id.tv_poetry_content)
        TextView tvPoetryContent;

        public InterlocutionPoetryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
