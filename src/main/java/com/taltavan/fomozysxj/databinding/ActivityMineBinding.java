package com.taltavan.fomozysxj.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class ActivityMineBinding extends StaticBinding {
  public final FrameLayout flAd;
  public final View ivBack, clUserAgreement, clPrivacyCenter, clPrivacyPolicy, clFeedback, clUpdate, clContact;
  public final TextView tvContact;

  ActivityMineBinding(View root, FrameLayout flAd, View ivBack, View clUserAgreement, View clPrivacyCenter, View clPrivacyPolicy, View clFeedback, View clUpdate, View clContact, TextView tvContact) {
    super(root);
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
