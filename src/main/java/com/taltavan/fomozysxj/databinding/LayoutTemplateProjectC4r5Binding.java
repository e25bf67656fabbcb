/*
 * Holds four views of one layout as public final fields. tvLocTitle and tvTimeTitle are typed as
 * plain View, while tvLocation and tvTime are text views. The static inflate method hands the
 * layout resource and the default component to the data binding library, which returns this
 * binding.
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

public abstract class LayoutTemplateProjectC4r5Binding extends ViewDataBinding {
  @NonNull
  public final View tvLocTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View tvTimeTitle;

  /**
   * Views arrive in field-name order, where tvLocTitle sorts before tvLocation.
   */
  public LayoutTemplateProjectC4r5Binding(Object _bindingComponent, View _root, int _localFieldCount, View tvLocTitle, TextView tvLocation, TextView tvTime, View tvTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLocTitle = tvLocTitle;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
  }

  @NonNull
  public static LayoutTemplateProjectC4r5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutTemplateProjectC4r5Binding>inflateInternal(inflater, R.layout.layout_template_project_c4r5, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
