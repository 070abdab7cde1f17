/*
 * Abstract data-binding class for the foreign-word card layout. It holds a final reference to each
 * identified view, plus the binding of the included resource layout, and offers static factories.
 * Each inflate overload ends in DataBindingUtil.inflate with the card's layout resource, and uses
 * the default binding component when none is given. The bind overloads attach to a view that is
 * already inflated, in the same way. The class is abstract and its constructor receives views
 * already resolved by a subclass, so instances come from these factories.
 */
package com.example.pwx.demo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.pwx.demo.R;

public abstract class ViewWordForeignCardStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final LinearLayout llAnswerContent;

  @NonNull
  public final LinearLayout llAntonyms;

  @NonNull
  public final LinearLayout llDefinition;

  @NonNull
  public final LinearLayout llPhonetic;

  @NonNull
  public final LinearLayout llRelateWord;

  @NonNull
  public final LinearLayout llSynonyms;

  @NonNull
  public final RecyclerView rcycleAntonyms;

  @NonNull
  public final RecyclerView rcycleDefinition;

  @NonNull
  public final RecyclerView rcycleRelateWord;

  @NonNull
  public final RecyclerView rcycleSynonyms;

  /**
   * Binding of the included layout rather than a plain view; the constructor registers it as a
   * contained binding.
   */
  @NonNull
  public final ViewResurceBinding resource;

  /**
   * Typed as a plain View, so callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View title;

  @NonNull
  public final TextView tvAnswerSound;

  @NonNull
  public final TextView tvAnswerTitle;

  @NonNull
  public final TextView tvAntonymsDesc;

  @NonNull
  public final TextView tvPhoneticDesc;

  @NonNull
  public final TextView tvRelateWordDesc;

  @NonNull
  public final TextView tvSynonymsDesc;

  /**
   * _localFieldCount is passed to the base class and sizes its table of observed objects; the view
   * arguments arrive already cast by the implementation class.
   */
  protected ViewWordForeignCardStyleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageMore, LinearLayout llAnswerContent,
      LinearLayout llAntonyms, LinearLayout llDefinition, LinearLayout llPhonetic,
      LinearLayout llRelateWord, LinearLayout llSynonyms, RecyclerView rcycleAntonyms,
      RecyclerView rcycleDefinition, RecyclerView rcycleRelateWord, RecyclerView rcycleSynonyms,
      ViewResurceBinding resource, View title, TextView tvAnswerSound, TextView tvAnswerTitle,
      TextView tvAntonymsDesc, TextView tvPhoneticDesc, TextView tvRelateWordDesc,
      TextView tvSynonymsDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMore = imageMore;
    this.llAnswerContent = llAnswerContent;
    this.llAntonyms = llAntonyms;
    this.llDefinition = llDefinition;
    this.llPhonetic = llPhonetic;
    this.llRelateWord = llRelateWord;
    this.llSynonyms = llSynonyms;
    this.rcycleAntonyms = rcycleAntonyms;
    this.rcycleDefinition = rcycleDefinition;
    this.rcycleRelateWord = rcycleRelateWord;
    this.rcycleSynonyms = rcycleSynonyms;
    this.resource = resource;
    // Registering the nested binding links it to this one, so rebind requests from the included
    // layout are routed through this binding.
    setContainedBinding(this.resource);
    this.title = title;
    this.tvAnswerSound = tvAnswerSound;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvAntonymsDesc = tvAntonymsDesc;
    this.tvPhoneticDesc = tvPhoneticDesc;
    this.tvRelateWordDesc = tvRelateWordDesc;
    this.tvSynonymsDesc = tvSynonymsDesc;
  }

  @NonNull
  public static ViewWordForeignCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWordForeignCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return DataBindingUtil.<ViewWordForeignCardStyleBinding>inflate(inflater, R.layout.view_word_foreign_card_style, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWordForeignCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWordForeignCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and attachToRoot false give a detached view that is inflated without parent
    // layout parameters.
    return DataBindingUtil.<ViewWordForeignCardStyleBinding>inflate(inflater, R.layout.view_word_foreign_card_style, null, false, component);
  }

  public static ViewWordForeignCardStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewWordForeignCardStyleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The base bind returns a generic ViewDataBinding for a view tagged with this layout; the cast
    // assumes the view was inflated from the card layout.
    return (ViewWordForeignCardStyleBinding)bind(component, view, R.layout.view_word_foreign_card_style);
  }
}
