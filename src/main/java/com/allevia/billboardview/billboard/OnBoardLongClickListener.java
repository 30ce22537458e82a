/*
 * Callback for a long press on a billboard, given the item's index and the item itself.
 */
package com.allevia.billboardview.billboard;

public interface OnBoardLongClickListener {
    void longClickBillBoard(int index, BillBoardInterface boardInterface);
}
