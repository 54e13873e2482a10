/*
 * Gives typed access to the four id-bearing views of the ace_fragment_permission layout and the
 * static ways to create a binding for it. Every inflate and bind overload ends in a
 * ViewDataBinding helper given R.layout.ace_fragment_permission. The short forms fill in
 * DataBindingUtil.getDefaultComponent() and then delegate to the longer, deprecated forms. A
 * concrete subclass finds the views in the inflated tree and passes them in through the protected
 * constructor.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

/**
 * Base binding for ace_fragment_permission, holding the views its users reach.
 */
public abstract class AceFragmentPermissionBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a binding always refers to the
   * view tree it was created for.
   */
  @NonNull
  public final LinearLayout llPermissionList;

  @NonNull
  public final TextView tvPermissionConfirm;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsOfUse;

  /**
   * Subclasses pass views they have already found; the local field count goes to ViewDataBinding,
   * which sizes its tracking of observed fields from it.
   */
  protected AceFragmentPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPermissionList, TextView tvPermissionConfirm, TextView tvPrivacyPolicy,
      TextView tvTermsOfUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPermissionList = llPermissionList;
    this.tvPermissionConfirm = tvPermissionConfirm;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsOfUse = tvTermsOfUse;
  }

  /**
   * When attachToRoot is false, the new root is returned detached but still gets layout parameters
   * from root; when it is true, the new root is added to root.
   */
  @NonNull
  public static AceFragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceFragmentPermissionBinding>inflateInternal(inflater, R.layout.ace_fragment_permission, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attach, so the layout_ attributes on the layout's root view have
   * no parent to resolve against.
   */
  @NonNull
  public static AceFragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AceFragmentPermissionBinding>inflateInternal(inflater, R.layout.ace_fragment_permission, null, false, component);
  }

  /**
   * The view must be the root of an inflated ace_fragment_permission layout; the generic lookup
   * result is cast to this type.
   */
  public static AceFragmentPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (AceFragmentPermissionBinding)bind(component, view, R.layout.ace_fragment_permission);
  }
}
