package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class ListitemCityPrefixBinding extends StaticBinding {
  public final TextView tvPrefix, imgConfirm;

  ListitemCityPrefixBinding(View root, TextView tvPrefix, TextView imgConfirm) {
    super(root);
    this.tvPrefix = tvPrefix;
    this.imgConfirm = imgConfirm;
  }

  public static ListitemCityPrefixBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.listitem_city_prefix, null, false, null);
  }
}
