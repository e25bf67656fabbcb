/*
 * Describes layout_template_work_record_12 to callers as one ImageView and six TextViews, each
 * held in a public final field. The static inflate method turns that layout resource into a
 * binding. A concrete subclass finds the seven views and passes them in through the constructor.
 * The field order, alphabetical by name, is the order the constructor expects its view arguments
 * in.
 */
package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateWorkRecord12Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final TextView tvBrandSlogan;

  @NonNull
  public final TextView tvBrandTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeek;

  /**
   * The sequence here is ivBrand, then the six TextViews from tvBrandSlogan to tvWeek; a subclass
   * passing views in any other order compiles as long as the types fit, but it fills the wrong
   * fields.
   */
  public LayoutTemplateWorkRecord12Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBrand, TextView tvBrandSlogan, TextView tvBrandTitle, TextView tvDate, TextView tvLocation, TextView tvTime, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment runs once, after the base constructor, so the fields are never
    // null-initialized for readers outside construction.
    this.ivBrand = ivBrand;
    this.tvBrandSlogan = tvBrandSlogan;
    this.tvBrandTitle = tvBrandTitle;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static LayoutTemplateWorkRecord12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates layout_template_work_record_12 and returns the binding the library creates for it,
    // wired to the default component.
    return ViewDataBinding.<LayoutTemplateWorkRecord12Binding>inflateInternal(inflater, R.layout.layout_template_work_record_12, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
