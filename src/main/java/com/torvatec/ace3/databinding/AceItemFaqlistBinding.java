/*
 * Gives typed access to the five id-bearing views of the ace_item_faqlist layout: a question area
 * with its text and image, and an answer area with its text. The static inflate and bind overloads
 * pass this layout's id to ViewDataBinding helpers. The forms without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass finds the views and passes them to the
 * protected constructor.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

/**
 * Base binding for ace_item_faqlist, holding the views its users reach.
 */
public abstract class AceItemFaqlistBinding extends ViewDataBinding {
  /**
   * The answer and question containers are separate fields, so code can change one area, for
   * example its visibility, without affecting the other.
   */
  @NonNull
  public final ConstraintLayout clFaqAnswerArea;

  @NonNull
  public final ConstraintLayout clFaqQuestionArea;

  /**
   * The image is exposed as a plain ImageView; this class sets no drawable or state on it.
   */
  @NonNull
  public final ImageView ivFaqImage;

  @NonNull
  public final TextView tvFaqAnswer;

  @NonNull
  public final TextView tvFaqQuestion;

  /**
   * Parameters are in alphabetical order; the two ConstraintLayout arguments and the two TextView
   * arguments can be swapped without a compile error.
   */
  protected AceItemFaqlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFaqAnswerArea, ConstraintLayout clFaqQuestionArea, ImageView ivFaqImage,
      TextView tvFaqAnswer, TextView tvFaqQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFaqAnswerArea = clFaqAnswerArea;
    this.clFaqQuestionArea = clFaqQuestionArea;
    this.ivFaqImage = ivFaqImage;
    this.tvFaqAnswer = tvFaqAnswer;
    this.tvFaqQuestion = tvFaqQuestion;
  }

  /**
   * The view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static AceItemFaqlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceItemFaqlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceItemFaqlistBinding>inflateInternal(inflater, R.layout.ace_item_faqlist, root, attachToRoot, component);
  }

  @NonNull
  public static AceItemFaqlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated form passes a null parent and no attach, together with the given component.
   */
  @NonNull
  @Deprecated
  public static AceItemFaqlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AceItemFaqlistBinding>inflateInternal(inflater, R.layout.ace_item_faqlist, null, false, component);
  }

  /**
   * The view must be the root of an ace_item_faqlist tree; the result is cast to this type.
   */
  public static AceItemFaqlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceItemFaqlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (AceItemFaqlistBinding)bind(component, view, R.layout.ace_item_faqlist);
  }
}
