package com.custom.frame.collage;

import java.io.UnsupportedEncodingException;

/**
 * Static access to the feed addresses of the application (com.rallabex.photoframe.Controller) for
 * the collage and drip screens, which call them without an instance.
 */
public class Controller {

    public static String getAvalueBgMatch() {
        try {
            return com.rallabex.photoframe.Controller.getInstance().getAvalueBgMatch();
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
