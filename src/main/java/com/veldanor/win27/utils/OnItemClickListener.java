/*
 * Callback that receives the position of a clicked list item.
 */
package com.veldanor.win27.utils;

public interface OnItemClickListener {
    public void onItemClick(int position);
}
