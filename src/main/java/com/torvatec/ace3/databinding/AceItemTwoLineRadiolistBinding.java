/*
 * Base binding type for ace_item_two_line_radiolist. It exposes a ConstraintLayout container, a
 * RadioButton and two TextViews (main and sub text), and supplies static factories. Each inflate
 * overload resolves a binding component, using DataBindingUtil's default when none is given, and
 * passes R.layout.ace_item_two_line_radiolist to ViewDataBinding.inflateInternal. bind wraps a
 * view that has already been inflated. The protected constructor takes the four views in a fixed
 * order that the subclass must follow.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

/**
 * Base binding for ace_item_two_line_radiolist, holding the views its users reach.
 */
public abstract class AceItemTwoLineRadiolistBinding extends ViewDataBinding {
  /**
   * Set from a mapped child slot, so it is separate from the binding's root.
   */
  @NonNull
  public final ConstraintLayout clRadiolist;

  @NonNull
  public final RadioButton rbRadio;

  /**
   * Both text fields are TextViews, so passing them in the wrong order would compile and run while
   * swapping the two lines.
   */
  @NonNull
  public final TextView tvRadioSubText;

  @NonNull
  public final TextView tvRadioText;

  /**
   * Parameter order is container, radio button, sub text, main text.
   */
  protected AceItemTwoLineRadiolistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRadiolist, RadioButton rbRadio, TextView tvRadioSubText,
      TextView tvRadioText) {
    // The field count passed up sets how many observable fields ViewDataBinding watches for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRadiolist = clRadiolist;
    this.rbRadio = rbRadio;
    this.tvRadioSubText = tvRadioSubText;
    this.tvRadioText = tvRadioText;
  }

  @NonNull
  public static AceItemTwoLineRadiolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil.setDefaultComponent and is null if never
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceItemTwoLineRadiolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added under root before returning.
    return ViewDataBinding.<AceItemTwoLineRadiolistBinding>inflateInternal(inflater, R.layout.ace_item_two_line_radiolist, root, attachToRoot, component);
  }

  @NonNull
  public static AceItemTwoLineRadiolistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceItemTwoLineRadiolistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to resolve layout parameters against.
    return ViewDataBinding.<AceItemTwoLineRadiolistBinding>inflateInternal(inflater, R.layout.ace_item_two_line_radiolist, null, false, component);
  }

  public static AceItemTwoLineRadiolistBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceItemTwoLineRadiolistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct only when view came from ace_item_two_line_radiolist.
    return (AceItemTwoLineRadiolistBinding)bind(component, view, R.layout.ace_item_two_line_radiolist);
  }
}
