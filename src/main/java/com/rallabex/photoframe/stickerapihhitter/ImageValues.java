package com.rallabex.photoframe.stickerapihhitter;

/**
 * One sticker of a category, as the sticker API lists it: ImageName is the URL of the sticker
 * itself, Thumbnail the URL of its preview.
 */
public class ImageValues
{
	public String ImageId;
	public String CategoryId;
	public String Thumbnail;
	public String ImageName;

	public ImageValues(String imageId, String categoryId, String thumbnail, String imageName)
	{
		ImageId = imageId;
		CategoryId = categoryId;
		Thumbnail = thumbnail;
		ImageName = imageName;
	}

	public String getThumbnail()
	{
		return Thumbnail;
	}
}
