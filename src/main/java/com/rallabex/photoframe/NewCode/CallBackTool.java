/*
 * Callback that receives a chosen position, a thumbnail int array and a size count.
 */
package com.rallabex.photoframe.NewCode;

public interface CallBackTool {
      void onSelectedImage(int pos,int Clallery_img[],int mSize);
}
