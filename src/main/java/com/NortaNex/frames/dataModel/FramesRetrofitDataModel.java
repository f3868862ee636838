/*
 * Wraps a list of frame Data items under ImageArray.
 */
package com.NortaNex.frames.dataModel;

import java.io.Serializable;
import java.util.ArrayList;

public class FramesRetrofitDataModel implements Serializable {
    public ArrayList<Data> ImageArray;
}
