/*
 * Exposes the list area, a CheckBox, a symbol image and a name text view of the
 * ace_video_filter_contents layout as final, typed fields. The static inflate and bind methods
 * create or attach a binding by layout id through ViewDataBinding. The component-free overloads
 * supply DataBindingUtil's default component. The concrete subclass finds the views and hands them
 * to the protected constructor.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

/**
 * Base binding for ace_video_filter_contents, holding the views its users reach.
 */
public abstract class AceVideoFilterContentsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clListArea;

  /**
   * Holds a CheckBox, so callers can read and set its checked state through this field.
   */
  @NonNull
  public final CheckBox ivCheckboxIcon;

  @NonNull
  public final ImageView ivSymbolIcon;

  @NonNull
  public final TextView tvListName;

  /**
   * Each view is stored once. The subclass passes them in alphabetical field order: container,
   * checkbox, symbol image, then name text.
   */
  protected AceVideoFilterContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clListArea, CheckBox ivCheckboxIcon, ImageView ivSymbolIcon,
      TextView tvListName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clListArea = clListArea;
    this.ivCheckboxIcon = ivCheckboxIcon;
    this.ivSymbolIcon = ivSymbolIcon;
    this.tvListName = tvListName;
  }

  @NonNull
  public static AceVideoFilterContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceVideoFilterContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceVideoFilterContentsBinding>inflateInternal(inflater, R.layout.ace_video_filter_contents, root, attachToRoot, component);
  }

  @NonNull
  public static AceVideoFilterContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceVideoFilterContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached root view that the caller must add to a container itself.
    return ViewDataBinding.<AceVideoFilterContentsBinding>inflateInternal(inflater, R.layout.ace_video_filter_contents, null, false, component);
  }

  public static AceVideoFilterContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceVideoFilterContentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the id-based bind to this type; view must be the root of this layout.
    return (AceVideoFilterContentsBinding)bind(component, view, R.layout.ace_video_filter_contents);
  }
}
