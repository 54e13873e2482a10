/*
 * Holds typed, final references to the thirteen views of the ace_video_list_contents layout, among
 * them a CheckBox, five thumbnail detail images, several other icons and a name text view. The
 * static inflate overloads create the layout by id, with or without a parent, and the bind
 * overloads wrap an existing root. Those without a component argument pass DataBindingUtil's
 * default component on. The concrete subclass finds each view and passes it through the protected
 * constructor.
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
 * Base binding for ace_video_list_contents, holding the views its users reach.
 */
public abstract class AceVideoListContentsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clListArea;

  @NonNull
  public final CheckBox ivCheckboxIcon;

  @NonNull
  public final ImageView ivListIconDownloaded;

  @NonNull
  public final ImageView ivListIconFavorite;

  @NonNull
  public final ImageView ivNextIcon;

  @NonNull
  public final ImageView ivThumbnailDetailBg;

  @NonNull
  public final ImageView ivThumbnailDetailFirst;

  @NonNull
  public final ImageView ivThumbnailDetailFourth;

  @NonNull
  public final ImageView ivThumbnailDetailSecond;

  @NonNull
  public final ImageView ivThumbnailDetailThird;

  @NonNull
  public final ImageView ivThumbnailIcon;

  @NonNull
  public final ImageView ivUnreadIcon;

  @NonNull
  public final TextView tvListName;

  /**
   * Parameters follow alphabetical field order. Ten of them are ImageView, so a subclass that
   * passes two of those in swapped order still compiles but wires the wrong views.
   */
  protected AceVideoListContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clListArea, CheckBox ivCheckboxIcon, ImageView ivListIconDownloaded,
      ImageView ivListIconFavorite, ImageView ivNextIcon, ImageView ivThumbnailDetailBg,
      ImageView ivThumbnailDetailFirst, ImageView ivThumbnailDetailFourth,
      ImageView ivThumbnailDetailSecond, ImageView ivThumbnailDetailThird, ImageView ivThumbnailIcon,
      ImageView ivUnreadIcon, TextView tvListName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clListArea = clListArea;
    this.ivCheckboxIcon = ivCheckboxIcon;
    this.ivListIconDownloaded = ivListIconDownloaded;
    this.ivListIconFavorite = ivListIconFavorite;
    this.ivNextIcon = ivNextIcon;
    this.ivThumbnailDetailBg = ivThumbnailDetailBg;
    this.ivThumbnailDetailFirst = ivThumbnailDetailFirst;
    this.ivThumbnailDetailFourth = ivThumbnailDetailFourth;
    this.ivThumbnailDetailSecond = ivThumbnailDetailSecond;
    this.ivThumbnailDetailThird = ivThumbnailDetailThird;
    this.ivThumbnailIcon = ivThumbnailIcon;
    this.ivUnreadIcon = ivUnreadIcon;
    this.tvListName = tvListName;
  }

  @NonNull
  public static AceVideoListContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root supplies layout parameters and, if
    // attachToRoot is true, also receives the new view as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceVideoListContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceVideoListContentsBinding>inflateInternal(inflater, R.layout.ace_video_list_contents, root, attachToRoot, component);
  }

  @NonNull
  public static AceVideoListContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root, the same as inflating with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceVideoListContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false leaves the root without parent layout parameters, so the caller must
    // add it to a container.
    return ViewDataBinding.<AceVideoListContentsBinding>inflateInternal(inflater, R.layout.ace_video_list_contents, null, false, component);
  }

  public static AceVideoListContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceVideoListContentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the id-based bind to this type; view must be the root of this layout.
    return (AceVideoListContentsBinding)bind(component, view, R.layout.ace_video_list_contents);
  }
}
