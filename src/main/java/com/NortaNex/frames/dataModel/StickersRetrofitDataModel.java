/*
 * Plain holder for a sticker's id, mainurl and thumburl strings.
 */
package com.NortaNex.frames.dataModel;

public class StickersRetrofitDataModel {
    public String id,mainurl,thumburl;

}
