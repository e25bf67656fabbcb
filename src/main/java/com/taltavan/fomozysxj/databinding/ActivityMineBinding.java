/*
 * Typed access to the views of the mine layout: its ad frame, back button, the setting rows and
 * the contact text. The constructor sets each field once.
 */
package com.taltavan.fomozysxj.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_mine: the rows of the "mine" page and its ad slot.
 */
public abstract class ActivityMineBinding extends ViewDataBinding {
  /**
   * FrameLayout, unlike the row fields, so callers can add an ad view into it.
   */
  @NonNull public final FrameLayout flAd;
  @NonNull public final View ivBack;
  @NonNull public final View clUserAgreement;
  @NonNull public final View clPrivacyCenter;
  @NonNull public final View clPrivacyPolicy;
  @NonNull public final View clFeedback;
  @NonNull public final View clUpdate;
  @NonNull public final View clContact;
  /**
   * A TextView, so its text can be set, for example with the contact details.
   */
  @NonNull public final TextView tvContact;

  public ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, View ivBack, View clUserAgreement, View clPrivacyCenter,
      View clPrivacyPolicy, View clFeedback, View clUpdate, View clContact, TextView tvContact) {
    // _localFieldCount is passed straight to ViewDataBinding, the number of observable fields the
    // binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.ivBack = ivBack;
    this.clUserAgreement = clUserAgreement;
    this.clPrivacyCenter = clPrivacyCenter;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.clFeedback = clFeedback;
    this.clUpdate = clUpdate;
    this.clContact = clContact;
    this.tvContact = tvContact;
  }
}
