/*
 * Declares the three view fields of the checklist item layout and the static factories that
 * inflate or attach its binding. Inflate variants end in inflateInternal with
 * R.layout.ace_item_checklist, and bind variants end in the library's bind with that layout.
 * Overloads without a component use DataBindingUtil's default one. The fields are final and set
 * once, in the constructor, from views a subclass passes in.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

public abstract class AceItemChecklistBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ConstraintLayout clChecklist;

  @NonNull
  public final TextView tvCheckText;

  /**
   * A subclass must pass the check box, container and text view in this order, since each field is
   * assigned by position.
   */
  protected AceItemChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheck, ConstraintLayout clChecklist, TextView tvCheckText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.clChecklist = clChecklist;
    this.tvCheckText = tvCheckText;
  }

  @NonNull
  public static AceItemChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as Object.
   */
  @NonNull
  @Deprecated
  public static AceItemChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceItemChecklistBinding>inflateInternal(inflater, R.layout.ace_item_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static AceItemChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the variant below using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as Object.
   */
  @NonNull
  @Deprecated
  public static AceItemChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<AceItemChecklistBinding>inflateInternal(inflater, R.layout.ace_item_checklist, null, false, component);
  }

  @NonNull
  public static AceItemChecklistBinding bind(@NonNull View view) {
    // Delegates using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as Object.
   */
  @Deprecated
  public static AceItemChecklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of this layout.
    return (AceItemChecklistBinding)bind(component, view, R.layout.ace_item_checklist);
  }
}
