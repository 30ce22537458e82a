package com.zentevo.zhuanzhuan.model.elsemodel;

public class PhoneItemData {
}
