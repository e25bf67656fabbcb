/*
 * Holds the five text views and four title views of the c6r2 layout as public final fields, and
 * inflates that layout with the data binding library. The fields are set once, in the constructor,
 * from views that LayoutTemplateProjectC6r2BindingImpl looks up.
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

public abstract class LayoutTemplateProjectC6r2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOrgan;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final View vContentTitle;

  @NonNull
  public final View vLocationTitle;

  @NonNull
  public final View vOrganTitle;

  @NonNull
  public final View vPeopleNameTitle;

  /**
   * Views are stored by position; passing tvLocation and tvOrgan swapped would compile and run,
   * leaving each field on the other's view.
   */
  public LayoutTemplateProjectC6r2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvDatetime, TextView tvLocation, TextView tvOrgan, TextView tvPeopleName, View vContentTitle, View vLocationTitle, View vOrganTitle, View vPeopleNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvDatetime = tvDatetime;
    this.tvLocation = tvLocation;
    this.tvOrgan = tvOrgan;
    this.tvPeopleName = tvPeopleName;
    this.vContentTitle = vContentTitle;
    this.vLocationTitle = vLocationTitle;
    this.vOrganTitle = vOrganTitle;
    this.vPeopleNameTitle = vPeopleNameTitle;
  }

  /**
   * With attachToRoot false, the returned binding's root is not added to root, which then only
   * supplies layout parameters.
   */
  @NonNull
  public static LayoutTemplateProjectC6r2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutTemplateProjectC6r2Binding>inflateInternal(inflater, R.layout.layout_template_project_c6r2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
