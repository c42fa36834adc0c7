package com.veldanor.win27.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.veldanor.win27.databinding.CustomLoaderBinding;

/**
 * Full-screen loading dialog (layout custom_loader) that the user cannot cancel; callers show and
 * dismiss it around their requests.
 */
public class CustomLoaderNew extends Dialog {

    public CustomLoaderNew(Context context) {
        super(context);
        setContentView(CustomLoaderBinding.inflate(getLayoutInflater()).getRoot());
        setCancelable(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void showLoader() {
        if (!isShowing()) {
            show();
        }
    }
}
