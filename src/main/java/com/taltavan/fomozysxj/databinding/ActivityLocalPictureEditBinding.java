package com.taltavan.fomozysxj.databinding;

import android.view.View;
import com.taltavan.fomozysxj.widget.FilterImageView;
import com.taltavan.fomozysxj.widget.TemplateView;

public abstract class ActivityLocalPictureEditBinding extends StaticBinding {
  public final View close, tvSave, llWatermark, llFilter, flPhotoParent;
  public final TemplateView tmvWatermark;
  public final FilterImageView imgPicture;

  ActivityLocalPictureEditBinding(View root, View close, View tvSave, View llWatermark, View llFilter, View flPhotoParent, TemplateView tmvWatermark, FilterImageView imgPicture) {
    super(root);
    this.close = close;
    this.tvSave = tvSave;
    this.llWatermark = llWatermark;
    this.llFilter = llFilter;
    this.flPhotoParent = flPhotoParent;
    this.tmvWatermark = tmvWatermark;
    this.imgPicture = imgPicture;
  }
}
