/*
 * Holds direct references to five text views and four title views, and inflates the c5r2 layout
 * through the data binding library. Callers read the views from the public final fields, which
 * LayoutTemplateProjectC5r2BindingImpl fills by passing them up through this constructor.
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

public abstract class LayoutTemplateProjectC5r2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvPeopleNameTwo;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View vContentTitle;

  @NonNull
  public final View vPeopleNameTitle;

  @NonNull
  public final View vPeopleNameTwoTitle;

  @NonNull
  public final View vTypeTitle;

  /**
   * Views are assigned by position, so the arguments must follow this exact order; swapping two
   * TextView arguments would compile and run but leave the fields on the wrong views.
   */
  public LayoutTemplateProjectC5r2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvDatetime, TextView tvPeopleName, TextView tvPeopleNameTwo, TextView tvType, View vContentTitle, View vPeopleNameTitle, View vPeopleNameTwoTitle, View vTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvDatetime = tvDatetime;
    this.tvPeopleName = tvPeopleName;
    this.tvPeopleNameTwo = tvPeopleNameTwo;
    this.tvType = tvType;
    this.vContentTitle = vContentTitle;
    this.vPeopleNameTitle = vPeopleNameTitle;
    this.vPeopleNameTwoTitle = vPeopleNameTwoTitle;
    this.vTypeTitle = vTypeTitle;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated tree is added to root; otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static LayoutTemplateProjectC5r2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutTemplateProjectC5r2Binding>inflateInternal(inflater, R.layout.layout_template_project_c5r2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
