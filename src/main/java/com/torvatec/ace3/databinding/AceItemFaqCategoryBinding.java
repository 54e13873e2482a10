/*
 * Provides the inflate and bind entry points for the ace_item_faq_category layout. It exposes no
 * views of its own, only the root through ViewDataBinding. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and pass this layout's id to ViewDataBinding helpers.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

/**
 * Base binding for ace_item_faq_category, holding the views its users reach.
 */
public abstract class AceItemFaqCategoryBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, because the layout has no views with ids for callers to reach.
   */
  protected AceItemFaqCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Adds the view to root only when attachToRoot is true; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static AceItemFaqCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceItemFaqCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceItemFaqCategoryBinding>inflateInternal(inflater, R.layout.ace_item_faq_category, root, attachToRoot, component);
  }

  @NonNull
  public static AceItemFaqCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and no attach, so the root's layout_ attributes have no parent to resolve
   * against.
   */
  @NonNull
  @Deprecated
  public static AceItemFaqCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AceItemFaqCategoryBinding>inflateInternal(inflater, R.layout.ace_item_faq_category, null, false, component);
  }

  /**
   * The view must be the root of an ace_item_faq_category tree; the result is cast to this type.
   */
  public static AceItemFaqCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceItemFaqCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (AceItemFaqCategoryBinding)bind(component, view, R.layout.ace_item_faq_category);
  }
}
