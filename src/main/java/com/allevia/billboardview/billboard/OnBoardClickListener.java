/*
 * Callback for a tap on a billboard, given the item's index and the item itself.
 */
package com.allevia.billboardview.billboard;

public interface OnBoardClickListener {
    void clickBillBoard(int index, BillBoardInterface boardInterface);
}
