/*
 * Gives typed access to the one ImageView of the ace_paired_dashcam_item layout. An instance is
 * made either by inflating that layout or by binding a root view already inflated from it. The
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the component-taking variants, which hand the layout id to ViewDataBinding. The concrete
 * subclass supplies the view itself through the protected constructor.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

/**
 * Base binding for ace_paired_dashcam_item, holding the views its users reach.
 */
public abstract class AcePairedDashcamItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDashcam;

  /**
   * Keeps the view found by the subclass in a final field, so it points at the same ImageView for
   * the binding's whole life.
   */
  protected AcePairedDashcamItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDashcam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDashcam = ivDashcam;
  }

  @NonNull
  public static AcePairedDashcamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcePairedDashcamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcePairedDashcamItemBinding>inflateInternal(inflater, R.layout.ace_paired_dashcam_item, root, attachToRoot, component);
  }

  @NonNull
  public static AcePairedDashcamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcePairedDashcamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated root is left unattached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<AcePairedDashcamItemBinding>inflateInternal(inflater, R.layout.ace_paired_dashcam_item, null, false, component);
  }

  public static AcePairedDashcamItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcePairedDashcamItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcePairedDashcamItemBinding)bind(component, view, R.layout.ace_paired_dashcam_item);
  }
}
