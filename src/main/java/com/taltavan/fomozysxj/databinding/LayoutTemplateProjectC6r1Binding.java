/*
 * Keeps the five text views and four title views of the c6r1 layout in public final fields and
 * inflates that layout. LayoutTemplateProjectC6r1BindingImpl fills the fields by passing views
 * through the constructor.
 */
package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateProjectC6r1Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMeeting;

  @NonNull
  public final TextView tvOrgan;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final View vLocationTitle;

  @NonNull
  public final View vMeetingTitle;

  @NonNull
  public final View vOrganTitle;

  @NonNull
  public final View vPeopleNameTitle;

  /**
   * The component, root and observed-field count go to ViewDataBinding first. The views are then
   * stored by position, so a caller must follow this parameter order.
   */
  public LayoutTemplateProjectC6r1Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDatetime, TextView tvLocation, TextView tvMeeting, TextView tvOrgan, TextView tvPeopleName, View vLocationTitle, View vMeetingTitle, View vOrganTitle, View vPeopleNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDatetime = tvDatetime;
    this.tvLocation = tvLocation;
    this.tvMeeting = tvMeeting;
    this.tvOrgan = tvOrgan;
    this.tvPeopleName = tvPeopleName;
    this.vLocationTitle = vLocationTitle;
    this.vMeetingTitle = vMeetingTitle;
    this.vOrganTitle = vOrganTitle;
    this.vPeopleNameTitle = vPeopleNameTitle;
  }

  /**
   * Inflates R.layout.layout_template_project_c6r1 with the default component. If attachToRoot is
   * true and root is non-null, the tree is added to root.
   */
  @NonNull
  public static LayoutTemplateProjectC6r1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutTemplateProjectC6r1Binding>inflateInternal(inflater, R.layout.layout_template_project_c6r1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
