/*
 * Static tables of drawable resource IDs that the collage screens pick from by photo count and
 * then index by list position; nothing here is computed. In the frame editor, templatesFor maps a
 * count of 2 to 8 onto one of the POSTER_*_TEMPLATES arrays, the tapped layout position indexes
 * that array, and the chosen entry becomes the template that buildCollage decodes. Array order is
 * therefore the order users see, and inserting or removing an entry shifts which picture every
 * later position opens. All fields are public, static and not final, so any code may reassign them
 * and every later reader sees the change.
 */
package com.custom.frame;

import com.rallabex.photoframe.R;

/**
 * The built-in collage layouts by number of photos: the *_PHOTO_THUMB arrays are the layout
 * thumbnails, the *_TEMPLATES arrays the poster and frame pictures of the same photo count.
 */
public class ConstantData {

    /**
     * Set once a rewarded ad was shown, so the frame list does not load another.
     */
    public static boolean isAdshow = false;

    /**
     * Six layout thumbnails for two photos. The arrays for three to eight photos below hold eleven
     * each, so a position that is valid in those can run past the end of this one: indexes 6 to 10
     * would throw here.
     */
    public static int[] TWO_PHOTO_THUMB = {
            R.drawable.two1, R.drawable.two2, R.drawable.two3, R.drawable.two4, R.drawable.two5,
            R.drawable.two6
    };

    /**
     * Eleven entries, indexes 0 to 10. Nothing in this class ties a thumbnail's index to the same
     * index in a poster or frame array of that photo count, and those arrays hold different
     * numbers of entries.
     */
    public static int[] THREE_PHOTO_THUMB = {
            R.drawable.three1, R.drawable.three2, R.drawable.three3, R.drawable.three4, R.drawable.three5,
            R.drawable.three6, R.drawable.three7, R.drawable.three8, R.drawable.three9, R.drawable.three10,
            R.drawable.three11
    };

    /**
     * Eleven entries, while POSTER_FOUR_TEMPLATES holds forty-seven, so positions 11 and above
     * exist only in the poster array.
     */
    public static int[] FOUR_PHOTO_THUMB = {
            R.drawable.four1, R.drawable.four2, R.drawable.four3, R.drawable.four4, R.drawable.four5,
            R.drawable.four6, R.drawable.four7, R.drawable.four8, R.drawable.four9, R.drawable.four10,
            R.drawable.four11
    };

    /**
     * Eleven entries for five photos; the five-photo poster array holds forty-four.
     */
    public static int[] FIVE_PHOTO_THUMB = {
            R.drawable.five1, R.drawable.five2, R.drawable.five3, R.drawable.five4, R.drawable.five5,
            R.drawable.five6, R.drawable.five7, R.drawable.five8, R.drawable.five9, R.drawable.five10,
            R.drawable.five11
    };

    /**
     * Eleven entries for six photos. Six is the first count that also has a frame array (ten
     * entries) and a poster array (twenty entries), so one count has three arrays of three sizes.
     */
    public static int[] SIX_PHOTO_THUMB = {
            R.drawable.six1, R.drawable.six2, R.drawable.six3, R.drawable.six4, R.drawable.six5,
            R.drawable.six6, R.drawable.six7, R.drawable.six8, R.drawable.six9, R.drawable.six10,
            R.drawable.six11
    };

    /**
     * Eleven entries for seven photos, against ten frames and twenty posters of that count.
     */
    public static int[] SEVEN_PHOTO_THUMB = {
            R.drawable.seven1, R.drawable.seven2, R.drawable.seven3, R.drawable.seven4, R.drawable.seven5,
            R.drawable.seven6, R.drawable.seven7, R.drawable.seven8, R.drawable.seven9, R.drawable.seven10,
            R.drawable.seven11
    };

    /**
     * Eleven entries for eight photos, against ten frames and twenty-seven posters of that count.
     */
    public static int[] EIGHT_PHOTO_THUMB = {
            R.drawable.eight1, R.drawable.eight2, R.drawable.eight3, R.drawable.eight4, R.drawable.eight5,
            R.drawable.eight6, R.drawable.eight7, R.drawable.eight8, R.drawable.eight9, R.drawable.eight10,
            R.drawable.eight11
    };

