/*
 * Holds seven views of one layout as public final fields: four text views for values and three
 * plain title views. Callers reach them as fields without looking up ids. The static inflate
 * method gives the layout resource and the default binding component to the data binding library,
 * which inflates the tree and returns this binding.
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

public abstract class LayoutTemplateProjectC4r1Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final View vAreaTitle;

  @NonNull
  public final View vLocationTitle;

  @NonNull
  public final View vProjectNameTitle;

  /**
   * Views are expected in field-name order; passing them in layout order would store them in the
   * wrong fields.
   */
  public LayoutTemplateProjectC4r1Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvArea, TextView tvDatetime, TextView tvLocation, TextView tvProjectName, View vAreaTitle, View vLocationTitle, View vProjectNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArea = tvArea;
    this.tvDatetime = tvDatetime;
    this.tvLocation = tvLocation;
    this.tvProjectName = tvProjectName;
    this.vAreaTitle = vAreaTitle;
    this.vLocationTitle = vLocationTitle;
    this.vProjectNameTitle = vProjectNameTitle;
  }

  @NonNull
  public static LayoutTemplateProjectC4r1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutTemplateProjectC4r1Binding>inflateInternal(inflater, R.layout.layout_template_project_c4r1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
