package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.taltavan.fomozysxj.R;

public abstract class DialogCitySearchBinding extends StaticBinding {
  public final TextView imgClose;
  public final EditText etSearch;
  public final TextView tvRefresh, tvCityPrefix, tvGoCityPrefix, tvCityPrefixAlter;
  public final RecyclerView rvCityList;

  DialogCitySearchBinding(View root, TextView imgClose, EditText etSearch, TextView tvRefresh, TextView tvCityPrefix, TextView tvGoCityPrefix, TextView tvCityPrefixAlter, RecyclerView rvCityList) {
    super(root);
    this.imgClose = imgClose;
    this.etSearch = etSearch;
    this.tvRefresh = tvRefresh;
    this.tvCityPrefix = tvCityPrefix;
    this.tvGoCityPrefix = tvGoCityPrefix;
    this.tvCityPrefixAlter = tvCityPrefixAlter;
    this.rvCityList = rvCityList;
  }

  public static DialogCitySearchBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.dialog_city_search, null, false, null);
  }
}
