package com.rallabex.photoframe.magzine_module.Utils;

import android.graphics.Bitmap;

/**
 * Pairs a bitmap with its frame id. The no-argument constructor leaves bitmap null and frame_id 0.
 */
public class BitmapCollection {
	
	/*
	 * Holds a loaded bitmap together with the id of its frame.
	 */
		Bitmap bitmap;
		public String address;
		int frame_id;

		public BitmapCollection(Bitmap bitmap,int frame_id) {
			this.bitmap = bitmap;
			this.frame_id=frame_id;
		}
		public BitmapCollection() {
		}
		public Bitmap getBitmap() {
			return bitmap;
		}
		public int getFrame_id() {
			return frame_id;
		}
		public void setFrame_id(int frame_id) {
			this.frame_id = frame_id;
		}

		
}
