/*
 * Holds typed references to the nine views of layout_template_project_c3r1: five TextViews and
 * four plain Views. inflate builds the tree through the data binding inflater and returns the
 * concrete subclass. That subclass finds each view by id and passes them all to this constructor.
 * The fields are final, so they point at the same views for the binding's lifetime.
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

public abstract class LayoutTemplateProjectC3r1Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvOrgan;

  @NonNull
  public final TextView tvPeopleCount;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final View vOrganTitle;

  @NonNull
  public final View vPeopleCountTitle;

  @NonNull
  public final View vPeopleNameTitle;

  @NonNull
  public final View vTeamTitle;

  /**
   * Parameters list text views first, then plain views, each group in alphabetical field order;
   * the subclass's casts must follow the same order.
   */
  public LayoutTemplateProjectC3r1Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDatetime, TextView tvOrgan, TextView tvPeopleCount, TextView tvPeopleName, TextView tvTeam, View vOrganTitle, View vPeopleCountTitle, View vPeopleNameTitle, View vTeamTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDatetime = tvDatetime;
    this.tvOrgan = tvOrgan;
    this.tvPeopleCount = tvPeopleCount;
    this.tvPeopleName = tvPeopleName;
    this.tvTeam = tvTeam;
    this.vOrganTitle = vOrganTitle;
    this.vPeopleCountTitle = vPeopleCountTitle;
    this.vPeopleNameTitle = vPeopleNameTitle;
    this.vTeamTitle = vTeamTitle;
  }

  @NonNull
  public static LayoutTemplateProjectC3r1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutTemplateProjectC3r1Binding>inflateInternal(inflater, R.layout.layout_template_project_c3r1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