    /**
     * Frame pictures exist only for six, seven and eight photos, ten each at indexes 0 to 9. Two
     * to five photos have no frame array in this class, and the frame editor's templatesFor reads
     * the poster arrays, not these.
     */
    public static int[] SIX_PHOTO_TEMPLATES = {
            R.drawable.sixframe1, R.drawable.sixframe2, R.drawable.sixframe3, R.drawable.sixframe4, R.drawable.sixframe5,
            R.drawable.sixframe6, R.drawable.sixframe7, R.drawable.sixframe8, R.drawable.sixframe9, R.drawable.sixframe10
    };

    /**
     * Ten entries, the same size as the six- and eight-photo frame arrays, so one index from 0 to
     * 9 is valid in all three.
     */
    public static int[] SEVEN_PHOTO_TEMPLATES = {
            R.drawable.sevenframe1, R.drawable.sevenframe2, R.drawable.sevenframe3, R.drawable.sevenframe4, R.drawable.sevenframe5,
            R.drawable.sevenframe6, R.drawable.sevenframe7, R.drawable.sevenframe8, R.drawable.sevenframe9, R.drawable.sevenframe10
    };

    /**
     * Ten entries; index 10 is out of range here even though the eight-photo thumbnail array
     * reaches it.
     */
    public static int[] EIGHT_PHOTO_TEMPLATES = {
            R.drawable.eightframe1, R.drawable.eightframe2, R.drawable.eightframe3, R.drawable.eightframe4, R.drawable.eightframe5,
            R.drawable.eightframe6, R.drawable.eightframe7, R.drawable.eightframe8, R.drawable.eightframe9, R.drawable.eightframe10
    };

    /**
     * Forty-four entries. templatesFor returns this array for a photo count of 2, and a
     * layout-list tap at position p loads entry p only while p is below 44; a tap at position 44
     * or beyond leaves the current template in place.
     */
    public static int[] POSTER_TWO_TEMPLATES = {
            R.drawable.twoposter1, R.drawable.twoposter2, R.drawable.twoposter3, R.drawable.twoposter4, R.drawable.twoposter5,
            R.drawable.twoposter6, R.drawable.twoposter7, R.drawable.twoposter8, R.drawable.twoposter9, R.drawable.twoposter10,
            R.drawable.twoposter11, R.drawable.twoposter12, R.drawable.twoposter13, R.drawable.twoposter14, R.drawable.twoposter15,
            R.drawable.twoposter16, R.drawable.twoposter17, R.drawable.twoposter18, R.drawable.twoposter19, R.drawable.twoposter20,
            R.drawable.twoposter21, R.drawable.twoposter22, R.drawable.twoposter23, R.drawable.twoposter24, R.drawable.twoposter25,
            R.drawable.twoposter26, R.drawable.twoposter27, R.drawable.twoposter28, R.drawable.twoposter29, R.drawable.twoposter30,
            R.drawable.twoposter31, R.drawable.twoposter32, R.drawable.twoposter33, R.drawable.twoposter34, R.drawable.twoposter35,
            R.drawable.twoposter36, R.drawable.twoposter37, R.drawable.twoposter38, R.drawable.twoposter39, R.drawable.twoposter40,
            R.drawable.twoposter41, R.drawable.twoposter42, R.drawable.twoposter43, R.drawable.twoposter44
    };

    /**
     * Thirty-five entries, the smallest of the two- to five-photo poster arrays, so a count of 3
     * accepts layout positions 0 to 34.
     */
    public static int[] POSTER_THREE_TEMPLATES = {
            R.drawable.threeposter1, R.drawable.threeposter2, R.drawable.threeposter3, R.drawable.threeposter4, R.drawable.threeposter5,
            R.drawable.threeposter6, R.drawable.threeposter7, R.drawable.threeposter8, R.drawable.threeposter9, R.drawable.threeposter10,
            R.drawable.threeposter11, R.drawable.threeposter12, R.drawable.threeposter13, R.drawable.threeposter14, R.drawable.threeposter15,
            R.drawable.threeposter16, R.drawable.threeposter17, R.drawable.threeposter18, R.drawable.threeposter19, R.drawable.threeposter20,
            R.drawable.threeposter21, R.drawable.threeposter22, R.drawable.threeposter23, R.drawable.threeposter24, R.drawable.threeposter25,
            R.drawable.threeposter26, R.drawable.threeposter27, R.drawable.threeposter28, R.drawable.threeposter29, R.drawable.threeposter30,
            R.drawable.threeposter31, R.drawable.threeposter32, R.drawable.threeposter33, R.drawable.threeposter34, R.drawable.threeposter35
    };

