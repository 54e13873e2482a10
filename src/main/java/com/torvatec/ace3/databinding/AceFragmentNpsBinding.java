/*
 * Declares the binding for the ace_fragment_nps layout: ten public view references, one of them
 * the nested binding of an included title layout, plus static factories. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with R.layout.ace_fragment_nps, and the shorter ones add
 * the default DataBindingComponent. bind wraps a view inflated earlier from the same layout. The
 * fields are set once in the constructor, which the concrete subclass calls with views taken from
 * its mapped array.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatec.ace3.R;

/**
 * Base binding for ace_fragment_nps, holding the views its users reach.
 */
public abstract class AceFragmentNpsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNpsNext;

  @NonNull
  public final ConstraintLayout clNpsFinish;

  @NonNull
  public final ConstraintLayout clNpsFirst;

  @NonNull
  public final ConstraintLayout clNpsSecond;

  /**
   * A binding object, not a View: it stands for the included title layout, whose own views are
   * reached through it.
   */
  @NonNull
  public final AceViewGuideTitleBinding clNpsTitle;

  @NonNull
  public final EditText etNpsInputField;

  @NonNull
  public final RecyclerView rvRate;

  @NonNull
  public final SeekBar sbRate;

  @NonNull
  public final TextView tvLastText;

  @NonNull
  public final TextView tvNpsTitle;

  /**
   * Parameters come in alphabetical order of field name, not layout order; the subclass casts each
   * argument from a different array slot to match.
   */
  protected AceFragmentNpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNpsNext, ConstraintLayout clNpsFinish, ConstraintLayout clNpsFirst,
      ConstraintLayout clNpsSecond, AceViewGuideTitleBinding clNpsTitle, EditText etNpsInputField,
      RecyclerView rvRate, SeekBar sbRate, TextView tvLastText, TextView tvNpsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNpsNext = btnNpsNext;
    this.clNpsFinish = clNpsFinish;
    this.clNpsFirst = clNpsFirst;
    this.clNpsSecond = clNpsSecond;
    this.clNpsTitle = clNpsTitle;
    this.etNpsInputField = etNpsInputField;
    this.rvRate = rvRate;
    this.sbRate = sbRate;
    this.tvLastText = tvLastText;
    this.tvNpsTitle = tvNpsTitle;
  }

  @NonNull
  public static AceFragmentNpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentNpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceFragmentNpsBinding>inflateInternal(inflater, R.layout.ace_fragment_nps, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentNpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentNpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the root is returned detached and without parent layout params.
    return ViewDataBinding.<AceFragmentNpsBinding>inflateInternal(inflater, R.layout.ace_fragment_nps, null, false, component);
  }

  public static AceFragmentNpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentNpsBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of ace_fragment_nps, since the binding found for it is cast to this
    // type.
    return (AceFragmentNpsBinding)bind(component, view, R.layout.ace_fragment_nps);
  }
}
