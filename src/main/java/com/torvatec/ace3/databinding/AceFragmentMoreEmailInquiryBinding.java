/*
 * Abstract binding for the email inquiry screen that exposes each view of the layout as a final
 * public field. It also offers static factories that either inflate the layout or bind an existing
 * view tree, both keyed to R.layout.ace_fragment_more_email_inquiry. The concrete subclass maps
 * views to slots and calls the protected constructor. The only nested binding is the title
 * include.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

public abstract class AceFragmentMoreEmailInquiryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLogfileCheck;

  @NonNull
  public final ConstraintLayout clMainContents;

  /**
   * Binding of the included title layout rather than a plain view, so its own fields are reached
   * through this object.
   */
  @NonNull
  public final AceViewSimpleTitleBinding clMoreTitle;

  @NonNull
  public final ConstraintLayout clSendEmailRoot;

  @NonNull
  public final ConstraintLayout clTitleArea;

  @NonNull
  public final EditText etEmailText;

  @NonNull
  public final EditText etQuestionText;

  @NonNull
  public final EditText etTitleText;

  @NonNull
  public final EditText etVehicleModel;

  /**
   * Holds a CheckBox despite the prefix of its name.
   */
  @NonNull
  public final CheckBox ivLogfileCheck;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final TextView tvAppVer;

  @NonNull
  public final TextView tvAppVerName;

  @NonNull
  public final TextView tvBtName;

  @NonNull
  public final TextView tvBtNameName;

  @NonNull
  public final TextView tvContour;

  @NonNull
  public final TextView tvContour2;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvCountryCodeName;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvFwVer;

  @NonNull
  public final TextView tvFwVerName;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvLogfileCheck;

  @NonNull
  public final TextView tvMicomVer;

  @NonNull
  public final TextView tvMicomVerName;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvOsVer;

  @NonNull
  public final TextView tvOsVerName;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvSerialNumberName;

  @NonNull
  public final TextView tvSsidName;

  @NonNull
  public final TextView tvSsidNameName;

  /**
   * Callers pass every view already resolved; _localFieldCount tells the base class how many
   * fields it observes for change callbacks.
   */
  protected AceFragmentMoreEmailInquiryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLogfileCheck, ConstraintLayout clMainContents,
      AceViewSimpleTitleBinding clMoreTitle, ConstraintLayout clSendEmailRoot,
      ConstraintLayout clTitleArea, EditText etEmailText, EditText etQuestionText,
      EditText etTitleText, EditText etVehicleModel, CheckBox ivLogfileCheck, ScrollView svMain,
      TextView tvAppVer, TextView tvAppVerName, TextView tvBtName, TextView tvBtNameName,
      TextView tvContour, TextView tvContour2, TextView tvCountryCode, TextView tvCountryCodeName,
      TextView tvDevice, TextView tvDeviceName, TextView tvFwVer, TextView tvFwVerName,
      TextView tvGuide, TextView tvLogfileCheck, TextView tvMicomVer, TextView tvMicomVerName,
      TextView tvModel, TextView tvModelName, TextView tvOsVer, TextView tvOsVerName,
      TextView tvSerialNumber, TextView tvSerialNumberName, TextView tvSsidName,
      TextView tvSsidNameName) {
    // The base class must be set up before the final fields are assigned, and each reference is
    // stored exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLogfileCheck = clLogfileCheck;
    this.clMainContents = clMainContents;
    this.clMoreTitle = clMoreTitle;
    this.clSendEmailRoot = clSendEmailRoot;
    this.clTitleArea = clTitleArea;
    this.etEmailText = etEmailText;
    this.etQuestionText = etQuestionText;
    this.etTitleText = etTitleText;
    this.etVehicleModel = etVehicleModel;
    this.ivLogfileCheck = ivLogfileCheck;
    this.svMain = svMain;
    this.tvAppVer = tvAppVer;
    this.tvAppVerName = tvAppVerName;
    this.tvBtName = tvBtName;
    this.tvBtNameName = tvBtNameName;
    this.tvContour = tvContour;
    this.tvContour2 = tvContour2;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryCodeName = tvCountryCodeName;
    this.tvDevice = tvDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvFwVer = tvFwVer;
    this.tvFwVerName = tvFwVerName;
    this.tvGuide = tvGuide;
    this.tvLogfileCheck = tvLogfileCheck;
    this.tvMicomVer = tvMicomVer;
    this.tvMicomVerName = tvMicomVerName;
    this.tvModel = tvModel;
    this.tvModelName = tvModelName;
    this.tvOsVer = tvOsVer;
    this.tvOsVerName = tvOsVerName;
    this.tvSerialNumber = tvSerialNumber;
    this.tvSerialNumberName = tvSerialNumberName;
    this.tvSsidName = tvSsidName;
    this.tvSsidNameName = tvSsidNameName;
  }

  /**
   * Uses the app-wide default binding component, so callers never pass one themselves.
   */
  @NonNull
  public static AceFragmentMoreEmailInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout into root and returns the matching binding; when
   * attachToRoot is false, the new view is not added to root.
   */
  @NonNull
  @Deprecated
  public static AceFragmentMoreEmailInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceFragmentMoreEmailInquiryBinding>inflateInternal(inflater, R.layout.ace_fragment_more_email_inquiry, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentMoreEmailInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant that forwards to the deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentMoreEmailInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller is responsible for adding the
    // root view to a hierarchy.
    return ViewDataBinding.<AceFragmentMoreEmailInquiryBinding>inflateInternal(inflater, R.layout.ace_fragment_more_email_inquiry, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated, instead of inflating a new one.
   */
  public static AceFragmentMoreEmailInquiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentMoreEmailInquiryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is keyed by the layout id, and its result is cast to this type.
    return (AceFragmentMoreEmailInquiryBinding)bind(component, view, R.layout.ace_fragment_more_email_inquiry);
  }
}
