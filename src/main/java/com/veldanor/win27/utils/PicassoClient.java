/*
 * Loads an image URL into an ImageView through the shared Picasso instance, showing the app logo
 * while it loads.
 */
package com.veldanor.win27.utils;

import android.content.Context;
import android.widget.ImageView;

import com.veldanor.win27.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class PicassoClient
{
    public static void downloadImage(Context c,String imgurl, ImageView img)
    {
        // Picasso rejects an empty path string, so an empty URL loads the logo drawable directly.
        if(imgurl.length()>0)
        {
            RequestCreator r = Picasso.get().load(imgurl);
            r.placeholder(R.drawable.ic_logo);
            r.into(img);
        }
        else
        {
            Picasso l = Picasso.get();
            RequestCreator r = l.load(R.drawable.ic_logo);
            r.into(img);
        }
    }

}
