/*
 * Named frame size from a response's dimension object: name, width and height.
 */
package com.rallabex.photoframe.AiTextToFrame;

class Dimension{
    String name;
    int width;
    int height;
}
