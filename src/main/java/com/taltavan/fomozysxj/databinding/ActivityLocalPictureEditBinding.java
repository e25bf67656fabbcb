/*
 * Typed access to the seven views of the local picture edit layout, including the watermark
 * TemplateView and the FilterImageView, each set once by this constructor.
 */
package com.taltavan.fomozysxj.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.activity_local_picture_edit. */
public abstract class ActivityLocalPictureEditBinding extends ViewDataBinding {
  public final View close;
  public final View tvSave;
  public final View llWatermark;
  public final View llFilter;
  public final View flPhotoParent;
  public final com.taltavan.fomozysxj.widget.TemplateView tmvWatermark;
  public final com.taltavan.fomozysxj.widget.FilterImageView imgPicture;

  protected ActivityLocalPictureEditBinding(Object _bindingComponent, View _root, View close, View tvSave, View llWatermark, View llFilter, View flPhotoParent, com.taltavan.fomozysxj.widget.TemplateView tmvWatermark, com.taltavan.fomozysxj.widget.FilterImageView imgPicture) {
    // 0 observable fields: this binding watches no values for changes.
    super(_bindingComponent, _root, 0);
    this.close = close;
    this.tvSave = tvSave;
    this.llWatermark = llWatermark;
    this.llFilter = llFilter;
    this.flPhotoParent = flPhotoParent;
    this.tmvWatermark = tmvWatermark;
    this.imgPicture = imgPicture;
  }
}
