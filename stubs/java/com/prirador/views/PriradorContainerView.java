package com.prirador.views;

import android.content.Context;
import android.widget.FrameLayout;

import events.ContainerAction;

/** Stand-in for the Prirador SDK's container view: the action entry c (CLOSE hides it). */
public class PriradorContainerView extends FrameLayout {
    public PriradorContainerView(Context context) {
        super(context);
    }

    public void c(ContainerAction action) {
        if (action == ContainerAction.CLOSE) {
            setVisibility(GONE);
        }
    }
}
