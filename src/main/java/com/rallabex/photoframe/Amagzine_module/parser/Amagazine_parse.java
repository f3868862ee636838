/*
 * Builds the list of magazine cover choices for a picker as Sticker_Photo items. Entries held in
 * datafromDB come first and carry string ids and layer values through setters. The covers bundled
 * in the drawable arrays follow, set as resource ids straight on public fields. thumbnails,
 * frontimage and backimage are parallel arrays read at the same index.
 */
package com.rallabex.photoframe.Amagzine_module.parser;

import android.app.Activity;
import android.content.Context;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.magzine_module.parser.Sticker_Photo;

import java.util.ArrayList;

public class Amagazine_parse
{
    /**
     * Package-private list of stored covers; a null list is replaced by an empty one on the first
     * call, so the method never fails on it.
     */
    ArrayList<Amagzine_data> datafromDB ;
    /**
     * Bundled cover thumbnails; frontimage and backimage must have at least as many entries,
     * because the loop indexes all three with the same i.
     */
    public static int[] thumbnails =
            {
                    R.drawable.magthum1,R.drawable.magthum2
            };
    public static int[] frontimage =
            {
                    R.drawable.magfront1,R.drawable.magfront2
            };
    public static int[] backimage =
            {
                    R.drawable.magback1,R.drawable.magback2
            };
    Context context ;


    /**
     * Returns a new list on each call: stored covers in list order first, then the bundled ones,
     * so with an empty datafromDB the result holds exactly the two bundled covers.
     */
    public ArrayList<Sticker_Photo> getPIPThumbnails(Activity activity) {

        ArrayList<Sticker_Photo> thumbnails = new ArrayList<Sticker_Photo>();
        if (datafromDB == null) datafromDB = new ArrayList<Amagzine_data>();

        if (datafromDB.size()>0 || datafromDB != null)
        {
            for (int i = 0; i < datafromDB.size(); i++) {

                Sticker_Photo stickerphoto = new Sticker_Photo();

                stickerphoto.setImageId(datafromDB.get(i).getImageid());
                stickerphoto.setImageThumbnail(datafromDB.get(i).getThumbNail());
                stickerphoto.setBackimage(datafromDB.get(i).getBackLayer());
                stickerphoto.setFrontimage(datafromDB.get(i).getFrontLayer());

                thumbnails.add(stickerphoto);
            }
        }

        // built-in magazine covers bundled with the app
        for(int i =0;i<Amagazine_parse.thumbnails.length;i++)
        {
            // Bundled covers use the resource-id fields directly and leave the string id and layer
            // setters unused, unlike the entries above.
            Sticker_Photo sticker_photo = new Sticker_Photo();
            sticker_photo.ThumnailId    = Amagazine_parse.thumbnails[i];
            sticker_photo.frontimg = frontimage[i];
            sticker_photo.backimag = backimage[i];
            thumbnails.add(sticker_photo);
        }

        return thumbnails;
    }
}
