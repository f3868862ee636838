/*
 * Holds collage selection state in static fields shared across the app: the chosen grid index and
 * a file location string, each read and written through static accessors.
 */
package com.rallabex.photoframe.collageView;

public class CollageState {
	public static int gridIndex,w_asp,h_asp,rsz;

	public static int getId() {
		return gridIndex;
	}

	public static void setId(int id) {
		CollageState.gridIndex = id;
	}

	public static void setFileLocation(String fileLocation) {
		mFileLocation = fileLocation;
	}

	public static String getFileLocation() {
		return mFileLocation;
	}

	public static String mFileLocation;
}
