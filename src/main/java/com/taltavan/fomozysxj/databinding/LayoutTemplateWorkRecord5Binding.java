/*
 * Gives typed access to the date, location and title text views of the
 * layout_template_work_record_5 layout. The static inflate call passes the layout id, parent and
 * attach flag to ViewDataBinding.inflateInternal with the default binding component, and returns
 * the result typed as this class. The constructor only keeps the views it receives from the
 * subclass.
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

public abstract class LayoutTemplateWorkRecord5Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are stored by position, so callers must pass date, location, title in that order.
   */
  public LayoutTemplateWorkRecord5Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate, TextView tvLocation, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutTemplateWorkRecord5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutTemplateWorkRecord5Binding>inflateInternal(inflater, R.layout.layout_template_work_record_5, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
