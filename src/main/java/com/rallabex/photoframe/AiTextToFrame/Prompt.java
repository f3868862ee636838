/*
 * Original, expanded and negative prompt texts that come back with a generated frame.
 */
package com.rallabex.photoframe.AiTextToFrame;

/**
 *   "prompt": {
 *     "original": "...",
 *     "expanded": "...",
 *     "negative": "..."
 *   },
 */
class Prompt {
    String original;
    String expanded;
    String negative;
}
