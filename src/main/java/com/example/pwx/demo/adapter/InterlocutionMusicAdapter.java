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
 * One row per song of a music list answer: cover, song name and first artist.
 */
public class InterlocutionMusicAdapter extends BaseRecycleAdapter<InterlocutionMusicAdapter.InterlocutionMusicViewHolder> {

    /**
     * Used both to inflate rows and as the context Glide ties each image load to.
     */
    private Context context;
    /**
     * This is the caller's list itself, not a copy. It must be non-null because getItemCount calls
     * size() on it, and edits to it appear only after the adapter is notified.
     */
    List<AnswerBean> answerBeans;

    public InterlocutionMusicAdapter(Context context, List<AnswerBean> results) {
        this.context = context;
        this.answerBeans = results;
    }

    @NonNull
    @Override
    public InterlocutionMusicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new InterlocutionMusicViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_recyl_music, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InterlocutionMusicViewHolder holder, int i) {
        AnswerBean answerBean = answerBeans.get(i);
        holder.tvMusicName.setText(answerBean.getEntityBean() == null ? "" : answerBean.getEntityBean());
        // Only the first artist is shown. For example, ["A", "B"] gives "A", while a null or empty
        // list gives "".
        holder.tvMusicSinger.setText(answerBean.getArtistList() != null && answerBean.getArtistList().size() > 0 ? answerBean.getArtistList().get(0) : "");
        // Glide shows ic_log while loading, when the load fails and, through fallback, when
        // getImg() returns null, so a recycled row never keeps the previous cover.
        Glide.with(context).load(answerBean.getImg()).apply(new RequestOptions().placeholder(R.mipmap.ic_log).error(R.mipmap.ic_log).fallback(R.mipmap.ic_log)).into(holder.imgMusic);
        // Click handling belongs to BaseRecycleAdapter; only the row and its bind-time position
        // are handed over.
        bindItemClick(holder.itemView, i);
    }

    @Override
    public int getItemCount() {
        return answerBeans.size();
    }

    class InterlocutionMusicViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_music)
        ImageView imgMusic;

        @BindView(R.id.tv_music_name)
        TextView tvMusicName;

        @BindView(R.id.tv_music_singer)
        TextView tvMusicSinger;

        public InterlocutionMusicViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
