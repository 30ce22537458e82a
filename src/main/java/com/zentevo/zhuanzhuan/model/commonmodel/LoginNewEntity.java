/*
 * Login reply envelope holding an int state, a message and a list of ResultEntity records. The
 * nested static ResultEntity holds the userId, nickName, email and inviteCode strings. Because it
 * is static, a ResultEntity can be created without an outer LoginNewEntity instance.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

import java.util.List;

public class LoginNewEntity {
    private int state;
    private String message;
    private List<ResultEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<ResultEntity> getResult() {
        return result;
    }

    public static class ResultEntity {
        private String userId;
        private String nickName;
        private String email;
        private String inviteCode;

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getEmail() {
            return email;
        }

        public String getInviteCode() {
            return inviteCode;
        }
    }
}