    /**
     * Forty-seven entries, the largest poster array; a count of 4 accepts positions 0 to 46.
     */
    public static int[] POSTER_FOUR_TEMPLATES = {
            R.drawable.fourposter1, R.drawable.fourposter2, R.drawable.fourposter3, R.drawable.fourposter4, R.drawable.fourposter5,
            R.drawable.fourposter6, R.drawable.fourposter7, R.drawable.fourposter8, R.drawable.fourposter9, R.drawable.fourposter10,
            R.drawable.fourposter11, R.drawable.fourposter12, R.drawable.fourposter13, R.drawable.fourposter14, R.drawable.fourposter15,
            R.drawable.fourposter16, R.drawable.fourposter17, R.drawable.fourposter18, R.drawable.fourposter19, R.drawable.fourposter20,
            R.drawable.fourposter21, R.drawable.fourposter22, R.drawable.fourposter23, R.drawable.fourposter24, R.drawable.fourposter25,
            R.drawable.fourposter26, R.drawable.fourposter27, R.drawable.fourposter28, R.drawable.fourposter29, R.drawable.fourposter30,
            R.drawable.fourposter31, R.drawable.fourposter32, R.drawable.fourposter33, R.drawable.fourposter34, R.drawable.fourposter35,
            R.drawable.fourposter36, R.drawable.fourposter37, R.drawable.fourposter38, R.drawable.fourposter39, R.drawable.fourposter40,
            R.drawable.fourposter41, R.drawable.fourposter42, R.drawable.fourposter43, R.drawable.fourposter44, R.drawable.fourposter45,
            R.drawable.fourposter46, R.drawable.fourposter47
    };

    /**
     * Forty-four entries, as many as the two-photo array. A position is the array index, so the
     * twenty-second entry sits at index 21.
     */
    public static int[] POSTER_FIVE_TEMPLATES = {
            R.drawable.fiveposter1, R.drawable.fiveposter2, R.drawable.fiveposter3, R.drawable.fiveposter4, R.drawable.fiveposter5,
            R.drawable.fiveposter6, R.drawable.fiveposter7, R.drawable.fiveposter8, R.drawable.fiveposter9, R.drawable.fiveposter10,
            R.drawable.fiveposter11, R.drawable.fiveposter12, R.drawable.fiveposter13, R.drawable.fiveposter14, R.drawable.fiveposter15,
            R.drawable.fiveposter16, R.drawable.fiveposter17, R.drawable.fiveposter18, R.drawable.fiveposter19, R.drawable.fiveposter20,
            R.drawable.fiveposter21, R.drawable.fiveposter_22, R.drawable.fiveposter23, R.drawable.fiveposter24, R.drawable.fiveposter25,
            R.drawable.fiveposter26, R.drawable.fiveposter27, R.drawable.fiveposter28, R.drawable.fiveposter29, R.drawable.fiveposter30,
            R.drawable.fiveposter31, R.drawable.fiveposter32, R.drawable.fiveposter33, R.drawable.fiveposter34, R.drawable.fiveposter35,
            R.drawable.fiveposter36, R.drawable.fiveposter37, R.drawable.fiveposter38, R.drawable.fiveposter39, R.drawable.fiveposter40,
            R.drawable.fiveposter41, R.drawable.fiveposter42, R.drawable.fiveposter43, R.drawable.fiveposter44
    };

