/*
 * Binds the music row holder's cover image and its two text views, song name and singer, to views
 * found by id in the item view. unbind releases the holder and nulls all three, once.
 */
package com.example.pwx.demo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pwx.demo.R;

public class InterlocutionMusicAdapter$InterlocutionMusicViewHolder_ViewBinding implements Unbinder {
  private InterlocutionMusicAdapter.InterlocutionMusicViewHolder target;

  @UiThread
  public InterlocutionMusicAdapter$InterlocutionMusicViewHolder_ViewBinding(InterlocutionMusicAdapter.InterlocutionMusicViewHolder target, View source) {
    this.target = target;

    // The required lookup fails at bind time when the id is absent or the view is not an
    // ImageView.
    target.imgMusic = Utils.findRequiredViewAsType(source, R.id.img_music, "field 'imgMusic'", ImageView.class);
    target.tvMusicName = Utils.findRequiredViewAsType(source, R.id.tv_music_name, "field 'tvMusicName'", TextView.class);
    target.tvMusicSinger = Utils.findRequiredViewAsType(source, R.id.tv_music_singer, "field 'tvMusicSinger'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterlocutionMusicAdapter.InterlocutionMusicViewHolder target = this.target;
    // A second call sees a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the holder no longer points at the row's views.
    target.imgMusic = null;
    target.tvMusicName = null;
    target.tvMusicSinger = null;
  }
}
