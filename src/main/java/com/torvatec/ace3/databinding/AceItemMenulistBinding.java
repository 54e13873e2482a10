/*
 * Gives typed access to the ace_item_menulist layout's root container, icon and two texts. The
 * static inflate and bind overloads send this layout's id to ViewDataBinding helpers. The short
 * forms use DataBindingUtil.getDefaultComponent(). The subclass passes the root itself in as
 * clMenulist, so that field and the binding's root refer to the same view.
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
 * Base binding for ace_item_menulist, holding the views its users reach.
 */
public abstract class AceItemMenulistBinding extends ViewDataBinding {
  /**
   * The subclass fills this field from slot 0, the root, so listeners or styling set here apply to
   * the whole row.
   */
  @NonNull
  public final ConstraintLayout clMenulist;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The two TextView fields have the same type, and only their names tell them apart.
   */
  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemText;

  /**
   * The three view types differ only for the first two parameters; tvItemName and tvItemText can
   * be swapped without a compile error.
   */
  protected AceItemMenulistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMenulist, ImageView ivIcon, TextView tvItemName, TextView tvItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMenulist = clMenulist;
    this.ivIcon = ivIcon;
    this.tvItemName = tvItemName;
    this.tvItemText = tvItemText;
  }

  /**
   * The view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static AceItemMenulistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceItemMenulistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceItemMenulistBinding>inflateInternal(inflater, R.layout.ace_item_menulist, root, attachToRoot, component);
  }

  @NonNull
  public static AceItemMenulistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and no attach, so the root container gets no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static AceItemMenulistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AceItemMenulistBinding>inflateInternal(inflater, R.layout.ace_item_menulist, null, false, component);
  }

  /**
   * The view must be the root of an ace_item_menulist tree; the result is cast to this type.
   */
  public static AceItemMenulistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceItemMenulistBinding bind(@NonNull View view, @Nullable Object component) {
    return (AceItemMenulistBinding)bind(component, view, R.layout.ace_item_menulist);
  }
}
