/*
 * Exposes the five text views and four title views of the c5r3 layout as public final fields, and
 * inflates that layout with the default binding component. The fields never change after
 * construction; LayoutTemplateProjectC5r3BindingImpl supplies them from its lookup array.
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

public abstract class LayoutTemplateProjectC5r3Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvAcceptanceContent;

  @NonNull
  public final TextView tvConstructionArea;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOrgan;

  @NonNull
  public final View vAcceptanceContentTitle;

  @NonNull
  public final View vConstructionAreaTitle;

  @NonNull
  public final View vLocationTitle;

  @NonNull
  public final View vOrganTitle;

  /**
   * The observed-field count goes to ViewDataBinding unchanged, and the implementation passes 0.
   * The views are then stored by position, so callers must match this parameter order exactly.
   */
  public LayoutTemplateProjectC5r3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAcceptanceContent, TextView tvConstructionArea, TextView tvDatetime, TextView tvLocation, TextView tvOrgan, View vAcceptanceContentTitle, View vConstructionAreaTitle, View vLocationTitle, View vOrganTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAcceptanceContent = tvAcceptanceContent;
    this.tvConstructionArea = tvConstructionArea;
    this.tvDatetime = tvDatetime;
    this.tvLocation = tvLocation;
    this.tvOrgan = tvOrgan;
    this.vAcceptanceContentTitle = vAcceptanceContentTitle;
    this.vConstructionAreaTitle = vConstructionAreaTitle;
    this.vLocationTitle = vLocationTitle;
    this.vOrganTitle = vOrganTitle;
  }

  /**
   * Inflates R.layout.layout_template_project_c5r3. With attachToRoot false, the returned
   * binding's root is not added to root, which then only provides layout parameters.
   */
  @NonNull
  public static LayoutTemplateProjectC5r3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutTemplateProjectC5r3Binding>inflateInternal(inflater, R.layout.layout_template_project_c5r3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
