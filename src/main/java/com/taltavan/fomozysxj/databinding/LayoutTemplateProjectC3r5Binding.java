/*
 * Holds seven views of one layout as public final fields, three of them plain views used as
 * titles. tvAreaTitle and tvContentTitle are typed as View even though their names begin with tv.
 * The static inflate method gives the layout resource and the default component to the data
 * binding library, which inflates it and returns this binding.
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

public abstract class LayoutTemplateProjectC3r5Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvArea;

  @NonNull
  public final View tvAreaTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View tvContentTitle;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final View vLocationTitle;

  /**
   * Parameters are ordered by field name; a subclass has to pass each view in this position.
   */
  public LayoutTemplateProjectC3r5Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvArea, View tvAreaTitle, TextView tvContent, View tvContentTitle, TextView tvDatetime, TextView tvLocation, View vLocationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArea = tvArea;
    this.tvAreaTitle = tvAreaTitle;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvDatetime = tvDatetime;
    this.tvLocation = tvLocation;
    this.vLocationTitle = vLocationTitle;
  }

  @NonNull
  public static LayoutTemplateProjectC3r5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutTemplateProjectC3r5Binding>inflateInternal(inflater, R.layout.layout_template_project_c3r5, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
