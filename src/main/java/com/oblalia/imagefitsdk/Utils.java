package com.oblalia.imagefitsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Utils {

    /**
     * Index 0 is the no-background entry, so gradient thumbnails occupy indices 1 to 20. The array
     * is public, static and writable, so a change made by one caller is seen by all.
     */
    public static int[] gradientWithColorPalletThumbArray = new int[]{
            R.drawable.ic_nobackground,
            R.drawable.gradient1t,
            R.drawable.gradient2t,
            R.drawable.gradient3t,
            R.drawable.gradient4t,
            R.drawable.gradient5t,
            R.drawable.gradient6t,
            R.drawable.gradient7t,
            R.drawable.gradient8t,
            R.drawable.gradient9t,
            R.drawable.gradient10t,
            R.drawable.gradient11t,
            R.drawable.gradient12t,
            R.drawable.gradient13t,
            R.drawable.gradient14t,
            R.drawable.gradient15t,
            R.drawable.gradient16t,
            R.drawable.gradient17t,
            R.drawable.gradient18t,
            R.drawable.gradient19t,
            R.drawable.gradient20t
    };


    /**
     * Returns null for a null bitmap or one with a non-positive side. compareInto 4 or more caps
     * at 3000 and 3 caps at 2500, but only when both width and height exceed the cap. Any lower
     * value always rescales so the longer side becomes 2000, which also enlarges smaller images.
     * When no scaling happens, the same bitmap object is returned.
     */
    public static Bitmap compareBitmap(Bitmap bmp, int compareInto) {
        if (bmp == null) return null;
        if (bmp.getWidth() <= 0 || bmp.getHeight() <= 0) return null;

        Bitmap compareimg;
        if (compareInto >= 4) {
            if (bmp.getWidth() > 3000 && bmp.getHeight() > 3000) {
                compareimg = scaleBitmap(bmp, 3000, 3000);
            } else
                compareimg = bmp;
        } else if (compareInto == 3) {
            if (bmp.getWidth() > 2500 && bmp.getHeight() > 2500) {
                compareimg = scaleBitmap(bmp, 2500, 2500);
            } else
                compareimg = bmp;
        } else {
            compareimg = scaleBitmap(bmp, 2000, 2000);
        }
        return compareimg;
    }

    public static String[] getGradientList() {
        // Returns a new array on each call, so callers may change it. Each entry is "start,end" in
        // a form Color.parseColor accepts, and GradientAdapter2 splits it on the comma.
        return new String[]{
                "#FF6F61,#FFD700",     // Coral → Gold
                "#CFA5D4,#DDD6C6",     // Pale Purple → Greyish Gold
                "#0F52BA,#40E0D0",     // Navy → Turquoise
                "#C41E3A,#0A0A0A",     // Ruby → Dark Black
                "#F0C27B,#A52A2A",     // Peach → Maroon
                "#8F00FF,#FFC0CB",     // Violet → Blush Pink
                "#581845,#9966CC",     // Plum → Amethyst
                "#708090,#87CEEB",     // Gunmetal → Sky Blue
                "#FF2400,#FD5E53",     // Scarlet → Sunset Coral
                "#E3A6A1,#F7E7CE",     // Dusty Rose → Vanilla

                "#3B2F2F,#F0C27B",     // Mocha → Peach
                "#4B0082,#C0C0C0",     // Indigo → Silver
                "#228B22,#AAF0D1",     // Forest Green → Mint Green
                "#FFC0CB,#BFEFFF",     // Blush Pink → Ice Blue
                "#E2725B,#FAF9F6",     // Cinnamon → Milk White
                "#B55239,#FFF6DC",     // Rust → Creamy White
                "#0A0A0A,#B2A694",     // Jet Black → Warm Pebble
                "#50C878,#9966CC",     // Emerald → Amethyst
                "#9E1B32,#FFDAB9",     // Carmine → Peach Pearl
                "#0077BE,#4B0082",     // Ultramarine → Indigo

                "#F9C6D0,#D6EAF8",     // Powder Pink → Baby Blue
                "#B7410E,#F5E1C0",     // Terracotta → Sand
                "#FF00FF,#39FF14",     // Magenta → Neon Green
                "#708238,#B97A57",     // Olive → Copper
                "#A9746E,#F4C2C2",     // Mauve Taupe → Champagne Pink
                "#191970,#C0C0C0",     // Midnight Blue → Silver
                "#E39684,#381819",     // Apricot → Wine
                "#D1A46F,#FAF9F6",     // Ochre → Milk White
                "#A1866F,#FFD700",     // Bronzed Khaki → Gold
                "#65000B,#4A0100",     // Wine Red → Burgundy

                "#B666D2,#8F00FF",     // Orchid → Violet
                "#39FF14,#0C0F29",     // Lime Green → Space Black
                "#B4B4B4,#FFC0CB",     // Pewter Grey → Blush
                "#3D1F00,#F5E1C0",     // Chocolate → Beige
                "#1560BD,#B2A694",     // Denim Blue → Warm Taupe
                "#F0C27B,#E3A6A1",     // Gold → Dusty Pink
                "#738276,#9966CC",     // Sage → Amethyst
                "#A0522D,#FFDAB9",     // Walnut → Peach Pearl
                "#C2B280,#F4C2C2",     // Parchment → Champagne
                "#0C0F29,#87CEEB",     // Space Black → Sky Blue

                "#65000B,#C41E3A",     // Wine Red → Ruby
                "#D1D1D1,#191970",     // Silk Grey → Midnight Blue
                "#FF6F61,#BFEFFF",     // Coral → Ice Blue
                "#581845,#FFC0CB",     // Plum → Blush
                "#8A9A5B,#50C878",     // Fern → Emerald
                "#A52A2A,#F7E7CE",     // Brown → Vanilla
                "#87CEEB,#AAF0D1",     // Soft Sky Blue → Mint
                "#B97A57,#FFD700",     // Copper → Gold
                "#CFA5D4,#FFC0CB",     // Pale Purple → Blush
                "#9966CC,#0F52BA"      // Amethyst → Navy Blue
        };
    }

    //check internet is on
    public static boolean isInternetOn(Context context) {
        // A null active network means no connection, and connecting counts as on.
        // getActiveNetworkInfo needs the ACCESS_NETWORK_STATE permission.
        ConnectivityManager connec = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = connec.getActiveNetworkInfo();
        return (activeInfo != null && activeInfo.isConnectedOrConnecting());
    }

    /**
     * Note that height comes before width. The longer side gets its wanted size and the other side
     * follows the aspect ratio, truncated. Example: 4000x3000 with 2000, 2000 gives a ratio of 2.0
     * and a 2000x1500 result. A square input takes both wanted sizes. Smaller inputs are enlarged.
     * A very thin image can produce a side of 0, which createScaledBitmap rejects with
     * IllegalArgumentException.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int wantedHeight, int wantedWidth) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int finalHeight = wantedHeight;
        int finalWidth = wantedWidth;

        if (width > height) {
            float ratio = (float) width / finalWidth;
            finalHeight = (int) (height / ratio);
        } else if (height > width) {
            float ratio = (float) height / finalHeight;
            finalWidth = (int) (width / ratio);
        }

        return Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, true);
    }

}
