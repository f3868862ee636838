/*
 * Single-method callback that StickerAPIcaller implements to refresh its tabs once category
 * loading ends.
 */
package com.rallabex.photoframe.stickerapihhitter;

public interface AsyncTaskCmpltnNtfr
{
	public void onTaskCompleted();
}
