/*
 * Holds process-wide mutable state as public static fields: category and detail lists, remote base
 * URLs, lists split by aspect ratio, feature lists and collage thumbnail lists. Any class can read
 * or replace these fields, and the code adds no synchronization. The one helper, takeLast, is a
 * pure string function.
 */
package com.rallabex.photoframe.Amagzine_module.parser;

import com.rallabex.photoframe.Border_Module.Model.model_for_outer_data;
import com.rallabex.photoframe.Frame_Module.checkForMLmodels.checkChangedKey.data_model_class;
import com.rallabex.photoframe.NewCode.network.FragModel;
import com.rallabex.photoframe.collageView.CollageModel;
import com.rallabex.photoframe.drip_art.model.SingledripItem;
import com.rallabex.photoframe.model.Sticker_Photo;
import com.rallabex.photoframe.new_frame.apiwork.SingleFrameItem;
import com.rallabex.photoframe.new_frame.apiwork.SingleSticker;

import java.util.ArrayList;
import java.util.List;

public class AppConstant {

    /**
     * Category and detail lists start null rather than empty, so a reader must check for null
     * before iterating.
     */
    public static ArrayList<String> frameImageCategory = null;
    public static ArrayList<String> PFxImageCategory= null;

    public static ArrayList<ArrayList<SingleSticker>> stkCatdetailList = null;
    public static ArrayList<SingleFrameItem> frameImagedetailList = null;

    public static int post;


    /**
     * Both base URLs are set in the static block below when the class first loads, and the fields
     * stay reassignable afterwards.
     */
    public static String BASEURl_GoDaddy;
    public static String BASEURlAWS;
    static {
        BASEURl_GoDaddy="http://backup.example/Data/Android/frames/PhotoFramesUnlimited/";
        BASEURlAWS = "https://cdn.example/Android/frames/Photo+Frames+Unlimited/";
    }
    /**
     * A boxed Boolean with a default of true, so unboxing it never fails unless something assigns
     * null.
     */
    public static Boolean isfeatures = true;

    /**
     * The API keys and links of the credentials feed (api_key, api_ip_link), which the erasers
     * search for their background remover link.
     */
    public static ArrayList<data_model_class> dataList = new ArrayList<>();
    /**
     * Shared list, created empty at class load.
     */
    public static ArrayList<String> packageList = new ArrayList<>();

    public static ArrayList<Sticker_Photo> bannerTypeDataList;

    /**
     * The four ratio lists start null and stay null until assigned.
     */
    public static List<model_for_outer_data> Aratio_1_1 = null, Aratio_1_2 = null, Aratio_3_4 = null,
            Aratio_4_2 = null;

    /**
     * The feature lists are created empty when the class loads, so callers can add to them without
     * a null check.
     */
    public static ArrayList<FragModel> framedeta = new ArrayList<>();
    public static ArrayList<FragModel> BorederData = new ArrayList<>();
    public static ArrayList<FragModel> pipdata = new ArrayList<>();
    public static ArrayList<FragModel> pfxdata = new ArrayList<>();
    public static ArrayList<FragModel> shapedata = new ArrayList<>();
    public static ArrayList<FragModel> magazinedat = new ArrayList<>();
    public static ArrayList<FragModel> magazinecover = new ArrayList<>();

    /**
     * File name string for the magazine cover data; path starts null.
     */
    public static String MAGAZINE = "MagazineCover.json";
    public static String path = null;

    //---------DripArt-----------
    public static ArrayList<SingledripItem> drip;
    public static ArrayList<SingledripItem> WaveArt;
    public static ArrayList<SingledripItem> NumberArt;
    public static ArrayList<SingledripItem> ShapeArt;
    public static ArrayList<SingledripItem> FlowerArt;
    public static ArrayList<SingledripItem> LabArt;
    public static ArrayList<SingledripItem> SmokeArt;
    public static ArrayList<SingledripItem> SplashArt;

    /**
     * Starts at 0.
     */
    public static int maximageBan = 0 ;
    public static  ArrayList<SingledripItem>  dripcatList = new ArrayList<>();

    /**
     * One collage thumbnail list per picture count, from 2 to 8.
     */
    public static ArrayList<CollageModel> thumlistfor2images = new ArrayList<>();
    public static ArrayList<CollageModel> thumlistfor3images = new ArrayList<>();
    public static ArrayList<CollageModel> thumlistfor4images = new ArrayList<>();
    public static ArrayList<CollageModel> thumlistfor5images = new ArrayList<>();
    public static ArrayList<CollageModel> thumlistfor6images = new ArrayList<>();
    public static ArrayList<CollageModel> thumlistfor7images = new ArrayList<>();
    public static ArrayList<CollageModel> thumlistfor8images = new ArrayList<>();

    public static ArrayList<String> ImageList = new ArrayList<>();


    /**
     * Returns the last n characters of a string.
     *
     * @param str source string
     * @param n number of characters to keep
     * @return the last n characters, or an empty string for blank input or n below 1
     */
    public static String takeLast(String str, int n) {
        // Blank input such as "   " returns "" even for a positive n, because the check uses the
        // trimmed length while the cut below uses the full length.
        if(str==null || str.trim().length()==0){
            return "";
        }
        // Example: takeLast("frame_12.png", 3) gives "png". With takeLast("ab", 5) the length 2 is
        // not greater than 5, so "ab" comes back whole.
        if (n < 1)
            return "";
        else if (str.length() > n)
            return str.substring(str.length() - n);

        return str;
    }


    /**
     * Shared, mutable list of magazine cover records, created empty at class load.
     */
    public static ArrayList<Amagzine_data> arrayList = new ArrayList<>();



}
