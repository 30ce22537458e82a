/*
 * Declares one method through which implementing objects report their integer type.
 */
package com.zentevo.zhuanzhuan.ui.adapters.adapterlibs;

public interface MultiEasyAdapterInterface {
    public int getType();
}
