/*
 * Fills a room-details box inside a host view and wires tap-to-copy for the room ID and password.
 * bind hides the box unless the user has joined and the ID is meaningful. It shows the password
 * row and divider only when a password exists. Each tap puts the trimmed value on the clipboard
 * through copy.
 */
package com.veldanor.win27.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.veldanor.win27.R;

public final class RoomBox {

    private RoomBox() {}

    public static void bind(View host, boolean hasJoined, String roomId, String roomPass) {
        View box = host.findViewById(R.id.roomBox);
        if (box == null) return;

        if (!hasJoined || !has(roomId)) {
            box.setVisibility(View.GONE);
            return;
        }
        box.setVisibility(View.VISIBLE);

        String id = roomId.trim();
        ((TextView) box.findViewById(R.id.roomIdTv)).setText(id);
        box.findViewById(R.id.copyRoomId).setOnClickListener(v -> copyRoomId(id, v));
        boolean hasPass = roomPass != null && !roomPass.trim().isEmpty()
                && !"null".equalsIgnoreCase(roomPass.trim());
        View passRow = box.findViewById(R.id.copyRoomPass);
        passRow.setVisibility(hasPass ? View.VISIBLE : View.GONE);
        box.findViewById(R.id.roomDivider).setVisibility(hasPass ? View.VISIBLE : View.GONE);
        if (hasPass) {
            String pass = roomPass.trim();
            ((TextView) box.findViewById(R.id.roomPassTv)).setText(pass);
            passRow.setOnClickListener(v -> copyRoomPassword(pass, v));
        }
    }

    private static void copyRoomId(String id, View v) {
        copy(v.getContext(), "Room ID", id);
    }

    private static void copyRoomPassword(String pass, View v) {
        copy(v.getContext(), "Password", pass);
    }

    private static void copy(Context c, String label, String text) {
        ClipboardManager cm = (ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return;
        cm.setPrimaryClip(ClipData.newPlainText(label, text));
        // From Android 13 the system shows its own copy confirmation, so the toast is only shown
        // on older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Toast.makeText(c, label + " copied", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Treats null, blank, "null", "0" and "false" as no room ID. The password check is looser, so
     * a password of "0" still shows.
     */
    private static boolean has(String s) {
        if (s == null) return false;
        String t = s.trim();
        return !t.isEmpty()
                && !"null".equalsIgnoreCase(t)
                && !"0".equals(t)
                && !"false".equalsIgnoreCase(t);
    }

    /**
     * Public entry point taking the view first; it delegates to the private copy helper.
     */
    public static void copyRoomId(View v, String id) {
        copyRoomId(id, v);
    }
}
