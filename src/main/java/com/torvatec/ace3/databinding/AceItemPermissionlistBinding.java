/*
 * Gives typed access to the icon, title and description views of the ace_item_permissionlist
 * layout. The root itself is reached only through ViewDataBinding. The inflate and bind overloads
 * send this layout's id to ViewDataBinding helpers; the short forms fill in
 * DataBindingUtil.getDefaultComponent(). A subclass locates the views and passes them to the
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

/**
 * Base binding for ace_item_permissionlist, holding the views its users reach.
 */
public abstract class AceItemPermissionlistBinding extends ViewDataBinding {
  /**
   * This field has the same name as the icon field of the menu list binding, but each binding
   * refers only to the views in its own tree.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * The description and title are both TextView fields, so only the field name shows which text a
   * caller is setting.
   */
  @NonNull
  public final TextView tvItemDescription;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * The title comes last in the parameter list, after the description, because the parameters are
   * in alphabetical order.
   */
  protected AceItemPermissionlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvItemDescription, TextView tvItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvItemDescription = tvItemDescription;
    this.tvItemTitle = tvItemTitle;
  }

  /**
   * The view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static AceItemPermissionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceItemPermissionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceItemPermissionlistBinding>inflateInternal(inflater, R.layout.ace_item_permissionlist, root, attachToRoot, component);
  }

  @NonNull
  public static AceItemPermissionlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and no attach, together with the given component.
   */
  @NonNull
  @Deprecated
  public static AceItemPermissionlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AceItemPermissionlistBinding>inflateInternal(inflater, R.layout.ace_item_permissionlist, null, false, component);
  }

  /**
   * The view must be the root of an ace_item_permissionlist tree; the result is cast to this type.
   */
  public static AceItemPermissionlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceItemPermissionlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (AceItemPermissionlistBinding)bind(component, view, R.layout.ace_item_permissionlist);
  }
}