    /**
     * Twenty entries; a count of 6 accepts positions 0 to 19.
     */
    public static int[] POSTER_SIX_TEMPLATES = {
            R.drawable.sixposter1, R.drawable.sixposter2, R.drawable.sixposter3, R.drawable.sixposter4, R.drawable.sixposter5,
            R.drawable.sixposter6, R.drawable.sixposter7, R.drawable.sixposter8, R.drawable.sixposter9, R.drawable.sixposter10,
            R.drawable.sixposter11, R.drawable.sixposter12, R.drawable.sixposter13, R.drawable.sixposter14, R.drawable.sixposter15,
            R.drawable.sixposter16, R.drawable.sixposter17, R.drawable.sixposter18, R.drawable.sixposter19, R.drawable.sixposter20
    };

    /**
     * Twenty entries; a count of 7 accepts positions 0 to 19.
     */
    public static int[] POSTER_SEVEN_TEMPLATES = {
            R.drawable.sevenposter1, R.drawable.sevenposter2, R.drawable.sevenposter3, R.drawable.sevenposter4, R.drawable.sevenposter5,
            R.drawable.sevenposter6, R.drawable.sevenposter7, R.drawable.sevenposter8, R.drawable.sevenposter9, R.drawable.sevenposter10,
            R.drawable.sevenposter11, R.drawable.sevenposter12, R.drawable.sevenposter13, R.drawable.sevenposter14, R.drawable.sevenposter15,
            R.drawable.sevenposter16, R.drawable.sevenposter17, R.drawable.sevenposter18, R.drawable.sevenposter19, R.drawable.sevenposter20
    };

    /**
     * Twenty-seven entries, reached by index and not by the number in the resource name: index 25
     * is eightposter26 and index 26, the last, is eightposter28. A count of 8 accepts positions 0
     * to 26.
     */
    public static int[] POSTER_EIGHT_TEMPLATES = {
            R.drawable.eightposter1, R.drawable.eightposter2, R.drawable.eightposter3, R.drawable.eightposter4, R.drawable.eightposter5,
            R.drawable.eightposter6, R.drawable.eightposter7, R.drawable.eightposter8, R.drawable.eightposter9, R.drawable.eightposter10,
            R.drawable.eightposter11, R.drawable.eightposter12, R.drawable.eightposter13, R.drawable.eightposter14, R.drawable.eightposter15,
            R.drawable.eightposter16, R.drawable.eightposter17, R.drawable.eightposter18, R.drawable.eightposter19, R.drawable.eightposter20,
            R.drawable.eightposter21, R.drawable.eightposter22, R.drawable.eightposter23, R.drawable.eightposter24, R.drawable.eightposter25,
            R.drawable.eightposter26, R.drawable.eightposter28
    };

    /**
     * One poster picture per entry of MultiCollagePosterActivity's 58 photo counts, in its order.
     */
    public static Integer[] posters = {
            R.drawable.poster1, R.drawable.poster2, R.drawable.poster3, R.drawable.poster4, R.drawable.poster5,
            R.drawable.poster6, R.drawable.poster7, R.drawable.poster8, R.drawable.poster9, R.drawable.poster10,
            R.drawable.poster11, R.drawable.poster12, R.drawable.poster13, R.drawable.poster14, R.drawable.poster15,
            R.drawable.poster16, R.drawable.poster17, R.drawable.poster18, R.drawable.poster19, R.drawable.poster20,
            R.drawable.poster21, R.drawable.poster22, R.drawable.poster23, R.drawable.poster24, R.drawable.poster25,
            R.drawable.poster26, R.drawable.poster27, R.drawable.poster28, R.drawable.poster29, R.drawable.poster30,
            R.drawable.poster31, R.drawable.poster32, R.drawable.poster33, R.drawable.poster34, R.drawable.poster35,
            R.drawable.poster36, R.drawable.poster37, R.drawable.poster38, R.drawable.poster39, R.drawable.poster40,
            R.drawable.poster41, R.drawable.poster42, R.drawable.poster43, R.drawable.poster44, R.drawable.poster45,
            R.drawable.poster46, R.drawable.poster47, R.drawable.poster48, R.drawable.poster49, R.drawable.poster50,
            R.drawable.poster51, R.drawable.poster52, R.drawable.poster53, R.drawable.poster54, R.drawable.poster55,
            R.drawable.poster56, R.drawable.poster57, R.drawable.poster58
    };
}
