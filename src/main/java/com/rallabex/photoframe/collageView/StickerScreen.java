/*
 * Holds two shared string labels naming the frame and collage screens.
 */
package com.rallabex.photoframe.collageView;

public class StickerScreen {
    public static String frameS="FrameScreen";
    public static String frameC="CollageScreen";
}
