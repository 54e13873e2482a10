/*
 * Exposes typed, final handles on the views of the ace_fragment_video_list layout, plus bindings
 * for its included simple-title layouts. Every handle is assigned once in the protected
 * constructor, which a concrete subclass calls with the views it has located. The static inflate
 * methods build a new view hierarchy from that layout, and the bind methods wrap an existing one.
 * Each returns the subclass instance typed as this class. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, so those
 * explicit-component forms do the actual work.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatec.ace3.R;

/**
 * Every public field is final and set only in the constructor, so a binding's view references
 * never change for its lifetime. A different view hierarchy needs a new binding.
 */
public abstract class AceFragmentVideoListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDownloadCancelArea;

  @NonNull
  public final ConstraintLayout clDownloadListArea;

  @NonNull
  public final ConstraintLayout clDownloadListMain;

  @NonNull
  public final ConstraintLayout clDownloadListNoticeInfo;

  /**
   * Unlike the surrounding fields, this is the binding of an included layout, not a view; the
   * included views are reached through its own fields.
   */
  @NonNull
  public final AceViewSimpleTitleBinding clDownloadListTitle;

  @NonNull
  public final ConstraintLayout clDownloadListTitleRoot;

  @NonNull
  public final ConstraintLayout clEditFuncDeleteButton;

  @NonNull
  public final ConstraintLayout clEditFuncDownloadButton;

  @NonNull
  public final ConstraintLayout clEditFuncFavoriteButton;

  @NonNull
  public final ConstraintLayout clFilterListMain;

  /**
   * Same binding type as clDownloadListTitle, but a separate instance for a separate include, so
   * its views are independent of the other title bindings.
   */
  @NonNull
  public final AceViewSimpleTitleBinding clFilterListTitle;

  @NonNull
  public final ConstraintLayout clFilterListTitleRoot;

  @NonNull
  public final ConstraintLayout clFragmentRoot;

  @NonNull
  public final ConstraintLayout clTabAll;

  @NonNull
  public final ConstraintLayout clTabDownloaded;

  @NonNull
  public final ConstraintLayout clTabFavorite;

  @NonNull
  public final ConstraintLayout clTabMain;

  @NonNull
  public final ConstraintLayout clVideoAllListView;

  @NonNull
  public final ConstraintLayout clVideoContentsMainArea;

  @NonNull
  public final ConstraintLayout clVideoContentsRoot;

  @NonNull
  public final ConstraintLayout clVideoDisconnectedView;

  @NonNull
  public final ConstraintLayout clVideoDownloadedListView;

  @NonNull
  public final ConstraintLayout clVideoEditModeFunc;

  /**
   * Another included-title binding; it shares only its type with the other title fields.
   */
  @NonNull
  public final AceViewSimpleTitleBinding clVideoEditTitle;

  @NonNull
  public final ConstraintLayout clVideoEmptyView;

  @NonNull
  public final ConstraintLayout clVideoFavoriteListView;

  @NonNull
  public final ConstraintLayout clVideoFilterMenuList;

  @NonNull
  public final ConstraintLayout clVideoListMain;

  /**
   * The last of the four AceViewSimpleTitleBinding fields; like the others, it is a binding rather
   * than a view.
   */
  @NonNull
  public final AceViewSimpleTitleBinding clVideoListTitle;

  @NonNull
  public final ConstraintLayout clVideoListTitleRoot;

  @NonNull
  public final ConstraintLayout clVideoTabRoot;

  /**
   * ImageView handles are already typed, so image calls on them need no cast.
   */
  @NonNull
  public final ImageView ivDownloadListNoticeIcon;

  @NonNull
  public final ImageView ivEmtpyView;

  @NonNull
  public final ImageView ivFuncDeleteButton;

  @NonNull
  public final ImageView ivFuncDownloadButton;

  @NonNull
  public final ImageView ivFuncExportButton;

  @NonNull
  public final ImageView ivFuncFavoriteButton;

  /**
   * RecyclerView handles. Nothing in this class sets an adapter or layout manager on them, so a
   * list shows no items until the caller supplies both.
   */
  @NonNull
  public final RecyclerView rvDownloadList;

  @NonNull
  public final RecyclerView rvFilterMenuList;

  @NonNull
  public final RecyclerView rvVideoAllList;

  @NonNull
  public final RecyclerView rvVideoDownloadedList;

  @NonNull
  public final RecyclerView rvVideoFavoriteList;

  /**
   * Indicator handles are typed only as View, so only View methods, such as visibility changes,
   * are available without a cast.
   */
  @NonNull
  public final View tabAllIndicator;

  @NonNull
  public final View tabAllIndicatorUnselect;

  @NonNull
  public final View tabDownloadedIndicator;

  @NonNull
  public final View tabDownloadedIndicatorUnselect;

  @NonNull
  public final View tabFavoriteIndicator;

  @NonNull
  public final View tabFavoriteIndicatorUnselect;

  /**
   * TextView handles; text and click listeners can be set on them directly.
   */
  @NonNull
  public final TextView tvDisconnectedItem;

  @NonNull
  public final TextView tvDownloadCancelAllButton;

  @NonNull
  public final TextView tvDownloadListNoticeMsg;

  @NonNull
  public final TextView tvEmtpyItem;

  @NonNull
  public final TextView tvTabTextAll;

  @NonNull
  public final TextView tvTabTextDownloaded;

  @NonNull
  public final TextView tvTabTextFavorite;

  @NonNull
  public final TextView tvVideoFilterButton;

  @NonNull
  public final View viewDivider;

  /**
   * Parameters follow the same order as the fields above, and a subclass must pass the views in
   * that order. Because many share a type, a swapped pair still compiles but wires the wrong view
   * to a field.
   */
  protected AceFragmentVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDownloadCancelArea, ConstraintLayout clDownloadListArea,
      ConstraintLayout clDownloadListMain, ConstraintLayout clDownloadListNoticeInfo,
      AceViewSimpleTitleBinding clDownloadListTitle, ConstraintLayout clDownloadListTitleRoot,
      ConstraintLayout clEditFuncDeleteButton, ConstraintLayout clEditFuncDownloadButton,
      ConstraintLayout clEditFuncFavoriteButton, ConstraintLayout clFilterListMain,
      AceViewSimpleTitleBinding clFilterListTitle, ConstraintLayout clFilterListTitleRoot,
      ConstraintLayout clFragmentRoot, ConstraintLayout clTabAll, ConstraintLayout clTabDownloaded,
      ConstraintLayout clTabFavorite, ConstraintLayout clTabMain,
      ConstraintLayout clVideoAllListView, ConstraintLayout clVideoContentsMainArea,
      ConstraintLayout clVideoContentsRoot, ConstraintLayout clVideoDisconnectedView,
      ConstraintLayout clVideoDownloadedListView, ConstraintLayout clVideoEditModeFunc,
      AceViewSimpleTitleBinding clVideoEditTitle, ConstraintLayout clVideoEmptyView,
      ConstraintLayout clVideoFavoriteListView, ConstraintLayout clVideoFilterMenuList,
      ConstraintLayout clVideoListMain, AceViewSimpleTitleBinding clVideoListTitle,
      ConstraintLayout clVideoListTitleRoot, ConstraintLayout clVideoTabRoot,
      ImageView ivDownloadListNoticeIcon, ImageView ivEmtpyView, ImageView ivFuncDeleteButton,
      ImageView ivFuncDownloadButton, ImageView ivFuncExportButton, ImageView ivFuncFavoriteButton,
      RecyclerView rvDownloadList, RecyclerView rvFilterMenuList, RecyclerView rvVideoAllList,
      RecyclerView rvVideoDownloadedList, RecyclerView rvVideoFavoriteList, View tabAllIndicator,
      View tabAllIndicatorUnselect, View tabDownloadedIndicator,
      View tabDownloadedIndicatorUnselect, View tabFavoriteIndicator,
      View tabFavoriteIndicatorUnselect, TextView tvDisconnectedItem,
      TextView tvDownloadCancelAllButton, TextView tvDownloadListNoticeMsg, TextView tvEmtpyItem,
      TextView tvTabTextAll, TextView tvTabTextDownloaded, TextView tvTabTextFavorite,
      TextView tvVideoFilterButton, View viewDivider) {
    // The base class is set up first with the component, the root view and the count of observed
    // local fields. That count sizes the table the base uses to track changes in nested bindings.
    // The assignments that follow do no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDownloadCancelArea = clDownloadCancelArea;
    this.clDownloadListArea = clDownloadListArea;
    this.clDownloadListMain = clDownloadListMain;
    this.clDownloadListNoticeInfo = clDownloadListNoticeInfo;
    this.clDownloadListTitle = clDownloadListTitle;
    this.clDownloadListTitleRoot = clDownloadListTitleRoot;
    this.clEditFuncDeleteButton = clEditFuncDeleteButton;
    this.clEditFuncDownloadButton = clEditFuncDownloadButton;
    this.clEditFuncFavoriteButton = clEditFuncFavoriteButton;
    this.clFilterListMain = clFilterListMain;
    this.clFilterListTitle = clFilterListTitle;
    this.clFilterListTitleRoot = clFilterListTitleRoot;
    this.clFragmentRoot = clFragmentRoot;
    this.clTabAll = clTabAll;
    this.clTabDownloaded = clTabDownloaded;
    this.clTabFavorite = clTabFavorite;
    this.clTabMain = clTabMain;
    this.clVideoAllListView = clVideoAllListView;
    this.clVideoContentsMainArea = clVideoContentsMainArea;
    this.clVideoContentsRoot = clVideoContentsRoot;
    this.clVideoDisconnectedView = clVideoDisconnectedView;
    this.clVideoDownloadedListView = clVideoDownloadedListView;
    this.clVideoEditModeFunc = clVideoEditModeFunc;
    this.clVideoEditTitle = clVideoEditTitle;
    this.clVideoEmptyView = clVideoEmptyView;
    this.clVideoFavoriteListView = clVideoFavoriteListView;
    this.clVideoFilterMenuList = clVideoFilterMenuList;
    this.clVideoListMain = clVideoListMain;
    this.clVideoListTitle = clVideoListTitle;
    this.clVideoListTitleRoot = clVideoListTitleRoot;
    this.clVideoTabRoot = clVideoTabRoot;
    this.ivDownloadListNoticeIcon = ivDownloadListNoticeIcon;
    this.ivEmtpyView = ivEmtpyView;
    this.ivFuncDeleteButton = ivFuncDeleteButton;
    this.ivFuncDownloadButton = ivFuncDownloadButton;
    this.ivFuncExportButton = ivFuncExportButton;
    this.ivFuncFavoriteButton = ivFuncFavoriteButton;
    this.rvDownloadList = rvDownloadList;
    this.rvFilterMenuList = rvFilterMenuList;
    this.rvVideoAllList = rvVideoAllList;
    this.rvVideoDownloadedList = rvVideoDownloadedList;
    this.rvVideoFavoriteList = rvVideoFavoriteList;
    this.tabAllIndicator = tabAllIndicator;
    this.tabAllIndicatorUnselect = tabAllIndicatorUnselect;
    this.tabDownloadedIndicator = tabDownloadedIndicator;
    this.tabDownloadedIndicatorUnselect = tabDownloadedIndicatorUnselect;
    this.tabFavoriteIndicator = tabFavoriteIndicator;
    this.tabFavoriteIndicatorUnselect = tabFavoriteIndicatorUnselect;
    this.tvDisconnectedItem = tvDisconnectedItem;
    this.tvDownloadCancelAllButton = tvDownloadCancelAllButton;
    this.tvDownloadListNoticeMsg = tvDownloadListNoticeMsg;
    this.tvEmtpyItem = tvEmtpyItem;
    this.tvTabTextAll = tvTabTextAll;
    this.tvTabTextDownloaded = tvTabTextDownloaded;
    this.tvTabTextFavorite = tvTabTextFavorite;
    this.tvVideoFilterButton = tvVideoFilterButton;
    this.viewDivider = viewDivider;
  }

  /**
   * Inflates using the default component. With attachToRoot false, root only supplies layout
   * parameters, and the returned binding's root view is not added to it; root may also be null.
   */
  @NonNull
  public static AceFragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the first inflate overload reaches. inflateInternal inflates
   * R.layout.ace_fragment_video_list and returns the binding typed by the generic argument.
   */
  @NonNull
  @Deprecated
  public static AceFragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceFragmentVideoListBinding>inflateInternal(inflater, R.layout.ace_fragment_video_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters until it is added
   * to a container.
   */
  @NonNull
  public static AceFragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so this form can never attach the new hierarchy to anything.
    return ViewDataBinding.<AceFragmentVideoListBinding>inflateInternal(inflater, R.layout.ace_fragment_video_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from ace_fragment_video_list instead of inflating a new one; the
   * view is expected to be that layout's root.
   */
  public static AceFragmentVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind looks up the binding for this layout id on the given view, and the
    // result is cast to this type.
    return (AceFragmentVideoListBinding)bind(component, view, R.layout.ace_fragment_video_list);
  }
}
