/*
 * Serializable template entry holding name, thumbnail, id, path, image count, JSON, mask and
 * sub-category image strings, plus a public int ThumnailId. Several accessors store into fields
 * under other names, so a maintainer must follow the field an accessor touches rather than its
 * name.
 */
package com.rallabex.photoframe.model;

import java.io.Serializable;

public class Template_Icon implements Serializable {

	private static final long serialVersionUID = 1L;
	private String imagename;
	private String imagethumbnail;
	private String SubCatId;
	private String id;
	private String imageCount;
	private String Json;
	public int ThumnailId;
	private String Image;
	private String mask;

	public String getImageName() {
		return imagename;
	}

	public void setImageName(String imageName) {
		this.imagename = imageName;
	}

	public String getImageThumbnail() {
		return imagethumbnail;
	}

	public void setImageThumbnail(String imageName) {
		this.imagethumbnail = imageName;
	}

	public void setId(String ID) {
		this.id = ID;
	}

	public String getId() {
		return id;
	}

	/**
	 * Stores into SubCatId, the value getpath returns.
	 */
	public void setpath(String Path) {
		this.SubCatId = Path;
	}

	public String getpath() {
		return SubCatId;
	}

	public void setimageCount(String ImageCount) {
		this.imageCount = ImageCount;
	}

	public String getimageCount() {
		return imageCount;
	}

	/**
	 * The FramePath parameter is stored in Json.
	 */
	public void setJson(String FramePath) {
		this.Json = FramePath;
	}

	public String getJson() {
		return Json;
	}

	public void setMask(String mask) {
		this.mask = mask;
	}

	public String getMask() {
		return mask;
	}
	/**
	 * Stores into Image, which is separate from imagename used by getImageName and setImageName.
	 */
	public void setSubCatImage(String Image) {
		this.Image = Image;
	}
	public String getSubCatImage() {
		return Image;
	}
}
