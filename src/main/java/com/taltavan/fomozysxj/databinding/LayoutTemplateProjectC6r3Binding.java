/*
 * Holds five text views and four title views of the c6r3 layout and inflates that layout through
 * the data binding library. Each view is stored once in a public final field, so the references
 * stay fixed for the life of the binding.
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

public abstract class LayoutTemplateProjectC6r3Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvOrgan;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final View vAreaTitle;

  @NonNull
  public final View vContentTitle;

  @NonNull
  public final View vOrganTitle;

  @NonNull
  public final View vPeopleNameTitle;

  /**
   * The observed-field count is passed up unchanged. The views are then assigned by position, so
   * callers must keep this parameter order; two swapped TextViews would compile and run but land
   * in each other's fields.
   */
  public LayoutTemplateProjectC6r3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvArea, TextView tvContent, TextView tvDatetime, TextView tvOrgan, TextView tvPeopleName, View vAreaTitle, View vContentTitle, View vOrganTitle, View vPeopleNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArea = tvArea;
    this.tvContent = tvContent;
    this.tvDatetime = tvDatetime;
    this.tvOrgan = tvOrgan;
    this.tvPeopleName = tvPeopleName;
    this.vAreaTitle = vAreaTitle;
    this.vContentTitle = vContentTitle;
    this.vOrganTitle = vOrganTitle;
    this.vPeopleNameTitle = vPeopleNameTitle;
  }

  /**
   * Inflates R.layout.layout_template_project_c6r3 with the default component. When attachToRoot
   * is true and root is non-null, the tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutTemplateProjectC6r3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutTemplateProjectC6r3Binding>inflateInternal(inflater, R.layout.layout_template_project_c6r3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
