/*
 * Declares the custom permission name this package uses to receive JPush messages.
 */
package com.zentevo.zhuanzhuan;

public final class Manifest {
    public static final class permission {
        /**
         * jpush 接收消息的权限
         */
        public static final String JPUSH_MESSAGE = "com.zentevo.zhuanzhuan.permission.JPUSH_MESSAGE";
    }
}
