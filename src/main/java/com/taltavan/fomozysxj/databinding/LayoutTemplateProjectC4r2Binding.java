/*
 * Holds nine views of one layout as public final fields: five text views for values and four plain
 * title views. Callers use the fields without looking up ids. The static inflate method gives the
 * layout resource and the default binding component to the data binding library, which inflates
 * the tree and returns this binding. The constructor assigns each field once.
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

public abstract class LayoutTemplateProjectC4r2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final View vLocationTitle;

  @NonNull
  public final View vPeopleNameTitle;

  @NonNull
  public final View vProblemTitle;

  @NonNull
  public final View vProjectNameTitle;

  /**
   * Parameters are in field-name order, which is not the order the views appear in the layout, so
   * a subclass must match this sequence exactly.
   */
  public LayoutTemplateProjectC4r2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDatetime, TextView tvLocation, TextView tvPeopleName, TextView tvProblem, TextView tvProjectName, View vLocationTitle, View vPeopleNameTitle, View vProblemTitle, View vProjectNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDatetime = tvDatetime;
    this.tvLocation = tvLocation;
    this.tvPeopleName = tvPeopleName;
    this.tvProblem = tvProblem;
    this.tvProjectName = tvProjectName;
    this.vLocationTitle = vLocationTitle;
    this.vPeopleNameTitle = vPeopleNameTitle;
    this.vProblemTitle = vProblemTitle;
    this.vProjectNameTitle = vProjectNameTitle;
  }

  @NonNull
  public static LayoutTemplateProjectC4r2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutTemplateProjectC4r2Binding>inflateInternal(inflater, R.layout.layout_template_project_c4r2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
