/*
 * Serializable record of a frame's string fields; inapp starts as "paid".
 */
package com.NortaNex.frames.dataModel;

import java.io.Serializable;

public class Data implements Serializable {
        public String id,frontlayerurl,backlayerurl,thumburl,cordinateurl;
        public String inapp="paid";
}
