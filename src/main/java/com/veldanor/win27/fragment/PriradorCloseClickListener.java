package com.veldanor.win27.fragment;

import android.view.View;

import com.prirador.views.PriradorContainerView;

import events.ContainerAction;

/**
 * The target is a GameFragment for kind 0 and an PriradorContainerView for any other kind. It is
 * cast on every click, not at construction.
 */
public final class PriradorCloseClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PriradorCloseClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                GameFragment.onChatSupportClick((GameFragment) obj, view);
                return;
            default:
                ((PriradorContainerView) obj).c(ContainerAction.CLOSE);
                return;
        }
    }
}
