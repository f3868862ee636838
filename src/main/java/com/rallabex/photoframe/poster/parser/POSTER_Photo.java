/*
 * Serializable holder for one poster photo record: its image id, category id, thumbnail reference,
 * full image reference and mask reference, all plain strings set and read through paired accessors
 * that perform no checks, so any value, including null, is stored exactly as given.
 */
package com.rallabex.photoframe.poster.parser;

import java.io.Serializable;

public class POSTER_Photo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String imageid;
	private String categoryid;
	private String imagethumbnail;
	private String imageFull;
	private String maskImage;
	/**
	 * Public field with no accessors, so callers read and write it directly.
	 */
	public String cordinate;

	public String getImageId() {
		return imageid;
	}

	public void setImageId(String imageid) {
		this.imageid = imageid;
	}

	/**
	 * @return the categoryId
	 */
	public String getCategoryId() {
		return categoryid;
	}

	/**
	 * @param categoryId
	 *            the categoryId to set
	 */
	public void setCategoryId(String categoryId) {
		this.categoryid = categoryId;
	}

	public String getImageThumbnail() {
		return imagethumbnail;
	}

	public void setImageThumbnail(String image_thumbnail) {
		this.imagethumbnail = image_thumbnail;
	}

	/**
	 * getImage and setImage read and write the imageFull field.
	 */
	public String getImage() {
		return imageFull;
	}

	public void setImage(String image) {

		this.imageFull = image;
	}

	public void setMaskImage(String mask) {
		maskImage = mask;
	}


	public String getMaskImage() {
		return maskImage;
	}

}
