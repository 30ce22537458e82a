/*
 * Supplies the title and url that BillBoardView passes to its image loader for each page.
 */
package com.allevia.billboardview.billboard;

/**
 * One item a billboard shows: an image url and its title.
 */
public interface BillBoardInterface {
    String getTitle();

    String getUrl();
}
