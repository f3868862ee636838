/*
 * Serializable record of one magazine frame, with string image id, thumbnail, full image, mask,
 * coordinate and in-app value. The constructor sets six of the strings and leaves categoryid and
 * the int resource fields at their defaults. Getters and setters pass the private strings through
 * unchanged.
 */
package com.rallabex.photoframe.magzine_module.parser;

import java.io.Serializable;

public class Magzine_Photo implements Serializable {

	public int ThumnailId;

	public String cordinate;

	public String inapp;

	/**
	 * Fixed so serialized instances stay readable across builds as long as the fields keep their
	 * shape.
	 */
	private static final long serialVersionUID = 1L;
	private String imageid;
	private String imagethumbnail;
	private String imageFull;

	private String categoryid;
	private String maskImage;

	/**
	 * Int resource id for the mask, separate from the string maskImage and not set by the
	 * constructor.
	 */
	public int maskImagelocal;

	public int FullImage;

	/**
	 * The mask argument is stored in maskImage and imageFull is read back by getImage.
	 */
	public Magzine_Photo(String imageid, String imagethumbnail, String imageFull, String mask,String cordinate,String inapp) {
		this.imageid = imageid;
		this.imagethumbnail = imagethumbnail;
		this.imageFull = imageFull;
		this.maskImage = mask;
		this.cordinate = cordinate;
		this.inapp = inapp;
	}

	public String getImageId() {
		return imageid;
	}

	public void setImageId(String ImageID) {
		this.imageid = ImageID;
	}

	public String getCategoryId() {
		return categoryid;
	}

	public void setCategoryId(String categoryId) {
		this.categoryid = categoryId;
	}

	public String getImageThumbnail() {
		return imagethumbnail;
	}

	public void setImageThumbnail(String imageName) {
		this.imagethumbnail = imageName;
	}

	public String getImage() {
		return imageFull;
	}

	public void setImage(String imageName) {
		this.imageFull = imageName;
	}

	public void setMaskImage(String mask) {
		this.maskImage = mask;
	}

	public String getMaskImage() {
		return maskImage;
	}

	public String getInapp() {
		return inapp;
	}

	public void setInapp(String inapp) {
		this.inapp = inapp;
	}
}
