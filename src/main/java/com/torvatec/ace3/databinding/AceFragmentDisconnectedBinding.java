/*
 * Holds non-null references to the views of the disconnected-state layout, including the
 * add-dashcam entry, which is a TextView, and supplies the static factories that create the
 * binding. The factories without a component argument fetch DataBindingUtil's default component
 * and call the deprecated overloads. Those overloads inflate R.layout.ace_fragment_disconnected or
 * bind an existing root.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

public abstract class AceFragmentDisconnectedBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddDashcam;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final Guideline guideLineRight;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView tvDisconnect;

  /**
   * Subclasses pass in the mapped views. The two guidelines are invisible layout anchors that draw
   * nothing.
   */
  protected AceFragmentDisconnectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAddDashcam, ConstraintLayout clRootLayout,
      Guideline guideLineLeft, Guideline guideLineRight, ImageView imageLogo,
      TextView tvDisconnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDashcam = btnAddDashcam;
    this.clRootLayout = clRootLayout;
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.imageLogo = imageLogo;
    this.tvDisconnect = tvDisconnect;
  }

  @NonNull
  public static AceFragmentDisconnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentDisconnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the new tree is also added
    // to it.
    return ViewDataBinding.<AceFragmentDisconnectedBinding>inflateInternal(inflater, R.layout.ace_fragment_disconnected, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentDisconnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentDisconnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root view itself.
    return ViewDataBinding.<AceFragmentDisconnectedBinding>inflateInternal(inflater, R.layout.ace_fragment_disconnected, null, false, component);
  }

  public static AceFragmentDisconnectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentDisconnectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to build for view, so view must be
    // the root of this layout.
    return (AceFragmentDisconnectedBinding)bind(component, view, R.layout.ace_fragment_disconnected);
  }
}
