package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class ListitemCitySearchBinding extends StaticBinding {
  public final TextView tvName, tvLocation;

  ListitemCitySearchBinding(View root, TextView tvName, TextView tvLocation) {
    super(root);
    this.tvName = tvName;
    this.tvLocation = tvLocation;
  }

  public static ListitemCitySearchBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.listitem_city_search, null, false, null);
  }
}
