/*
 * Gives typed access to the views of the ace_fragment_dashcam_setting_guide layout: its root
 * ConstraintLayout, a RecyclerView and the binding of an included title layout. The inflate
 * overloads inflate the layout, and bind wraps a view that was already inflated from it. Every
 * path ends in the ViewDataBinding base class, which builds the concrete subclass for this layout
 * id. The fields are final and set once, so they stay the same objects for the binding's whole
 * life.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatec.ace3.R;

public abstract class AceFragmentDashcamSettingGuideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainRootLayout;

  @NonNull
  public final RecyclerView rvSettingGuide;

  @NonNull
  public final AceViewGuideTitleBinding titleView;

  /**
   * Only subclasses call this. _localFieldCount tells the base class how many observed slots to
   * reserve, and the views arrive already located in the inflated tree.
   */
  protected AceFragmentDashcamSettingGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMainRootLayout, RecyclerView rvSettingGuide,
      AceViewGuideTitleBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainRootLayout = clMainRootLayout;
    this.rvSettingGuide = rvSettingGuide;
    this.titleView = titleView;
  }

  @NonNull
  public static AceFragmentDashcamSettingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and hands the work to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentDashcamSettingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceFragmentDashcamSettingGuideBinding>inflateInternal(inflater, R.layout.ace_fragment_dashcam_setting_guide, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentDashcamSettingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentDashcamSettingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached and the caller must add
    // it to a hierarchy itself.
    return ViewDataBinding.<AceFragmentDashcamSettingGuideBinding>inflateInternal(inflater, R.layout.ace_fragment_dashcam_setting_guide, null, false, component);
  }

  public static AceFragmentDashcamSettingGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentDashcamSettingGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AceFragmentDashcamSettingGuideBinding)bind(component, view, R.layout.ace_fragment_dashcam_setting_guide);
  }
}
