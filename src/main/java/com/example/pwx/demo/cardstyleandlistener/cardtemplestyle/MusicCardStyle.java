/*
 * Builds the single-song answer card from the first answer entry. It inflates a plain layout into
 * the holder's container, finds its views by id and fills in the song name. The album, release
 * date, artist and image rows are made visible only when that data is present. Each filled text
 * view and the whole content area are passed to the shared CardListener together with the adapter
 * position and the response.
 */
package com.example.pwx.demo.cardstyleandlistener.cardtemplestyle;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.pwx.demo.R;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.cardstyleandlistener.CardListener;

public class MusicCardStyle {
    /**
     * Created by getInstance on first use and shared by every later call.
     */
    private static MusicCardStyle instance;
    public static MusicCardStyle getInstance(){
        if (instance==null){
            instance=new MusicCardStyle();
        }
        return instance;
    }
    public View showSingleSongCardStyle(Context context, @NonNull InterlocutionContentAdapter.InterlocutionContentViewHolder interlocutionContentViewHolder, int postion, BaseResponse result){
        // The two-argument inflate with a non-null parent attaches the layout and returns that
        // parent. So view is the holder's query container: the id lookups search it, and it is
        // what this method returns.
        View view=LayoutInflater.from(context).inflate(R.layout.view_single_song_card_style,interlocutionContentViewHolder.getLlQueryContent());
        TextView tvSongName=view.findViewById(R.id.tv_song_name);
        TextView tvAlum=view.findViewById(R.id.tv_song_ablum);
        TextView tvSonger=view.findViewById(R.id.tv_song_songer);
        TextView tvReleate=view.findViewById(R.id.tv_song_releate);
        LinearLayout llSongAblum=view.findViewById(R.id.ll_song_ablum);
        LinearLayout llSongReleate=view.findViewById(R.id.ll_song_releate);
        LinearLayout llSonger=view.findViewById(R.id.ll_song_songer);
        ImageView imagAnswer=view.findViewById(R.id.image_answer);
        // The empty-string concatenation turns a null entity into the text "null"; the song name
        // is always registered with CardListener.
        tvSongName.setText(""+result.getAnswer().get(0).getEntityBean());
        CardListener.getInstance().onClickListener(context,interlocutionContentViewHolder,postion, result,tvSongName);
        // Only the first album is shown, and its row is made visible only when the list exists and
        // is non-empty.
        if (result.getAnswer().get(0).getAlbumList()!=null&&result.getAnswer().get(0).getAlbumList().size()>0){
            llSongAblum.setVisibility(View.VISIBLE);
            tvAlum.setText(""+result.getAnswer().get(0).getAlbumList().get(0));
            CardListener.getInstance().onClickListener(context,interlocutionContentViewHolder,postion, result,tvAlum);
        }
        // TextUtils.isEmpty treats both null and "" as absent, so the release row stays untouched
        // for either.
        if (!TextUtils.isEmpty(result.getAnswer().get(0).getReleasedate())){
            llSongReleate.setVisibility(View.VISIBLE);
            tvReleate.setText(""+result.getAnswer().get(0).getReleasedate());
            CardListener.getInstance().onClickListener(context,interlocutionContentViewHolder,postion, result,tvReleate);
        }
        // Only the first artist is shown, following the same rule as the album row.
        if (result.getAnswer().get(0).getArtistList()!=null&&result.getAnswer().get(0).getArtistList().size()>0){
            llSonger.setVisibility(View.VISIBLE);
            tvSonger.setText(""+result.getAnswer().get(0).getArtistList().get(0));
            CardListener.getInstance().onClickListener(context,interlocutionContentViewHolder,postion, result,tvSonger);
        }
        // The image view is shown and loaded only for a non-empty image value; the same icon
        // covers loading, failure and null.
        if (!TextUtils.isEmpty(result.getAnswer().get(0).getImg())){
            imagAnswer.setVisibility(View.VISIBLE);
            Glide
                    .with(context)
                    .load(result.getAnswer().get(0).getImg())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.ic_log)
                            .error(R.mipmap.ic_log)
                            .fallback(R.mipmap.ic_log))
                    .into(imagAnswer);
        }
        // The content area gets its listener last, after the optional rows have been handled.
        RelativeLayout relativeLayout=view.findViewById(R.id.rl_answer_content);
        CardListener.getInstance().onClickListener(context,interlocutionContentViewHolder,postion, result,relativeLayout);
        return view;

    }
}
