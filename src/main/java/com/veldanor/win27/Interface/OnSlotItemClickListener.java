/*
 * A callback for a click on one slot inside the item at a given position.
 */
package com.veldanor.win27.Interface;

public interface OnSlotItemClickListener {
    void onItemClick(int position, int slotIndex);
}
