/*
 * Holds seven views of one layout as public final fields: four text views for values and three
 * plain title views. Callers reach them without id lookups. The static inflate method passes the
 * layout resource and the default binding component to the data binding library, which inflates
 * the tree and returns this binding.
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

public abstract class LayoutTemplateProjectC5r1Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final View vAreaTitle;

  @NonNull
  public final View vContentTitle;

  @NonNull
  public final View vLocationTitle;

  /**
   * Views must be supplied in field-name order for each to land in its field.
   */
  public LayoutTemplateProjectC5r1Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvArea, TextView tvContent, TextView tvDatetime, TextView tvLocation, View vAreaTitle, View vContentTitle, View vLocationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArea = tvArea;
    this.tvContent = tvContent;
    this.tvDatetime = tvDatetime;
    this.tvLocation = tvLocation;
    this.vAreaTitle = vAreaTitle;
    this.vContentTitle = vContentTitle;
    this.vLocationTitle = vLocationTitle;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; a null root leaves it
   * unattached.
   */
  @NonNull
  public static LayoutTemplateProjectC5r1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutTemplateProjectC5r1Binding>inflateInternal(inflater, R.layout.layout_template_project_c5r1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
