package com.veldanor.win27.utils;

import android.content.Context;
import android.widget.ImageView;

import com.veldanor.win27.R;

import jb.p_2;
import jb.t_2;

public class PicassoClient
{
    /**
     * imgurl must not be null. An empty string shows ic_logo without loading anything.
     */
    public static void downloadImage(Context c,String imgurl, ImageView img)
    {
        if(imgurl.length()>0)
        {
            t_2 r = p_2.e().f(imgurl);
            r.c(R.drawable.ic_logo);
            r.b(img);
        }
        else
        {
            p_2 l = p_2.e();
            t_2 r = new t_2(l, null,R.drawable.ic_logo);
            r.b(img);
        }
    }

}
