package com.rallabex.photoframe.new_frame.apiwork;

/**
 * One entry of the "Category" array of the background category api (CategBgDetails). Nothing
 * reads its fields.
 */
public class CategoryBackgrond {
}
