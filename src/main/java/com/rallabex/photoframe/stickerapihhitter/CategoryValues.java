package com.rallabex.photoframe.stickerapihhitter;

/**
 * One sticker category: its id (sent as cid to ask for its stickers) and its tab title.
 */
public class CategoryValues
{
	public String categoryId;
	public String categoryName;

	public CategoryValues(String categoryId, String categoryName)
	{
		this.categoryId = categoryId;
		this.categoryName = categoryName;
	}
}
