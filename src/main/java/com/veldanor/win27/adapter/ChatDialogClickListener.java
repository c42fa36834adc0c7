/*
 * Binds a context and a string so that a dialog button press calls LiveChatAdapter.openLink with
 * them, plus the dialog and the index of the pressed button.
 */
package com.veldanor.win27.adapter;

import android.content.Context;
import android.content.DialogInterface;

public final class ChatDialogClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final String label;

    public ChatDialogClickListener(Context context, String label) {
        this.label = label;
        this.context = context;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        LiveChatAdapter.openLink(this.label, this.context, dialogInterface, which);
    }
}
