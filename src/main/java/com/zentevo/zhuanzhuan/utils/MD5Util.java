/*
 * MD5 helpers over one MessageDigest created once in a static block. encode hashes a string (in
 * the default or a named charset) or raw bytes, and byte2hex renders digests as lowercase hex.
 * digest resets the instance after each call, so successive calls don't affect each other.
 */
package com.zentevo.zhuanzhuan.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {
    private static MessageDigest md=null;

    static {
        try {
            md=MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }
    public static String encode(String source){
        return byte2hex(md.digest(source.getBytes()));
    }
    public static String encode(String source,String charsetName){
        String output=null;
        try {
            output = byte2hex(md.digest(source.getBytes(charsetName)));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return output;
    }

    public static  byte[] encode(byte[] source){
        return md.digest(source);
    }

    public static  String byte2hex(byte[] bytes){
        StringBuilder buf=new StringBuilder(bytes.length * 2);//开辟一个两倍长的数组空间
        for(int i=0;i<bytes.length;i++){
            // Values below 16 get a leading 0, keeping two hex digits per byte.
            if((bytes[i] & 0xFF) < 16){
                buf.append("0");
            }
            buf.append(Long.toString(bytes[i] & 0xFF,16));//按照16进制的格式输出
        }

        return buf.toString();
    }
    /**
     * The first two prints hash the raw digest bytes behind each prefix. The last hashes the hex
     * text of the inner digest, so it hashes a different input.
     */
    public static void main(String[] args) throws UnsupportedEncodingException {
        String pwd="101200";
        byte[] x=pwd.getBytes();
        byte[] x1=new byte[x.length+2];
        x1[0]='t';
        x1[1]='t';

        System.arraycopy(x,0,x1,2,x.length);
        byte[] x2=md.digest(x1);//第一次
        System.out.println(byte2hex(x2));
        byte[] x3=new byte[19];
        x3[0]='h';
        x3[1]='e';
        x3[2]='h';

        System.arraycopy(x2,0,x3,3,16);
        byte[] x4=md.digest(x3);//第二次
        System.out.println(byte2hex(x4));
        System.out.println(encode("heh"+ encode("tt"+pwd)));
    }
}
