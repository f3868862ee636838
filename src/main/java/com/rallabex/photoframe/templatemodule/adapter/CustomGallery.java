/*
 * Holds one gallery entry: a storage path and its selection flag.
 */
package com.rallabex.photoframe.templatemodule.adapter;

public class CustomGallery {
    public boolean isSeleted = false;
    public String sdcardPath;
}
