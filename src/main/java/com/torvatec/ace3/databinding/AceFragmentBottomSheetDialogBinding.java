/*
 * Exposes the twelve views of ace_fragment_bottom_sheet_dialog as public final fields and gives
 * callers static ways to get a concrete binding. Each inflate overload ends in inflateInternal
 * with this layout id, and each bind overload ends in the base bind with the same id. The shorter
 * forms supply DataBindingUtil.getDefaultComponent(). The subclass constructor sets the fields
 * once, so they stay fixed for the binding's life.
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
 * Base binding for ace_fragment_bottom_sheet_dialog, holding the views its users reach.
 */
public abstract class AceFragmentBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomItem1;

  @NonNull
  public final ConstraintLayout clBottomItem2;

  @NonNull
  public final ConstraintLayout clBottomItem3;

  @NonNull
  public final ConstraintLayout clBottomItem4;

  @NonNull
  public final ConstraintLayout clBottomItemButton;

  @NonNull
  public final ConstraintLayout clBottomItemTitle;

  @NonNull
  public final TextView tvBottomCancel;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvTextTitle;

  /**
   * Subclasses pass views already cast from the mapped array, in this parameter order;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected AceFragmentBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomItem1, ConstraintLayout clBottomItem2, ConstraintLayout clBottomItem3,
      ConstraintLayout clBottomItem4, ConstraintLayout clBottomItemButton,
      ConstraintLayout clBottomItemTitle, TextView tvBottomCancel, TextView tvText1,
      TextView tvText2, TextView tvText3, TextView tvText4, TextView tvTextTitle) {
    // The base constructor must run first, as Java requires, before the final fields below can be
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomItem1 = clBottomItem1;
    this.clBottomItem2 = clBottomItem2;
    this.clBottomItem3 = clBottomItem3;
    this.clBottomItem4 = clBottomItem4;
    this.clBottomItemButton = clBottomItemButton;
    this.clBottomItemTitle = clBottomItemTitle;
    this.tvBottomCancel = tvBottomCancel;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvTextTitle = tvTextTitle;
  }

  @NonNull
  public static AceFragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which DataBindingUtil holds and which is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; when it is false, root
    // still supplies layout parameters if given.
    return ViewDataBinding.<AceFragmentBottomSheetDialogBinding>inflateInternal(inflater, R.layout.ace_fragment_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<AceFragmentBottomSheetDialogBinding>inflateInternal(inflater, R.layout.ace_fragment_bottom_sheet_dialog, null, false, component);
  }

  public static AceFragmentBottomSheetDialogBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout; the base bind finds or creates the
    // binding for that layout id.
    return (AceFragmentBottomSheetDialogBinding)bind(component, view, R.layout.ace_fragment_bottom_sheet_dialog);
  }
}
