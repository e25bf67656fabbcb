/*
 * Gives final access to the eight views of layout_template_clock_in_28, assigned once by the
 * constructor. img1 and img2 are typed as plain View, and the other six as TextView. The static
 * inflate builds the layout with the default binding component and returns a subclass instance
 * that locates and passes in these views.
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

public abstract class LayoutTemplateClockIn28Binding extends ViewDataBinding {
  @NonNull
  public final View img1;

  @NonNull
  public final View img2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPicNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLong;

  @NonNull
  public final TextView tvWeek;

  /**
   * The views follow the watched-field count in field order: img1, img2, tvDate, tvLocation,
   * tvPicNum, tvTime, tvTimeLong, tvWeek.
   */
  public LayoutTemplateClockIn28Binding(Object _bindingComponent, View _root, int _localFieldCount, View img1, View img2, TextView tvDate, TextView tvLocation, TextView tvPicNum, TextView tvTime, TextView tvTimeLong, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img1 = img1;
    this.img2 = img2;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvPicNum = tvPicNum;
    this.tvTime = tvTime;
    this.tvTimeLong = tvTimeLong;
    this.tvWeek = tvWeek;
  }

  /**
   * Nothing is attached when root is null, whatever attachToRoot says.
   */
  @NonNull
  public static LayoutTemplateClockIn28Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutTemplateClockIn28Binding>inflateInternal(inflater, R.layout.layout_template_clock_in_28, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
