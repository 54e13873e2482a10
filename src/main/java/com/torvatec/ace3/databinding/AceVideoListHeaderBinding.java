/*
 * Abstract binding for the header layout ace_video_list_header; it exposes the list area, the
 * content-type text and the date text as final fields that the subclass constructor fills. Callers
 * obtain an instance through the static methods. The short forms pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms that take a component
 * explicitly. Those either inflate R.layout.ace_video_list_header through inflateInternal or wrap
 * an already inflated view through bind.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

/**
 * Base binding for ace_video_list_header, holding the views its users reach.
 */
public abstract class AceVideoListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clListArea;

  @NonNull
  public final TextView tvListContensType;

  @NonNull
  public final TextView tvListDate;

  protected AceVideoListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clListArea, TextView tvListContensType, TextView tvListDate) {
    // _localFieldCount is the number of observed local fields the subclass tracks;
    // AceVideoListHeaderBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clListArea = clListArea;
    this.tvListContensType = tvListContensType;
    this.tvListDate = tvListDate;
  }

  @NonNull
  public static AceVideoListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceVideoListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceVideoListHeaderBinding>inflateInternal(inflater, R.layout.ace_video_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static AceVideoListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceVideoListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and carries
    // no parent layout parameters.
    return ViewDataBinding.<AceVideoListHeaderBinding>inflateInternal(inflater, R.layout.ace_video_list_header, null, false, component);
  }

  public static AceVideoListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceVideoListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of ace_video_list_header; the layout id tells bind
    // which layout the view came from.
    return (AceVideoListHeaderBinding)bind(component, view, R.layout.ace_video_list_header);
  }
}
