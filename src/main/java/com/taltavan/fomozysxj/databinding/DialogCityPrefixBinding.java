package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.taltavan.fomozysxj.R;

public abstract class DialogCityPrefixBinding extends StaticBinding {
  public final TextView imgClose;
  public final RecyclerView rvPrefixList;

  DialogCityPrefixBinding(View root, TextView imgClose, RecyclerView rvPrefixList) {
    super(root);
    this.imgClose = imgClose;
    this.rvPrefixList = rvPrefixList;
  }

  public static DialogCityPrefixBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.dialog_city_prefix, null, false, null);
  }
}
