/*
 * Holds seven views of one layout as public final fields: four text views for values and three
 * plain views used as titles. The static inflate method passes the layout resource and the default
 * binding component to the data binding library, which inflates the tree and returns this binding.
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

public abstract class LayoutTemplateProjectC4r3Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOrgan;

  @NonNull
  public final View vAreaTitle;

  @NonNull
  public final View vLocationTitle;

  @NonNull
  public final View vOrganTitle;

  /**
   * The constructor takes views sorted by field name; a subclass must pass them in this order.
   */
  public LayoutTemplateProjectC4r3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvArea, TextView tvDatetime, TextView tvLocation, TextView tvOrgan, View vAreaTitle, View vLocationTitle, View vOrganTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArea = tvArea;
    this.tvDatetime = tvDatetime;
    this.tvLocation = tvLocation;
    this.tvOrgan = tvOrgan;
    this.vAreaTitle = vAreaTitle;
    this.vLocationTitle = vLocationTitle;
    this.vOrganTitle = vOrganTitle;
  }

  @NonNull
  public static LayoutTemplateProjectC4r3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutTemplateProjectC4r3Binding>inflateInternal(inflater, R.layout.layout_template_project_c4r3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
